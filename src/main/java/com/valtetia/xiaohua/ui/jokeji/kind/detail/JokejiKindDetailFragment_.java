/*
 * Wraps JokejiKindDetailFragment so its arguments, views and threads are prepared for it. In
 * onCreate the fragment registers with its own notifier and copies the kind name and id from its
 * arguments before the superclass's onCreate runs. The view from the superclass's onCreateView is
 * kept for findViewById, and onViewCreated fires the notifier so onViewChanged binds the list and
 * calls init. loadContent runs the superclass's page load on a background executor, while
 * onLoadFinish posts the superclass's handler to the main looper.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that reads the kind arguments before onCreate, binds the list once the fragment's view
 * exists, then runs init; loadContent runs in the background and onLoadFinish back on the main
 * thread.
 */
public final class JokejiKindDetailFragment_ extends JokejiKindDetailFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());
    /**
     * Argument keys written by the builder's setters and read by injectFragmentArguments_.
     */
    public static final String ARG_KIND_NAME_ARG = "argKindName";
    public static final String ARG_KIND_CID_ARG = "argKindCid";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The arguments are injected here, so argKindName and argKindCid are already set when the
        // superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // A fragment made without arguments, or without one of the keys, leaves the matching field
        // unchanged.
        if (args_ != null) {
            if (args_.containsKey(ARG_KIND_NAME_ARG)) {
                argKindName = args_.getString(ARG_KIND_NAME_ARG);
            }
            if (args_.containsKey(ARG_KIND_CID_ARG)) {
                argKindCid = args_.getString(ARG_KIND_CID_ARG);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static JokejiKindDetailFragment_.FragmentBuilder_ builder() {
        return new JokejiKindDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        lmListView = ((LoadMoreListView) hasViews.findViewById(android.R.id.list));
        // init runs only after the list lookup; no item clicks are wired for this list.
        init();
    }

    @Override
    public void onLoadFinish(final JokejiKindDetailList response) {
        // The response may arrive on the background thread; the post moves the superclass's
        // handling onto the main thread, after this call returns.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JokejiKindDetailFragment_.super.onLoadFinish(response);
            }
        });
    }

    @Override
    public void loadContent(final boolean isRefresh, final int page) {
        // isRefresh and page are final so the task can pass them unchanged to the superclass; the
        // call returns without waiting for the load.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    JokejiKindDetailFragment_.super.loadContent(isRefresh, page);
                } catch (Throwable e) {
                    // Failures go to the default uncaught-exception handler instead of being lost
                    // on the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<JokejiKindDetailFragment_.FragmentBuilder_, JokejiKindDetailFragment> {

        @Override
        public JokejiKindDetailFragment build() {
            JokejiKindDetailFragment_ fragment_ = new JokejiKindDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public JokejiKindDetailFragment_.FragmentBuilder_ argKindName(String argKindName) {
            // Stored in the builder's bundle; build() attaches that bundle and
            // injectFragmentArguments_ reads it back in onCreate, as in
            // builder().argKindName(name).argKindCid(cid).build().
            args.putString(ARG_KIND_NAME_ARG, argKindName);
            return this;
        }

        public JokejiKindDetailFragment_.FragmentBuilder_ argKindCid(String argKindCid) {
            args.putString(ARG_KIND_CID_ARG, argKindCid);
            return this;
        }
    }

}
