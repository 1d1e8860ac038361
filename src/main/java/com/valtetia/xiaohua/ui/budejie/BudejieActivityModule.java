/*
 * Dagger module tied to one BudejieActivity: it hands out the activity passed to its constructor
 * and builds one newest and one hot fragment per graph. With complete=false these bindings may
 * depend on types supplied by a parent graph.
 */
package com.valtetia.xiaohua.ui.budejie;

import com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment;
import com.valtetia.xiaohua.ui.budejie.hot.BudejieHotFragment_;
import com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment;
import com.valtetia.xiaohua.ui.budejie.newest.BudejieNewestFragment_;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects={BudejieActivity_.class, BudejieNewestFragment_.class, BudejieHotFragment_.class}, complete=false, library=true)
public class BudejieActivityModule {
	// This is the value returned by provideBudejieActivity, so every injection of BudejieActivity
	// from this graph gets this one instance.
	public BudejieActivity mActivity;
	
	public BudejieActivityModule(BudejieActivity activity){
		this.mActivity = activity;
	}
	
	@Provides
	public BudejieActivity provideBudejieActivity(){
		return mActivity;
	}
	
	@Provides @Singleton 
	public BudejieNewestFragment provideBudejieNewestFragment(){
		// Because of @Singleton the graph calls this only once, so every injection point gets the
		// same fragment.
		return BudejieNewestFragment_.builder().build();
	}
	
	@Provides @Singleton 
	public BudejieHotFragment provideBudejieHotFragment(){
		return BudejieHotFragment_.builder().build();
	}
}
