/*
 * Jokeji screen: a two-tab pager of the newest and kind fragments with a tab strip, plus a custom
 * action bar view, analytics calls in onResume and onPause, and a confirmation before exit on
 * back. onCreate builds a child object graph from the application's graph plus
 * JokejiActivityModule and injects the two fragments. After that, the @AfterViews init sets up the
 * pager adapter, which hands those injected instances out by position. The share service created
 * in onCreate is used by back handling and by onActivityResult to complete SSO login callbacks.
 */
package com.valtetia.xiaohua.ui.jokeji;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.Menu;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.XhApplication;
import com.valtetia.xiaohua.base.UMServiceFactoryEx;
import com.valtetia.xiaohua.ui.ActionBarCustomView;
import com.valtetia.xiaohua.ui.ActionBarCustomView_;
import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;

import dagger.ObjectGraph;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.App;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.textjoke_activity)
public class JokejiActivity extends ActionBarActivity {
	/**
	 * getItem maps only these two positions to fragments, while the page count comes separately
	 * from the tab text array.
	 */
	private static final int NEWEST = 0;
	private static final int KIND = 1;
	/**
	 * Tab titles loaded in onCreate. Its length is the pager's page count.
	 */
	private String[] mTabsText;
	private ObjectGraph mObjectGraph;

	public UMSocialService mController = null;
	// --------------ViewId------------------------
	@ViewById PagerSlidingTabStrip tabs;
	@ViewById ViewPager vpPager;
	@App XhApplication mXhApplication;
	ActionBarCustomView mActionBarCustomView;
	
	@Inject JokejiNewestFragment mTextJokeNewestFragment;
	@Inject JokejiKindFragment mTextJokeKindFragment;
	// ----------------Activity Event------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		UmengUpdateAgent.update(this);
		mTabsText = getResources().getStringArray(R.array.xh_textjoke_tabs_text);
		
		// Injects the fragment fields before init builds the pager adapter that reads them.
		initObjectGraph();

		mController = UMServiceFactoryEx.getUMSocialService(this);
		// The custom view is built here but is attached to the action bar only in
		// onCreateOptionsMenu.
		mActionBarCustomView = ActionBarCustomView_.build(this);
	}
	
	public ObjectGraph getObjectGraph(){
		return mObjectGraph;
	}
	
	void initObjectGraph() {
		// plus creates a child graph: bindings from the application graph stay visible, and
		// JokejiActivityModule adds this activity and its two fragments.
		mObjectGraph = mXhApplication.getObjectGraph()
				.plus(new JokejiActivityModule(this));
		mObjectGraph.inject(this);
	}
	
	// --------------------------UI Event------------------------------------------------------
	@AfterViews void init(){
		// The adapter reads mTabsText and the injected fragments, both set in onCreate.
		initPagerAdapter();
		setPagerChangeListener();
	}
	@Override
    protected void onResume() {
    	super.onResume();
    	MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
    }
	@Override
	public void onBackPressed() {
		// A back press first closes an open share board. Only when no board is open does it ask
		// before finishing.
		if (mController.isOpenShareBoard()) {
			mController.dismissShareBoard();
		} else {
			showExitAlertDialog();
		}
	}
	void showExitAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("爱看笑话");
		builder.setMessage("确定退出程序？");
		// With a null listener, cancel just dismisses the dialog.
		builder.setNegativeButton("取消", null);
		builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				JokejiActivity.this.finish();
			}
		});
		builder.show();
	}
	void initPagerAdapter() {
		MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
		vpPager.setAdapter(adapter);
		tabs.setViewPager(vpPager);

		// The pager opens on the newest tab.
		vpPager.setCurrentItem(NEWEST);
	}
	void setPagerChangeListener() {
		// The listener is set on the tab strip rather than the pager, because the strip attaches
		// itself to the pager in setViewPager and passes events on. All three callbacks are empty.
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	// ----------------------Menu Event-----------------------------------------------------
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Each time the options menu is created, the view built in onCreate is shown right-aligned
		// in the support action bar.
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		getSupportActionBar().setCustomView(mActionBarCustomView, 
				new ActionBar.LayoutParams(Gravity.RIGHT));
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		/**使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		// Results reach an SSO handler only when the share config has one for this request code.
		// Otherwise nothing beyond the superclass handling happens.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
 
		@Override
		public CharSequence getPageTitle(int position) {
			// Titles come straight from the string array, so the position must be below its
			// length.
			return mTabsText[position];
		}
		
		@Override
		public int getCount() {
			return mTabsText.length;
		}
		
		@Override
		public Fragment getItem(int position) {
			// Returns an injected singleton rather than building a new fragment, so the pager and
			// the activity share the same objects. Any position other than NEWEST or KIND yields
			// null.
			Fragment fragment = null;
			if(position == NEWEST){
				fragment = mTextJokeNewestFragment;
			}else if(position == KIND){
				fragment = mTextJokeKindFragment;
			}
			return fragment;
		}
	}
}
