/*
 * Exercises AddContractActiviy, the contract form: picking options from popup lists, adding
 * pictures from the album and camera or one PDF from the file list, editing them in the preview,
 * and submitting. Picker results are delivered by hand through receiveResult, as the real pickers
 * never run. send then walks the shared final steps and returns the contract JSON the server
 * recorded. After each click or result, the main looper is idled so that posted work finishes
 * before the next assertion.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.yishoufu.ui.adapter.touchAdapter.TouchRecyclerViewAdapter;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class AddContractActiviyTest extends AppTestBase {

    /**
     * Logs in and opens the form with INT_KEY 0, then waits until the latest dialog, shown while
     * the form loads its options, is no longer showing; choosing before that would find empty
     * lists.
     */
    private AddContractActiviy form() throws Exception {
        login();
        AddContractActiviy form = start(AddContractActiviy.class, new Intent(app, AddContractActiviy.class).putExtra("INT_KEY", 0));
        waitFor("the options", () -> !ShadowDialog.getLatestDialog().isShowing());
        return form;
    }

    /** 点开一项，在弹出的列表里选 text */
    private void choose(Activity activity, int item, String text) {
        click(activity, item);
        // The row is searched for in the content view of the latest popup window, so choose works
        // only right after the click that opened that popup.
        row(shadowOf(app).getLatestPopupWindow().getContentView(), text).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 在“是否移除?”里点确定 */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the removal the positive button posts, so the picture count can be asserted
        // at once.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 把 intent 所开页面的结果交回表单 */
    private void back(Activity form, Intent intent, int code, Intent data) {
        // Delivers the result as if the launched page had returned it, which is the only way the
        // picked images reach the form in these tests.
        shadowOf(form).receiveResult(intent, code, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** 选好合同类型、品种、物流费支付方式与预付款后提交，等合同提交页 */
    private JsonObject send(AddContractActiviy form) {
        choose(form, R.id.item_contract_type, "易收富采购");
        choose(form, R.id.item_agency_prduct, "聚乙烯 PE");
        choose(form, R.id.item_logistics_pay_type, "买方支付");
        assertTrue(texts(form).contains("线上支付"));
        type(form, R.id.et_advance_payment, "500");
        click(form, R.id.btn_commit);
        // 500 is rejected with the toast for amounts below 1000, and the form stays open; 50000
        // then passes.
        assertEquals("申请的货款不能小于1000元", toast());
        type(form, R.id.et_advance_payment, "50000");
        click(form, R.id.btn_commit);
        waitFor("the submitted page", form::isFinishing);
        // The form finishes with result code 86 before the submitted page is followed.
        assertEquals(86, shadowOf(form).getResultCode());
        Activity sent = follow(ContractCommitSuccessActivity.class);
        waitForText(sent, "资料已提交，请耐心等待审核");
        click(sent, R.id.btn_complete);
        assertTrue(sent.isFinishing());
        // The first recorded ysfContracts request is the contract just sent, as each test submits
        // once.
        return standIn.server.records("ysfContracts").get(0);
    }

    @Test
    public void picturesFromAlbumAndCameraAreReorderedAndTrimmedThenEachUploadedAndTheContractSent() throws Exception {
        AddContractActiviy form = form();
        choose(form, R.id.iv_add, "相册");
        Intent album = nextStarted();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(image("a.png"));
        picked.add(image("b.png"));
        // Code 1004 with extra_result_items is how the picker's result is handed back; a and b
        // come from the album, and c and d from the camera below.
        back(form, album, 1004, new Intent().putExtra("extra_result_items", picked));
        choose(form, R.id.tv_right, "拍摄");
        Intent camera = nextStarted();
        // The camera launch is told apart from the album launch by its TAKE extra being true.
        assertTrue(camera.getBooleanExtra("TAKE", false));
        ArrayList<ImageItem> shot = new ArrayList<>();
        shot.add(image("c.png"));
        shot.add(image("d.png"));
        back(form, camera, 1004, new Intent().putExtra("extra_result_items", shot));
        // Four pictures show, and the list does not yet read as reaching its end.
        assertEquals(4, all(form, R.id.iv_contract).size());
        assertFalse(texts(form).contains("已经到底了"));
        // Deleting the fourth picture, d, and confirming leaves a, b and c.
        all(form, R.id.ic_delete).get(3).performClick();
        confirm();
        assertEquals(3, all(form, R.id.iv_contract).size());

        // 预览：把第 1 张拖到第 2 位，再删掉当前这张
        ((View) all(form, R.id.iv_contract).get(0).getParent()).performClick();
        ImagePreviewDelActivity preview = follow(ImagePreviewDelActivity.class);
        waitForText(preview, "1/3");
        ((TouchRecyclerViewAdapter) ((RecyclerView) preview.findViewById(R.id.recyclerview)).getAdapter()).onItemMove(0, 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitForText(preview, "2/3");
        click(preview, R.id.iv_del);
        confirm();
        waitForText(preview, "2/2");
        click(preview, R.id.iv_back);
        Intent edited = shadowOf(preview).getResultIntent();
        ArrayList<ImageItem> left = (ArrayList<ImageItem>) edited.getSerializableExtra("extra_image_items");
        // The preview's result lists the remaining images in their new order, checked by file
        // name.
        assertEquals("b.png c.png", new File(left.get(0).path).getName() + " " + new File(left.get(1).path).getName());
        back(form, preview);
        assertEquals(2, all(form, R.id.iv_contract).size());

        JsonObject contract = send(form);
        assertEquals("聚乙烯 PE", contract.get("productName").getAsString());
        assertEquals("50000.00", contract.get("applyFund").getAsString());
        assertEquals(2, contract.getAsJsonArray("picVoList").size());
        // Two pictures in the contract and two upload records mean each remaining picture was
        // uploaded exactly once.
        assertEquals(2, standIn.server.records("uploads").size());
    }

    @Test
    public void withoutAPictureOrPdfTheContractCannotBeSent() throws Exception {
        AddContractActiviy form = form();
        choose(form, R.id.item_contract_type, "易收富采购");
        choose(form, R.id.item_agency_prduct, "聚乙烯 PE");
        choose(form, R.id.item_logistics_pay_type, "买方支付");
        type(form, R.id.et_advance_payment, "50000");
        // With every field filled but no picture or PDF, the commit button stays disabled.
        assertFalse(form.findViewById(R.id.btn_commit).isEnabled());
    }

    @Test
    public void onePdfFromTheFileListIsUploadedOnce() throws Exception {
        // A file starting with a PDF header is written into the Download folder of external
        // storage, where the file list looks for PDFs.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "购销合同.pdf"))) {
            out.write("%PDF-1.4 合同".getBytes("UTF-8"));
        }
        // The storage permission is granted before the form opens, so the file list is not blocked
        // by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddContractActiviy form = form();
        choose(form, R.id.iv_add, "文件");
        PDFSelectActivity files = follow(PDFSelectActivity.class);
        row(files, "购销合同.pdf").performClick();
        assertTrue(files.isFinishing());
        back(form, files);
        assertTrue(texts(form).contains("购销合同.pdf"));
        // After a PDF is chosen, its name shows and the picture page area is hidden.
        assertFalse(form.findViewById(R.id.ll_page).isShown());

        // One entry in picVoList and one upload record mean the PDF went up once.
        assertEquals(1, send(form).getAsJsonArray("picVoList").size());
        assertEquals(1, standIn.server.records("uploads").size());
    }
}
