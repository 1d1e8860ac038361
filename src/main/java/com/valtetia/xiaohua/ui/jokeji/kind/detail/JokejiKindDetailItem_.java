/*
 * Makes a detail row that fills itself from its own layout. Each constructor registers the row
 * with its own notifier; onFinishInflate, reached through build() or when the framework inflates
 * the row from XML, inflates the detail layout into this view and fires the notifier.
 * onViewChanged then binds tvTitleName, tvContent, llFavor, ivArrow and llShare and routes clicks
 * on the title, share and copy areas to llTitleItem, llShare and llCopy.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetia.xiaohua.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Kind-detail row that inflates its own layout and binds its views and the title, copy and share
 * clicks; use build() rather than the constructors.
 */
public final class JokejiKindDetailItem_
    extends JokejiKindDetailItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so the layout is inflated into this row once; later calls
     * go straight to the superclass.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public JokejiKindDetailItem_(Context context) {
        super(context);
        init_();
    }

    public JokejiKindDetailItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static JokejiKindDetailItem build(Context context) {
        JokejiKindDetailItem_ instance = new JokejiKindDetailItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.textjoke_kind_detail_listview_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped only for the registration and then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Passes the attributes on to the superclass constructor, then inflates and binds as
     * build(Context) does.
     */
    public static JokejiKindDetailItem build(Context context, AttributeSet attrs) {
        JokejiKindDetailItem_ instance = new JokejiKindDetailItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvTitleName = ((TextView) hasViews.findViewById(R.id.tvTitleName));
        tvContent = ((TextView) hasViews.findViewById(R.id.tvContent));
        llFavor = ((LinearLayout) hasViews.findViewById(R.id.llFavor));
        ivArrow = ((ImageView) hasViews.findViewById(R.id.ivArrow));
        llShare = ((LinearLayout) hasViews.findViewById(R.id.llShare));
        View view = hasViews.findViewById(R.id.llTitleItem);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiKindDetailItem_.this.llTitleItem();
                }

            }
            );
        }
        // The share area is both kept as the llShare field and given a click listener.
        view = hasViews.findViewById(R.id.llShare);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiKindDetailItem_.this.llShare();
                }

            }
            );
        }
        // The copy area gets a click listener but no field; if the layout lacks it, copy clicks
        // are simply not wired.
        view = hasViews.findViewById(R.id.llCopy);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiKindDetailItem_.this.llCopy();
                }

            }
            );
        }
    }

}
