/*
 * Opens the dynamics list screen and checks its title and rows.
 */
package com.fenlerix.dayi.business.home.ui.activity;

import com.fenlerix.dayi.AppTestBase;

import org.junit.Test;

public class DayiInformationListActivityTest extends AppTestBase {

    /** 旧的动态列表：没有入口，启动后仍列出服务端的动态 */
    @Test
    public void theOlderDynamicsListStillListsThePage() {
        DayiInformationListActivity dynamics = start(DayiInformationListActivity.class);
        waitForText(dynamics, "大易资讯\n");
        // texts() puts each shown text on its own line, so each row's title, summary and date must
        // appear next to each other and in this order.
        waitForText(dynamics, "大易平台完成第一百万吨现货交割\n平台累计交割量突破一百万吨，服务企业超过三千家。\n2024-05-16\n"
                + "易收富代采业务新增华南仓库\n广州黄埔仓库正式启用，华南客户提货更便捷。\n2024-05-10\n"
                + "平台客服热线服务时间调整通知\n");
    }
}
