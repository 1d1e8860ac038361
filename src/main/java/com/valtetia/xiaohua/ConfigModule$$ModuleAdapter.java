/*
 * Binds BaseUrls for the object graph by forwarding to ConfigModule.provideBaseUrls. Because
 * ConfigModule has a no-argument constructor, newModule can create it when the graph is not handed
 * an instance, and getBindings contributes the single binding keyed by the BaseUrls class name.
 */
package com.valtetia.xiaohua;

import com.valtetia.xiaohua.configs.BaseUrls;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ConfigModule$$ModuleAdapter extends ModuleAdapter<ConfigModule> {
    private static final String[] INJECTS = new String[]{
    };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{
    };
    private static final Class<?>[] INCLUDES = new Class<?>[]{
    };

    public ConfigModule$$ModuleAdapter() {
        // Incomplete and a library module: BaseUrls may rely on bindings from other modules, and
        // unused bindings are not reported.
        super(ConfigModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public ConfigModule newModule() {
        return new ConfigModule();
    }

    @Override
    public void getBindings(BindingsGroup map, ConfigModule module) {
        map.contributeProvidesBinding("com.valtetia.xiaohua.configs.BaseUrls", new
                                              ProvideBaseUrlsProvidesAdapter(module));
    }

    /**
     * A linker that satisfies bindings to a {@code @Provides} method in a module.
     */
    public static final class ProvideBaseUrlsProvidesAdapter extends ProvidesBinding<BaseUrls>
            implements Provider<BaseUrls> {
        private final ConfigModule module;

        public ProvideBaseUrlsProvidesAdapter(ConfigModule module) {
            // The singleton flag is true, so one ReleaseUrls object is shared by every injection
            // of BaseUrls.
            super("com.valtetia.xiaohua.configs.BaseUrls", true, "com.valtetia.xiaohua" +
                          ".ConfigModule", "provideBaseUrls");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public BaseUrls get() {
            return module.provideBaseUrls();
        }
    }
}
