/*
 * A list row view that inflates its own row layout into itself, then looks up its child views and
 * puts them into fields it inherits. Each constructor registers the view with a private notifier.
 * The first call to onFinishInflate inflates the layout and fires that notifier, which calls
 * onViewChanged to bind the views and attach the share and copy click handlers. The build
 * factories call onFinishInflate themselves, because a view created in code gets no such call from
 * a layout inflater.
 */
package com.valtetia.xiaohua.ui.jokeji.newest;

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

public final class JokejiNewestlItem_
    extends JokejiNewestlItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first inflation so a second onFinishInflate call does not add the row layout to
     * this view again.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public JokejiNewestlItem_(Context context) {
        super(context);
        init_();
    }

    public JokejiNewestlItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static JokejiNewestlItem build(Context context) {
        JokejiNewestlItem_ instance = new JokejiNewestlItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root adds the row layout's views as children of this item.
            inflate(getContext(), R.layout.textjoke_newest_listview_item, this);
            // Runs onViewChanged at once, so the fields are bound before onFinishInflate returns
            // to the caller.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's own notifier is
        // swapped in for the call and the previous one is put back, leaving other registrations
        // untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static JokejiNewestlItem build(Context context, AttributeSet attrs) {
        JokejiNewestlItem_ instance = new JokejiNewestlItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup gives null if the inflated layout lacks that id, and the field is then left
        // null.
        tvTitleName = ((TextView) hasViews.findViewById(R.id.tvTitleName));
        tvDate = ((TextView) hasViews.findViewById(R.id.tvDate));
        tvContent = ((TextView) hasViews.findViewById(R.id.tvContent));
        llFavor = ((LinearLayout) hasViews.findViewById(R.id.llFavor));
        ivArrow = ((ImageView) hasViews.findViewById(R.id.ivArrow));
        llShare = ((LinearLayout) hasViews.findViewById(R.id.llShare));
        // The share row is looked up again here so its click can be wired; it only gets a listener
        // if it was found.
        View view = hasViews.findViewById(R.id.llShare);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiNewestlItem_.this.llShare();
                }

            }
            );
        }
        // The copy row has no field; it is looked up only to route its clicks to llCopy().
        view = hasViews.findViewById(R.id.llCopy);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    JokejiNewestlItem_.this.llCopy();
                }

            }
            );
        }
    }

}
