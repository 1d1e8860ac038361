/*
 * Backs the detail list with entries from the injected JokejiKindDetailListStorage, reading its
 * data list on each call. Each row is bound to a JokejiKindDetailItem built from the detail
 * activity.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetail;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetailListStorage;

import javax.inject.Inject;

public class JokejiKindDetailAdapter extends BaseAdapter {

    @Inject JokejiKindDetailListStorage mListStorage;
    @Inject JokejiKindDetailActivity mDetailActivity;

    @Override
    public int getCount() {
        return mListStorage.data.size();
    }

    @Override
    public JokejiKindDetail getItem(int position) {
        return mListStorage.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JokejiKindDetailItem itemView;

        if(convertView == null){
            // Only a freshly built row gets the activity reference. A recycled view is cast to
            // JokejiKindDetailItem and keeps the reference it already has.
            itemView = JokejiKindDetailItem_.build(mDetailActivity);
            itemView.mDetailActivity = mDetailActivity;
        }else{
            itemView = (JokejiKindDetailItem)convertView;
        }

        // init runs on both new and recycled rows, so a reused view shows the entry at its current
        // position.
        itemView.init(getItem(position));
        return itemView;
    }
}
