/*
 * Dagger 1 adapter that turns JokejiActivityModule's three @Provides methods into graph bindings
 * keyed by fully qualified type name. Adding the module to a graph calls getBindings, which
 * registers one nested ProvidesBinding per provider method. Each binding's get() calls back into
 * the module instance it was built with, so that instance is the only source of the activity and
 * both fragments here. INJECTS holds the members-injection keys from the module's injects
 * attribute.
 */
package com.valtetia.xiaohua.ui.jokeji;

import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class JokejiActivityModule$$ModuleAdapter extends ModuleAdapter<JokejiActivityModule> {
  /**
   * The members/ prefix marks these as members-injection keys, for the same three classes the
   * module lists in injects.
   */
  private static final String[] INJECTS = { "members/com.valtetia.xiaohua.ui.jokeji.JokejiActivity_", "members/com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment_", "members/com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment_", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public JokejiActivityModule$$ModuleAdapter() {
    // The arguments follow the @Module attributes: no overriding and no included modules. Because
    // complete is false, dependencies missing here may come from the parent graph. library is
    // true.
    super(JokejiActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true );
  }

  @Override
  public void getBindings(BindingsGroup map, JokejiActivityModule module) {
    // The key is the plain class name, so an @Inject JokejiActivity field in this graph resolves
    // to the module's stored activity.
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.jokeji.JokejiActivity", new ProvideTextJokeActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment", new ProvideTextJokeNewestFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment", new ProvideTextJokeKindFragmentProvidesAdapter(module));
  }

  public static final class ProvideTextJokeKindFragmentProvidesAdapter extends ProvidesBinding<JokejiKindFragment> implements Provider<JokejiKindFragment> {
    private final JokejiActivityModule module;

    public ProvideTextJokeKindFragmentProvidesAdapter(JokejiActivityModule module) {
      // The true flag makes this a singleton binding, matching @Singleton on
      // provideTextJokeKindFragment, so the kind fragment is built once per graph.
      super("com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment", true, "com.valtetia.xiaohua.ui.jokeji.JokejiActivityModule", "provideTextJokeKindFragment");
      this.module = module;
      // The binding is marked as a library binding, so graph validation does not flag it when
      // nothing injects it.
      setLibrary(true);
    }

    @Override
    public JokejiKindFragment get() {
      return module.provideTextJokeKindFragment();
    }
  }

  public static final class ProvideTextJokeNewestFragmentProvidesAdapter extends ProvidesBinding<JokejiNewestFragment> implements Provider<JokejiNewestFragment> {
    private final JokejiActivityModule module;

    public ProvideTextJokeNewestFragmentProvidesAdapter(JokejiActivityModule module) {
      // The newest fragment is likewise a singleton, so the activity's field and the pager get the
      // same instance.
      super("com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment", true, "com.valtetia.xiaohua.ui.jokeji.JokejiActivityModule", "provideTextJokeNewestFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public JokejiNewestFragment get() {
      return module.provideTextJokeNewestFragment();
    }
  }

  public static final class ProvideTextJokeActivityProvidesAdapter extends ProvidesBinding<JokejiActivity> implements Provider<JokejiActivity> {
    private final JokejiActivityModule module;

    public ProvideTextJokeActivityProvidesAdapter(JokejiActivityModule module) {
      // The singleton flag is false because this provider lacks @Singleton. Every request calls it
      // again, but it always returns the activity stored in the module.
      super("com.valtetia.xiaohua.ui.jokeji.JokejiActivity", false, "com.valtetia.xiaohua.ui.jokeji.JokejiActivityModule", "provideTextJokeActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public JokejiActivity get() {
      return module.provideTextJokeActivity();
    }
  }
}
