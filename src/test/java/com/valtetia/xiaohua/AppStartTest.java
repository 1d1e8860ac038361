/*
 * Checks the application object and its dependency graph, then LaunchActivity_'s choice of first
 * screen from the saved source preferences. The graph test injects fragments through child graphs
 * made with plus and compares the injected fields by identity, reading them with SiteRule.field.
 * Each launch test writes the three source preferences, builds LaunchActivity_ through its whole
 * start-up and inspects the intent it started. launchWith requires the launcher to have finished
 * itself.
 */
package com.valtetia.xiaohua;

import static com.valtetia.xiaohua.SiteRule.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetia.xiaohua.configs.ReleaseUrls;
import com.valtetia.xiaohua.pref.OtherPref_;
import com.valtetia.xiaohua.ui.LaunchActivity_;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivityModule;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity_;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivityModule;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment_;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment_;
import com.valtetia.xiaohua.ui.web.WebActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

/**
 * The application's graph, then LaunchActivity's routing by the saved source type.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationBuildsOneGraphOfSingletons() throws Exception {
        XhApplication app = (XhApplication) RuntimeEnvironment.getApplication();
        // The runtime application is the XhApplication_ subclass, and getInstance hands back that
        // same object.
        assertTrue(app instanceof XhApplication_);
        assertSame(app, XhApplication_.getInstance());
        // Image loading is already configured once the application exists, before any screen
        // opens.
        assertTrue(ImageLoader.getInstance().isInited());

        // Screens' graphs on the application's graph share its singletons.
        ObjectGraph graph = app.getObjectGraph();
        JokejiNewestFragment one = new JokejiNewestFragment_();
        // Each plus builds a separate child graph, and a module built with a null argument is
        // enough to inject these fragments.
        graph.plus(new JokejiActivityModule(null)).inject(one);
        JokejiNewestFragment two = new JokejiNewestFragment_();
        graph.plus(new JokejiActivityModule(null)).inject(two);
        JokejiKindDetailFragment detail = new JokejiKindDetailFragment_();
        graph.plus(new JokejiKindDetailActivityModule(null)).inject(detail);
        // The same storage object across two child graphs shows it is a singleton of the
        // application graph, while each fragment gets its own adapter.
        assertSame(field(one, "mListStorage"), field(two, "mListStorage"));
        assertNotSame(field(one, "mAdapter"), field(two, "mAdapter"));
        Object request = field(one, "mHttpRequest");
        // The requests use the release base urls. The newest-list and kind-detail requests share
        // one AQuery object even though they come from different screen modules.
        assertTrue(field(request, "mBaseUrls") instanceof ReleaseUrls);
        assertSame(field(request, "mAQuery"), field(field(detail, "mHttpRequest"), "mAQuery"));
    }

    private Intent launchWith(int type, String name, String url) {
        OtherPref_ pref = new OtherPref_(RuntimeEnvironment.getApplication());
        // apply updates the in-memory preferences at once, so LaunchActivity_ sees the values
        // without waiting for the disk write.
        pref.edit().sourceType().put(type).sourceName().put(name).sourceUrl().put(url).apply();
        // setup drives create, start and resume, and the launcher has already chosen and finished
        // by then, so no looper idling is needed.
        LaunchActivity_ launch = Robolectric.buildActivity(LaunchActivity_.class).setup().get();
        assertTrue(launch.isFinishing());
        return shadowOf(launch).getNextStartedActivity();
    }

    @Test
    public void launchWithNothingSavedOpensTheDefaultSourceOnTheWeb() {
        // A type of -1 with an empty name and url falls back to the default web source and its
        // fixed title and url.
        Intent next = launchWith(-1, "", "");
        assertEquals(WebActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("56笑话", next.getStringExtra("extraTitle"));
        assertEquals("http://m.sso56.com", next.getStringExtra("extraUrl"));
    }

    @Test
    public void launchWithJokejiOpensItsNativeScreen() {
        Intent next = launchWith(1, "", "");
        assertEquals(JokejiActivity_.class.getName(), next.getComponent().getClassName());
        // The native screen gets no url extra.
        assertFalse(next.hasExtra("extraUrl"));
    }

    @Test
    public void launchWithAWebSourceOpensTheSavedNameAndUrl() {
        // Two web types with made-up names and urls show that the saved values are passed through,
        // not a fixed site per type.
        for (int type : new int[] {10, 5}) {
            Intent next = launchWith(type, "name" + type, "http://site" + type);
            assertEquals(WebActivity_.class.getName(), next.getComponent().getClassName());
            assertEquals("name" + type, next.getStringExtra("extraTitle"));
            assertEquals("http://site" + type, next.getStringExtra("extraUrl"));
        }
    }
}
