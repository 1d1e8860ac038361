/*
 * Exercises the kind-list, kind-detail and newest requests as the application graph injects them.
 * They run against a site that SiteRule serves locally from a data file and reaches through the
 * http proxy properties. setUp writes two kinds and thirteen jokes, injects three fragments and
 * keeps their mHttpRequest fields. Every request blocks, so each call goes through background. The
 * checks cover parsing, paging ten at a time newest first, the cache and its refresh flag, and the
 * empty result when the site stops.
 */
package com.valtetia.xiaohua.requests.jokeji;

import static com.valtetia.xiaohua.SiteRule.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Html;

import com.valtetia.xiaohua.SiteRule;
import com.valtetia.xiaohua.XhApplication;
import com.valtetia.xiaohua.storage.jokeji.JokejiKind;
import com.valtetia.xiaohua.storage.jokeji.JokejiKindDetail;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewest;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivityModule;
import com.valtetia.xiaohua.ui.jokeji.kind.JokejiKindFragment_;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivityModule;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment_;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment_;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The three requests, as the app's graph builds them, against the stand-in site.
 */
@RunWith(RobolectricTestRunner.class)
public class JokejiHttpRequestTest {
    /**
     * The rule starts the local site before each test and, after it, stops the site and clears the
     * proxy properties.
     */
    @Rule public SiteRule site = new SiteRule();

    private JokejiKindHttpRequest kinds;
    private JokejiKindDetailHttpRequest details;
    private JokejiNewestHttpRequest newest;

    @Before
    public void setUp() throws Exception {
        List<String> records = new ArrayList<String>();
        // Kind records are the word kind, then cid and name, separated by tabs.
        records.add("kind\t1\t冷笑话");
        records.add("kind\t2\t校园笑话");
        // kind 1: jokes 1..12, one a day; kind 2: joke 50, the newest of all
        for (int id = 1; id <= 12; id++) {
            // Joke records are the word joke, then id, cid, title, date and content. The content
            // holds a backslash followed by n, which the checks expect to become a real line
            // break. Ids 1 to 12 get dates 2014/05/11 to 2014/05/22, so id 12 is the newest joke
            // of kind 1.
            records.add("joke\t" + id + "\t1\t笑话" + id + "\t2014/05/" + (10 + id) + "\t正文" + id + "\\n第二行");
        }
        records.add("joke\t50\t2\t校园\t2014/06/01\t上课");
        site.write(records.toArray(new String[0]));

        ObjectGraph app = ((XhApplication) RuntimeEnvironment.getApplication()).getObjectGraph();
        // The kind-list and newest requests come from the jokeji module graph and kind detail from
        // its own module graph, as the screens are wired.
        ObjectGraph jokeji = app.plus(new JokejiActivityModule(null));
        kinds = (JokejiKindHttpRequest) field(inject(jokeji, new JokejiKindFragment_()), "mHttpRequest");
        newest = (JokejiNewestHttpRequest) field(inject(jokeji, new JokejiNewestFragment_()), "mHttpRequest");
        details = (JokejiKindDetailHttpRequest) field(inject(app.plus(new JokejiKindDetailActivityModule(null)),
                new JokejiKindDetailFragment_()), "mHttpRequest");
    }

    private static Object inject(ObjectGraph graph, Object fragment) {
        graph.inject(fragment);
        return fragment;
    }

    /** The requests block, so like the app they run off the main thread. */
    private static <T> T background(Callable<T> call) throws Exception {
        // get rethrows any request failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static String text(String html) {
        // Content comes back as HTML, so converting it to plain text and trimming lets it be
        // compared with the written string.
        return Html.fromHtml(html).toString().trim();
    }

    @Test
    public void kindListGivesNamesAndCids() throws Exception {
        List<JokejiKind> list = background(() -> kinds.getTextJokeKindList(false)).data;
        assertEquals(2, list.size());
        assertEquals("冷笑话", list.get(0).name);
        assertEquals("1", list.get(0).cid);
        assertEquals("校园笑话", list.get(1).name);
        assertEquals("2", list.get(1).cid);
    }

    @Test
    public void kindDetailPagesTenAtATimeNewestFirst() throws Exception {
        // Page 1 of kind 1 holds ids 12 down to 3, page 2 the remaining 2 and 1, and page 3 is
        // empty rather than an error.
        List<JokejiKindDetail> one = background(() -> details.getTextJokeKindDetailList(false, "1", 1)).data;
        assertEquals(10, one.size());
        assertEquals("12", one.get(0).id);
        assertEquals("笑话12", one.get(0).title);
        assertEquals("正文12\n第二行", text(one.get(0).content));
        List<JokejiKindDetail> two = background(() -> details.getTextJokeKindDetailList(false, "1", 2)).data;
        assertEquals(2, two.size());
        assertEquals("2", two.get(0).id);
        assertEquals("1", two.get(1).id);
        assertEquals(0, background(() -> details.getTextJokeKindDetailList(false, "1", 3)).data.size());
    }

    @Test
    public void newestListsAllKindsWithDatesAndTexts() throws Exception {
        List<JokejiNewest> list = background(() -> newest.getTextJokeNewestList(false, 1)).data;
        assertEquals(10, list.size());
        assertEquals("50", list.get(0).id);
        // Joke 50 of kind 2 leads the all-kinds list because its date is the latest, and its date
        // comes back with dashes in place of slashes.
        assertEquals("2014-06-01", list.get(0).date);
        assertEquals("上课", text(list.get(0).content));
        assertEquals("笑话12", list.get(1).title);
        assertEquals("2014-05-22", list.get(1).date);
        assertEquals("正文12\n第二行", text(list.get(1).content));
    }

    @Test
    public void cacheAnswersUntilARefresh() throws Exception {
        assertEquals(2, background(() -> kinds.getTextJokeKindList(false)).data.size());
        site.write("kind\t1\t冷笑话", "kind\t2\t校园笑话", "kind\t3\t家庭笑话");
        // Without force, the cached two kinds come back even though the site now lists three.
        assertEquals(2, background(() -> kinds.getTextJokeKindList(false)).data.size());
        assertEquals(3, background(() -> kinds.getTextJokeKindList(true)).data.size());
        // A forced load replaces the cache, so later unforced calls see three kinds.
        assertEquals(3, background(() -> kinds.getTextJokeKindList(false)).data.size());
    }

    @Test
    public void siteDownGivesAnEmptyList() throws Exception {
        // Stopping the site directly leaves the proxy settings in place. Forcing each call skips
        // any cache, so the failed fetch must yield an empty list, not an exception.
        site.site.stop();
        assertTrue(background(() -> newest.getTextJokeNewestList(true, 1)).data.isEmpty());
        assertTrue(background(() -> kinds.getTextJokeKindList(true)).data.isEmpty());
    }
}
