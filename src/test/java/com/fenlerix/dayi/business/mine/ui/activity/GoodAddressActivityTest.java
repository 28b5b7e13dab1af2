/*
 * Walks the delivery-address list from the account hub: it adds an address marked as default,
 * edits it, deletes another, and checks that the default mark moves. mark() reads which drawable
 * resource a row's default icon was built from: green for the default and gray for the rest.
 * edit() and done() work against the list field, so list must be set before they are called.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.ListView;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GoodAddressActivityTest extends AppTestBase {

    private GoodAddressActivity list;

    private int mark(String person) {
        // getCreatedFromResId gives the drawable resource the background was inflated from, so the
        // comparison is by resource id.
        return shadowOf(row(list, person)
                .findViewById(R.id.iv_def_address).getBackground()).getCreatedFromResId();
    }

    /** 打开一行的编辑页，等它载入 */
    private AddGoodAddressActivity edit(final String person) {
        row(list, person).performClick();
        final AddGoodAddressActivity edit = follow(AddGoodAddressActivity.class);
        // The form loads its detail after opening, so a filled name field shows it is ready to
        // edit.
        waitFor("detail", () -> person.equals(text(edit, R.id.et_name)));
        return edit;
    }

    /** 保存或删除后页面关闭，列表收到 86 重新载入 */
    private void done(final Activity form, int button) {
        click(form, button);
        waitFor("saved", form::isFinishing);
        back(list, form);
    }

    @Test
    public void addsEditsAndDeletesAddressesWithTheDefaultMark() throws Exception {
        login();
        AccountInfoActivity hub = start(AccountInfoActivity.class);
        // 2个 is the address count on the hub, shown once the account data has loaded.
        waitForText(hub, "2个");
        click(hub, R.id.item_address);
        list = follow(GoodAddressActivity.class);
        waitForText(list, "赵敏");
        assertEquals(R.drawable.cir_green_shape_12_address_item, mark("李强"));
        assertEquals(R.drawable.cir_gray_shape_12_address_item, mark("赵敏"));

        click(list, R.id.tv_right);
        final AddGoodAddressActivity add = follow(AddGoodAddressActivity.class);
        type(add, R.id.et_company_name, "晋丰塑业二厂");
        type(add, R.id.et_name, "孙磊");
        type(add, R.id.et_mobile, "13511112222");
        type(add, R.id.et_address_detail, "迎泽大街1号");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        // 地区数据在后台读入，读好之前点了不弹
        waitFor("region picker", () -> {
            // Each try clicks again, so several dialogs may open; only the latest one is used
            // below.
            click(add, R.id.item_select_region);
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.lv_picker_second) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView cities = picker.findViewById(R.id.lv_picker_second);
        // Item 1 of the second column gives 大同市, which the edit form later shows as 山西省 大同市 新荣区.
        cities.performItemClick(null, 1, 1);
        picker.findViewById(R.id.tv_picker_sure).performClick();
        done(add, R.id.btn_next);
        waitForText(list, "迎泽大街1号");
        // The new default takes the green mark and 李强 turns gray, so only one address is default
        // at a time.
        assertEquals(R.drawable.cir_green_shape_12_address_item, mark("孙磊"));
        assertEquals(R.drawable.cir_gray_shape_12_address_item, mark("李强"));

        AddGoodAddressActivity change = edit("孙磊");
        waitForText(change, "山西省 大同市 新荣区");
        assertEquals("晋丰塑业二厂", text(change, R.id.et_company_name));
        assertEquals(true, ((CheckBox) change.findViewById(R.id.cb_default)).isChecked());
        type(change, R.id.et_name, "孙磊磊");
        done(change, R.id.btn_next);
        waitForText(list, "孙磊磊");

        // Deleting from the edit form also closes it, and the reloaded list then drops 赵敏.
        done(edit("赵敏"), R.id.tv_del);
        waitFor("deleted", () -> !texts(list).contains("赵敏"));

        list.onBackPressed();
        back(hub, list);
        hub.onBackPressed();
        // After the address list has been visited, the hub reports result code 101 on back.
        assertEquals(101, shadowOf(hub).getResultCode());
    }
}
