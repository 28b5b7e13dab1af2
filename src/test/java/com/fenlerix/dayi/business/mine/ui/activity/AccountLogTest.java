/*
 * Exercises the account log screens: the bank log, the transfer log, the newer trade log with its
 * filters and totals, and the older tabbed trade log. Helpers pick from the period dialog, force a
 * layout so list rows can be clicked, and read rows from the adapter behind each RecyclerView, so
 * counts reflect loaded data rather than visible children. Each test logs in, starts a screen,
 * changes the range or filter, and checks the row count and text that follow.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.base.BaseRVAdapter;
import com.fenlerix.dayi.framework.utils.DateUtil;
import com.fenlerix.dayi.framework.widget.pullRefresh.LRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/** 银行流水、转入转出记录、交易流水（新旧两版）与详情 */
public class AccountLogTest extends AppTestBase {

    /** 时间段弹窗里第 option 项（0 近1天 … 3 近1个月 … 6 近1年），再确定 */
    private void pickPeriod(int option) {
        // The options are siblings of the confirm button inside its parent, so option indexes
        // count from that parent's first child. Clicking an option only selects it, and the
        // confirm click applies it.
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        ((ViewGroup) sure.getParent()).getChildAt(option).performClick();
        sure.performClick();
    }

    /** 点弹窗或列表里显示 text 的那一行 */
    private void clickRow(View root, String text) {
        // Measuring at 720 wide and at most 1280 high, then laying out, gives the rows bounds
        // before the row showing text is looked up and clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        row(root, text).performClick();
        // Idling the main looper runs whatever the click posted to the main thread before the
        // caller goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private List<?> rows(Activity screen) {
        return rows(screen.getWindow().getDecorView());
    }

    private List<?> rows(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerview);
        // The list's adapter wraps the one holding the data, so the count comes from the inner
        // BaseRVAdapter's data list and not from child views.
        return ((BaseRVAdapter<?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter()).getData();
    }

    private View page(ViewPager pager, int tab) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    @Test
    public void bankLogFollowsTheDatePickerAndThePresetRangeInPagesOfThree() throws Exception {
        login();
        final BankInOutLogActivity log = start(BankInOutLogActivity.class);
        waitForText(log, "流水号：BK20240518001");
        assertEquals(1, rows(log).size());

        // iv_refresh opens a date picker. Confirming it unchanged sets a range starting one day
        // back, which holds no bank rows, so the list empties and shows 暂无数据.
        click(log, R.id.iv_refresh);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        waitFor("no data", () -> texts(log).contains("暂无数据"));
        assertEquals(0, rows(log).size());
        assertTrue(texts(log).contains(DateUtil.getPreDaysDate(Calendar.DATE, 1) + " 至 "));

        click(log, R.id.ll_time);
        // Option 6 is the one-year range. Rows arrive three at a time, so the first load stops at
        // three and onLoadMore brings the fourth.
        pickPeriod(6);
        waitFor("a page of three", () -> rows(log).size() == 3);
        assertFalse(texts(log).contains("暂无数据"));
        log.onLoadMore();
        waitFor("the fourth row", () -> rows(log).size() == 4);
    }

    @Test
    public void transferLogShowsTheSignAndBalanceOfTheRangeAndOpensTheDetail() throws Exception {
        login();
        final TransferInOutLogActivity log = start(TransferInOutLogActivity.class);
        waitForText(log, "+10,000.00");
        // Each row shows direction, signed amount and balance on consecutive lines. The default
        // range holds only the transfer-in.
        assertTrue(texts(log).contains("转入\n+10,000.00\n余额:126,500.00"));
        assertFalse(texts(log).contains("转出"));

        click(log, R.id.ll_time);
        // Option 3, the one-month range, adds the 5,000.00 transfer-out, which leaves the balance
        // at 116,500.00 over two rows.
        pickPeriod(3);
        waitForText(log, "转出\n-5,000.00\n余额:116,500.00");
        assertEquals(2, rows(log).size());

        clickRow(log.findViewById(R.id.recyclerview), "转出");
        // The detail opened from the row repeats that row's amount, direction, serial number and
        // balance.
        String detail = texts(follow(TransferInOutDetailActivity.class));
        assertTrue(detail, detail.startsWith("出入金详情\n") && detail.contains("-5,000.00") && detail.contains("转出") && detail.contains("LS20240516005")
                && detail.contains("116,500.00"));
    }

