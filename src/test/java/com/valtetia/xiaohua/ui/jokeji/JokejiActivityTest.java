/*
 * Drives the jokeji screen under Robolectric against jokes written through SiteRule, checking the
 * tab strip and pager, the newest list's paging, reload and offline views, copy, share and the
 * Back dialogs. Each test begins with start(n), which writes jokes 1..n, builds the activity and
 * keeps it, its newest fragment and that fragment's LoadMoreListView in fields that the helpers
 * share. The helpers wait with await, run the main looper with idle and read private state with
 * field. row(p) scrolls to a position and runs the looper before it takes that row's child view.
 */
package com.valtetia.xiaohua.ui.jokeji;

import static com.valtetia.xiaohua.SiteRule.await;
import static com.valtetia.xiaohua.SiteRule.field;
import static com.valtetia.xiaohua.SiteRule.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.SiteRule;
import com.valtetia.xiaohua.storage.jokeji.JokejiNewestListStorage;
import com.valtetia.xiaohua.ui.jokeji.newest.JokejiNewestFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ocpsoft.prettytime.PrettyTime;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The jokeji screen, its tabs, the newest jokes from the stand-in site with
 * paging, reload and the offline view, copy, share and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class JokejiActivityTest {
    /**
     * Loads from the screens go through this rule: after holdLoads the screen still shows
     * progress, and rows appear only once releaseLoads or finishLoads lets the loads complete.
     */
    @Rule public SiteRule site = new SiteRule();

    private JokejiActivity_ activity;
    private JokejiNewestFragment newest;
    private LoadMoreListView list;

    /** The share controller outlives the screen. */
    @After
    public void closeShareBoard() {
        // activity is null only when a test fails before start(n) assigns it.
        if (activity != null) {
            activity.mController.dismissShareBoard();
        }
    }

    /** Jokes 1..n of one kind, all of one day: joke n heads page 1, ten to a page. */
    private void jokes(int n) throws Exception {
        List<String> records = new ArrayList<String>();
        // Writes one kind with id 1. The third field of each joke record is 1, which puts every
        // joke in that kind.
        records.add("kind\t1\t冷笑话");
        for (int id = 1; id <= n; id++) {
            // Every joke has the date 2014/05/01. Its body holds a backslash followed by n, which
            // the rows show as a line break ("正文25\n第二行"). With n = 25, page 1 holds 笑话25..笑话16
            // and page 2 holds 笑话15..笑话6.
            records.add("joke\t" + id + "\t1\t笑话" + id + "\t2014/05/01\t正文" + id + "\\n第二行");
        }
        // Later loads see the records written last, which the reload test relies on when it calls
        // jokes(30) mid-test.
        site.write(records.toArray(new String[0]));
    }

    private void start(int n) throws Exception {
        jokes(n);
        // setup() takes the activity through create, start, resume and a visible layout, so both
        // fragments' views exist when the next lines read them.
        activity = Robolectric.buildActivity(JokejiActivity_.class).setup().get();
        newest = activity.mTextJokeNewestFragment;
        list = (LoadMoreListView) newest.getView().findViewById(android.R.id.list);
    }

    /** Waits until the newest tab lists this many jokes and the kinds tab its kind. */
    private void shows(int rows) throws Exception {
        ListView kinds = (ListView) activity.mTextJokeKindFragment.getView().findViewById(android.R.id.list);
        // The kinds count is 1 because jokes(n) writes a single kind record. isShown is false
        // while a progress or error view covers the list, because the list is GONE then.
        await(() -> list.isShown() && list.getAdapter().getCount() == rows
                && kinds.isShown() && kinds.getAdapter().getCount() == 1);
    }

    /** A user's scroll to the end, as ListView reports it; the list stays at the top. */
    private void scrollToEnd() throws Exception {
        int n = list.getAdapter().getCount();
        // TOUCH_SCROLL must come first: LoadMoreListView ignores onScroll while its state is idle.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // First n-2 plus two visible reaches the total (n-2+2 >= n), so this asks for exactly one
        // load.
        list.onScroll(list, n - 2, 2, n);
        // Returns to idle as a finished drag would. loading stays true until the screen calls
        // onLoadMoreComplete.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // A true value proves the scroll started a load. The await then waits until the screen
        // reports that load done.
        assertTrue((Boolean) field(list, "loading"));
        await(() -> !(Boolean) field(list, "loading"));
    }

    private static void idle() {
        // Runs queued main-thread work, such as layout and clicks that are posted to the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // setSelection brings the position on screen. ListView keeps only visible rows as
        // children, so the child index is the position minus the first visible one.
        list.setSelection(position);
        idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View view, int id) {
        // An id of 0 means the view itself is the TextView, as with the tab strip's tabs.
        return ((TextView) (id == 0 ? view : view.findViewById(id))).getText().toString();
    }

    private int page() throws Exception {
        // page is the next page the storage will fetch: 2 once page 1 is shown, and 3 after page
        // 2.
        return ((JokejiNewestListStorage) field(newest, "mListStorage")).page;
    }

    @Test
    public void screenShowsTwoTabsOverThePagerAndBackAsksBeforeExit() throws Exception {
        start(3);
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getChildCount());
        assertEquals("最新", text(tabs.getChildAt(0), 0));
        assertEquals("分类", text(tabs.getChildAt(1), 0));
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vpPager);
        assertEquals(0, pager.getCurrentItem());
        // Both fragments' roots are direct children of the pager, including page 1 while page 0 is
        // current.
        assertSame(pager, newest.getView().getParent());
        assertSame(pager, activity.mTextJokeKindFragment.getView().getParent());
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        shows(3);

        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(); // the dialog hands clicks on through its handler
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Only the positive button finishes the screen. Back alone just opens the dialog, and the
        // negative button only closes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newestShowsPageOneThenTheNextPageAtTheEndOnTheUiThread() throws Exception {
        // Loads are held so the progress view can be checked before any row arrives.
        site.holdLoads();
        start(25);
        assertEquals("progress", shown(newest));
        site.releaseLoads();
        shows(10);
        View first = row(0);
        assertEquals("笑话25", text(first, R.id.tvTitleName));
        // The date row shows PrettyTime's relative text for 2014-05-01 in the China locale. That
        // text depends on the current day, so the expected value is computed the same way.
        assertEquals(new PrettyTime(Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd").parse("2014-05-01")),
                text(first, R.id.tvDate));
        assertEquals("正文25\n第二行", text(first, R.id.tvContent));

        // Held again so the page-2 load starts but cannot finish before the count check below.
        site.holdLoads();
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // 8 + 2 visible reaches the total of 10, so this asks for page 2.
        list.onScroll(list, 8, 2, 10);
        site.finishLoads();
        // what ListView checks when it lays out: its count is the adapter's
        assertEquals(list.getCount(), list.getAdapter().getCount());
        // Page 2 adds 笑话15..笑话6, making 20 rows; after that the next page to fetch is 3.
        await(() -> list.getAdapter().getCount() == 20);
        assertEquals(3, page());
        // Position 10 is the first row of page 2: with 25 jokes, that is 25 - 10 = 笑话15.
        assertEquals("笑话15", text(row(10), R.id.tvTitleName));
    }

    @Test
    public void copyPutsTheJokeTextOnTheClipboard() throws Exception {
        start(3);
        shows(3);
        // Row 0 is the newest of three, joke 3. The clipboard gets its body only, without the
        // title.
        row(0).findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("正文3\n第二行", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheBoardWithTitleAndText() throws Exception {
        start(3);
        shows(3);
        row(0).findViewById(R.id.llShare).performClick();
        // The share text is the title, a line break, then the body, unlike copy, which takes the
        // body alone.
        assertEquals("笑话3\n正文3\n第二行", activity.mController.getShareContent());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backClosesAnOpenShareBoardFirstThenAsksBeforeExit() throws Exception {
        start(3);
        shows(3);
        row(0).findViewById(R.id.llShare).performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        activity.onBackPressed();
        assertFalse(board.isShowing());
        assertSame(board, ShadowAlertDialog.getLatestAlertDialog()); // no exit dialog
        // With the board closed, Back now opens the exit dialog, which does not finish the screen
        // by itself.
        activity.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pageOneOfAScreenLeftWhileItLoadedIsNotListedAgainOnReturn() throws Exception {
        jokes(25);
        site.holdLoads();
        // A first screen starts loading page 1 while loads are held and is destroyed before they
        // finish.
        Robolectric.buildActivity(JokejiActivity_.class).setup().pause().stop().destroy();
        start(25);
        // The idle runs whatever the finished loads posted to the main thread.
        site.finishLoads();
        idle();
        // Ten rows and a next page of 2 show that page 1 was listed once, not once for each
        // screen.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(2, page());
    }

    @Test
    public void anEmptyNextPageLeavesThePageNumber() throws Exception {
        // Exactly ten jokes fill page 1, so page 2 comes back empty.
        start(10);
        shows(10);
        assertEquals(2, page());
        scrollToEnd();
        // The load ends without rows. The page number stays at 2, and the list keeps its ten rows
        // and stays shown rather than switching to the error or progress view.
        assertEquals(2, page());
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("list", shown(newest));
    }

    @Test
    public void reloadReplacesTheListWithAFreshPageOne() throws Exception {
        start(25);
        shows(10);
        // Page 2 is loaded first, so there are 20 rows and the next page is 3 before the reload.
        scrollToEnd();
        jokes(30); // five newer jokes, which the cached page 1 lacks
        newest.onReloadClicked();
        assertEquals("progress", shown(newest));
        shows(10);
        // 笑話30 at the top shows page 1 came from the site again, not from the earlier result. The
        // ten rows replace the twenty, and the next page is back to 2.
        assertEquals("笑话30", text(row(0), R.id.tvTitleName));
        assertEquals(2, page());
    }

    @Test
    public void offlineShowsTheErrorViewWhoseReloadTriesAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the test can put the network back later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the screen shows its error view instead of loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        start(3);
        assertEquals("error", shown(newest));
        View reload = newest.getView().findViewById(R.id.btnReload);
        // A reload while still offline stays on the error view.
        reload.performClick();
        assertEquals("error", shown(newest));

        shadowOf(cm).setActiveNetworkInfo(online);
        reload.performClick();
        // Once the network is back, reload shows progress and then the three jokes.
        assertEquals("progress", shown(newest));
        await(() -> list.isShown() && list.getAdapter().getCount() == 3);
        assertEquals("笑话3", text(row(0), R.id.tvTitleName));
    }
}
