/*
 * Supplies and injects JokejiKindFragment for the Dagger 1 graph. attach requests bindings for the
 * HTTP request, the list storage and the adapter, plus the members-only binding of BaseExFragment.
 * injectMembers sets the three fields and then hands the same object to that supertype binding, so
 * the base class's injected fields are filled too. getDependencies reports all four, so the linker
 * resolves them before any injection.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import com.valtetia.xiaohua.requests.jokeji.JokejiKindHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.ui.base.BaseExFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JokejiKindFragment$$InjectAdapter extends Binding<JokejiKindFragment> implements Provider<JokejiKindFragment>, MembersInjector<JokejiKindFragment> {
  private Binding<JokejiKindHttpRequest> mHttpRequest;
  private Binding<JokejiKindListStorage> mListStorage;
  private Binding<JokejiKindAdapter> mAdapter;
  private Binding<BaseExFragment> supertype;

  public JokejiKindFragment$$InjectAdapter() {
    super("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment", "members/com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment", false, JokejiKindFragment.class);
  }

  @Override public void attach(Linker linker) {
    mHttpRequest = (Binding<JokejiKindHttpRequest>) linker.requestBinding("com.valtetia.xiaohua.requests.jokeji.JokejiKindHttpRequest", JokejiKindFragment.class, getClass().getClassLoader());
    mListStorage = (Binding<JokejiKindListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage", JokejiKindFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<JokejiKindAdapter>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindAdapter", JokejiKindFragment.class, getClass().getClassLoader());
    // The "members/" key asks for the base class's field injector rather than a provider. The
    // false flag lets that base class link even if it declares no injected fields of its own.
    supertype = (Binding<BaseExFragment>) linker.requestBinding("members/com.valtetia.xiaohua.ui.base.BaseExFragment", JokejiKindFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mHttpRequest);
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override public JokejiKindFragment get() {
    // Because the constructor passed false for singleton, each get call makes a new fragment.
    JokejiKindFragment result = new JokejiKindFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(JokejiKindFragment object) {
    object.mHttpRequest = mHttpRequest.get();
    object.mListStorage = mListStorage.get();
    object.mAdapter = mAdapter.get();
    // The base class's fields are injected after this class's own three fields, on the same
    // object.
    supertype.injectMembers(object);
  }

}
