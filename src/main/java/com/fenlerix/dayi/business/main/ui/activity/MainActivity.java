/*
 * Hosts three bottom-tab screens, the home, purchase and mine fragments, in one container and
 * switches between them from a RadioGroup. initData builds the fragment list and shows the home
 * tab. onCheckedChanged maps the checked button's position to a fragment, blocks the mine tab
 * until a login token is stored, and sets the status bar style for each tab. mCurentTab is the
 * shared state that records the visible tab.
 */
package com.fenlerix.dayi.business.main.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.fenlerix.dayi.R;
import com.fenlerix.dayi.business.home.ui.fragment.HomeFragment;
import com.fenlerix.dayi.business.login.ui.activity.LoginActivity;
import com.fenlerix.dayi.business.mine.ui.fragment.MineFragment;
import com.fenlerix.dayi.business.purchase.ui.fragment.PurchaseFragent;
import com.fenlerix.dayi.framework.base.BaseAct;
import com.fenlerix.dayi.framework.base.BaseFragment;
import com.fenlerix.dayi.framework.utils.IntentUtil;
import com.fenlerix.dayi.framework.utils.SharedPreUtil;
import com.fenlerix.dayi.framework.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAct implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rg_main)
    RadioGroup mRgNavigation;

    @BindView(R.id.rb_home)
    RadioButton mRbHome;

    @BindView(R.id.rb_purchase_and_sale)
    RadioButton mRbPurchase;

    @BindView(R.id.rb_mine)
    RadioButton mRbMine;

    /**
     * Index into both mFragments and the RadioGroup's children, so the two orders must match: 0
     * home, 1 purchase, 2 mine.
     */
    private int mCurentTab = 0;


    /**
     * Filled in initData; getCurrentFragment and onCheckedChanged throw a NullPointerException if
     * called before then.
     */
    private List<BaseFragment> mFragments;
    private View statusBarView;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initUI() {
        // initData later switches the bar to light mode for the home tab.
        StatusBarUtil.transparencyBar(this);
    }


    /**
     * 获取系统状态栏背景View
     *
     * @return 状态栏背景View
     */
    public View getStatusBarView() {
        // The view is looked up once and cached; if the lookup yields null the field stays null
        // and the next call searches again.
        if (statusBarView == null) {
            // getIdentifier resolves the framework id by name at runtime and returns 0 when the
            // device has no such id.
            int resourceId = getResources().getIdentifier("statusBarBackground", "id", "android");
            statusBarView = getWindow().findViewById(resourceId);
        }

        return statusBarView;
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initData() {

        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new PurchaseFragent());
        mFragments.add(new MineFragment());

        FragmentTransaction initFt = getSupportFragmentManager().beginTransaction();
        // Removes any fragments the manager restored under tags "0" to "2" after the activity was
        // recreated, so no second copy sits under the new home fragment.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                initFt.remove(restored);
            }
        }
        // Only the home fragment is added at start; the others are added, tagged with their index,
        // the first time their tab is checked.
        initFt.add(R.id.home_container, mFragments.get(0), "0").commit();

        mRgNavigation.setOnCheckedChangeListener(this);

        StatusBarUtil.setLightModel(this, R.color.color_white);
    }

    public int getCurrentTab() {
        return mCurentTab;
    }


    /**
     * Each call begins a separate transaction on the support fragment manager, which the caller
     * must commit.
     */
    private FragmentTransaction obtainFragmentTransaction(int index) {
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * 得到当前的Fragment
     */
    public Fragment getCurrentFragment() {
        return mFragments.get(mCurentTab);
    }


    /**
     * 界面切换控制
     */
    public void showTab(int idx) {
        // Commits one transaction per fragment, showing the one at idx and hiding the rest; with
        // idx 1, fragment 1 is shown and fragments 0 and 2 are hidden.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            FragmentTransaction ft = obtainFragmentTransaction(idx);

            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (R.id.rb_mine == checkedId) {
            // Selecting the mine tab with no stored TOKEN opens the login screen instead of
            // switching tabs.
            if (TextUtils.isEmpty(SharedPreUtil.getString(MainActivity.this, "TOKEN"))) {
                IntentUtil.jump(MainActivity.this, LoginActivity.class);
                // The listener is detached while the previous tab is re-checked, otherwise check()
                // would call this method again and run a tab switch.
                mRgNavigation.setOnCheckedChangeListener(null);
                mRgNavigation.check(mRgNavigation.getChildAt(mCurentTab).getId());
                mRgNavigation.setOnCheckedChangeListener(this);
                return;
            }
        }
        //Fragment 界面切换
        for (int i = 0; i < mRgNavigation.getChildCount(); i++) {
            if (mRgNavigation.getChildAt(i).getId() == checkedId) {
                Fragment fragment = mFragments.get(i);
                FragmentTransaction ft = obtainFragmentTransaction(i);

                // The outgoing fragment's onPause is called directly, and mCurentTab changes
                // before the target is resumed or added.
                getCurrentFragment().onPause(); // 暂停当前tab
                mCurentTab = i;
                if (fragment.isAdded()) {
                    fragment.onResume(); // 启动目标tab的onResume()
                } else {
                    // On a first visit the fragment is added with its index as tag, the tag
                    // initData searches for after recreation.
                    ft.add(R.id.home_container, fragment, String.valueOf(i));
                }

                ft.show(fragment);
                showTab(i);
                // The home tab gets a light white status bar; the other tabs get a transparent
                // one.
                if (i == 0) {
                    StatusBarUtil.setLightModel(this, R.color.color_white);
                } else {
                    StatusBarUtil.transparencyBar(this);
                }
                ft.commit();
            }
        }


    }


}
