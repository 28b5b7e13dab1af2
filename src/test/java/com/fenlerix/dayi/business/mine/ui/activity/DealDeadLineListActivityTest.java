/*
 * Covers the payment-deadline list and the termination screens it leads to. clickEachRow() lays
 * out the list, taps the repay button in its three data rows, and collects the intent each tap
 * starts. With shortfalls still open, every row goes to a deposit-tips screen. Once the shortfalls
 * are paid through the models, each row goes to its own termination screen. The last two tests
 * drive the newer sale termination form and check that the older form still loads.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.purchase.model.PurchaseModel;
import com.fenlerix.dayi.business.purchase.ui.activity.DepositSupplementTipsActivity;
import com.fenlerix.dayi.business.yishoufu.model.YiShouFuModel;
import com.fenlerix.dayi.business.yishoufu.ui.activity.YiShouFuDepositSupplementTipsActivity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.http.Reply;

import org.junit.Test;

/** 账期提醒列表、各类行的补缴检查，以及两版销售终止申请页 */
public class DealDeadLineListActivityTest extends AppTestBase {

    @Test
    public void eachRowsButtonGoesThroughItsShortfallCheckToTheDepositTips() throws Exception {
        login();
        Intent[] next = clickEachRow();
        // Sale and purchase rows share one tips screen: the sale is identified by type and
        // manifest number, the purchase by its numeric id.
        assertEquals(DepositSupplementTipsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("sale", next[0].getStringExtra("STRING_KEY"));
        assertEquals("CD20240420005", next[0].getStringExtra("manifestNumber"));
        assertEquals(DepositSupplementTipsActivity.class.getName(), next[1].getComponent().getClassName());
        assertEquals(112, next[1].getIntExtra("id", 0));
        assertEquals(YiShouFuDepositSupplementTipsActivity.class.getName(), next[2].getComponent().getClassName());
    }

    @Test
    public void withTheShortfallsPaidEachRowGoesToItsTerminationScreen() throws Exception {
        login();
        Reply<BaseEntity> sale = new Reply<>(), purchase = new Reply<>(), easyPay = new Reply<>();
        // dealShort pays each shortfall directly by type and id, and a null error from await()
        // shows the payment was accepted before the rows are tapped.
        PurchaseModel.getInstance().dealShort("sale", "52", sale);
        PurchaseModel.getInstance().dealShort("purchase", "51", purchase);
        YiShouFuModel.getInstance().dealShort("53", easyPay);
        for (Reply<BaseEntity> paid : new Reply[]{sale, purchase, easyPay}) {
            assertEquals(null, paid.await().error);
        }
        Intent[] next = clickEachRow();
        assertEquals(ApplyTerminationActivity.class.getName(), next[0].getComponent().getClassName());
        // The sale termination takes the manifest number under STRING_KEY, while purchase and
        // easy-pay take their ids under INT_KEY.
        assertEquals("CD20240420005", next[0].getStringExtra("STRING_KEY"));
        assertEquals(com.fenlerix.dayi.business.purchase.ui.activity.ApplyTerminationActivity.class.getName(),
                next[1].getComponent().getClassName());
        assertEquals(112, next[1].getIntExtra("INT_KEY", 0));
        assertEquals(com.fenlerix.dayi.business.yishoufu.ui.activity.ApplyTerminationActivity.class.getName(),
                next[2].getComponent().getClassName());
        assertEquals(202, next[2].getIntExtra("INT_KEY", 0));
    }

    @Test
    public void saleTerminationRecalculatesNeedsTheAgreementAndSubmits() throws Exception {
        login();
        Intent sale = new Intent(app, ApplyTerminationActivity.class).putExtra("STRING_KEY", "CD20240420005");
        final ApplyTerminationActivity form = start(ApplyTerminationActivity.class, sale);
        // 830,000.00 is the value of the full quantity before any is entered.
        waitForText(form, "830,000.00");
        EditText qty = form.findViewById(R.id.et_number_of_terminations);
        qty.setText("10");
        // Ten units give 83,000.00, a tenth of the whole, since the old form below shows 100
        // tonnes at 830,000.00, or 8,300 per tonne.
        waitForText(form, "83,000.00");
        qty.setText("105");
        // 105 is above the 100 tonnes allowed, so the field keeps its previous 10.
        assertEquals("10", qty.getText().toString());
        // The submit button stays disabled until the agreement box is ticked.
        assertFalse(form.findViewById(R.id.btn_sure).isEnabled());
        ((CheckBox) form.findViewById(R.id.cb_protocol)).setChecked(true);
        click(form, R.id.btn_sure);
        waitFor("the termination", form::isFinishing);
        assertTrue(texts(follow(ApplySuccessActivity.class)).contains("终止申请已提交"));
        // After 10 tonnes are terminated, a fresh form reports the remaining 90.000.
        waitForText(start(ApplyTerminationActivity.class, sale), "可终止数量为：90.000吨");
    }

    @Test
    public void theOlderTerminationFormStillLoadsItsFigures() throws Exception {
        login();
        // The older form takes the type under STRING_KEY and the manifest number under OBJECT_KEY.
        waitForText(start(DeadLineApplyTerminationActivity.class, new Intent(app, DeadLineApplyTerminationActivity.class)
                .putExtra("STRING_KEY", "sale").putExtra("OBJECT_KEY", "CD20240420005")), "可终止数量：100.000吨");
    }

    /** 列表的三行（销售、采购、易收富）各点"还款"，返回各自打开的页面 */
    private Intent[] clickEachRow() {
        DealDeadLineListActivity list = start(DealDeadLineListActivity.class);
        final RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Layout is forced inside the wait so the rows become children once data arrives. The five
        // adapter items include the three data rows at children 1 to 3.
        waitFor("three rows", () -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 5000);
            return rows.getAdapter().getItemCount() == 5;
        });
        Intent[] next = new Intent[3];
        for (int i = 0; i < 3; i++) {
            // The i + 1 skips child 0, which comes before the data rows.
            View button = rows.getChildAt(i + 1).findViewById(R.id.btn_repayment);
            button.performClick();
            // The screen starts only after the shortfall check replies, so the wait pairs each
            // intent with the row that was tapped.
            waitFor("the check", () -> shadowOf(app).peekNextStartedActivity() != null);
            next[i] = nextStarted();
        }
        return next;
    }
}
