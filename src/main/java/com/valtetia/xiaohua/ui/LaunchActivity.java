/*
 * A routing activity with no layout. It reads the stored source type and opens either the native
 * jokeji screen or a web view with a title and URL. It then finishes, so it never stays in the
 * back stack.
 */
package com.valtetia.xiaohua.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.base.Constant;
import com.valtetia.xiaohua.pref.OtherPref_;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity_;
import com.valtetia.xiaohua.ui.web.WebActivity_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity
public class LaunchActivity extends ActionBarActivity
{
    @Pref OtherPref_ mOtherPref;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // -1 opens the default sso56 page, 1 the native jokeji screen, and 10 or anything else
        // the stored source in the web view.
        int type = mOtherPref.sourceType().get();
        // Only this case takes its title and URL from string resources rather than from stored
        // preferences.
        if (type == -1)
        {
            String name = getString(R.string.xh_sso56_name);
            String url = getString(R.string.xh_sso56_url);
            WebActivity_.intent(LaunchActivity.this).extraTitle(name).extraUrl(url).start();
        } else if (type == Constant.TYPE_JOKEJI)
        {
            JokejiActivity_.intent(LaunchActivity.this).start();
        } else if (type == Constant.TYPE_SSO56)
        {
            String name = mOtherPref.sourceName().get();
            String url = mOtherPref.sourceUrl().get();
            WebActivity_.intent(LaunchActivity.this).extraTitle(name).extraUrl(url).start();
        } else
        {
            String name = mOtherPref.sourceName().get();
            String url = mOtherPref.sourceUrl().get();
            WebActivity_.intent(LaunchActivity.this).extraTitle(name).extraUrl(url).start();
        }
        // Runs right after starting the next screen, so Back from that screen does not land on
        // this empty activity.
        finish();
    }
}
