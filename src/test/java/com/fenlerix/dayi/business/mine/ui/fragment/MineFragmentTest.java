/*
 * Tests the mine tab inside the main screen. openMine logs in, selects the tab, waits for the
 * company name and keeps the fragment. press clicks a view of the fragment, runs the main looper
 * so posted work finishes, and returns the next started intent; tap turns that intent into a
 * one-line description. rename changes the company name on the backend, so each reload path can be
 * told apart by the name it brings back.
 */
package com.fenlerix.dayi.business.mine.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.entity.MineEntity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.business.mine.model.MineModel;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.http.Reply;
import com.fenlerix.dayi.framework.utils.SBUtil;
import com.google.gson.Gson;

import org.junit.Test;

public class MineFragmentTest extends AppTestBase {

    private MainActivity main;
    private MineFragment mine;

    private void openMine() throws Exception {
        login();
        main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        waitForText(main, "太原市晋丰塑业有限公司");
        mine = (MineFragment) main.getCurrentFragment();
    }

    private String text(int id) {
        return text(mine.getView(), id);
    }

    private Intent press(int id) {
        mine.getView().findViewById(id).performClick();
        // Without idling, a start posted by the click would not yet be recorded when the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    /** 点一处，返回打开的页面：类名、INT_KEY、STRING_KEY */
    private String tap(int id) {
        return describe(press(id));
    }

    private void rename(String name) throws Exception {
        Reply<BaseEntity> reply = new Reply<>();
        new MineModel().submitCompanyName(name, reply);
        // Waiting for the reply keeps the rename ahead of the reload that follows it.
        reply.await();
    }

    @Test
    public void showsTheSummaryRoutesItsEntriesAndReloads() throws Exception {
        openMine();
        // The expected string lists, in order, the membership level, the available and account
        // sums, and then four counts.
        assertEquals("VIP会员 126,500.00 58,000.00 3 笔 3 笔 1 笔 2 笔", text(R.id.tv_relation) + " " + text(R.id.tv_available_sum) + " "
                + text(R.id.tv_account_sum) + " " + text(R.id.tv_trade_amount) + " " + text(R.id.tv_deal_date) + " "
                + text(R.id.tv_logistics_cost) + " " + text(R.id.tv_yishoufu));
        assertEquals(R.drawable.ic_news_full, shadowOf(((ImageView) mine.getView().findViewById(R.id.iv_news)).getDrawable()).getCreatedFromResId());

        assertEquals("MsgCenterActivity 1", tap(R.id.iv_news));
        assertEquals("AccountInfoActivity 1", tap(R.id.item_setting));
        assertEquals("PaymentManagementActivity -1", tap(R.id.ll_available_sum));
        // The balance page gets the account sum as INT_KEY and the available sum as OBJECT_KEY,
        // both as strings.
        Intent balance = press(R.id.ll_account_sum);
        assertEquals("58000.0 126500.0", balance.getStringExtra("INT_KEY") + " " + balance.getStringExtra("OBJECT_KEY"));
        assertEquals("TradeDepositActivity -1 126500.0", tap(R.id.ll_trade_amount));
        assertEquals("DealDeadLineListActivity -1", tap(R.id.ll_deal_date));
        assertEquals("LogisticsFeeStatisticsActivity -1", tap(R.id.ll_logistics_cost));

        // 下拉刷新、更新广播、子页面返回 101 都重新取数
        rename("甲公司");
        mine.onRefresh();
        waitForText(main, "甲公司");
        rename("乙公司");
        SBUtil.send(main, SBUtil.updateUserCenter);
        waitForText(main, "乙公司");
        rename("丙公司");
        // A result of 101 from the child page reached through item_setting also triggers a reload.
        shadowOf(main).receiveResult(press(R.id.item_setting), 101, null);
        waitForText(main, "丙公司");
    }

    @Test
    public void fundsAndBalanceRouteByQualificationAndCardState() throws Exception {
        openMine();
        // 资质、银行卡状态 -> 两个入口打开的页面
        String[][] cases = {{"1", "4", "NoSignBankCardActivity 4"}, {"4", "1", "NoSignBankCardActivity 1"},
                {"2", "5", "CommonSuccessActivity 12"}, {"4", "5", "CommonSuccessActivity 13"}, {"4", "3", "CommonSuccessActivity 3"}};
        for (String[] c : cases) {
            // Each case feeds a qualification state and a card state straight into onGetMine, and
            // both funds entries must then open the same page.
            mine.onGetMine(new Gson().fromJson("{aptitudeKey:" + c[0] + ",bandingBankKey:" + c[1] + "}", MineEntity.class));
            assertEquals(c[2], tap(R.id.ll_available_sum));
            assertEquals(c[2], tap(R.id.ll_account_sum));
        }
        // Only this pair of states lets the balance entry open the balance page itself.
        mine.onGetMine(new Gson().fromJson("{aptitudeKey:4,bandingBankKey:7}", MineEntity.class));
        assertEquals("BalanceActivity -1", tap(R.id.ll_account_sum));
    }
}
