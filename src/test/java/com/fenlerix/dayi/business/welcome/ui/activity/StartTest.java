/*
 * Checks app start-up: the welcome screen routes a first run through GuideActivity and later runs
 * straight to MainActivity, decided by the IS_FIRST_ENTER_APP preference. It also checks the
 * guide's pager, dots and start button, and that back and start behave differently when the guide
 * is opened with INT_KEY 1. The helpers of AppTestBase start screens, advance the clock, follow
 * started intents and wait for text.
 */
package com.fenlerix.dayi.business.welcome.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTabWithTheServedBannerAndNews() {
        start(WelcomeActivity.class);
        // Advancing one second lets the welcome screen's delayed switch run; without it no next
        // screen would have been started yet.
        advance(Duration.ofSeconds(1));
        click(follow(GuideActivity.class), R.id.btn_start);
        final MainActivity home = follow(MainActivity.class);
        waitForText(home, "国内聚丙烯装置检修增多，现货价格小幅上行");
        // The banner counts as ready only when the indicator row holds three dots and the pager
        // has an adapter, both of which appear only after the banner data arrives.
        waitFor("three banner pages", () ->
                ((LinearLayout) home.findViewById(R.id.ll_indicator)).getChildCount() == 3
                        && ((ViewPager) home.findViewById(R.id.vp_banner)).getAdapter() != null);
    }

    @Test
    public void laterRunsGoStraightToMain() {
        // Storing false before the welcome screen starts makes it treat the run as a later one and
        // skip the guide.
        SharedPreUtil.putBoolean(app, "IS_FIRST_ENTER_APP", false);
        start(WelcomeActivity.class);
        advance(Duration.ofSeconds(1));
        started(MainActivity.class);
    }

    @Test
    public void guidePagesMoveTheDotTheLastShowsStartAndBackGoesToLogin() {
        GuideActivity guide = start(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        LinearLayout dots = guide.findViewById(R.id.ll_dot);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        pager.setCurrentItem(1);
        // On page 1 the first dot switches to the gray drawable and the second to the blue one, so
        // the highlighted dot follows the current page.
        assertEquals(R.drawable.shap_dot_gray, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shap_dot_bule, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, guide.findViewById(R.id.btn_start).getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, dots.getVisibility());

        guide.onBackPressed();
        started(LoginActivity.class);
    }

    @Test
    public void guideFromAboutJustCloses() {
        // With INT_KEY 1 neither the start button nor back opens another screen, which nextStarted
        // confirms by returning null.
        GuideActivity guide = start(GuideActivity.class, new Intent(app, GuideActivity.class).putExtra("INT_KEY", 1));
        click(guide, R.id.btn_start);
        guide.onBackPressed();
        assertNull(nextStarted());
    }
}
