/*
 * Row view for one of the newest jokes. It shows the title, the date as a relative phrase and the
 * plain-text content, and it has copy and share actions. init binds a JokejiNewest. It parses the
 * date as year-month-day and formats it relative to now, falling back to the raw string when
 * parsing fails. The content is always shown here, with no expand toggle. The copy and share
 * handlers use mTextJokeActivity, which must be set before any click reaches them.
 */
package com.valtetia.xiaohua.ui.jokeji.newest;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewest;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.ocpsoft.prettytime.PrettyTime;

@EViewGroup(R.layout.textjoke_newest_listview_item)
public class JokejiNewestlItem extends LinearLayout {
	@ViewById
	TextView tvTitleName;
	@ViewById
	TextView tvContent;
	@ViewById
	TextView tvDate;
	@ViewById
	LinearLayout llFavor;
	@ViewById
	ImageView ivArrow;
	@ViewById
	LinearLayout llShare;
	private JokejiNewest mNewest;
	/**
	 * Dereferenced by the copy, toast and share handlers, so it must be assigned before those
	 * clicks.
	 */
	public JokejiActivity mTextJokeActivity;
	/**
	 * One formatter per row, reused on every rebind; Locale.CHINA sets the language of the
	 * relative phrases.
	 */
	private PrettyTime mPrettyTime = new PrettyTime(Locale.CHINA);

	public JokejiNewestlItem(Context context) {
		super(context);
	}

	public JokejiNewestlItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void init(JokejiNewest newest) {
		mNewest = newest;
		tvTitleName.setText(mNewest.title);
		// SimpleDateFormat.parse(String) reads from the start and ignores any trailing text, so a
		// time after the date is dropped. The date is read in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The parsed value is midnight of that day, so the phrase measures the time from then
			// to now.
			tvDate.setText(mPrettyTime.format(sdf.parse(mNewest.date)));
		} catch (ParseException e) {
			e.printStackTrace();
			// A recycled row would otherwise keep the previous joke's date.
			tvDate.setText(mNewest.date);
		}
		updateBottomViews();
	}

	@Click
	void llCopy() {
		// API 11 (Honeycomb) and later take a labelled ClipData. Older releases only have the
		// text-only android.text.ClipboardManager.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) mTextJokeActivity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText(mNewest.title, Html
					.fromHtml(mNewest.content).toString().trim());
			clipboard.setPrimaryClip(clip);
		} else {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) mTextJokeActivity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(Html.fromHtml(mNewest.content).toString().trim());
		}
		showToast(mTextJokeActivity.getString(R.string.textjoke_copy_tip));
	}

	void showToast(String text) {
		Toast.makeText(mTextJokeActivity, text, Toast.LENGTH_SHORT).show();
	}

	@Click
	void llShare() {
		// The shared text is the title and the content, each taken out of HTML and joined by a
		// newline.
		mTextJokeActivity.mController.setShareContent(Html.fromHtml(
				mNewest.title).toString()
				+ "\n" + Html.fromHtml(mNewest.content).toString());
		mTextJokeActivity.mController.setShareMedia(null);
		mTextJokeActivity.mController.openShare(mTextJokeActivity, false);
	}

	void updateBottomViews() {
		// Markup is removed and surrounding whitespace trimmed before display.
		tvContent.setText(Html.fromHtml(mNewest.content).toString().trim());
	}

}
