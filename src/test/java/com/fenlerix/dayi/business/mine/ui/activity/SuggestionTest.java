/*
 * Types feedback, clears it to check that submit is disabled with empty text, then types it again
 * and submits. The submit must start the result page with type 1, which reads as a feedback
 * success, and must finish the form. A mobile number is stored in preferences before the screen
 * starts.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;

/** 意见反馈 */
public class SuggestionTest extends AppTestBase {

    @Test
    public void feedbackIsSentOnlyWithTextAndEndsOnTheResultPage() throws Exception {
        login();
        SharedPreUtil.putString(app, "MOBILE", "13800138000");
        SuggestionActivity screen = start(SuggestionActivity.class);
        EditText input = screen.findViewById(R.id.et_input);
        input.setText("希望增加发票下载");
        // Clearing after typing tests that the button follows changes to the text, not just its
        // first state.
        input.setText("");
        assertFalse(screen.findViewById(R.id.btn_submit_feedback).isEnabled());
        input.setText("希望增加发票下载");
        click(screen, R.id.btn_submit_feedback);
        Intent next = started(CommonSuccessActivity.class);
        assertEquals(1, next.getIntExtra("INT_KEY", -1));
        assertTrue(texts(start(CommonSuccessActivity.class, next)).contains("反馈成功"));
        assertTrue(screen.isFinishing());
    }
}
