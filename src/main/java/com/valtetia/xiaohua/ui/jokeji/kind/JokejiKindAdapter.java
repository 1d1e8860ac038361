/*
 * Backs a list view with the kind entries held in the injected JokejiKindListStorage. It reads the
 * storage's data list on every call, so a replaced list shows after notifyDataSetChanged, and it
 * binds each row to a JokejiKindItem that carries the activity for click handling.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtetia.xiaohua.storage.jokeji.JokejiKind;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindListStorage;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import javax.inject.Inject;

public class JokejiKindAdapter extends BaseAdapter {

	@Inject
	JokejiKindListStorage mListStorage;
	@Inject
	JokejiActivity mTextJokeActivity;
	
	@Override
	public int getCount() {
		return mListStorage.data.size();
	}

	@Override
	public JokejiKind getItem(int position) {
		return mListStorage.data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JokejiKindItem itemView;
		if (convertView == null) {
			// A new row is built only when no view is recycled, and the activity reference is set
			// once here. A recycled row keeps the reference it got when it was created.
			itemView = JokejiKindItem_.build(mTextJokeActivity);
			itemView.mTextJokeActivity = mTextJokeActivity;
		} else {
			itemView = (JokejiKindItem) convertView;
		}
		itemView.init(getItem(position));
		return itemView;
	}
}
