/*
 * Concrete MainItemView that inflates its row layout into itself, looks up the child views and
 * routes clicks on llContent to the parent's llContent() handler. Both constructors go through
 * init_(), which registers this object as a view-change listener and creates the preferences
 * wrapper. The views are bound only when onFinishInflate runs. The framework calls it after XML
 * inflation, and the static build methods call it directly for rows created in code. onViewChanged
 * then fills the view fields, so init(Source) on the parent is usable only after that point.
 */
package com.valtetia.xiaohua.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.pref.OtherPref_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainItemView_ extends MainItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes a second onFinishInflate call skip inflation and view binding, so the layout is never
     * added to this group twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MainItemView_(Context context) {
        super(context);
        init_();
    }

    public MainItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Row creation from code: the view is constructed and then inflated at once, so the returned
     * row already has its views bound.
     */
    public static MainItemView build(Context context) {
        MainItemView_ instance = new MainItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.xh_main_listview_item, this);
            // Calls the listeners registered on this view's notifier in init_, which is this
            // object, so onViewChanged binds the fields.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier so the static register call below attaches this
        // listener to it. Restoring the previous notifier afterwards leaves any enclosing
        // component's notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The preferences wrapper is ready before inflation, so the click handler can write to it
        // as soon as views exist.
        mOtherPref = new OtherPref_(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static MainItemView build(Context context, AttributeSet attrs) {
        MainItemView_ instance = new MainItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivPic = ((ImageView) hasViews.findViewById(R.id.ivPic));
        tvName = ((TextView) hasViews.findViewById(R.id.tvName));
        llContent = ((LinearLayout) hasViews.findViewById(R.id.llContent));
        tvUrl = ((TextView) hasViews.findViewById(R.id.tvUrl));
        // llContent is looked up again for the click hookup. A layout without that id gets no
        // listener, and taps on the row do nothing.
        View view = hasViews.findViewById(R.id.llContent);
        if (view!= null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MainItemView_.this.llContent();
                }
            });
        }
    }

}
