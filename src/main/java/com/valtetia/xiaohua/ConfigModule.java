/*
 * Chooses the URL set: every BaseUrls injection receives one shared ReleaseUrls instance.
 */
package com.valtetia.xiaohua;

import com.valtetia.xiaohua.configs.BaseUrls;
import com.valtetia.xiaohua.configs.ReleaseUrls;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, injects = {}, library = true)
public class ConfigModule {
    @SuppressWarnings({"UnusedDeclaration"})
    @Provides
    @Singleton
    BaseUrls provideBaseUrls() {
        return new ReleaseUrls();
    }

}
