package com.valtetia.xiaohua.ui.budejie;

import android.support.v7.app.ActionBarActivity;

import org.androidannotations.annotations.EActivity;

/**
 * Budejie screen named by BudejieActivityModule; no source opens it yet.
 */
@EActivity
public class BudejieActivity extends ActionBarActivity {
}
