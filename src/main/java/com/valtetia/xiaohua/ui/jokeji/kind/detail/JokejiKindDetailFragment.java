/*
 * Fragment that shows the jokes of one kind as a paged list that loads more as the user scrolls.
 * onCreate fills the injected fields from the host activity's object graph, so they are ready
 * before the AndroidAnnotations init runs after the views are bound. init attaches the adapter and
 * this load-more listener, clears the storage and either starts the first load or shows the error
 * view when there is no network. loadContent fetches a page on a background thread and hands the
 * response to onLoadFinish on the UI thread. onLoadFinish appends the rows and moves the page
 * forward. Reload clears the storage and forces a refresh, while load-more asks for the current
 * page.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.requests.jokeji.JokejiKindDetailHttpRequest;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailList;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;
import com.valtetia.xiaohua.ui.base.BaseExFragment;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment
public class JokejiKindDetailFragment extends BaseExFragment implements LoadMoreListView.OnLoadMoreListener {

	@Inject
	JokejiKindDetailHttpRequest mHttpRequest;
	@Inject
	JokejiKindDetailListStorage mListStorage;
	JokejiKindDetailActivity mDetailActivity;
	@Inject
	JokejiKindDetailAdapter mAdapter;

	@FragmentArg
	String argKindName;
	@FragmentArg
	String argKindCid;

	@ViewById(android.R.id.list)
	LoadMoreListView lmListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws ClassCastException if the fragment is hosted by any activity other than
		// JokejiKindDetailActivity.
		mDetailActivity = (JokejiKindDetailActivity) getActivity();
		// Injection has to happen here, before init, because init uses mAdapter, mListStorage and
		// mHttpRequest straight away.
		mDetailActivity.getObjectGraph().inject(this);
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.textjoke_kind_detail_fragment, null);
	}

	@AfterViews
	void init() {
		lmListView.setAdapter(mAdapter);
		lmListView.setOnLoadMoreListener(this);

		// The storage is cleared before the page number is read, so the first request uses
		// whatever page clear() leaves.
		mListStorage.clear();
		if (mHttpRequest.isAvailableNetwork(mDetailActivity)) {
			showProgress(false);
			// false means this is not a refresh; the request receives it as isRefresh.
			loadContent(false, mListStorage.page);
		} else {
			showError(false);
		}
	}

	@Background
	void loadContent(boolean isRefresh, int page) {
		JokejiKindDetailList response = mHttpRequest
				.getTextJokeKindDetailList(isRefresh, argKindCid, page);
		onLoadFinish(response);
	}

	@UiThread
	void onLoadFinish(JokejiKindDetailList response) {
		// The list and page change here, on the UI thread, right before the adapter is told. An
		// empty or null response leaves page unchanged, so the next load-more asks for the same
		// page again; a screen left meanwhile adds nothing to the storage that the next one shares.
		if (isAdded() && response != null && response.data.size() > 0) {
			mListStorage.page += 1;
			mListStorage.data.addAll(response.data);
		}
		// Called whether or not rows arrived, so the list's loading footer always ends.
		lmListView.onLoadMoreComplete();
		mAdapter.notifyDataSetChanged();
		// The content view is shown even after a failed or empty load, leaving the list as it was.
		showContent(false);
	}

	@Override
	public void onReloadClicked() {
		mListStorage.clear();
		if (mHttpRequest.isAvailableNetwork(mDetailActivity)) {
			showProgress(false);
			// true is passed as isRefresh, unlike the initial load and load-more.
			loadContent(true, mListStorage.page);
		} else {
			showError(false);
		}
	}

	@Override
	public void onLoadMore() {
		// Uses the stored page, which only moves forward after a non-empty result.
		loadContent(false, mListStorage.page);
	}
}
