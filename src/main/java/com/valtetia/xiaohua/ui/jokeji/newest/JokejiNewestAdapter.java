/*
 * BaseAdapter that shows the injected storage's data list as JokejiNewestlItem rows. Counts and
 * items are read straight from mListStorage.data, so changes to that list appear once the fragment
 * calls notifyDataSetChanged.
 */
package com.valtetia.xiaohua.ui.jokeji.newest;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtetia.xiaohua.storage.jokeji.JokejiNewest;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import javax.inject.Inject;

public class JokejiNewestAdapter extends BaseAdapter {

	@Inject
	JokejiNewestListStorage mListStorage;
	@Inject
	JokejiActivity mTextJokeActivity;

	@Override
	public int getCount() {
		return mListStorage.data.size();
	}

	@Override
	public JokejiNewest getItem(int position) {
		return mListStorage.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id refers to a row slot, not to a joke.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is built only when there is none to recycle. The activity is set only then,
		// because a recycled row already holds it.
		if (convertView == null) {
			convertView = JokejiNewestlItem_.build(mTextJokeActivity);
			((JokejiNewestlItem) convertView).mTextJokeActivity = mTextJokeActivity;
		}
		((JokejiNewestlItem) convertView).init(getItem(position));
		return convertView;
	}

}