    @Test
    public void tradeLogFiltersByBusinessTradeTypeAndDateWithTotalsAndOpensTheDetail() throws Exception {
        login();
        final NewElectricityTradeLogActivity log = start(NewElectricityTradeLogActivity.class);
        // The totals line sums the current filter: the default range has two rows, and both are
        // spending.
        waitForText(log, "支出¥18,400.00    收入¥0.00");
        assertEquals(2, rows(log).size());

        click(log, R.id.rl_date);
        pickPeriod(3);
        // The month range doubles the rows to four and brings 10,200.00 of income, while spending
        // stays the same.
        waitForText(log, "支出¥18,400.00    收入¥10,200.00");
        assertEquals(4, rows(log).size());

        click(log, R.id.tv_bussiness_type);
        // The business-type popup can appear after the click returns, hence the wait before
        // reading its content view.
        waitFor("business types", () -> shadowOf(app).getLatestPopupWindow() != null);
        clickRow(shadowOf(app).getLatestPopupWindow().getContentView(), "代理采购");
        // Filtering to 代理采购 narrows the totals to its 3,000.00 of spending.
        waitForText(log, "支出¥3,000.00    收入¥0.00");
        assertTrue(texts(log).contains("代理采购\n"));

        click(log, R.id.tv_bussiness_type);
        // Business type goes back to 全部 first, so the trade-type filter below is not combined with
        // 代理采购.
        clickRow(shadowOf(app).getLatestPopupWindow().getContentView(), "全部");
        click(log, R.id.tv_trade_type);
        // Checking for tv_reset tells the trade-type dialog apart from the earlier period dialog,
        // which getLatestDialog could still return.
        waitFor("trade types", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_reset) != null);
        Dialog types = ShadowDialog.getLatestDialog();
        // Two types are ticked and then applied together by tv_sure. The result is income only,
        // 10,200.00 over two rows.
        clickRow(types.getWindow().getDecorView(), "资金划转");
        clickRow(types.getWindow().getDecorView(), "其他所有");
        types.findViewById(R.id.tv_sure).performClick();
        waitForText(log, "支出¥0.00    收入¥10,200.00");
        assertEquals(2, rows(log).size());

        clickRow(log.findViewById(R.id.recyclerview), "资金划转");
        ElectricityTradeDetailActivity screen = follow(ElectricityTradeDetailActivity.class);
        assertTrue(texts(screen).contains("LS20240515003"));
        assertTrue(texts(screen).contains("账户余额转入可用货款"));
    }

    @Test
    public void olderTradeLogListsEachBusinessInItsTabAndTheRangeGoesToTheShownTab() throws Exception {
        login();
        final ElectricityTradeLogActivity log = start(ElectricityTradeLogActivity.class);
        final ViewPager pager = log.findViewById(R.id.viewpager);
        // The four tabs load separately. Tab 2 has no data and shows 暂无数据, while tabs 0, 1 and 3
        // hold 2, 1 and 1 rows.
        waitFor("four tabs", () -> rows(page(pager, 0)).size() == 2 && rows(page(pager, 1)).size() == 1
                && rows(page(pager, 3)).size() == 1 && find(page(pager, 2), "暂无数据") != null);
        assertTrue(rows(page(pager, 2)).isEmpty());

        click(log, R.id.tv_electricity_trade);
        assertEquals(1, pager.getCurrentItem());
        click(log, R.id.ll_time);
        pickPeriod(3);
        // The month range reaches only the shown tab 1, which grows from one row to two, while tab
        // 0 keeps its two.
        waitFor("a month of e-commerce", () -> rows(page(pager, 1)).size() == 2);
        assertEquals(2, rows(page(pager, 0)).size());
        // The range label starts 30 days back, matching option 3.
        assertTrue(texts(log).contains(DateUtil.getPreDaysDate(Calendar.DATE, 30) + " 至 "));
    }
}
