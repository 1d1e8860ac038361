/*
 * Wires JokejiNewestFragment into the AndroidAnnotations view-binding cycle and moves its loading
 * across threads. onCreate swaps this fragment's notifier in as the current one so that init_
 * registers the fragment on it, then puts the previous notifier back. When onViewCreated fires,
 * the notifier calls onViewChanged, which binds the list and runs init. Binding relies on the view
 * stored by onCreateView, because findViewById reads through it. loadContent hands the superclass
 * load to BackgroundExecutor, and onLoadFinish posts the superclass handler to the main looper, so
 * a load finishes on the UI thread.
 */
package com.valtetia.xiaohua.ui.jokeji.newest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestList;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the list once the fragment's view exists, then runs init; loadContent runs
 * in the background and onLoadFinish back on the main thread.
 */
public final class JokejiNewestFragment_ extends JokejiNewestFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered during onCreate and is notified on every onViewCreated, so
     * onViewChanged and init run again each time the view is recreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls
     * onLoadFinish.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before init_, because registerOnViewChangedListener adds to whichever
        // notifier is current; restoring it afterwards puts back the notifier that was current
        // before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View findViewById(int id) {
        // Until onCreateView has stored a view, which includes all of onCreate, lookups give null
        // instead of throwing.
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
        // Runs after the superclass hook, so the view is complete when the list is looked up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static JokejiNewestFragment_.FragmentBuilder_ builder() {
        return new JokejiNewestFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A layout without android.R.id.list leaves lmListView null and sets no click listener,
        // but init still runs.
        lmListView = ((LoadMoreListView) hasViews.findViewById(android.R.id.list));
        if (lmListView != null) {
            lmListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped position and id are not passed on, because itemClick takes no
                    // arguments.
                    JokejiNewestFragment_.this.itemClick();
                }
            });
        }
        init();
    }

    @Override
    public void onLoadFinish(final JokejiNewestList response) {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                JokejiNewestFragment_.super.onLoadFinish(response);
            }
        });
    }

    @Override
    public void loadContent(final boolean forceUpdate, final int page) {
        // The superclass load goes to BackgroundExecutor's current executor, so this method
        // returns at once; tests swap that executor to hold or release loads.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    JokejiNewestFragment_.super.loadContent(forceUpdate, page);
                } catch (Throwable e) {
                    // A failure goes to the default uncaught exception handler with the worker
                    // thread, instead of being rethrown inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<JokejiNewestFragment_.FragmentBuilder_, JokejiNewestFragment> {

        @Override
        public JokejiNewestFragment build() {
            JokejiNewestFragment_ fragment_ = new JokejiNewestFragment_();
            // args holds whatever arguments were put on the builder before build.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
