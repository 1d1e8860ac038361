/*
 * Registers BaseModule's four provider methods with a Dagger 1 object graph. getBindings adds one
 * ProvidesBinding per type, keyed by its fully qualified class name, and each binding's get calls
 * the matching method on the module instance the adapter holds. Singleton reuse is requested per
 * binding through a constructor flag, not done here. There is no newModule override, because
 * BaseModule can only be built with a Context, so the caller must hand the graph a ready instance,
 * as XhApplication.initObjectGraph does.
 */
package com.valtetia.xiaohua;

import android.content.Context;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetia.xiaohua.base.NetWorkHelper;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class BaseModule$$ModuleAdapter extends ModuleAdapter<BaseModule> {
    private static final String[] INJECTS = new String[]{
    };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{
    };
    private static final Class<?>[] INCLUDES = new Class<?>[]{
    };

    public BaseModule$$ModuleAdapter() {
        // Arguments in order: module class, injectable types, static injections, overrides false,
        // includes, complete false, library true; being incomplete lets these bindings depend on
        // types supplied by other modules.
        super(BaseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public void getBindings(BindingsGroup map, BaseModule module) {
        // Each key must equal the fully qualified name of the requested type exactly, or that type
        // stays unbound when something asks for it.
        map.contributeProvidesBinding("com.androidquery.AQuery", new
                                              ProvideAQueryProvidesAdapter
                                              (module));
        map.contributeProvidesBinding("android.content.Context", new
                                              ProvideContextProvidesAdapter
                                              (module));
        map.contributeProvidesBinding("com.nostra13.universalimageloader.core.ImageLoader", new
                                              ProvideImageLoaderProvidesAdapter
                                              (module));
        map.contributeProvidesBinding("com.valtetia.xiaohua.base.NetWorkHelper", new
                                              ProvideNetWorkHelperProvidesAdapter
                                              (module));
    }

    public static final class ProvideAQueryProvidesAdapter extends ProvidesBinding<AQuery>
            implements Provider<AQuery> {
        private final BaseModule module;

        public ProvideAQueryProvidesAdapter(BaseModule
                                                    module) {
            // The second argument marks the binding as singleton, so the graph calls provideAQuery
            // once and reuses the result.
            super("com.androidquery.AQuery", true, "com.valtetia.xiaohua.BaseModule", "provideAQuery");
            this.module = module;
            // Library bindings are exempt from the check that reports bindings no injection point
            // uses.
            setLibrary(true);
        }

        @Override
        public AQuery get() {
            return module.provideAQuery();
        }
    }

    public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
            implements Provider<Context> {
        private final BaseModule module;

        public ProvideContextProvidesAdapter(BaseModule
                                                     module) {
            // Singleton is false here, matching the unannotated provideContext; the module returns
            // the same stored Context on every call anyway.
            super("android.content.Context", false, "com.valtetia.xiaohua.BaseModule", "provideContext");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Context get() {
            return module.provideContext();
        }
    }

    public static final class ProvideImageLoaderProvidesAdapter extends ProvidesBinding<ImageLoader>
            implements Provider<ImageLoader> {
        private final BaseModule module;

        public ProvideImageLoaderProvidesAdapter(BaseModule
                                                         module) {
            super("com.nostra13.universalimageloader.core.ImageLoader", true,
                  "com.valtetia.xiaohua.BaseModule", "provideImageLoader");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public ImageLoader get() {
            // Because this binding is a singleton, the graph fetches the shared ImageLoader once
            // and reuses it.
            return module.provideImageLoader();
        }
    }

    public static final class ProvideNetWorkHelperProvidesAdapter extends
            ProvidesBinding<NetWorkHelper>
            implements Provider<NetWorkHelper> {
        private final BaseModule module;

        public ProvideNetWorkHelperProvidesAdapter(BaseModule
                                                           module) {
            super("com.valtetia.xiaohua.base.NetWorkHelper", true, "com.valtetia.xiaohua" +
                    ".BaseModule", "provideNetWorkHelper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public NetWorkHelper get() {
            return module.provideNetWorkHelper();
        }
    }
}
