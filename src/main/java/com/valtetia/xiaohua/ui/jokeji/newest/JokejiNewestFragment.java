/*
 * Fragment that lists the newest jokes and loads more pages as the user scrolls. Unlike the kind
 * detail fragment, it fills its injected fields in the AndroidAnnotations init that runs after the
 * views are bound. Before that, mHttpRequest, mListStorage and mAdapter are null. init then
 * attaches the adapter, clears the storage and either starts the first load or shows the error
 * view when offline. loadContent fetches on a background thread and hands the response to
 * onLoadFinish on the UI thread, which appends rows and advances the page. Reload clears and
 * forces an update, while load-more requests the current page.
 */
package com.valtetia.xiaohua.ui.jokeji.newest;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.requests.jokeji.JokejiNewestHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestList;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;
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
public class JokejiNewestFragment extends BaseExFragment implements
		LoadMoreListView.OnLoadMoreListener {

	@Inject
	JokejiNewestHttpRequest mHttpRequest;
	@Inject
	JokejiNewestListStorage mListStorage;
	/**
	 * Set in init from getActivity; reload and load-more rely on it.
	 */
	JokejiActivity mTextJokeActivity;
	@Inject
	JokejiNewestAdapter mAdapter;

	@ViewById(android.R.id.list)
	LoadMoreListView lmListView;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.textjoke_newest_fragment, null);
	}

	/**
	 * An item tap only writes a verbose log line.
	 */
	@ItemClick(android.R.id.list)
	public void itemClick(){
		Log.v("test", "itemClick");
	}

	@AfterViews
	void init() {
		
		// Throws ClassCastException unless the host activity is JokejiActivity.
		mTextJokeActivity = (JokejiActivity) getActivity();
		// Must come before the lines below, which use the injected fields.
		mTextJokeActivity.getObjectGraph().inject(this);
		
		lmListView.setAdapter(mAdapter);
		lmListView.setOnLoadMoreListener(this);

		// Cleared before the page is read, so the first request uses the page clear() leaves.
		mListStorage.clear();
		if (mHttpRequest.isAvailableNetwork(mTextJokeActivity)) {
			showProgress(false);
			// false means no forced update.
			loadContent(false, mListStorage.page);
		} else {
			showError(false);
		}
		

	}

	/**
	 * Runs on a background thread; the list is changed and the adapter notified later, together,
	 * on the UI thread.
	 */
	@Background
	void loadContent(boolean forceUpdate, int page) {
		JokejiNewestList response = mHttpRequest.getTextJokeNewestList(
				forceUpdate, page);
		onLoadFinish(response);
	}

	@UiThread
	void onLoadFinish(JokejiNewestList response) {
		// On a null or empty response page is not advanced, so load-more retries the same page. A
		// screen left meanwhile adds nothing to the storage that the next one shares.
		if (isAdded() && response != null && response.data.size() > 0) {
			mListStorage.page += 1;
			mListStorage.data.addAll(response.data);
		}
		lmListView.onLoadMoreComplete();
		mAdapter.notifyDataSetChanged();
		showContent(false);
	}

	@Override
	public void onReloadClicked() {
		mListStorage.clear();
		if (mHttpRequest.isAvailableNetwork(mTextJokeActivity)) {
			showProgress(false);
			// true is passed as forceUpdate, so a reload asks the request for fresh data.
			loadContent(true, mListStorage.page);
		} else {
			showError(false);
		}

	}

	@Override
	public void onLoadMore() {
		// The stored page only advances after a non-empty result.
		loadContent(false, mListStorage.page);
	}

}
