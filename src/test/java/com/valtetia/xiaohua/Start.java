/*
 * Finds the launcher activity the manifest declares for the app's package and runs it. It then
 * runs whichever activity the launcher started, with the intent it was started with. It prints the
 * application class, the launcher, the resulting screen, its title and, for a web screen, the
 * loaded url, and asserts nothing.
 */
package com.valtetia.xiaohua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.valtetia.xiaohua.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): runs the app in Robolectric as the launcher would, from the manifest's
 * application and launcher activity, and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the first match, so the manifest must declare at least one launcher activity for
        // the package.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> launch = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("launcher: " + launch.getName());

        // The launcher is expected to start another activity during setup, and that intent gives
        // the class and extras of the next screen.
        Activity launched = Robolectric.buildActivity(launch, launcher).setup().get();
        Intent next = shadowOf(launched).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
        // Lets work posted during start-up, such as the web screen's dialog calls, run before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("title: " + screen.getActionBar().getTitle());
        if (screen instanceof WebActivity) {
            WebView webView = (WebView) screen.findViewById(R.id.wvContent);
            System.out.println("url: " + shadowOf(webView).getLastLoadedUrl());
        }
    }
}
