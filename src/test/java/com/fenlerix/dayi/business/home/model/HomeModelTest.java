package com.fenlerix.dayi.business.home.model;

import com.fenlerix.dayi.business.entity.AdvertiseEntity;
import com.fenlerix.dayi.business.entity.HomeInformationEntity;
import com.fenlerix.dayi.business.entity.InformationEntity;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.base.BasePageEntity;
import com.fenlerix.dayi.framework.http.Reply;
import com.fenlerix.dayi.framework.http.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeModelTest {

    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void pagesListsAndItemsComeBackParsedThroughRetrofitClient() throws Exception {
        HomeModel model = HomeModel.getInstance();

        Reply<BaseEntity<BasePageEntity<InformationEntity>>> first = new Reply<>();
        // Page 1 of size 3 out of 11 items leaves more to come, so hasNext is true.
        model.getInformationList(1, 3, first);
        BasePageEntity<InformationEntity> page = first.await().result.getItem();
        assertEquals(3, page.getItems().size());
        assertTrue(page.isHasNext());
        assertEquals(11, page.getTotalCount());
        assertEquals("国内聚丙烯装置检修增多，现货价格小幅上行", page.getItems().get(0).getTitle());

        Reply<BaseEntity<BasePageEntity<InformationEntity>>> last = new Reply<>();
        // With 11 items and 3 per page, page 4 holds items 10 and 11, so it has 2 items and no
        // next page.
        model.getInformationList(4, 3, last);
        page = last.await().result.getItem();
        assertEquals(2, page.getItems().size());
        assertFalse(page.isHasNext());
        assertEquals("510", page.getItems().get(0).getId());

        // 列表在 items 下
        Reply<BaseEntity<AdvertiseEntity>> banners = new Reply<>();
        model.getBannerList(banners);
        assertEquals(3, banners.await().result.getItems().size());
        // banners.result is read without a second await because the line above already waited on
        // this reply.
        assertEquals("大易现货交易平台上线", banners.result.getItems().get(0).getName());

        // 单个对象在 item 下
        Reply<BaseEntity<HomeInformationEntity>> info = new Reply<>();
        model.getHomeInformation(info);
        assertEquals(3, info.await().result.getItem().getMarketList().size());
        assertEquals("2024-05-20", info.result.getItem().getMarketList().get(0).getAddtime());
    }
}
