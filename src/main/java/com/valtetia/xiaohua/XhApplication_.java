package com.valtetia.xiaohua;

/**
 * Application class named in the manifest; keeps the running instance for @App fields.
 */
public final class XhApplication_ extends XhApplication {

    private static XhApplication INSTANCE_;

    /**
     * Null until onCreate has run; the activities copy it in their init_ before their own
     * onCreate.
     */
    public static XhApplication getInstance() {
        return INSTANCE_;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code started from there already finds the instance.
        INSTANCE_ = this;
        super.onCreate();
    }

}
