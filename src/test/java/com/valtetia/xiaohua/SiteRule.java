package com.valtetia.xiaohua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.util.AQUtility;
import com.valtetia.xiaohua.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import jokesite.JokeSite;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.rules.ExternalResource;

/**
 * Runs the stand-in joke site on data the test writes and points the app at it through the proxy
 * properties; holds and waits for the app's background loads; reads what the app's graph injected
 * and which of a loading fragment's views shows.
 */
public class SiteRule extends ExternalResource {
    public File data;
    public JokeSite site;
    private final List<Runnable> heldLoads = new ArrayList<Runnable>();

    @Override
    protected void before() throws Throwable {
        // AQuery keeps its cache folder in a static: let each test's app set its own
        AQUtility.setCacheDir(null);
        // The site serves whatever is in this file. write() replaces it without restarting the
        // site.
        data = File.createTempFile("jokes", ".tsv");
        site = JokeSite.start(data);
        // Standard Java proxy properties send the app's plain http requests to the local site,
        // whatever host the URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.port()));
    }

    @Override
    protected void after() {
        // The site stops before the proxy properties are cleared.
        site.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        data.delete();
        AQUtility.setCacheDir(null);
        // Restores the default executor in case a test held loads and never released them.
        // Otherwise the next test's loads would only be queued.
        BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
        heldLoads.clear();
    }

    /** Keeps the app's background loads (@Background) from starting until releaseLoads(). */
    public void holdLoads() {
        // This executor only collects loads. Nothing runs until releaseLoads() or finishLoads().
        BackgroundExecutor.setExecutor(new Executor() {
            @Override
            public void execute(Runnable load) {
                heldLoads.add(load);
            }
        });
    }

    public void releaseLoads() {
        // The default executor goes back first, so loads started from here on run at once.
        BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
        for (Runnable load : heldLoads) {
            BackgroundExecutor.DEFAULT_EXECUTOR.execute(load);
        }
        heldLoads.clear();
    }

    /** Runs the held loads to their end on another thread; what they post waits on the main looper. */
    public void finishLoads() throws InterruptedException {
        BackgroundExecutor.setExecutor(BackgroundExecutor.DEFAULT_EXECUTOR);
        // Loads run one after another, in the order they were held, on a single thread. join()
        // waits for all of them.
        Thread loads = new Thread(() -> heldLoads.forEach(Runnable::run));
        loads.start();
        loads.join();
        heldLoads.clear();
    }

    /** Replaces the site's data: records as in jokes.tsv, one a line. */
    public void write(String... records) throws Exception {
        // Overwrites the whole file in UTF-8.
        Files.write(data.toPath(), Arrays.asList(records), StandardCharsets.UTF_8);
    }

    /** Runs the main looper until the condition holds (background loads post back to it). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Gives up after 20 seconds. The looper is run before each check, and the 20 ms sleep
        // leaves time for background threads.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Reads a field that the app's graph injected (the fields are package-private). */
    public static Object field(Object object, String name) throws Exception {
        // Starts at the runtime class and walks up, so fields declared on the base class behind an
        // underscore subclass are found. The most derived declaration wins.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            }
        }
        // Thrown only when no class in the chain declares the field.
        throw new NoSuchFieldException(name);
    }

    /** Which of the fragment's views shows: "list", "progress" or "error". */
    public static String shown(Fragment fragment) {
        View list = fragment.getView().findViewById(android.R.id.list);
        // The error state is the parent of btnReload.
        View error = (View) fragment.getView().findViewById(R.id.btnReload).getParent();
        // The list, progress and error views are children of one container.
        ViewGroup states = (ViewGroup) list.getParent();
        String shown = "";
        for (int i = 0; i < states.getChildCount(); i++) {
            View state = states.getChildAt(i);
            if (state.getVisibility() == View.VISIBLE) {
                // Any visible child other than the list or the error counts as "progress". Several
                // visible children are joined, e.g. "listprogress". None visible gives "".
                shown += state == list ? "list" : state == error ? "error" : "progress";
            }
        }
        return shown;
    }
}
