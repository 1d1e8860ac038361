/*
 * Registers StorageModule's three storage providers with the object graph and declares that the
 * graph may inject members of XhApplication_. getBindings contributes one singleton
 * ProvidesBinding per storage type, keyed by its class name, and each binding's get forwards to
 * the module method. newModule can build the module itself, since StorageModule has a no-argument
 * constructor.
 */
package com.valtetia.xiaohua;

import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class StorageModule$$ModuleAdapter extends ModuleAdapter<StorageModule> {
    /**
     * A members/ key names a type whose fields the graph can inject. XhApplication.initObjectGraph
     * calls inject(this), which resolves by the object's runtime class, so the running application
     * object must be XhApplication_ for this entry to match.
     */
    private static final String[] INJECTS =
            new String[]{"members/com.valtetia.xiaohua.XhApplication_",};
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{
    };
    private static final Class<?>[] INCLUDES = new Class<?>[]{
    };

    public StorageModule$$ModuleAdapter() {
        // Overrides false and complete false: these bindings replace nothing and need not be
        // resolvable from this module alone; library true suppresses unused-binding errors.
        super(StorageModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public StorageModule newModule() {
        return new StorageModule();
    }

    @Override
    public void getBindings(BindingsGroup map, StorageModule module) {
        // Only the key string decides which requested type a binding serves; the adapter's class
        // name plays no part in lookup.
        map.contributeProvidesBinding("com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage",
                new ProvideTextJokeKindListStorageProvidesAdapter(module));
        map.contributeProvidesBinding(
                "com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage",
                new ProvideTextJokeKindDetailListStorageProvidesAdapter(module));
        map.contributeProvidesBinding(
                "com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage",
                new ProvideTextJokeNewestListStorageProvidesAdapter(module));
    }

    /**
     * A linker that satisfies bindings to a {@code @Provides} method in a module.
     */
    public static final class ProvideTextJokeKindListStorageProvidesAdapter
            extends ProvidesBinding<JokejiKindListStorage>
            implements Provider<JokejiKindListStorage> {
        private final StorageModule module;

        public ProvideTextJokeKindListStorageProvidesAdapter(StorageModule module) {
            // Singleton true, so one JokejiKindListStorage is created per graph and shared by all
            // injection points.
            super("com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage", true,
                    "com.valtetia.xiaohua.StorageModule", "provideTextJokeKindListStorage");
            this.module = module;
            // Marked as a library binding so it is not reported if no injection point requests it.
            setLibrary(true);
        }

        @Override
        public JokejiKindListStorage get() {
            return module.provideTextJokeKindListStorage();
        }
    }

    /**
     * A linker that satisfies bindings to a {@code @Provides} method in a module.
     */
    public static final class ProvideTextJokeKindDetailListStorageProvidesAdapter
            extends ProvidesBinding<JokejiKindDetailListStorage>
            implements Provider<JokejiKindDetailListStorage> {
        private final StorageModule module;

        public ProvideTextJokeKindDetailListStorageProvidesAdapter(StorageModule module) {
            // Same pattern: one shared JokejiKindDetailListStorage per graph.
            super("com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage", true,
                    "com.valtetia.xiaohua.StorageModule", "provideTextJokeKindDetailListStorage");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public JokejiKindDetailListStorage get() {
            return module.provideTextJokeKindDetailListStorage();
        }
    }

    /**
     * A linker that satisfies bindings to a {@code @Provides} method in a module.
     */
    public static final class ProvideTextJokeNewestListStorageProvidesAdapter
            extends ProvidesBinding<JokejiNewestListStorage>
            implements Provider<JokejiNewestListStorage> {
        private final StorageModule module;

        public ProvideTextJokeNewestListStorageProvidesAdapter(StorageModule module) {
            // One shared JokejiNewestListStorage per graph, built on first request.
            super("com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage", true,
                    "com.valtetia.xiaohua.StorageModule", "provideTextJokeNewestListStorage");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public JokejiNewestListStorage get() {
            return module.provideTextJokeNewestListStorage();
        }
    }
}
