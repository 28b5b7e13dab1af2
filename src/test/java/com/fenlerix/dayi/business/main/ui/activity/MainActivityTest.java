/*
 * Switches MainActivity's bottom tabs and checks which fragment is current, visible or hidden. It
 * also checks that the mine tab without a token opens login instead of switching, and that
 * starting that login intent finishes MainActivity. After login() a fresh MainActivity switches to
 * mine and home normally.
 */
package com.fenlerix.dayi.business.main.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.fenlerix.dayi.AppTestBase;
import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.home.ui.fragment.HomeFragment;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.mine.ui.fragment.MineFragment;
import com.fenlerix.dayi.business.purchase.ui.fragment.PurchaseFragent;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsSwitchFragmentsAndMineWithoutATokenOpensLogin() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_purchase_and_sale);
        assertTrue(main.getCurrentFragment() instanceof PurchaseFragent);
        assertTrue(main.getCurrentFragment().isVisible());
        // Fragment 0 stays attached but hidden after the switch.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());

        click(main, R.id.rb_mine);
        // Mine without a token only starts LoginActivity; the current fragment does not change.
        Intent login = started(LoginActivity.class);
        assertTrue(main.getCurrentFragment() instanceof PurchaseFragent);
        // 导航仍停在采购页，登录后再点"我的"才会切换
        assertTrue(((RadioButton) main.findViewById(R.id.rb_purchase_and_sale)).isChecked());
        // 不是为结果打开的登录页重新开始：其余页面都关闭
        start(LoginActivity.class, login);
        // Starting the captured login intent is what finishes MainActivity here.
        assertTrue(main.isFinishing());

        login();
        // A new MainActivity is needed because the first one finished.
        main = start(MainActivity.class);
        click(main, R.id.rb_mine);
        assertTrue(main.getCurrentFragment() instanceof MineFragment);
        // The company name proves that the mine page loaded with the token.
        waitForText(main, "太原市晋丰塑业有限公司");
        click(main, R.id.rb_home);
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);
        assertTrue(main.getCurrentFragment().isVisible());
    }
}
