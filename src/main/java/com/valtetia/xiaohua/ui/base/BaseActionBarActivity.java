/*
 * Handles only the home item, finishing the activity and reporting it consumed; other items fall
 * through to ActionBarActivity's own handling.
 */
package com.valtetia.xiaohua.ui.base;

import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**
 * A screen whose Up (home) button leaves it.
 */
public class BaseActionBarActivity extends ActionBarActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
