/*
 * Dagger module that hands out the given MainActivity instance; complete = false lets it depend on
 * bindings from the parent graph.
 */
package com.valtetia.xiaohua.ui;

import dagger.Module;
import dagger.Provides;

@Module(
        injects= MainActivity_.class,
        complete = false,
        library = true
)
public class MainActivityModule
{
    public MainActivity mMainActivity;

    public MainActivityModule(MainActivity activity)
    {
        mMainActivity = activity;
    }

    @Provides public MainActivity provideMainActivity(){
        return mMainActivity;
    }

}
