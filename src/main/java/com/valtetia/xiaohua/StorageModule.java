/*
 * Provides the three joke-list storage objects as graph-wide singletons and names XhApplication_
 * as a type the graph may inject, which is what lets XhApplication.initObjectGraph call
 * inject(this).
 */
package com.valtetia.xiaohua;

import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        complete = false,
        library = true,
        injects = XhApplication_.class
)
public class StorageModule {
    @Provides
    @Singleton
    JokejiKindListStorage provideTextJokeKindListStorage() {
        return new JokejiKindListStorage();
    }

    @Provides
    @Singleton
    JokejiKindDetailListStorage provideTextJokeKindDetailListStorage() {
        return new JokejiKindDetailListStorage();
    }

    @Provides
    @Singleton
    JokejiNewestListStorage provideTextJokeNewestListStorage() {
        return new JokejiNewestListStorage();
    }
}
