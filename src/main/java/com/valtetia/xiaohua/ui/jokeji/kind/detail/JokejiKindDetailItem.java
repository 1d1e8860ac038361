/*
 * Row view for one joke in a kind list. The title is always visible, while the content and the
 * bottom action bar open and close when the title is tapped. The bottom bar also offers copy and
 * share actions. init binds a JokejiKindDetail and applies its expanded flag. The flag lives on
 * the data object, so a recycled row shows the same state when it is bound again. The copy and
 * share handlers go through mDetailActivity, which must be assigned before they run.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetail;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.textjoke_kind_detail_listview_item)
public class JokejiKindDetailItem extends LinearLayout {

	@ViewById
	TextView tvTitleName;

	@ViewById
	TextView tvContent;
	@ViewById
	LinearLayout llFavor;
	@ViewById
	ImageView ivArrow;
	@ViewById
	LinearLayout llShare;
	private JokejiKindDetail mDetail;
	/**
	 * Dereferenced by llCopy, showToast and llShare, so it must be non-null before any of those
	 * clicks.
	 */
	public JokejiKindDetailActivity mDetailActivity;

	public JokejiKindDetailItem(Context context) {
		super(context);
	}

	public JokejiKindDetailItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void init(JokejiKindDetail detail) {
		mDetail = detail;
		tvTitleName.setText(mDetail.title);
		// Html.fromHtml turns the markup into styled text; toString drops the styling and trim
		// removes leading and trailing whitespace.
		tvContent.setText(Html.fromHtml(mDetail.content).toString().trim());
		updateBottomViews();
	}

	@Click
	void llTitleItem() {
		// The toggle is written to the data item rather than the view, so it survives scrolling
		// and rebinding.
		mDetail.isExpandContent = !mDetail.isExpandContent;
		updateBottomViews();
		
	}

	void updateBottomViews() {
		// The content and the llBottom bar share one visibility. GONE also removes the space they
		// take up.
		int visibility = mDetail.isExpandContent ? View.VISIBLE : View.GONE;
		tvContent.setVisibility(visibility);
		findViewById(R.id.llBottom).setVisibility(visibility);
		ivArrow.setImageResource(mDetail.isExpandContent ? R.drawable.textjoke_arrow_up
				: R.drawable.textjoke_arrow_down);
	}

	@Click
	void llCopy() {
		// android.content.ClipboardManager and ClipData exist from API 11 (Honeycomb). Older
		// devices use the text-only android.text.ClipboardManager, which takes no label.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) mDetailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
			// The joke title becomes the clip label; the clip text is the same trimmed plain
			// content shown in the row.
			ClipData clip = ClipData.newPlainText(mDetail.title, Html.fromHtml(mDetail.content).toString()
					.trim());
			clipboard.setPrimaryClip(clip);
		} else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mDetailActivity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(Html.fromHtml(mDetail.content).toString().trim());
		}
		showToast(mDetailActivity.getString(R.string.textjoke_copy_tip));
	}

	void showToast(String text) {
		Toast.makeText(mDetailActivity, text, Toast.LENGTH_SHORT).show();
	}

	@Click
	void llShare() {
		// The shared text is the title and the content, each converted from HTML, joined by a
		// newline.
		mDetailActivity.mController.setShareContent(Html.fromHtml(mDetail.title).toString()
				+ "\n" + Html.fromHtml(mDetail.content).toString());
		mDetailActivity.mController.setShareMedia(null);
		mDetailActivity.mController.openShare(mDetailActivity, false);
	}

}
