/*
 * Keeps one ProgressDialog per helper, labelled with the loading string.
 */
package com.valtetia.xiaohua.ui.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.valtetia.xiaohua.R;

/**
 * Holds one progress dialog, made on the first call.
 */
public class ProgressDialogHelper {
    private ProgressDialog mProgressDialog;

    public ProgressDialog getProgressDialog(Context context) {
        // Only the first call's context is used; later calls return the same dialog even when
        // given another context.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(context.getString(R.string.xh_loading));
        }
        return mProgressDialog;
    }
}
