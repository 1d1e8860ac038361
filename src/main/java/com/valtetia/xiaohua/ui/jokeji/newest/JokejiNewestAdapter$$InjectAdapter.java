package com.valtetia.xiaohua.ui.jokeji.newest;

import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates a JokejiNewestAdapter and fills its list storage and activity
 * fields. attach must run before get or injectMembers, which read the Binding fields. It has no
 * supertype binding, so injection sets these two fields and nothing more.
 */
public final class JokejiNewestAdapter$$InjectAdapter extends Binding<JokejiNewestAdapter> implements Provider<JokejiNewestAdapter>, MembersInjector<JokejiNewestAdapter> {
  private Binding<JokejiNewestListStorage> mListStorage;
  private Binding<JokejiActivity> mTextJokeActivity;

  public JokejiNewestAdapter$$InjectAdapter() {
    // false makes this binding non-singleton, so each get returns a new adapter.
    super("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestAdapter", "members/com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestAdapter", false, JokejiNewestAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    mListStorage = (Binding<JokejiNewestListStorage>) linker.requestBinding("com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage", JokejiNewestAdapter.class, getClass().getClassLoader());
    mTextJokeActivity = (Binding<JokejiActivity>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.JokejiActivity", JokejiNewestAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, since get uses the no-argument constructor.
    injectMembersBindings.add(mListStorage);
    injectMembersBindings.add(mTextJokeActivity);
  }

  @Override
  public JokejiNewestAdapter get() {
    JokejiNewestAdapter result = new JokejiNewestAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JokejiNewestAdapter object) {
    // The activity comes from the object graph, so the graph must provide JokejiActivity.
    object.mListStorage = mListStorage.get();
    object.mTextJokeActivity = mTextJokeActivity.get();
  }

}
