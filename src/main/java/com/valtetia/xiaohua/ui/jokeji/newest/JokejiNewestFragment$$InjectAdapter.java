package com.valtetia.xiaohua.ui.jokeji.newest;

import com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;
import com.valtetia.xiaohua.ui.base.BaseExFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates a JokejiNewestFragment and fills its request, storage and adapter
 * fields. attach must run first to look up those three bindings and the members injector of
 * BaseExFragment; until then get and injectMembers would hit null Binding fields. getDependencies
 * reports the four to the graph. get constructs the fragment and calls injectMembers, which sets
 * the subclass fields and then runs the base class's injection on the same object.
 */
public final class JokejiNewestFragment$$InjectAdapter extends Binding<JokejiNewestFragment> implements Provider<JokejiNewestFragment>, MembersInjector<JokejiNewestFragment> {
  private Binding<JokejiNewestHttpRequest> mHttpRequest;
  private Binding<JokejiNewestListStorage> mListStorage;
  private Binding<JokejiNewestAdapter> mAdapter;
  private Binding<BaseExFragment> supertype;

  public JokejiNewestFragment$$InjectAdapter() {
    // The first key is the plain class name for providing instances and the second is the
    // "members/" key for field injection. false means the binding is not a singleton.
    super("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment", "members/com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment", false, JokejiNewestFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mHttpRequest = (Binding<JokejiNewestHttpRequest>) linker.requestBinding("com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest", JokejiNewestFragment.class, getClass().getClassLoader());
    mListStorage = (Binding<JokejiNewestListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage", JokejiNewestFragment.class, getClass().getClassLoader());
    mAdapter = (Binding<JokejiNewestAdapter>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestAdapter", JokejiNewestFragment.class, getClass().getClassLoader());
    // The "members/" key requests only the injector for BaseExFragment's own fields, not a
    // provider of instances.
    supertype = (Binding<BaseExFragment>) linker.requestBinding("members/com.valtetia.xiaohua.ui.base.BaseExFragment", JokejiNewestFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a member-injection one because the fragment is built with its
    // no-argument constructor.
    injectMembersBindings.add(mHttpRequest);
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public JokejiNewestFragment get() {
    JokejiNewestFragment result = new JokejiNewestFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JokejiNewestFragment object) {
    object.mHttpRequest = mHttpRequest.get();
    object.mListStorage = mListStorage.get();
    object.mAdapter = mAdapter.get();
    // Base class fields are injected after the subclass fields.
    supertype.injectMembers(object);
  }

}
