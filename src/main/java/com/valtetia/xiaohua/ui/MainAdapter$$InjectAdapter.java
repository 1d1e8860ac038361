/*
 * Dagger binding that builds MainAdapter through its @Inject constructor, passing the Context
 * binding, and then sets the mActivity field. Context is a constructor dependency (getBindings),
 * while MainActivity is a field dependency. Both must be resolvable in the graph the adapter is
 * requested from, such as the activity's child graph, or linking fails.
 */
package com.valtetia.xiaohua.ui;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for com.valtetia.xiaohua.ui.MainAdapter's members.
 * 
 */
public final class MainAdapter$$InjectAdapter extends Binding<MainAdapter> implements Provider<MainAdapter>, MembersInjector<MainAdapter> {
  private Binding<Context> contextBinding;
  private Binding<MainActivity> mActivityBinding;

  public MainAdapter$$InjectAdapter() {
    super("com.valtetia.xiaohua.ui.MainAdapter", "members/com.valtetia.xiaohua.ui.MainAdapter", false, MainAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MainAdapter.class, getClass().getClassLoader());
    mActivityBinding = (Binding<MainActivity>) linker.requestBinding("com.valtetia.xiaohua.ui.MainActivity", MainAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    injectMembersBindings.add(mActivityBinding);
  }

  @Override
  public MainAdapter get() {
    // The constructor needs the Context first; the field injection below then adds the activity.
    MainAdapter result = new MainAdapter(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainAdapter object) {
    object.mActivity = mActivityBinding.get();
  }

}
