/*
 * Logs in and walks the real-time inventory screen: paging, a brand search, a pull that clears the
 * search key, and a row that opens its warehouse receipts. The receipts screen is then started
 * with the exact intent the row produced and paged in the same way. A single list is watched
 * through rows(), so each step waits on a row count.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerView;

import org.junit.Test;

public class RealTimeInventoryActivityTest extends AppTestBase {

    @Test
    public void listSearchesByBrandPullClearsTheKeyAndARowOpensItsReceipts() throws Exception {
        login();
        RealTimeInventoryActivity inventory = start(RealTimeInventoryActivity.class);
        waitForText(inventory, "今日可出库货物价值约3900000.00元");
        // Exactly one title bar may exist in the view tree.
        assertEquals(1, all(inventory, R.id.title_bar).size());
        LRecyclerView list = inventory.findViewById(R.id.recyclerview);
        waitFor("first page", () -> rows(list) == 3);
        // Four is one past the three first-page rows; the fourth row's brand line then appears.
        loadMore(list, 4);
        waitForText(inventory, "PP/燕山石化/K8003");

        EditText key = inventory.findViewById(R.id.et_search);
        key.setText("7042");
        click(inventory, R.id.btn_search);
        // Searching for 7042 narrows the list to the one PE brand.
        waitFor("one brand", () -> rows(list) == 1);
        waitForText(inventory, "PE/扬子石化/7042");
        // 下拉刷新：清掉关键字，列出全部
        for (int[] step : new int[][]{{0, 100}, {2, 150}, {2, 700}, {1, 700}}) {
            // Each step is an action and a y. MotionEvent action codes 0, 2 and 1 are down, move
            // and up, so the finger goes down at 100, moves to 150 and then 700, and lifts at 700.
            MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), step[0], 100, step[1], 0);
            list.onTouchEvent(e);
        }
        waitFor("all brands again", () -> rows(list) == 3);
        assertEquals("", key.getText().toString());

        // The first row's brand id 11 and area id 21 travel in the intent as strings.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent receipts = started(InventoryDetailActivity.class);
        assertEquals("11", receipts.getStringExtra("brandsId"));
        assertEquals("21", receipts.getStringExtra("areaId"));
        // Starting the detail screen with that same intent is how the ids reach it.
        InventoryDetailActivity detail = start(InventoryDetailActivity.class, receipts);
        waitForText(detail, "仓单号: CD20240501001");
        LRecyclerView detailList = detail.findViewById(R.id.recyclerview);
        waitFor("first page of receipts", () -> rows(detailList) == 3);
        // The receipts' first page has three rows, so paging waits for 4.
        loadMore(detailList, 4);
        waitForText(detail, "仓单号: CD20240512005");
    }
}
