/*
 * Runs MainActivity's creation in a fixed order: the application field is filled and this activity
 * registered with its own notifier before MainActivity.onCreate runs, the static notifier is
 * restored, and then the layout is set. Setting the layout fires the notifier, whose onViewChanged
 * looks up the list view, routes taps on the source tip to tvSource and finally calls afterViews,
 * so afterViews runs only after the lookups. intent() gives a builder that starts this activity.
 */
package com.valtetia.xiaohua.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that sets the layout, binds the list and the source tip, and runs afterViews once the
 * views exist.
 */
public final class MainActivity_ extends MainActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.xh_main_activity);
    }

    private void init_(Bundle savedInstanceState) {
        // The application is needed by initObjectGraph in MainActivity.onCreate.
        mXhApplication = XhApplication_.getInstance();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Every call, including any made by MainActivity itself, fires the notifier, so the views are
     * looked up again and afterViews runs again each time.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainActivity_.IntentBuilder_ intent(Context context) {
        return new MainActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lvListView = ((ListView) hasViews.findViewById(R.id.lvListView));
        View view = hasViews.findViewById(R.id.tvSource);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainActivity_.this.tvSource();
                }
            });
        }
        afterViews();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<MainActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, MainActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // From an activity the request code is kept so a result can come back; from any other
            // context the activity is just started and the code is dropped.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }

}
