/*
 * Checks the kinds tab of the jokeji screen and the kind-detail screen that it opens, all against
 * the records written in setUp: two kinds, one joke in kind 1 and fifteen in kind 2. Tests build
 * JokejiActivity_, wait for the two kind rows, tap one, and build a JokejiKindDetailActivity_ from
 * the intent Robolectric recorded; that screen's list sits in the fragment at R.id.content.
 * Paging, expand and collapse, copy, share, up, offline reload and loads that finish after their
 * screen is gone are then checked on that list. The ConnectivityManager shadow turns the network
 * off and back on, using the NetworkInfo taken when the test instance is made.
 */
package com.valtetia.xiaohua.ui.jokeji.kind;

import static com.valtetia.xiaohua.SiteRule.await;
import static com.valtetia.xiaohua.SiteRule.field;
import static com.valtetia.xiaohua.SiteRule.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.costum.android.widget.LoadMoreListView;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.SiteRule;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity_;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailActivity_;
import com.valtetia.xiaohua.ui.jokeji.kind.detail.JokejiKindDetailFragment_;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * The kinds tab of JokejiActivity_, the kind-detail screen that a kind row's tap starts, and its
 * rows with copy and share, on the stand-in site.
 */
@RunWith(RobolectricTestRunner.class)
public class JokejiKindTest {
    @Rule public SiteRule site = new SiteRule();

    private final ConnectivityManager network = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * This is read when JUnit builds the test instance, before any test sets the network to null,
     * so each test can restore it.
     */
    private final NetworkInfo online = network.getActiveNetworkInfo();
    /**
     * Kept so a test can add a record and write the whole set again, as the offline test does with
     * joke 16.
     */
    private final List<String> records = new ArrayList<String>();

    @Before
    public void setUp() throws Exception {
        records.add("kind\t1\t冷笑话");
        records.add("kind\t2\t校园笑话");
        // Kind 1's only joke. A kind-2 list that showed 企鹅 would be holding the wrong kind's
        // jokes.
        records.add("joke\t50\t1\t企鹅\t2014/06/01\t冷");
        // kind 2, newest first: page 1 is 校园15..校园6, page 2 校园5..校园1
        for (int id = 1; id <= 15; id++) {
            // Joke id is dated 2014/05/(10 + id): id 1 falls on 05/11 and id 15 on 05/25. Each
            // body holds a backslash followed by n, which the rows show as a line break.
            records.add("joke\t" + id + "\t2\t校园" + id + "\t2014/05/" + (10 + id) + "\t正文" + id + "\\n第二行");
        }
        site.write(records.toArray(new String[0]));
    }

