/*
 * Registers JokejiKindDetailActivityModule with Dagger 1. The constructor passes the module class,
 * the two classes it may inject, and empty static-injection and include lists. getBindings
 * contributes one binding under the JokejiKindDetailActivity key, which returns whatever the
 * module instance's provider method returns. The nested adapter holds the module, so every get
 * call goes to that same instance.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class JokejiKindDetailActivityModule$$ModuleAdapter extends ModuleAdapter<JokejiKindDetailActivityModule> {
  private static final String[] INJECTS = { "members/com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity_", "members/com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment_" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public JokejiKindDetailActivityModule$$ModuleAdapter() {
    // The flag after STATIC_INJECTIONS says the module does not override other bindings. The two
    // flags after INCLUDES say it is not complete, matching complete = false on the module, and
    // not a library.
    super(JokejiKindDetailActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override
  public void getBindings(BindingsGroup map, JokejiKindDetailActivityModule module) {
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity", new ProvideTextJokeKindDetailActivityProvidesAdapter(module));
  }

  public static final class ProvideTextJokeKindDetailActivityProvidesAdapter extends ProvidesBinding<JokejiKindDetailActivity> implements Provider<JokejiKindDetailActivity> {
    private final JokejiKindDetailActivityModule module;

    public ProvideTextJokeKindDetailActivityProvidesAdapter(JokejiKindDetailActivityModule module) {
      // false marks the binding as not a singleton. The last two strings name the module class and
      // the method this binding comes from.
      super("com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity", false, "com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivityModule", "provideTextJokeKindDetailActivity");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public JokejiKindDetailActivity get() {
      return module.provideTextJokeKindDetailActivity();
    }
  }
}
