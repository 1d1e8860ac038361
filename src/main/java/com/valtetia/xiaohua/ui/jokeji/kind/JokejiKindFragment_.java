/*
 * Wraps JokejiKindFragment's lifecycle so its views and threads are handled for it. Registration
 * happens in onCreate, the view made by the superclass's onCreateView is kept for findViewById,
 * and onViewCreated fires the notifier so onViewChanged binds the list, wires its item clicks and
 * calls init. loadContent hands the superclass's load to a background executor, and onLoadFinish
 * posts the superclass's handler to the main looper, so the load and its result run on different
 * threads.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the list once the fragment's view exists, then runs init; loadContent runs
 * in the background and onLoadFinish back on the main thread.
 */
public final class JokejiKindFragment_ extends JokejiKindFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from the superclass's onCreateView; findViewById searches only inside it.
     */
    private View contentView_;
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Before onCreateView has run there is no view, so every lookup yields null instead of
        // throwing.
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
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so the list is looked up in the finished view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static JokejiKindFragment_.FragmentBuilder_ builder() {
        return new JokejiKindFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The list uses the platform list id; if the layout lacks it, no click listener is set but
        // init is still called.
        lmListView = ((LoadMoreListView) hasViews.findViewById(android.R.id.list));
        if (lmListView != null) {
            lmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position and id are not passed on; itemClick takes no arguments.
                    JokejiKindFragment_.this.itemClick();
                }
            });
        }
        init();
    }

    @Override
    public void onLoadFinish(final JokejiKindList dataList) {
        // Lets callers report from the background thread; the superclass's handler then runs later
        // on the main thread, not before this method returns.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JokejiKindFragment_.super.onLoadFinish(dataList);
            }
        });
    }

    @Override
    public void loadContent() {
        // Returns without waiting; the superclass's load runs on an executor thread, where views
        // must not be touched directly.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    JokejiKindFragment_.super.loadContent();
                } catch (Throwable e) {
                    // Any failure is handed to the default uncaught-exception handler rather than
                    // being lost on the executor thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<JokejiKindFragment_.FragmentBuilder_, JokejiKindFragment> {

        @Override
        public JokejiKindFragment build() {
            // Arguments collected on the builder are set before the fragment is returned.
            JokejiKindFragment_ fragment_ = new JokejiKindFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
