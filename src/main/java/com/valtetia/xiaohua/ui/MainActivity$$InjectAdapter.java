/*
 * Dagger binding for MainActivity whose only dependency is mMainAdapter. injectMembers() sets that
 * one field from the binding resolved in attach(). get() also builds an instance with the
 * no-argument constructor before injecting it.
 */
package com.valtetia.xiaohua.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for com.valtetia.xiaohua.ui.MainActivity's members.
 * 
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<MainAdapter> mMainAdapter;

  public MainActivity$$InjectAdapter() {
    // The false argument means every get() builds a new instance.
    super("com.valtetia.xiaohua.ui.MainActivity", "members/com.valtetia.xiaohua.ui.MainActivity", false, MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mMainAdapter = (Binding<MainAdapter>) linker.requestBinding("com.valtetia.xiaohua.ui.MainAdapter", MainActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The adapter is listed only as a field dependency, since the constructor takes no arguments.
    injectMembersBindings.add(mMainAdapter);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.mMainAdapter = mMainAdapter.get();
  }

}
