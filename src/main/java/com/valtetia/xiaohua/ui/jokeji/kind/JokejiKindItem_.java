/*
 * Makes a kind row that fills itself from its own layout. Both constructors register the row with
 * its own notifier, and onFinishInflate, reached through build() or when the framework inflates
 * the row from XML, inflates the row layout into this view and fires the notifier so onViewChanged
 * binds the title text and routes clicks on the content area to llContent.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valtetia.xiaohua.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Kind row that inflates its layout and binds the name and the row's click; use build().
 */
public final class JokejiKindItem_ extends JokejiKindItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the row layout from being inflated into the same view twice when onFinishInflate runs
     * more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public JokejiKindItem_(Context context) {
        super(context);
        init_();
    }

    public JokejiKindItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static JokejiKindItem build(Context context) {
        JokejiKindItem_ instance = new JokejiKindItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.textjoke_kind_listview_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this row's notifier only for the registration, then restores the static one so
        // other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Same as build(Context) but passes the attributes to the superclass constructor.
     */
    public static JokejiKindItem build(Context context, AttributeSet attrs) {
        JokejiKindItem_ instance = new JokejiKindItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvTitleName = ((TextView) hasViews.findViewById(R.id.tvTitleName));
        View view = hasViews.findViewById(R.id.llContent);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiKindItem_.this.llContent();
                }
            });
        }
    }

}
