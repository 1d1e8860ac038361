/*
 * Dagger 1 module for the detail screen that binds JokejiKindDetailActivity to the one instance
 * passed to its constructor. complete = false lets it depend on bindings from the graph it is
 * added to.
 */
package com.valtetia.xiaohua.ui.jokeji.kind.detail;

import dagger.Module;
import dagger.Provides;

@Module(
	complete = false,
	injects = {
			JokejiKindDetailActivity_.class,
			JokejiKindDetailFragment_.class
	}
)
public class JokejiKindDetailActivityModule {
	private JokejiKindDetailActivity mTextJokeKindDetailActivity;

	public JokejiKindDetailActivityModule(JokejiKindDetailActivity textJokeKindDetailActivity) {
		mTextJokeKindDetailActivity = textJokeKindDetailActivity;
	}

	@Provides
	JokejiKindDetailActivity provideTextJokeKindDetailActivity() {
		return mTextJokeKindDetailActivity;
	}
}
