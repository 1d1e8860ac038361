/*
 * Sets up app-wide services in onCreate: it first builds the object graph from the storage, config
 * and base modules and injects the application, then configures the shared ImageLoader, then sets
 * the Baidu ad credentials. Other code reaches the graph through getObjectGraph.
 */
package com.valtetia.xiaohua;

import android.app.Application;

import com.baidu.mobads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import dagger.ObjectGraph;

import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.EApplication;

@EApplication
public class XhApplication extends Application {

    private ObjectGraph mObjectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        initObjectGraph();
        initImageLoader();
        initBaidu();
    }

    private void initBaidu() {
        AdView.setAppSid(this, "YOUR_BAIDU_APP_SID");
        AdView.setAppSec(this, "YOUR_BAIDU_APP_SID");
    }

    private void initImageLoader() {
        // Keeps only one size of each image in memory, names disk cache files by MD5 and runs the
        // newest queued request first.
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(getApplicationContext())
                        .threadPriority(Thread.NORM_PRIORITY)
                        .denyCacheImageMultipleSizesInMemory()
                        .discCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .build();
        // init must run before ImageLoader loads anything; BaseModule hands out this same
        // getInstance object.
        ImageLoader.getInstance().init(config);
    }

    private void initObjectGraph() {
        // The Object cast makes this a List<Object>, whose toArray feeds the varargs of
        // ObjectGraph.create.
        List<Object> modules = Arrays.asList((Object) new StorageModule(), new ConfigModule(),
                new BaseModule(getApplicationContext()));
        mObjectGraph = ObjectGraph.create(modules.toArray());
        mObjectGraph.inject(this);
    }

    public ObjectGraph getObjectGraph() {
        // Builds the graph if it is still null, for example when this is called before onCreate
        // has run.
        if (mObjectGraph == null) initObjectGraph();
        return mObjectGraph;
    }

}
