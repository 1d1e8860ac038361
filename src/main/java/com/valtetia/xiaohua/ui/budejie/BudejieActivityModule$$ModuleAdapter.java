/*
 * Dagger 1 adapter that exposes BudejieActivityModule's three @Provides methods as bindings keyed
 * by fully qualified class name. When the module is added to an object graph, getBindings
 * registers one nested ProvidesBinding per provider method. Each binding forwards get() to the
 * matching method on the module instance it holds, so that instance supplies the activity and both
 * fragments. INJECTS lists the members-injection keys the module declares.
 */
package com.valtetia.xiaohua.ui.budejie;

import com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment;
import com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class BudejieActivityModule$$ModuleAdapter extends ModuleAdapter<BudejieActivityModule> {
  /**
   * Each key carries the members/ prefix used for members-injection entries and names the same
   * classes as the module's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.valtetia.xiaohua.ui.budejie.BudejieActivity_", "members/com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment_", "members/com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment_", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public BudejieActivityModule$$ModuleAdapter() {
    // The arguments mirror the @Module attributes. The module does not override other bindings,
    // and with complete false its bindings may depend on types that only a parent graph provides.
    // library is true.
    super(BudejieActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true );
  }

  @Override
  public void getBindings(BindingsGroup map, BudejieActivityModule module) {
    // The keys are bare type names without the members/ prefix, which is how a plain @Inject field
    // of that type is resolved.
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.budejie.BudejieActivity", new ProvideBudejieActivityProvidesAdapter(module));
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment", new ProvideBudejieHotFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment", new ProvideBudejieNewestFragmentProvidesAdapter(module));
  }

  public static final class ProvideBudejieNewestFragmentProvidesAdapter extends ProvidesBinding<BudejieNewestFragment> implements Provider<BudejieNewestFragment> {
    private final BudejieActivityModule module;

    public ProvideBudejieNewestFragmentProvidesAdapter(BudejieActivityModule module) {
      // The true flag marks this binding as singleton, matching @Singleton on the provider method,
      // so the graph calls get() once and reuses that fragment for later requests.
      super("com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment", true, "com.valtetia.xiaohua.ui.budejie.BudejieActivityModule", "provideBudejieNewestFragment");
      this.module = module;
      // The binding is marked as a library binding, so graph validation does not report it as
      // unused.
      setLibrary(true);
    }

    @Override
    public BudejieNewestFragment get() {
      // Delegates to the module, which builds the newest fragment.
      return module.provideBudejieNewestFragment();
    }
  }

  public static final class ProvideBudejieHotFragmentProvidesAdapter extends ProvidesBinding<BudejieHotFragment> implements Provider<BudejieHotFragment> {
    private final BudejieActivityModule module;

    public ProvideBudejieHotFragmentProvidesAdapter(BudejieActivityModule module) {
      super("com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment", true, "com.valtetia.xiaohua.ui.budejie.BudejieActivityModule", "provideBudejieHotFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BudejieHotFragment get() {
      return module.provideBudejieHotFragment();
    }
  }

  public static final class ProvideBudejieActivityProvidesAdapter extends ProvidesBinding<BudejieActivity> implements Provider<BudejieActivity> {
    private final BudejieActivityModule module;

    public ProvideBudejieActivityProvidesAdapter(BudejieActivityModule module) {
      // The singleton flag is false because the provider has no @Singleton. Each request calls
      // provideBudejieActivity again, which still returns the one activity the module holds.
      super("com.valtetia.xiaohua.ui.budejie.BudejieActivity", false, "com.valtetia.xiaohua.ui.budejie.BudejieActivityModule", "provideBudejieActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BudejieActivity get() {
      return module.provideBudejieActivity();
    }
  }
}
