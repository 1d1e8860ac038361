/*
 * Supplies JokejiKindAdapter instances to a Dagger 1 object graph. attach looks up bindings for
 * the list storage and the owning JokejiActivity by their key strings, and getDependencies reports
 * both as member-injection dependencies. get builds an adapter with its no-argument constructor
 * and then fills both fields through injectMembers. attach must run before get or injectMembers,
 * because both read the bindings it sets.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JokejiKindAdapter$$InjectAdapter extends Binding<JokejiKindAdapter> implements Provider<JokejiKindAdapter>, MembersInjector<JokejiKindAdapter> {
  private Binding<JokejiKindListStorage> mListStorage;
  private Binding<JokejiActivity> mTextJokeActivity;

  public JokejiKindAdapter$$InjectAdapter() {
    // The first key is the provider key and the second, prefixed "members/", is the
    // field-injection key. false marks the binding as not a singleton, so each get call makes a
    // new adapter.
    super("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindAdapter", "members/com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindAdapter", false, JokejiKindAdapter.class);
  }

  @Override public void attach(Linker linker) {
    mListStorage = (Binding<JokejiKindListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage", JokejiKindAdapter.class, getClass().getClassLoader());
    mTextJokeActivity = (Binding<JokejiActivity>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.JokejiActivity", JokejiKindAdapter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(mTextJokeActivity);
  }

  @Override public JokejiKindAdapter get() {
    JokejiKindAdapter result = new JokejiKindAdapter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(JokejiKindAdapter object) {
    object.mListStorage = mListStorage.get();
    object.mTextJokeActivity = mTextJokeActivity.get();
  }

}
