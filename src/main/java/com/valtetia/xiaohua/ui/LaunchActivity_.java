package com.valtetia.xiaohua.ui;

import android.os.Bundle;

import com.valtetia.xiaohua.pref.OtherPref_;

/**
 * Launcher subclass: fills the preference helper before LaunchActivity routes in onCreate.
 */
public final class LaunchActivity_ extends LaunchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mOtherPref must exist before LaunchActivity.onCreate, which reads it to route.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    private void init_(Bundle savedInstanceState) {
        mOtherPref = new OtherPref_(this);
    }

}
