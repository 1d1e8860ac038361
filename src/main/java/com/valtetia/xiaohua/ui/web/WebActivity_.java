/*
 * Prepares WebActivity before and after its own onCreate. init_ creates the OtherPref_
 * preferences, registers this activity on the notifier swapped in for the duration, and copies the
 * url and title extras into fields. The layout is set only after the superclass onCreate returns,
 * and the overridden setContentView then triggers onViewChanged, which binds the web view and
 * calls afterViews. The dialog show and dismiss calls are posted to the main looper, so they take
 * effect on a later pass of it. IntentBuilder_ writes the extras under the same keys that
 * injectExtras_ reads.
 */
package com.valtetia.xiaohua.ui.web;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.pref.OtherPref_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the title and url extras and the preferences before WebActivity.onCreate,
 * sets the layout, binds the web view and posts the dialog calls to the main thread.
 */
public final class WebActivity_ extends WebActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notified from setContentView, so any later setContentView call binds the web view and runs
     * afterViews again.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * The intent builder and injectExtras_ share these keys, and the launcher and picker tests
     * read started intents by the same strings.
     */
    public static final String EXTRA_URL_EXTRA = "extraUrl";
    public static final String EXTRA_TITLE_EXTRA = "extraTitle";
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored. setContentView notifies through the field, so
        // onViewChanged still runs, and afterViews sees state set by the superclass onCreate.
        setContentView(R.layout.xh_web_activity);
    }

    private void init_(Bundle savedInstanceState) {
        // The preferences and extras are in place before the superclass onCreate runs, so it can
        // read mOtherPref, extraUrl and extraTitle.
        mOtherPref = new OtherPref_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static WebActivity_.IntentBuilder_ intent(Context context) {
        return new WebActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        wvContent = ((WebView) hasViews.findViewById(R.id.wvContent));
        afterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // An intent without extras, or without one of the keys, leaves that field at its prior
        // value.
        if (extras_ != null) {
            if (extras_.containsKey(EXTRA_URL_EXTRA)) {
                extraUrl = extras_.getString(EXTRA_URL_EXTRA);
            }
            if (extras_.containsKey(EXTRA_TITLE_EXTRA)) {
                extraTitle = extras_.getString(EXTRA_TITLE_EXTRA);
            }
        }
    }

    @Override
    public void showProcessDialog() {
        // Posting defers the dialog until the looper next runs, even when called on the main
        // thread, which is why tests idle the main looper before checking it.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                WebActivity_.super.showProcessDialog();
            }
        });
    }

    @Override
    public void dismissProgressDialog() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                WebActivity_.super.dismissProgressDialog();
            }
        });
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<WebActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, WebActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // From an Activity, the request code reaches startActivityForResult; from any other
            // context the activity is started plainly and requestCode is dropped.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

        public WebActivity_.IntentBuilder_ extraUrl(String extraUrl) {
            return super.extra(EXTRA_URL_EXTRA, extraUrl);
        }

        public WebActivity_.IntentBuilder_ extraTitle(String extraTitle) {
            return super.extra(EXTRA_TITLE_EXTRA, extraTitle);
        }
    }

}
