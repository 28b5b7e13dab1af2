package com.fenlerix.dayi.business.purchase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.business.purchase.ui.activity.AgencySalesActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Helpers of the purchase area's screen tests: open the agency list as the tab does, read and click list rows. */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class PurchaseTestBase extends AppTestBase {

    /** The agency list as the purchase tab opens it: type 1 sale, 2 purchase, with the tab's quota text. */
    protected ActivityController<AgencySalesActivity> sales(int type) {
        Intent intent = new Intent(app, AgencySalesActivity.class).putExtra("INT_KEY", type).putExtra("STRING_KEY", "500000.0");
        return Robolectric.buildActivity(AgencySalesActivity.class, intent).setup();
    }

    /** The shown texts of the row, one per line ("" while there is no such row). */
    protected static String rowText(Activity activity, String text) {
        View row = row(activity, text);
        return row == null ? "" : texts(row);
    }

    /** Clicks the row's button (btn_operating or btn_repayment). */
    protected static void clickButton(Activity activity, String text, int id) {
        row(activity, text).findViewById(id).performClick();
    }
}
