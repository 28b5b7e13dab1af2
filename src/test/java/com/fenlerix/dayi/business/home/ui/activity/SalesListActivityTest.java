/*
 * Logs in and checks the sales listings. Taking a listing down and republishing it must move it
 * between the all, ongoing and finished tabs and update the counts in the tab labels; the detail
 * screen must switch between read-only and editing for two prices. button() finds a row's
 * operating button; confirm() presses it, checks the question in the newest dialog and presses the
 * dialog's right button.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SalesListActivityTest extends AppTestBase {

    @Test
    public void takingDownAndRepublishingMoveTheListingBetweenTabs() throws Exception {
        login();
        SalesListActivity sales = start(SalesListActivity.class);
        // The tab labels read as one text joined by newlines: 3 listings, 2 ongoing and 1
        // finished.
        waitForText(sales, "全部(3)\n进行中(2)\n已结束(1)");
        // mFragmentList index 0 is the all tab and index 2 the finished tab.
        LRecyclerView all = sales.mFragmentList.get(0).getView().findViewById(R.id.recyclerview);
        waitFor("listings", () -> all.findViewHolderForAdapterPosition(2) != null);

        // Taking down the listing at position 2 moves it from ongoing to finished, so 2/1 becomes
        // 1/2.
        confirm(button(all, 2), "确定下架信息？");
        waitForText(sales, "全部(3)\n进行中(1)\n已结束(2)");
        // The same row's button then offers republishing.
        waitFor("republish offered", () -> "重新发布".equals(button(all, 2).getText().toString()));
        // Tapping the finished label moves the pager to page 2.
        click(sales, R.id.tv_finished);
        assertEquals(2, ((ViewPager) sales.findViewById(R.id.viewpager)).getCurrentItem());
        LRecyclerView finished = sales.mFragmentList.get(2).getView().findViewById(R.id.recyclerview);
        waitFor("two finished", () -> rows(finished) == 2);

        // Republishing from the all tab brings back 2/1 and leaves one finished row.
        confirm(button(all, 2), "确定重新发布信息？");
        waitForText(sales, "全部(3)\n进行中(2)\n已结束(1)");
        waitFor("one finished", () -> rows(finished) == 1);

        // Republishing the last finished row from its own tab gives 3 ongoing and 0 finished.
        confirm(button(finished, 1), "确定重新发布信息？");
        waitForText(sales, "全部(3)\n进行中(3)\n已结束(0)");
        waitFor("the finished tab emptied", () -> rows(finished) == 0);
    }

    @Test
    public void detailEditsTheUnitAndFriendPriceAndShowsThemReadOnlyAgain() throws Exception {
        login();
        SalesListActivity sales = start(SalesListActivity.class);
        LRecyclerView all = sales.mFragmentList.get(0).getView().findViewById(R.id.recyclerview);
        waitFor("listings", () -> all.findViewHolderForAdapterPosition(1) != null);
        // The intent this click starts is kept so the detail can be reopened later.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = started(SalesDetailActivity.class);
        SalesDetailActivity detail = start(SalesDetailActivity.class, open);
        waitForText(detail, "7,750.00");
        EditText unit = detail.findViewById(R.id.et_unit_price);
        EditText friend = detail.findViewById(R.id.et_friend_price);
        // The price fields start read-only, and tv_right toggles editing.
        assertFalse(unit.isEnabled());

        click(detail, R.id.tv_right);
        assertTrue(unit.isEnabled() && friend.isEnabled());
        unit.setText("");
        // Saving with an empty unit price is refused with a toast and keeps editing on.
        click(detail, R.id.tv_right);
        assertEquals("请输入单价再保存", toast());
        // The unit price is typed with a thousands comma and two decimals, and the friend price is
        // typed plain.
        unit.setText("7,800.00");
        friend.setText("7760");
        click(detail, R.id.tv_right);
        waitFor("read-only again", () -> !unit.isEnabled() && !friend.isEnabled());
        // After a good save the right label again offers editing.
        assertEquals("修改", text(detail, R.id.tv_right));

        // A second screen from the same intent shows the saved values, with the friend price of
        // 7760 formatted as 7,760.00.
        SalesDetailActivity again = start(SalesDetailActivity.class, open);
        waitForText(again, "7,800.00");
        waitForText(again, "7,760.00");
    }

    private static Button button(LRecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_operating);
    }

    private void confirm(Button button, String question) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_right).performClick();
    }
}
