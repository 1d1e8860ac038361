// Stand-in for appcompat's ActionBarActivity: appcompat is not served here, so this is
// support-v4's FragmentActivity handing on to the framework action bar (Holo theme).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
