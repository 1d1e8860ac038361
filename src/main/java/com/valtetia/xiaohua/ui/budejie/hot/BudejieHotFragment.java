package com.valtetia.xiaohua.ui.budejie.hot;

import android.support.v4.app.Fragment;

import org.androidannotations.annotations.EFragment;

/**
 * Budejie hot tab provided by BudejieActivityModule; it shows nothing yet.
 */
@EFragment
public class BudejieHotFragment extends Fragment {
}
