/*
 * Covers qualification and bank-card signing. The upload test walks three steps, feeding images
 * through the picker result, then checks the result-page intent and the account's review state.
 * The binding test picks a bank, a region, a branch and a signature photo from popups and a dialog
 * before committing. The last test drives the gate screen and the shared result pages for each
 * type through the INT_KEY that intent() sets. Robolectric records started intents without
 * launching them, so each test starts the next screen itself from the recorded intent.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** 资质认证与签约银行卡：入口页（NoSignBankCard）、上传三步、绑卡、结果页 */
public class SignAndCertifyTest extends AppTestBase {

    @Test
    public void qualificationUploadSendsTheApplicationAndTheAccountShowsItUnderReview() throws Exception {
        login();
        AptitudeStep1Activity step1 = start(AptitudeStep1Activity.class);
        pick(step1, R.id.select_avatar, "agreement");
        click(step1, R.id.btn_complete);
        AptitudeStep2Activity step2 = follow(AptitudeStep2Activity.class);
        pick(step2, R.id.select_avatar, "licence");
        click(step2, R.id.btn_complete);
        final AptitudeStep3Activity step3 = follow(AptitudeStep3Activity.class);
        pick(step3, R.id.select_avatar, "front");
        // The third step needs two pictures, one per anchor, before it can complete.
        pick(step3, R.id.select_coutry, "back");
        click(step3, R.id.btn_complete);
        waitFor("the application", step3::isFinishing);
        // Type 3 is the result page for a submitted application, checked by starting it from this
        // same intent.
        Intent result = nextStarted();
        assertEquals(3, result.getIntExtra("INT_KEY", 0));
        waitForText(start(CommonSuccessActivity.class, result), "资料已提交，请耐心等待审核");
        waitForText(start(AccountInfoActivity.class), "审核中");
    }

    @Test
    public void bindingACardSubmitsBankRegionBranchAndPhotoAndBankInfoThenShowsTheCard() throws Exception {
        login();
        final BindBankActiviy bind = start(BindBankActiviy.class);
        // The bank list arrives asynchronously, so the popup is reopened on each try until it
        // holds three rows; the second row is then chosen.
        waitFor("the bank list", () -> {
            click(bind, R.id.item_contract_type);
            return popupRows().getAdapter().getItemCount() == 3;
        });
        popupRows().getChildAt(1).performClick();
        waitFor("the region picker", () -> {
            click(bind, R.id.item_agency_prduct);
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.findViewById(R.id.tv_picker_sure) != null;
        });
        // Confirming without scrolling accepts whatever region the picker shows; the card text
        // checked below confirms which one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        waitFor("the branches of 中国建设银行 in 太原市", () -> {
            click(bind, R.id.item_logistics_pay_type);
            return popupRows().getAdapter().getItemCount() == 1;
        });
        popupRows().getChildAt(0).performClick();
        pick(bind, R.id.iv_add, "signature");
        // Deleting the photo must disable commit again, so a second pick is needed before
        // submitting.
        click(bind, R.id.iv_del);
        assertFalse(bind.findViewById(R.id.btn_commit).isEnabled());
        pick(bind, R.id.iv_add, "signature");
        assertTrue(texts(bind), texts(bind).contains("山西省 太原市\n开户支行\n中国建设银行太原分行营业部"));
        click(bind, R.id.btn_commit);
        waitFor("the binding", bind::isFinishing);
        // A finished binding hands type 8 on to the next page.
        assertEquals(8, nextStarted().getIntExtra("INT_KEY", 0));
        waitForText(start(BankInfoActivity.class, new Intent(app, BankInfoActivity.class).putExtra("INT_KEY", 1)), "中国建设银行");
    }

    @Test
    public void theGateLeadsEachTypeOnAndTheResultPagesShowWhatTheirCallersSend() {
        // Each row holds a gate type, the text it shows and the screen its button opens; types 1,
        // 3 and 8 all lead to binding a card.
        Object[][] gates = {{1, "您还未签约银行卡", BindBankActiviy.class}, {2, "基本资料未完善", BaseInfoActivity.class},
                {3, "银行卡签约失败，请核对信息后重新签约", BindBankActiviy.class}, {4, "企业资质尚未认证", AptitudeStep1Activity.class},
                {8, "已解绑", BindBankActiviy.class}};
        for (Object[] gate : gates) {
            Activity screen = start(NoSignBankCardActivity.class, intent(NoSignBankCardActivity.class, (int) gate[0]));
            assertTrue(texts(screen), texts(screen).contains((String) gate[1]));
            click(screen, R.id.btn_go_sign);
            assertEquals(((Class<?>) gate[2]).getName(), nextStarted().getComponent().getClassName());
        }
        // Indexed by result type. Empty entries are types not checked here, and index 0 is never
        // used because the loop starts at 1. Types 9 to 11 must show the 8.00 passed as
        // STRING_KEY.
        String[] results = {"", "反馈成功", "恭喜你，资质审核通过", "资料已提交，请耐心等待审核", "", "", "", "抱歉，资质审核未通过",
                "资料已提交，请耐心等待审核", "已成功转出8.00元", "已成功转入8.00元", "出金8.00元，银行处理后到账", "资质审核中", "签约审核中"};
        for (int type = 1; type < results.length; type++) {
            if (!results[type].isEmpty()) {
                Activity screen = start(CommonSuccessActivity.class,
                        intent(CommonSuccessActivity.class, type).putExtra("STRING_KEY", "8.00"));
                assertTrue(type + ": " + texts(screen), texts(screen).contains(results[type]));
            }
        }
        // Type 7, the failed review, sends its button back to the first upload step.
        Activity failed = start(CommonSuccessActivity.class, intent(CommonSuccessActivity.class, 7));
        click(failed, R.id.btn_sure);
        started(AptitudeStep1Activity.class);
        Activity terminated = start(ApplySuccessActivity.class, intent(ApplySuccessActivity.class, 1));
        assertTrue(texts(terminated).contains("终止申请已提交"));
        click(terminated, R.id.btn_sure);
        assertTrue(terminated.isFinishing());
    }

    private Intent intent(Class<?> screen, int type) {
        return new Intent(app, screen).putExtra("INT_KEY", type);
    }

    /** 最近弹出的选择框里的列表，排好版以便点行 */
    private RecyclerView popupRows() {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its row views;
        // without it getChildAt would find no rows to click.
        RecyclerView rows = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    /** 点开选图弹窗选"相册"，把选图器的结果（结果码与 extra）交回页面 */
    private void pick(Activity screen, int anchor, String name) throws Exception {
        click(screen, anchor);
        // Row 1 of the source popup starts the image grid, and the result below is delivered
        // against that grid's intent.
        popupRows().getChildAt(1).performClick();
        Intent picker = started(ImageGridActivity.class);
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(image(name + ".png"));
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }
}
