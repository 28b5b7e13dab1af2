package com.fenlerix.dayi.business.welcome.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.main.ui.activity.MainActivity;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunGoesThroughTheGuideToTheHomeTabWithTheServedBannerAndNews() {
        start(WelcomeActivity.class);
        advance(Duration.ofSeconds(1));
        Intent guide = nextStarted();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = start(GuideActivity.class, guide);
        click(guideActivity, R.id.btn_start);
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        final MainActivity home = start(MainActivity.class, main);
        waitForText(home, "国内聚丙烯装置检修增多，现货价格小幅上行");
        waitFor("three banner pages", () ->
                ((LinearLayout) home.findViewById(R.id.ll_indicator)).getChildCount() == 3
                        && ((ViewPager) home.findViewById(R.id.vp_banner)).getAdapter() != null);
    }

    @Test
    public void laterRunsGoStraightToMain() {
        SharedPreUtil.putBoolean(app, "IS_FIRST_ENTER_APP", false);
        start(WelcomeActivity.class);
        advance(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
