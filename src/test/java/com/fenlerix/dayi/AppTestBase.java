package com.fenlerix.dayi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlerix.dayi.framework.http.StandIn;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * Base of the app's screen tests: the server stand-in runs in-process (StandIn), with helpers to start screens,
 * wait for their requests and read what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The server stand-in, in-process; `dayi.host` points the app at it. */
    @Rule
    public final StandIn standIn = new StandIn();

    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        // 平台的日期是北京时间：各机器的时区下显示都一样
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    /** Logs the stand-in's seeded user in through the app's LoginModel; the token is stored as TOKEN. */
    protected void login() throws InterruptedException {
        standIn.logIn();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads), or fails after 30 s. */
    public static void waitFor(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            } catch (Exception e) {
                throw new AssertionError(what, e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the screen shows the text. */
    protected void waitForText(final Activity activity, final String text) {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
    }

    /** Lets delayed work (splash timers, countdowns) run. */
    protected void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    protected <A extends Activity> A start(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected <A extends Activity> A start(Class<A> activity) {
        return start(activity, new Intent(app, activity));
    }

    /** The screen the app last asked to start, or null; earlier asks that no test read are dropped with it. */
    protected Intent nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        return next;
    }

    /** Waits until the app asks to start the screen (a request may come first) and returns that ask. */
    protected Intent started(Class<? extends Activity> screen) {
        final ComponentName name = new ComponentName(app, screen);
        waitFor(screen.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null
                && name.equals(shadowOf(app).peekNextStartedActivity().getComponent()));
        return nextStarted();
    }

    /** Waits until the app asks to start the screen and starts it with the app's intent. */
    protected <A extends Activity> A follow(Class<A> screen) {
        return start(screen, started(screen));
    }

    /** "Screen INT_KEY [STRING_KEY]" of a started screen's intent. */
    protected static String describe(Intent next) {
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + next.getIntExtra("INT_KEY", -1)
                + (next.hasExtra("STRING_KEY") ? " " + next.getStringExtra("STRING_KEY") : "");
    }

    /** The child screen closes: its result goes back to the parent that started it with the child's intent. */
    protected static void back(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The latest toast's text (ToastUtil shows it in its own layout), or null. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView(), R.id.tv_info);
    }

    /** The texts of the shown TextViews (and their subclasses) of the screen, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (View view : shown(root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }

    /** The first shown TextView under root whose text contains the text, or null. */
    protected static View find(View root, String text) {
        for (View view : shown(root)) {
            if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
                return view;
            }
        }
        return null;
    }

    /** The shown list row (a RecyclerView's child) under root with the text, or null. */
    protected static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The shown views of the screen with the id. */
    protected static List<View> all(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        for (View view : shown(activity.getWindow().getDecorView())) {
            if (view.getId() == id) {
                found.add(view);
            }
        }
        return found;
    }

    /** The shown views under root, root first, depth first. */
    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        if (root != null && root.getVisibility() == View.VISIBLE) {
            out.add(root);
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The data rows of a pull-refresh list. */
    protected static int rows(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** Scrolls to the end of the list (load more) and waits until it has that many rows. */
    protected void loadMore(final LRecyclerView list, final int rows) {
        final int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor("end of the list", () -> list.findViewHolderForAdapterPosition(last) != null);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(rows + " rows", () -> rows(list) == rows);
    }

    /** A small picture in the app's cache, as the image picker hands it on. */
    protected ImageItem image(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        return item;
    }
}
