/*
 * Shows the list of joke kinds. Once its views are bound, init injects fields from the hosting
 * JokejiActivity's object graph and attaches the adapter. If the network is available, it shows
 * progress and starts loadContent on a background thread; otherwise it shows the error state.
 * loadContent fetches the list and passes it to onLoadFinish, which replaces the storage's data,
 * refreshes the adapter and shows the content. onReloadClicked repeats the same network check and
 * load.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.requests.jokeji.JokejiKindHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindList;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.ui.base.BaseExFragment;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment
public class JokejiKindFragment extends BaseExFragment {

    @Inject
    JokejiKindHttpRequest mHttpRequest;
    @Inject
    JokejiKindListStorage mListStorage;
    @Inject
    JokejiKindAdapter mAdapter;

    JokejiActivity mTextJokeActivity;

    @ViewById(android.R.id.list)
    LoadMoreListView lmListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.textjoke_kind_fragment, null);
    }

    @AfterViews
    void init() {
        // The cast assumes the fragment is hosted by a JokejiActivity. Injection must come before
        // setAdapter, because mAdapter stays null until the graph fills it.
        mTextJokeActivity = (JokejiActivity) getActivity();
        mTextJokeActivity.getObjectGraph().inject(this);
        lmListView.setAdapter(mAdapter);

        // The network check comes first, so an offline start goes straight to the error view and
        // makes no request.
        if (mHttpRequest.isAvailableNetwork(mTextJokeActivity)) {
            showProgress(false);
            loadContent();
        } else {
            showError(false);
        }
    }

    /**
     * Runs off the UI thread, then posts the new list back through onLoadFinish.
     */
    @Background
    void loadContent() {
        JokejiKindList dataList = mHttpRequest.getTextJokeKindList(false);
        onLoadFinish(dataList);
    }

    /**
     * Replacing the storage's list wholesale, adapter notification and view switching must happen
     * on the UI thread.
     */
    @UiThread
    void onLoadFinish(JokejiKindList dataList) {
        mListStorage.data = dataList.data;
        mAdapter.notifyDataSetChanged();
        showContent(false);
    }

    @Override
    public void onReloadClicked() {
        // Same branch as in init, so a retry while still offline just shows the error view again.
        if (mHttpRequest.isAvailableNetwork(mTextJokeActivity)) {
            showProgress(false);
            loadContent();
        } else {
            showError(false);
        }
    }

    @ItemClick(android.R.id.list)
    public void itemClick() {
    }
}
