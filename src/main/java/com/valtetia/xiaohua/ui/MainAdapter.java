package com.valtetia.xiaohua.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtetia.xiaohua.storage.Source;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List adapter over Source entries, filled wholesale by MainActivity. Each row is a MainItemView,
 * created once and reused through convertView, then bound with init() for its position.
 */
public class MainAdapter extends BaseAdapter
{
    public List<Source> mData = new ArrayList<Source>();

    @Inject MainActivity mActivity;

    @Inject public MainAdapter(Context context)
    {
    }

    @Override public int getCount()
    {
        return mData.size();
    }

    @Override public Source getItem(int position)
    {
        return mData.get(position);
    }

    @Override public long getItemId(int position)
    {
        // The position doubles as the row id, so ids do not stay fixed if mData is replaced or
        // reordered.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            // Only new rows are built and given the activity; reused rows keep theirs and are just
            // rebound below.
            convertView = MainItemView_.build(mActivity);
            ((MainItemView) convertView).mActivity = mActivity;
        }

        ((MainItemView) convertView).init(getItem(position));
        return convertView;
    }
}
