/*
 * Drives the source picker, the web screen and the drop-down menu in Robolectric, checking saved
 * preferences, started intents, the web view and the popup. The picker test clicks rows built
 * straight from the list's adapter. The web tests store a source type and then open WebActivity_
 * through its intent builder, because the bar's tint follows that preference. Work the screens
 * post to the main looper, such as showing or dismissing the progress dialog, only runs once the
 * looper is idled before a check.
 */
package com.valtetia.xiaohua.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.fb.ConversationActivity;
import com.valtetia.xiaohua.R;
import com.valtetia.xiaohua.pref.OtherPref_;
import com.valtetia.xiaohua.ui.jokeji.JokejiActivity_;
import com.valtetia.xiaohua.ui.web.WebActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The source picker, the web screen and the action bar's drop-down menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceWebMenuTest {

    /**
     * Reads and writes the same preferences the screens use, through the application context.
     */
    private final OtherPref_ pref = new OtherPref_(RuntimeEnvironment.getApplication());

    private View row(MainActivity_ picker, int position) {
        ListView list = (ListView) picker.findViewById(R.id.lvListView);
        // Builds the row view fresh with no view to recycle; clicks on it reach the row's own
        // listeners, as the saved preferences below show.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void pickerListsTenSourcesAndSavesTheChoice() {
        MainActivity_ picker = Robolectric.buildActivity(MainActivity_.class).setup().get();
        assertEquals(10, ((ListView) picker.findViewById(R.id.lvListView)).getAdapter().getCount());
        View jokeji = row(picker, 0);
        assertEquals("笑话集", ((TextView) jokeji.findViewById(R.id.tvName)).getText().toString());
        // Row 0 is the native jokeji source, with its name, url and icon resource.
        assertEquals("http://m.joke01.com", ((TextView) jokeji.findViewById(R.id.tvUrl)).getText().toString());
        assertEquals(R.drawable.jokeji_icon,
                shadowOf(((ImageView) jokeji.findViewById(R.id.ivPic)).getDrawable()).getCreatedFromResId());

        jokeji.findViewById(R.id.llContent).performClick();
        // Clicking the row content saves type 1, opens the native screen and closes the picker.
        assertEquals(1, (int) pref.sourceType().get());
        assertEquals(JokejiActivity_.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());

        picker = Robolectric.buildActivity(MainActivity_.class).setup().get();
        row(picker, 4).findViewById(R.id.llContent).performClick();
        // Row 4 saves type 5 with its name and url and opens the web screen with those as extras.
        assertEquals(5, (int) pref.sourceType().get());
        assertEquals("快乐麻花", pref.sourceName().get());
        assertEquals("http://m.mahua.com", pref.sourceUrl().get());
        Intent web = shadowOf(picker).getNextStartedActivity();
        assertEquals(WebActivity_.class.getName(), web.getComponent().getClassName());
        assertEquals("快乐麻花", web.getStringExtra("extraTitle"));
        assertEquals("http://m.mahua.com", web.getStringExtra("extraUrl"));
        assertTrue(picker.isFinishing());

        // The finishing picker still handles clicks, and tapping tvSource shows a toast whose
        // exact text is checked.
        picker.findViewById(R.id.tvSource).performClick();
        assertEquals("5.0 500", ShadowToast.getTextOfLatestToast());
    }

    private WebActivity_ openWeb(int type) {
        // Stored before the activity is built, because the bar's tint comes from this preference
        // and not from the intent, which is the same for every type.
        pref.sourceType().put(type);
        Intent intent = WebActivity_.intent(RuntimeEnvironment.getApplication())
                .extraTitle("糗事百科").extraUrl("http://m.qiushibaike.com").get();
        WebActivity_ web = Robolectric.buildActivity(WebActivity_.class, intent).setup().get();
        // Runs the posted showProcessDialog so the dialog exists for the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private static Drawable barBackground(Activity activity) {
        // The container id belongs to the platform and is found by name in the system resources.
        int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        // the bar's container draws the background it was given
        return ReflectionHelpers.getField(activity.getWindow().getDecorView().findViewById(id), "mBackground");
    }

    @Test
    public void webScreenLoadsTheSourceUntilThePageFinishes() {
        WebActivity_ web = openWeb(3);
        // The bar title is the extra title with a fixed prefix.
        assertEquals("来自糗事百科", web.getActionBar().getTitle().toString());
        WebView view = (WebView) web.findViewById(R.id.wvContent);
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals("http://m.qiushibaike.com", shadowOf(view).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // A true result means the client handles the link itself, loading it into the same web
        // view.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://m.qiushibaike.com/2"));
        assertEquals("http://m.qiushibaike.com/2", shadowOf(view).getLastLoadedUrl());
        client.onPageFinished(view, "http://m.qiushibaike.com/2");
        // The dismiss is posted, so the dialog stays up until the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());
    }

    @Test
    public void webScreenTintsTheBarForSourcesTwoToTen() {
        // Types 3 and 10 each put their own item background on the bar, and -1 does not get type
        // 10's, so the tint depends on the stored type.
        assertEquals(R.drawable.qiushibaike_item_bg,
                shadowOf(barBackground(openWeb(3))).getCreatedFromResId());
        assertEquals(R.drawable.sso56_item_bg,
                shadowOf(barBackground(openWeb(10))).getCreatedFromResId());
        assertNotEquals(R.drawable.sso56_item_bg,
                shadowOf(barBackground(openWeb(-1))).getCreatedFromResId());
    }

    @Test
    public void backWalksTheWebHistoryBeforeLeaving() {
        WebActivity_ web = openWeb(3);
        WebView view = (WebView) web.findViewById(R.id.wvContent);
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        // While the view has history, back goes back one page and keeps the screen open.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(view).setCanGoBack(false);
        web.onBackPressed();
        // With no history, back does not call goBack again and finishes the screen.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertTrue(web.isFinishing());
    }

    private PopupWindow openMenu(Activity screen) {
        View dropDown = screen.getActionBar().getCustomView().findViewById(R.id.llDropDown);
        dropDown.performClick();
        // Robolectric records each popup shown through the application, so the latest one is the
        // menu.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A second tap while it is open opens no second popup.
        dropDown.performClick();
        assertSame(popup, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        return popup;
    }

    @Test
    public void menuOpensFeedbackOrTheSourcePicker() {
        WebActivity_ web = openWeb(3);
        PopupWindow popup = openMenu(web);
        popup.getContentView().findViewById(R.id.llFeedback).performClick();
        // Each menu item dismisses the popup before acting.
        assertFalse(popup.isShowing());
        assertEquals(ConversationActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Feedback opens on top of the web screen, which stays open.
        assertFalse(web.isFinishing());

        popup = openMenu(web);
        popup.getContentView().findViewById(R.id.llSource).performClick();
        assertFalse(popup.isShowing());
        assertEquals(MainActivity_.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Choosing a source opens the picker and finishes the web screen, so back does not return
        // to the old source.
        assertTrue(web.isFinishing());
    }
}
