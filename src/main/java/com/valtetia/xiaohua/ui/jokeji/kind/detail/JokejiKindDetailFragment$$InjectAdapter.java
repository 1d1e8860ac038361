/*
 * Dagger binding that creates a JokejiKindDetailFragment and fills its injected fields. attach
 * must run first: it looks up bindings for the adapter, the HTTP request, the list storage and the
 * members injector of BaseExFragment. Until then the Binding fields are null and get or
 * injectMembers would fail. getDependencies reports those four bindings to the graph. get builds a
 * fragment and passes it to injectMembers, which sets the three fields and then lets the base
 * class inject its own.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import com.valtetia.xiaohua.requests.jokeji.JokejiKindDetailHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;
import com.valtetia.xiaohua.ui.base.BaseExFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JokejiKindDetailFragment$$InjectAdapter extends Binding<JokejiKindDetailFragment> implements Provider<JokejiKindDetailFragment>, MembersInjector<JokejiKindDetailFragment> {
  private Binding<JokejiKindDetailAdapter> mAdapter;
  private Binding<JokejiKindDetailHttpRequest> mHttpRequest;
  private Binding<JokejiKindDetailListStorage> mListStorage;
  private Binding<BaseExFragment> supertype;

  public JokejiKindDetailFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the "members/" prefix.
    // false marks the binding as not a singleton, so each get call builds a new fragment.
    super("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment", "members/com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment", false, JokejiKindDetailFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mAdapter = (Binding<JokejiKindDetailAdapter>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailAdapter", JokejiKindDetailFragment.class, getClass().getClassLoader());
    mHttpRequest = (Binding<JokejiKindDetailHttpRequest>) linker.requestBinding("com.valtetia.xiaohua.requests.jokeji.JokejiKindDetailHttpRequest", JokejiKindDetailFragment.class, getClass().getClassLoader());
    mListStorage = (Binding<JokejiKindDetailListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage", JokejiKindDetailFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the base class's field injector rather than a provider of
    // BaseExFragment instances.
    supertype = (Binding<BaseExFragment>) linker.requestBinding("members/com.valtetia.xiaohua.ui.base.BaseExFragment", JokejiKindDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are listed as member-injection dependencies and none as get dependencies, because
    // get calls the no-argument constructor and everything arrives through fields.
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mHttpRequest);
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(supertype);
  }

  @Override
  public JokejiKindDetailFragment get() {
    JokejiKindDetailFragment result = new JokejiKindDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JokejiKindDetailFragment object) {
    object.mAdapter = mAdapter.get();
    object.mHttpRequest = mHttpRequest.get();
    object.mListStorage = mListStorage.get();
    // Subclass fields are set first, then the base class's injection runs on the same object.
    supertype.injectMembers(object);
  }

}
