/*
 * Shows one Source's icon, name and URL as a list row and, when the content area is tapped,
 * records that source in preferences and opens either the Jokeji screen or a web screen, then
 * finishes the hosting MainActivity. The views are bound by the subclass before init(Source) can
 * fill them. mActivity must be set before any tap, because the click handler starts the next
 * screen from it and then finishes it.
 */
package com.valtetia.xiaohua.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.base.Constant;
import com.valtetia.xiaohua.pref.OtherPref_;
import com.valtetia.xiaohua.storage.Source;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity_;
import com.valtetia.xiaohua.ui.web.WebActivity_;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EViewGroup(R.layout.xh_main_listview_item)
public class MainItemView extends LinearLayout {

	// ----------------------ViewId----------------------------------
	@ViewById ImageView ivPic;
	@ViewById TextView tvName;
	@ViewById LinearLayout llContent;
	@ViewById TextView tvUrl;

	public MainActivity mActivity;
	@Pref OtherPref_ mOtherPref;
	Source mSource;

	public MainItemView( Context context) {
		super(context);
	}

	public MainItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Keeps the source for the click handler. Until this runs mSource is null, so a tap throws
	 * inside llContent's try block and the exception is only printed.
	 */
	void init(Source s){
		mSource = s;
		ivPic.setImageResource(s.icon);
		tvName.setText(s.name);
		tvUrl.setText(s.url);
	}

	// -----------------------UI Event-------------------------------------------------------
	@Click void llContent(){
		try {
			switch (mSource.type) {
			case Constant.TYPE_JOKEJI:
				// Only the type is written for this case, so the stored name and URL keep whatever
				// an earlier web choice left there.
				mOtherPref.sourceType().put(Constant.TYPE_JOKEJI);
				JokejiActivity_.intent(mActivity).start();
				
				// Finishing the host after starting the next screen takes MainActivity off the
				// back stack.
				mActivity.finish();
				break;

			default:
				// All three values are written to preferences before the web screen starts with
				// the same name and URL passed as extras.
				mOtherPref.sourceType().put(mSource.type);
				mOtherPref.sourceName().put(mSource.name);
				mOtherPref.sourceUrl().put(mSource.url);
				WebActivity_.intent(mActivity)
					.extraTitle(mSource.name)
					.extraUrl(mSource.url)
					.start();
				
				mActivity.finish();
				break;
			}
			
		} catch (Exception e) {
			// Any failure, including a null mSource or mActivity, is printed and the tap does
			// nothing further.
			e.printStackTrace();
		}
	}
}
