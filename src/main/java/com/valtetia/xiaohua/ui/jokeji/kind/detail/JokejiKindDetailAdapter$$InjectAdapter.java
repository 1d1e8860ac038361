/*
 * Supplies JokejiKindDetailAdapter for the graph. attach requests bindings for the detail list
 * storage and JokejiKindDetailActivity, and getDependencies lists both for member injection. get
 * constructs an adapter, and injectMembers sets both fields from those bindings. The activity
 * binding is satisfied by JokejiKindDetailActivityModule's provider method, which returns the
 * activity instance the module was built with.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JokejiKindDetailAdapter$$InjectAdapter extends Binding<JokejiKindDetailAdapter> implements Provider<JokejiKindDetailAdapter>, MembersInjector<JokejiKindDetailAdapter> {
  private Binding<JokejiKindDetailListStorage> mListStorage;
  private Binding<JokejiKindDetailActivity> mDetailActivity;

  public JokejiKindDetailAdapter$$InjectAdapter() {
    // false for singleton means each request for the adapter builds a new one rather than reusing
    // an earlier instance.
    super("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailAdapter", "members/com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailAdapter", false, JokejiKindDetailAdapter.class);
  }

  @Override public void attach(Linker linker) {
    mListStorage = (Binding<JokejiKindDetailListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage", JokejiKindDetailAdapter.class, getClass().getClassLoader());
    mDetailActivity = (Binding<JokejiKindDetailActivity>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity", JokejiKindDetailAdapter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(mDetailActivity);
  }

  /**
   * attach must have run first, or the binding fields read by injectMembers are null.
   */
  @Override public JokejiKindDetailAdapter get() {
    JokejiKindDetailAdapter result = new JokejiKindDetailAdapter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(JokejiKindDetailAdapter object) {
    object.mListStorage = mListStorage.get();
    object.mDetailActivity = mDetailActivity.get();
  }

}
