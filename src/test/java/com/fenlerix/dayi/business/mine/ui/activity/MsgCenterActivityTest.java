/*
 * Drives the message flow from the mine tab. The news icon starts in its unread drawable and the
 * centre reports two unread. Each of the two unread notices is then opened from the list. After
 * each detail reports RESULT_OK and control returns, that row's unread mark must disappear.
 * Backing out must then clear the centre's count and swap the tab icon to its read drawable.
 */
package com.fenlerix.dayi.business.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;

import org.junit.Test;

public class MsgCenterActivityTest extends AppTestBase {

    @Test
    public void readingTheNoticesMarksThemReadInTheListTheCentreAndTheMineTab() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        waitForText(main, "太原市晋丰塑业有限公司");
        final ImageView news = main.findViewById(R.id.iv_news);
        assertEquals(R.drawable.ic_news_full, shadowOf(news.getDrawable()).getCreatedFromResId());
        news.performClick();
        MsgCenterActivity centre = follow(MsgCenterActivity.class);
        waitForText(centre, "2条未读");
        click(centre, R.id.rl_deal_msg);
        final NoticeListActivity list = follow(NoticeListActivity.class);
        waitForText(list, "端午节放假安排");

        // These two titles match the "2条未读" count awaited above, so once both are read nothing is
        // unread; the later checks on the centre and on the icon depend on that.
        for (final String title : new String[]{"系统升级通知", "委托代理申请已受理"}) {
            assertEquals(View.VISIBLE, row(list, title).findViewById(R.id.iv_read_status).getVisibility());
            row(list, title).performClick();
            final NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
            // The detail sets RESULT_OK once the notice counts as read, and the list's mark is
            // checked only after that.
            waitFor("read", () -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
            assertEquals(title, text(detail, R.id.tv_sub_title));
            click(detail, R.id.iv_left);
            back(list, detail);
            waitFor(title + " read", () -> row(list, title)
                    .findViewById(R.id.iv_read_status).getVisibility() == View.GONE);
        }

        list.finish();
        back(centre, list);
        waitFor("no unread", () -> text(centre, R.id.tv_fund_change_amount).isEmpty());
        centre.onBackPressed();
        back(main, centre);
        waitFor("read icon", () -> shadowOf(news.getDrawable()).getCreatedFromResId() == R.drawable.ic_news);
    }
}