    private static ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(android.R.id.list);
    }

    private static View row(ListView list, int position) {
        // Only visible rows are children, so the position is offset by the first visible one. The
        // position must be on screen.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A user's scroll: the list reports it while it moves. */
    private static void scrollTo(ListView list, int position) {
        LoadMoreListView more = (LoadMoreListView) list;
        more.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // setSelection runs while the state is TOUCH_SCROLL, so the onScroll that layout reports
        // during the idle can start a load once the last row is in view. After IDLE, layout passes
        // no longer can.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        more.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String title(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvTitleName)).getText().toString();
    }

    private static Fragment kinds(JokejiActivity_ jokeji) throws Exception {
        return (Fragment) field(jokeji, "mTextJokeKindFragment");
    }

    /** Starts the jokeji screen and taps the kind 校园笑话; gives the intent that the tap started. */
    private Intent tapSchoolKind() throws Exception {
        JokejiActivity_ jokeji = Robolectric.buildActivity(JokejiActivity_.class).setup().get();
        ListView kinds = list(kinds(jokeji));
        // Both kind rows must exist before row(kinds, 1) can be clicked.
        await(() -> kinds.getChildCount() == 2);
        // Row 1 is 校园笑话 with cid 2. llContent is the part of a kind row whose click opens that
        // kind.
        row(kinds, 1).findViewById(R.id.llContent).performClick();
        // Robolectric records the intent rather than starting the activity, so callers build the
        // detail screen from it.
        return shadowOf(jokeji).getNextStartedActivity();
    }

    private static JokejiKindDetailActivity_ detail(Intent intent) {
        return Robolectric.buildActivity(JokejiKindDetailActivity_.class, intent).setup().get();
    }

    private static ListView loaded(JokejiKindDetailActivity_ detail, int rows) throws Exception {
        ListView list = list(detail.getSupportFragmentManager().findFragmentById(R.id.content));
        // The count alone can match before layout. A child view is also needed before row() and
        // title() can read it.
        await(() -> list.getCount() == rows && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void kindsTabShowsProgressThenTheKindsAndARowOpensItsKind() throws Exception {
        // Held so the kinds tab can be seen in progress before the kinds arrive.
        site.holdLoads();
        JokejiActivity_ jokeji = Robolectric.buildActivity(JokejiActivity_.class).setup().get();
        Fragment fragment = kinds(jokeji);
        assertEquals("progress", shown(fragment));
        site.releaseLoads();
        ListView list = list(fragment);
        await(() -> list.getChildCount() == 2);
        assertEquals("list", shown(fragment));
        assertEquals("冷笑话", title(list, 0));
        assertEquals("校园笑话", title(list, 1));

        row(list, 1).findViewById(R.id.llContent).performClick();
        Intent next = shadowOf(jokeji).getNextStartedActivity();
        assertEquals(JokejiKindDetailActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("校园笑话", next.getStringExtra("extraKindName"));
        // The cid travels as the string "2", not as an int, so getStringExtra finds it.
        assertEquals("2", next.getStringExtra("extraKindCid"));
    }

    @Test
    public void kindDetailShowsPageOneOfThatKindUnderItsNameAndUpLeaves() throws Exception {
        JokejiKindDetailActivity_ detail = detail(tapSchoolKind());
        // The action bar title is the tapped kind's name, carried in the intent.
        assertEquals("校园笑话", detail.getActionBar().getTitle());
        assertTrue(detail.getSupportFragmentManager().findFragmentById(R.id.content) instanceof JokejiKindDetailFragment_);
        ListView list = loaded(detail, 10);
        // Newest first: on page 1, position p holds 校园(15 - p), so position 0 is 校园15.
        assertEquals("校园15", title(list, 0));
        assertEquals("校园14", title(list, 1));

        // The home item is the up arrow. Selecting it finishes the detail screen.
        detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tappingATitleExpandsTheJokeWithItsBar() throws Exception {
        View row = row(loaded(detail(tapSchoolKind()), 10), 0);
        // A click on llTitleItem toggles the row. Expanded, the row shows the body, the bar with
        // copy and share, and the up arrow.
        row.findViewById(R.id.llTitleItem).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvContent).getVisibility());
        assertEquals("正文15\n第二行", ((TextView) row.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.llBottom).getVisibility());
        assertEquals(R.drawable.textjoke_arrow_up, arrow(row));
    }

    @Test
    public void copyAndShareOnADetailRow() throws Exception {
        JokejiKindDetailActivity_ detail = detail(tapSchoolKind());
        View row = row(loaded(detail, 10), 1);
        // Expanded first, as a user would, because the bar with copy and share is GONE while the
        // row is collapsed.
        row.findViewById(R.id.llTitleItem).performClick();
        row.findViewById(R.id.llCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("正文14\n第二行", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text comes from the string resource; the newest-tab test compares the same
        // text as a literal.
        assertEquals(detail.getString(R.string.textjoke_copy_tip), ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.llShare).performClick();
        assertTrue(detail.mController.isOpenShareBoard());
        assertEquals("校园14\n正文14\n第二行", detail.mController.getShareContent());
        detail.mController.dismissShareBoard(); // the controller outlives the screen
    }

    @Test
    public void scrollingToTheEndLoadsTheKindsSecondPageOnTheUiThread() throws Exception {
        JokejiKindDetailActivity_ detail = detail(tapSchoolKind());
        ListView list = loaded(detail, 10);
        // Held so the page-2 load starts during the scroll but cannot finish before the count
        // check.
        site.holdLoads();
        // Position 9 is the last of ten rows, so bringing it into view during a touch scroll asks
        // for page 2.
        scrollTo(list, 9);
        site.finishLoads();
        // what ListView checks when it lays out: its count is the adapter's
        assertEquals(list.getCount(), list.getAdapter().getCount());
        // Page 2 adds 校园5..校园1, making 15 rows.
        loaded(detail, 15);
        // Moved so positions 9 to 12 are on screen before their rows are read.
        list.setSelection(5);
        await(() -> list.getFirstVisiblePosition() == 5);
        // Position 9 ends page 1 and position 10 starts page 2; position p still holds 校园(15 - p).
        assertEquals("校园6", title(list, 9));
        assertEquals("校园5", title(list, 10));
        assertEquals("校园3", title(list, 12));
    }

    @Test
    public void aSecondTapCollapsesAndARowShowsItsOwnJokesState() throws Exception {
        JokejiKindDetailActivity_ detail = detail(tapSchoolKind());
        ListView list = loaded(detail, 10);
        View row = row(list, 0);
        assertCollapsed(row);
        row.findViewById(R.id.llTitleItem).performClick();
        // A second tap on the same title returns the row to collapsed.
        row.findViewById(R.id.llTitleItem).performClick();
        assertCollapsed(row);

        // expanded and scrolled away, its row view comes back for other, collapsed jokes
        row.findViewById(R.id.llTitleItem).performClick();
        // Scrolling to the end moves row 0 off screen and also loads page 2.
        scrollTo(list, 9);
        loaded(detail, 15);
        // Every visible row must be collapsed, including any that shows a joke in the expanded
        // row's old view.
        for (int p = list.getFirstVisiblePosition(); p <= list.getLastVisiblePosition(); p++) {
            assertCollapsed(row(list, p));
        }
        list.setSelection(0);
        await(() -> list.getFirstVisiblePosition() == 0);
        // Joke 15 is still expanded when its row comes back, while row 1 beside it is not. The
        // expanded state therefore belongs to the joke, not to the row view.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.llBottom).getVisibility());
        assertCollapsed(row(list, 1));
    }

    @Test
    public void aKindLeftWhileItLoadedPutsNoJokesInTheNextKind() throws Exception {
        JokejiActivity_ jokeji = Robolectric.buildActivity(JokejiActivity_.class).setup().get();
        ListView kinds = list(kinds(jokeji));
        await(() -> kinds.getChildCount() == 2);
        // Held so kind 1's page 1 is still loading when its screen is destroyed.
        site.holdLoads();
        row(kinds, 0).findViewById(R.id.llContent).performClick();
        Robolectric.buildActivity(JokejiKindDetailActivity_.class, shadowOf(jokeji).getNextStartedActivity())
                .setup().pause().stop().destroy();
        // Kind 2 then opens while that load is still held.
        row(kinds, 1).findViewById(R.id.llContent).performClick();
        JokejiKindDetailActivity_ detail = detail(shadowOf(jokeji).getNextStartedActivity());
        site.finishLoads();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = list(detail.getSupportFragmentManager().findFragmentById(R.id.content));
        // After every load finishes, the list has kind 2's ten jokes starting at 校园15. A late
        // kind-1 result would have brought 企鹅 in or changed the count.
        assertEquals(10, list.getCount());
        assertEquals("校园15", title(list, 0));
    }

    private static int arrow(View row) {
        // The Robolectric drawable shadow gives the resource id that the arrow image was created
        // from.
        return shadowOf(((ImageView) row.findViewById(R.id.ivArrow)).getDrawable()).getCreatedFromResId();
    }

    private static void assertCollapsed(View row) {
        assertEquals(View.GONE, row.findViewById(R.id.tvContent).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.llBottom).getVisibility());
        assertEquals(R.drawable.textjoke_arrow_down, arrow(row));
    }

    @Test
    public void offlineShowsTheErrorViewWhoseReloadTriesAgainAfresh() throws Exception {
        // Offline from the start, so the kinds tab shows its error view without loading.
        shadowOf(network).setActiveNetworkInfo(null);
        JokejiActivity_ jokeji = Robolectric.buildActivity(JokejiActivity_.class).setup().get();
        Fragment kinds = kinds(jokeji);
        assertEquals("error", shown(kinds));
        shadowOf(network).setActiveNetworkInfo(online);
        // Once the network is back, reload loads the two kinds.
        kinds.getView().findViewById(R.id.btnReload).performClick();
        ListView kindList = list(kinds);
        await(() -> kindList.getChildCount() == 2);
        assertEquals("list", shown(kinds));

        // the kind's page 1 seen (so cached), left; then a newer joke on the site
        row(kindList, 1).findViewById(R.id.llContent).performClick();
        Intent open = shadowOf(jokeji).getNextStartedActivity();
        ActivityController<JokejiKindDetailActivity_> first = Robolectric.buildActivity(JokejiKindDetailActivity_.class, open).setup();
        loaded(first.get(), 10);
        first.pause().stop().destroy();
        // Joke 16, dated 05/30, is newer than all the others, so a freshly fetched page 1 starts
        // with it and the page seen earlier does not.
        records.add("joke\t16\t2\t校园16\t2014/05/30\t新");
        site.write(records.toArray(new String[0]));

        shadowOf(network).setActiveNetworkInfo(null);
        // Offline, the reopened screen shows the error view even though this kind's page 1 was
        // seen before.
        JokejiKindDetailActivity_ detail = detail(open);
        Fragment fragment = detail.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("error", shown(fragment));
        shadowOf(network).setActiveNetworkInfo(online);
        fragment.getView().findViewById(R.id.btnReload).performClick();
        // 校园16 at the top with ten rows shows that reload fetched page 1 afresh: 校园16..校园7.
        assertEquals("校园16", title(loaded(detail, 10), 0));
        assertEquals("list", shown(fragment));
    }
}
