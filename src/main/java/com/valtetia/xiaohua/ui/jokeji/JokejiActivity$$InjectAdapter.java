/*
 * Dagger binding that constructs a JokejiActivity and fills its two @Inject fragment fields.
 * attach must run first: it resolves both fragment bindings from the linker, and get and
 * injectMembers read those resolved bindings. getDependencies reports them so the graph can link
 * and validate them before injection.
 */
package com.valtetia.xiaohua.ui.jokeji;

import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class JokejiActivity$$InjectAdapter extends Binding<JokejiActivity> implements Provider<JokejiActivity>, MembersInjector<JokejiActivity> {
  private Binding<JokejiNewestFragment> mTextJokeNewestFragment;
  private Binding<JokejiKindFragment> mTextJokeKindFragment;

  public JokejiActivity$$InjectAdapter() {
    super("com.valtetia.xiaohua.ui.jokeji.JokejiActivity", "members/com.valtetia.xiaohua.ui.jokeji.JokejiActivity", false, JokejiActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests the binding by its bare type key, so the linker finds the provider that
    // JokejiActivityModule's adapter contributes in a graph that includes that module.
    mTextJokeNewestFragment = (Binding<JokejiNewestFragment>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment", JokejiActivity.class, getClass().getClassLoader());
    mTextJokeKindFragment = (Binding<JokejiKindFragment>) linker.requestBinding("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment", JokejiActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because they are field dependencies and the activity is built
    // with a no-argument constructor.
    injectMembersBindings.add(mTextJokeNewestFragment);
    injectMembersBindings.add(mTextJokeKindFragment);
  }

  @Override
  public JokejiActivity get() {
    JokejiActivity result = new JokejiActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JokejiActivity object) {
    // Each get() goes through a singleton fragment binding, so injecting twice in the same graph
    // yields the same fragment instances.
    object.mTextJokeNewestFragment = mTextJokeNewestFragment.get();
    object.mTextJokeKindFragment = mTextJokeKindFragment.get();
  }
}
