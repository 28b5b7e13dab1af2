package com.fenlerix.dayi.business.purchase;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencySalesActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Helpers of the purchase area's screen tests: follow the screen the app starts, read and click list rows. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class PurchaseTestBase extends AppTestBase {

    /** Waits until the app starts a screen, checks it is the expected one and starts it with the app's intent. */
    protected <A extends Activity> A follow(Class<A> expected) {
        return start(expected, started(expected));
    }

    protected Intent started(Class<? extends Activity> expected) {
        final Intent[] next = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> (next[0] = nextStarted()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The agency list as the purchase tab opens it: type 1 sale, 2 purchase, with the tab's quota text. */
    protected ActivityController<AgencySalesActivity> sales(int type) {
        Intent intent = new Intent(app, AgencySalesActivity.class).putExtra("INT_KEY", type).putExtra("STRING_KEY", "500000.0");
        return Robolectric.buildActivity(AgencySalesActivity.class, intent).setup();
    }

    /** The shown list row (a RecyclerView child) with the text, or null. */
    protected static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View row(Activity activity, String text) {
        return row(activity.getWindow().getDecorView(), text);
    }

    /** The shown texts of the row, one per line ("" while there is no such row). */
    protected static String rowText(Activity activity, String text) {
        StringBuilder out = new StringBuilder();
        collect(row(activity, text), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the row's button (btn_operating or btn_repayment). */
    protected static void clickButton(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
    }
}
