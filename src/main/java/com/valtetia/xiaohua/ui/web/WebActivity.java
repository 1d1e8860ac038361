/*
 * Shows the page named by the extraUrl extra in a WebView, with "来自" plus extraTitle as the action
 * bar title. onCreate sets the title, tints the bar from the joke source type saved in preferences
 * and builds the custom action bar view. afterViews turns on JavaScript, starts the load, attaches
 * the page client and shows a progress dialog, which onPageFinished hides again. The custom view
 * goes into the bar when the options menu is created, and Back steps through the page history
 * before it leaves the activity.
 */
package com.valtetia.xiaohua.ui.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.update.UmengUpdateAgent;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.base.Constant;
import com.valtetia.xiaohua.pref.OtherPref_;
import com.valtetia.xiaohua.ui.ActionBarCustomView;
import com.valtetia.xiaohua.ui.ActionBarCustomView_;
import com.valtetia.xiaohua.ui.base.ProgressDialogHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity(R.layout.xh_web_activity)
public class WebActivity extends ActionBarActivity {

    @Extra
    public String extraUrl;
    @Extra
    public String extraTitle;

    @ViewById
    WebView wvContent;

    ActionBarCustomView mActionBarCustomView;

    @Pref
    OtherPref_ mOtherPref;
    ProgressDialogHelper mProgressDialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmengUpdateAgent.update(this);
        // Needs extraTitle set before this body runs; with a null extra the title reads "来自null".
        getSupportActionBar().setTitle("来自" + extraTitle);

        // Tint the action bar to match the current joke source
        int type = mOtherPref.sourceType().get();
        switch (type) {
            case Constant.TYPE_BUDEJIE:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.budejie_item_bg));
                break;
            case Constant.TYPE_QIUSHIBAIKE:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.qiushibaike_item_bg));
                break;
            case Constant.TYPE_PENGFU:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.pengfu_item_bg));
                break;
            case Constant.TYPE_MAHUA:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.mahua_item_bg));
                break;
            case Constant.TYPE_BAOZOUMANHUA:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.baozoumanhua_item_bg));
                break;
            case Constant.TYPE_KELEPUZI:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.kelepuzi_item_bg));
                break;
            case Constant.TYPE_WALXH:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.walxh_item_bg));
                break;
            case Constant.TYPE_QQ:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.qq_item_bg));
                break;
            case Constant.TYPE_SSO56:
                getSupportActionBar().setBackgroundDrawable(
                        getResources().getDrawable(R.drawable.sso56_item_bg));
                break;

        }
        // Built here so that it already exists when onCreateOptionsMenu puts it into the action
        // bar.
        mActionBarCustomView = ActionBarCustomView_.build(this);
    }

    @UiThread
    void showProcessDialog() {
        // Helper created lazily on first use, by whichever of the two dialog methods runs first.
        if (mProgressDialogHelper == null) {
            mProgressDialogHelper = new ProgressDialogHelper();

        }
        mProgressDialogHelper.getProgressDialog(this).show();
    }

    /**
     * Called from onPageFinished, so it runs again for every page that finishes loading, links and
     * redirects included.
     */
    @UiThread
    void dismissProgressDialog() {
        if (mProgressDialogHelper == null) {
            mProgressDialogHelper = new ProgressDialogHelper();

        }
        mProgressDialogHelper.getProgressDialog(this).dismiss();
    }

    @AfterViews
    void afterViews() {
        wvContent.getSettings().setJavaScriptEnabled(true);
        // The page starts loading before the client is attached and before the dialog is shown.
        wvContent.loadUrl(extraUrl);
        setWebViewListeners();
        showProcessDialog();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Gravity.RIGHT places the custom view at the right end of the action bar.
        getSupportActionBar()
                .setCustomView(mActionBarCustomView,
                        new ActionBar.LayoutParams(Gravity.RIGHT));

        return super.onCreateOptionsMenu(menu);
    }

    void setWebViewListeners() {
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens every link in this same WebView; returning true tells the WebView the load
                // has been handled here, so the link does not leave the app.
                wvContent.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the dialog that afterViews showed once the page has loaded.
                dismissProgressDialog();
            }

        });

    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the pages opened in the WebView and only closes the
        // activity when there is no earlier page.
        if (wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }

    }
}
