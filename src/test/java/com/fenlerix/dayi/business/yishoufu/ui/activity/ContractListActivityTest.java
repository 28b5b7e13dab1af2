/*
 * Checks ContractListActivity's four tabs of contracts. Each tab's rows are found by contract
 * number, tab 1's rows hide the product block and tab 2's rows show the unit price. A preview then
 * shows two pictures whose indicator bar follows the current page. page reaches a tab's fragment
 * view and is reused by OrderListActivityTest.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen gives the lists room to lay out the rows the tests look up by text.
 */
@Config(qualifiers = "h2000dp")
public class ContractListActivityTest extends AppTestBase {

    /** 第 i 个标签页的内容 */
    static View page(ViewPager pager, int i) {
        // instantiateItem is called only to reach the fragment the adapter holds for tab i; its
        // view can be missing until the pager has created it, which is why callers poll.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    @Test
    public void theFourTabsListTheirContractsAndAPassedOnePreviewsItsPictures() throws Exception {
        login();
        ContractListActivity list = start(ContractListActivity.class);
        final ViewPager pager = list.findViewById(R.id.viewpager);
        waitFor("all four tabs", () -> row(page(pager, 0), "YSF20240428001") != null
                && row(page(pager, 1), "YSF20240518003") != null
                && row(page(pager, 2), "YSF20240506002") != null
                && row(page(pager, 3), "YSF20240428001") != null);
        // YSF20240506002 appears on tab 2 and not on tab 1, so each tab lists only its own
        // contracts.
        assertEquals(null, row(page(pager, 1), "YSF20240506002"));
        // 审核中的合同不显示品名、单价、数量与地址
        assertFalse(row(page(pager, 1), "YSF20240518003").findViewById(R.id.rl_product).isShown());
        assertTrue(row(page(pager, 2), "YSF20240506002").findViewById(R.id.tv_unit_price).isShown());
        click(list, R.id.tv_finished);
        // The finished header selects tab 3.
        assertEquals(3, pager.getCurrentItem());

        row(page(pager, 2), "YSF20240506002").findViewById(R.id.btn_preview).performClick();
        ContractPreviewActivity preview = follow(ContractPreviewActivity.class);
        LinearLayout bars = preview.findViewById(R.id.ll_page_indicator);
        ViewPager pictures = preview.findViewById(R.id.viewpager);
        assertEquals(2, bars.getChildCount());
        assertEquals(2, pictures.getAdapter().getCount());
        // The wait lasts until both picture pages have a drawable, since the images load
        // asynchronously.
        waitFor("the pictures", () -> ((ImageView) pictures.getChildAt(0)).getDrawable() != null
                && ((ImageView) pictures.getChildAt(1)).getDrawable() != null);
        pictures.setCurrentItem(1);
        int theme = preview.getResources().getColor(R.color.color_theme);
        // After moving to page 1, only bar 1 takes the theme colour.
        assertEquals(theme, ((ColorDrawable) bars.getChildAt(1).getBackground()).getColor());
        assertFalse(theme == ((ColorDrawable) bars.getChildAt(0).getBackground()).getColor());
    }
}
