/*
 * Checks the business application form opened with INT_KEY 2, the value the purchase tab sends.
 * Commit is enabled only after both name and mobile are typed. Submitting finishes the form, opens
 * the sent page and records a mail whose title and HTML content the test checks.
 */
package com.fenlerix.dayi.business.yishoufu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ApplyPermissionActivityTest extends AppTestBase {

    @Test
    public void thePurchaseTabsApplicationIsMailedWithItsTitleThenTheSentPageOpens() throws Exception {
        login();
        final ApplyPermissionActivity activity = start(ApplyPermissionActivity.class,
                new Intent(app, ApplyPermissionActivity.class).putExtra("INT_KEY", 2));
        type(activity, R.id.et_name, "王建国");
        // A name alone leaves the button disabled; adding the mobile enables it.
        assertFalse(activity.findViewById(R.id.btn_commit).isEnabled());
        type(activity, R.id.et_mobile, "13800138000");
        assertTrue(activity.findViewById(R.id.btn_commit).isEnabled());

        click(activity, R.id.btn_commit);
        waitFor("the sent page", () -> activity.isFinishing());
        Intent sent = nextStarted();
        assertEquals(ApplyPermissSuccessionActivity.class.getName(), sent.getComponent().getClassName());
        // The sent page is started by hand from the captured intent, because only that launch, not
        // the page itself, exists until it is started.
        waitForText(start(ApplyPermissSuccessionActivity.class, sent), "申请已提交");
        JsonObject mail = standIn.server.records("mails").get(0);
        assertEquals("示例平台APP_购销业务申请", mail.get("title").getAsString());
        // The content joins the typed name and mobile with an HTML line break.
        assertEquals("姓名:王建国<br/>联系电话:13800138000", mail.get("content").getAsString());
    }
}
