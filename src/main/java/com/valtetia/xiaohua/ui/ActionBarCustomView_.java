/*
 * Builds the custom action bar view in two steps: the constructor registers the view with its own
 * change notifier, and onFinishInflate, run by build() or by the framework, inflates the bar
 * layout into this view and fires that notifier so onViewChanged can look up the drop-down. Clicks
 * on the drop-down reach the superclass's llDropDown method, and hideDropDownMenu calls are moved
 * onto the main thread.
 */
package com.valtetia.xiaohua.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.valtetia.xiaohua.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the bar view and binds the drop-down and its click; use build().
 */
public final class ActionBarCustomView_ extends ActionBarCustomView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout a second time if onFinishInflate runs again; later calls
     * only reach the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public ActionBarCustomView_(Context context) {
        super(context);
        init_();
    }

    public static ActionBarCustomView build(Context context) {
        ActionBarCustomView_ instance = new ActionBarCustomView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.actionbar_custom_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current notifier is static, so this view's notifier is swapped in just for the
        // registration and the previous one is put back, leaving other views unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        llDropDown = ((LinearLayout) hasViews.findViewById(R.id.llDropDown));
        if (llDropDown != null) {
            llDropDown.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ActionBarCustomView_.this.llDropDown();
                }
            });
        }
    }

    @Override
    public void hideDropDownMenu() {
        // Posting means the superclass hides the menu later on the main thread, not before this
        // call returns, whatever thread calls it.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ActionBarCustomView_.super.hideDropDownMenu();
            }
        });
    }

}
