/*
 * Dagger module tied to one JokejiActivity: it returns the activity passed to its constructor and
 * builds one newest and one kind fragment per graph. With complete=false its bindings may rely on
 * types from the parent graph the activity extends.
 */
package com.valtetia.xiaohua.ui.jokeji;

import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment;
import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment_;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment_;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = { JokejiActivity_.class, JokejiNewestFragment_.class, JokejiKindFragment_.class}, complete = false, library = true)
public class JokejiActivityModule {
	// This is the value returned by provideTextJokeActivity, so every injection of JokejiActivity
	// from this graph gets this one instance.
	public JokejiActivity mTextJokeActivity;

	public JokejiActivityModule(JokejiActivity act) {
		this.mTextJokeActivity = act;
	}

	@Provides
	public JokejiActivity provideTextJokeActivity() {
		return mTextJokeActivity;
	}
	
	@Provides
	@Singleton
	public JokejiNewestFragment provideTextJokeNewestFragment(){
		// With @Singleton the graph calls this once, so JokejiActivity's field and any later
		// injection share one fragment.
		return JokejiNewestFragment_.builder().build();
	}
	
	@Provides
	@Singleton
	public JokejiKindFragment provideTextJokeKindFragment(){
		return JokejiKindFragment_.builder().build();
	}
}
