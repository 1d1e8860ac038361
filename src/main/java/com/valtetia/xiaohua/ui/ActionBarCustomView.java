/*
 * Custom action bar view that AndroidAnnotations builds from its layout. Tapping llDropDown
 * inflates a small menu with two entries: one opens a feedback screen, and the other reopens
 * MainActivity and closes the current activity. The menu is shown in a PopupWindow anchored below
 * the tapped view. mPopupWindow is shared by the click handlers, showDropDown and the dismiss
 * listener, and it is non-null only while a popup is showing, so at most one popup exists at a
 * time.
 */
package com.valtetia.xiaohua.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.fb.FeedbackAgent;
import com.valtetia.xiaohua.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.actionbar_custom_view)
public class ActionBarCustomView extends LinearLayout
{

    Activity mActivity;
    PopupWindow mPopupWindow;

    @ViewById LinearLayout llDropDown;

    public ActionBarCustomView(Context context)
    {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
    }

    @Click void llDropDown()
    {
        // A fresh menu view is inflated on every tap, but showDropDown drops it while a popup is
        // already open.
        View dropDownView = mActivity.getLayoutInflater().inflate(R.layout.actionbar_dropdown_list, null);
        LinearLayout llFeedback = (LinearLayout) dropDownView.findViewById(R.id.llFeedback);

        LinearLayout llSource = (LinearLayout) dropDownView.findViewById(R.id.llSource);

        llFeedback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Dismissing also runs the dismiss listener, which clears the field as well; the
                // null check covers a popup that is already gone.
                if (mPopupWindow != null)
                {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                FeedbackAgent agent = new FeedbackAgent(mActivity);
                agent.startFeedbackActivity();
            }
        });
        llSource.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mPopupWindow != null)
                {
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                }

                // Finishing the current activity means Back from the source list does not return
                // here.
                MainActivity_.intent(mActivity).start();
                mActivity.finish();
            }
        });

        showDropDown(dropDownView);
    }

    @UiThread public void hideDropDownMenu()
    {
        llDropDown.setVisibility(View.GONE);
    }

    void showDropDown(View view)
    {
        // While a popup is showing, a further tap does nothing.
        if (mPopupWindow == null)
        {
            mPopupWindow = new PopupWindow(mActivity);
            mPopupWindow.setContentView(view);
            mPopupWindow.setWidth((int) getResources().getDimension(R.dimen.download_dropdown_list_width));
            mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);

            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_dropdown_list_bg));
            // Together with the background drawable, these flags let a touch outside the popup
            // close it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override public void onDismiss()
                {
                    // Clearing the reference lets the next tap build a new popup.
                    mPopupWindow = null;
                }
            });
            mPopupWindow.showAsDropDown(llDropDown);
        }
    }
}
