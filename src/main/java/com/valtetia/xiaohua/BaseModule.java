/*
 * Supplies the application Context and three shared helpers (AQuery, NetWorkHelper and
 * ImageLoader) to the object graph; the adapter reaches each provider through this module
 * instance.
 */
package com.valtetia.xiaohua;

import android.content.Context;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetia.xiaohua.base.NetWorkHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(complete = false, injects = {}, library = true)
public class BaseModule {
    // Set once in the constructor; XhApplication passes its application Context, which AQuery is
    // then built with.
    private Context mContext;

    public BaseModule(Context context) {
        mContext = context;
    }

    @Provides
    public Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    AQuery provideAQuery() {
        return new AQuery(mContext);
    }

    @Provides
    @Singleton
    NetWorkHelper provideNetWorkHelper() {
        return new NetWorkHelper();
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader() {
        return ImageLoader.getInstance();
    }

}
