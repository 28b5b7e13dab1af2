/*
 * Edits every field of the company base-info screen and checks that each value survives a fresh
 * start of the screen. choose() picks an option by its text from the dialog a row opens. The
 * industry list and the free-text fields go through their own screens and return through back().
 * Each save must finish before the next row is tapped, because the reopened screen is where all
 * values are finally checked.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BaseInfoActivityTest extends AppTestBase {

    private BaseInfoActivity info;

    private void choose(int row, String option) {
        click(info, row);
        // The option is found by its visible text in the newest dialog's window.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option).performClick();
    }

    @Test
    public void eachFieldIsSavedAndShownOnReload() throws Exception {
        login();
        info = start(BaseInfoActivity.class);
        waitForText(info, "山西省 太原市 杏花岭区");
        choose(R.id.item_company_category, "生产企业");
        choose(R.id.item_work_director, "华南");
        click(info, R.id.item_company_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.lv_picker_second)).performItemClick(null, 1, 1);
        picker.findViewById(R.id.tv_picker_sure).performClick();

        // 行业：去掉聚丙烯，加上聚乙烯
        click(info, R.id.item_work_industry);
        ChooseStyle1Activity industry = follow(ChooseStyle1Activity.class);
        // Clicking positions 0 and 1 toggles those industry rows, and iv_left leaves the screen
        // with the new choice.
        click(industry, 0);
        click(industry, 1);
        click(industry, R.id.iv_left);
        back(info, industry);
        waitForText(info, "聚乙烯 聚氯乙烯");

        // rows and values are matched by index, so both arrays must keep the same order and
        // length.
        int[] rows = {R.id.item_company_name, R.id.item_company_address_detail, R.id.item_contact, R.id.item_tel,
                R.id.item_email, R.id.item_fax};
        String[] values = {"晋丰新材料有限公司", "双塔西街5号", "刘芳", "13655556666", "lf@example.com", "0351-1234567"};
        for (int i = 0; i < rows.length; i++) {
            click(info, rows[i]);
            final ModifyBaseActivity field = follow(ModifyBaseActivity.class);
            type(field, R.id.et_input_content, values[i]);
            click(field, R.id.btn_save);
            // Waiting for the field screen to finish before back() lets its result reach the info
            // screen, which then shows the saved value.
            waitFor("saved", field::isFinishing);
            back(info, field);
            waitForText(info, values[i]);
        }
        info.onBackPressed();
        // After these edits, leaving the info screen reports result code 86.
        assertEquals(86, shadowOf(info).getResultCode());

        // A new instance reloads from the server, so every value checked below must have been
        // saved, not just shown.
        info = start(BaseInfoActivity.class);
        waitForText(info, "0351-1234567");
        waitForText(info, "山西省 大同市 新荣区"); // the region label comes after the address data loads
        String shown = texts(info);
        for (String value : new String[]{"生产企业", "华南", "山西省 大同市 新荣区", "聚乙烯 聚氯乙烯", "晋丰新材料有限公司",
                "双塔西街5号", "刘芳", "13655556666", "lf@example.com"}) {
            assertTrue(value + " in " + shown, shown.contains(value));
        }
    }
}
