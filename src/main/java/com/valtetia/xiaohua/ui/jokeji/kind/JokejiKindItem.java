/*
 * One row of the kind list. init stores the kind and shows its name, and a click on the llContent
 * view starts JokejiKindDetailActivity with the kind's name and cid as extras. Whoever creates the
 * row must set mTextJokeActivity before a click, since the intent is built from it;
 * JokejiKindAdapter does this.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.storage.jokeji.JokejiKind;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.textjoke_kind_listview_item)
public class JokejiKindItem extends LinearLayout {

    private JokejiKind mJokeKind;
    public JokejiActivity mTextJokeActivity;

    @ViewById
    TextView tvTitleName;

    public JokejiKindItem(Context context) {
        super(context);
    }

    public JokejiKindItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void init(JokejiKind jokeKind) {
        // The kind is kept so the click handler sends the one bound most recently. A recycled row
        // re-runs init and so opens its new kind.
        mJokeKind = jokeKind;
        tvTitleName.setText(jokeKind.name);
    }

    @Click
    void llContent(){
        JokejiKindDetailActivity_
                .intent(mTextJokeActivity)
                .extraKindName(mJokeKind.name)
                .extraKindCid(mJokeKind.cid)
                .start();
    }
}
