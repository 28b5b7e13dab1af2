/*
 * Follows a purchase agency contract from the list through its detail, the shortfall tips, the
 * deposit top-up and the repayment. Each test logs in first, and contracts() opens the list with
 * INT_KEY 0 and waits for the contract row. A repayment over the whole contract is refused for
 * lack of funds, a partial one of 10 tons succeeds, and the list then shows the reduced quantity.
 * The last test enters the top-up success page as a termination would and expects it to lead on to
 * the termination form.
 */
package com.fenlerix.dayi.business.purchase.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.PurchaseTestBase;

import org.junit.Before;
import org.junit.Test;

public class AgencyPurchaseContractActivityTest extends PurchaseTestBase {

    @Before
    public void logIn() throws InterruptedException {
        login();
    }

    private AgencyPurchaseContractActivity contracts() {
        AgencyPurchaseContractActivity contracts = start(AgencyPurchaseContractActivity.class,
                new Intent(app, AgencyPurchaseContractActivity.class).putExtra("INT_KEY", 0));
        waitForText(contracts, "合同号:HT20240410002");
        return contracts;
    }

    @Test
    public void theContractListOpensTheDetailAndSendsAShortfallToTheTips() {
        AgencyPurchaseContractActivity contracts = contracts();
        assertEquals("合同号:HT20240410002\n执行中\n委托方\n太原市晋丰塑业有限公司\n品名/厂库/牌号\nPE/茂名石化/DFDA-7042\n合同价\n"
                + "8,200.00/吨\n数量\nx80.000吨\n交货日期:2024-06-10\n代还款\n", rowText(contracts, "HT20240410002"));
        row(contracts, "HT20240410002").performClick();
        AgencyPurchaseContractDetailActivity detail = follow(AgencyPurchaseContractDetailActivity.class);
        waitForText(detail, "山西省太原市小店区长治路120号一号仓");
        // Worked total: 8,200 × 80 tons = 656,000.00.
        assertTrue(texts(detail).contains("单价\n8200/吨\n数量\nx80.000吨\n合同总额\n¥656,000.00"));

        clickButton(contracts, "HT20240410002", R.id.btn_repayment);
        Intent tips = started(DepositSupplementTipsActivity.class);
        // The tips page gets type 3 and the contract id 121.
        assertEquals(3, tips.getIntExtra("INT_KEY", 0));
        assertEquals(121, tips.getIntExtra("id", 0));
    }

    @Test
    public void aToppedUpShortfallGoesOnToTheRepaymentWhichEndsPartOfTheContract() {
        clickButton(contracts(), "HT20240410002", R.id.btn_repayment);
        click(follow(DepositSupplementTipsActivity.class), R.id.btn_sure);
        TradeDepositSupplementActivity topUp = follow(TradeDepositSupplementActivity.class);
        assertTrue(texts(topUp).contains("本次需补充保证金\n¥6,560.00\n账户可用余额\n¥126,500.00"));
        click(topUp, R.id.btn_sure);
        TradeDepositSupplementSuccessActivity done = follow(TradeDepositSupplementSuccessActivity.class);
        assertTrue(texts(done).contains("保证金补充成功"));
        click(done, R.id.btn_sure);

        RepaymentActivity repayment = follow(RepaymentActivity.class);
        waitForText(repayment, "119,940.00");
        ((CheckBox) repayment.findViewById(R.id.cb_protocol)).setChecked(true);
        // With the agreement ticked and no quantity typed, the actual repayment covers the whole
        // contract.
        waitFor("the whole contract's amounts", () -> "636,320.00".equals(text(repayment, R.id.tv_actual_repayment)));
        click(repayment, R.id.btn_sure);
        waitFor("the refusal", () -> "可用资金不足，请先转入资金".equals(toast()));
        // The refusal shows only a toast and starts no screen.
        assertNull(nextStarted());

        type(repayment, R.id.et_number_of_terminations, "10");
        waitFor("the amounts of 10", () -> "79,540.00".equals(text(repayment, R.id.tv_actual_repayment)));
        click(repayment, R.id.btn_sure);
        waitForText(follow(CommissionSuccessActivity.class), "代还款终止成功");

        // the contract keeps 70 and has no shortfall left: its button opens the repayment at once
        AgencyPurchaseContractActivity contracts = contracts();
        // 80 − 10 = 70 tons remain, and with the shortfall paid the button skips the tips and
        // opens the repayment with id 121.
        assertTrue(rowText(contracts, "HT20240410002").contains("x70.000吨"));
        clickButton(contracts, "HT20240410002", R.id.btn_repayment);
        assertEquals(121, started(RepaymentActivity.class).getIntExtra("INT_KEY", 0));
    }

    @Test
    public void aTopUpAskedForByATerminationGoesOnToThatTermination() {
        // Type 1 with id 112 matches what a termination's tips page receives in the sales test,
        // and the success page then opens that termination.
        Intent intent = new Intent(app, TradeDepositSupplementSuccessActivity.class).putExtra("INT_KEY", 1)
                .putExtra("id", 112).putExtra("STRING_KEY", "purchase");
        click(start(TradeDepositSupplementSuccessActivity.class, intent), R.id.btn_sure);
        ApplyTerminationActivity end = follow(ApplyTerminationActivity.class);
        waitForText(end, "可终止数量为：80.000吨");
    }
}
