package com.valtetia.xiaohua.ui.budejie.newest;

import android.support.v4.app.Fragment;

import org.androidannotations.annotations.EFragment;

/**
 * Budejie newest tab provided by BudejieActivityModule; it shows nothing yet.
 */
@EFragment
public class BudejieNewestFragment extends Fragment {
}
