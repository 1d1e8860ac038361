/*
 * Runs JokejiActivity's creation in order: the application field is set and this activity
 * registered with its own notifier before JokejiActivity.onCreate, the previous static notifier is
 * restored, and only then is the tab layout set. Setting the layout fires onViewChanged, which
 * looks up the tab strip and the pager and then calls init, so init runs after
 * JokejiActivity.onCreate has returned. intent() returns a builder that starts this activity.
 */
package com.valtetia.xiaohua.ui.jokeji;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication_;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that hands the application to JokejiActivity before onCreate builds its graph, then
 * sets the layout, binds the tabs and the pager and runs init.
 */
public final class JokejiActivity_ extends JokejiActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration in init_ attach to it; the
        // old notifier is put back after the superclass's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.textjoke_activity);
    }

    private void init_(Bundle savedInstanceState) {
        mXhApplication = XhApplication_.getInstance();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Any later call also repeats the lookups and runs init again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static JokejiActivity_.IntentBuilder_ intent(Context context) {
        return new JokejiActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabs = ((PagerSlidingTabStrip) hasViews.findViewById(R.id.tabs));
        vpPager = ((ViewPager) hasViews.findViewById(R.id.vpPager));
        init();
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<JokejiActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, JokejiActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an activity context can receive a result; other contexts start the activity
            // without the request code.
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).startActivityForResult(intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }

}
