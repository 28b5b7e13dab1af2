/*
 * Calls YiShouFuModel.calculateLogisticsCosts with a TmsVo built from a weight and two addresses,
 * and checks the freight quote the server returns. A Reply collects the callback result, and the
 * StandIn rule serves the requests after standIn.logIn().
 */
package com.fenlerix.dayi.business.yishoufu.model;

import com.fenlerix.dayi.business.entity.AddressVoEntity;
import com.fenlerix.dayi.business.entity.TmsVo;
import com.fenlerix.dayi.framework.base.BaseEntity;
import com.fenlerix.dayi.framework.http.Reply;
import com.fenlerix.dayi.framework.http.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class YiShouFuModelTest {

    @Rule
    public final StandIn standIn = new StandIn();

    private static AddressVoEntity address(int prov, int city, int dist) {
        AddressVoEntity address = new AddressVoEntity();
        address.setProv(prov);
        address.setCity(city);
        address.setDist(dist);
        return address;
    }

    /**
     * Waits for the callback, fails if it carried an error, and returns the quoted amount as the
     * server's string.
     */
    private static String quote(TmsVo tmsVo) throws InterruptedException {
        Reply<BaseEntity<String>> fee = new Reply<>();
        YiShouFuModel.getInstance().calculateLogisticsCosts(tmsVo, fee);
        assertEquals(null, fee.await().error);
        return fee.result.getItem();
    }

    @Test
    public void theFreightQuoteIsComputedFromTheTmsVoQueryMap() throws Exception {
        standIn.logIn();
        // The first destination shares prov and city with the origin and differs only in dist, so
        // 12.5 tons at 40 per ton gives 500.00.
        AddressVoEntity taiyuan = address(14000000, 14010000, 14010300);
        // 替身按每吨计费：同市跨区 40，跨省 120
        assertEquals("500.00", quote(new TmsVo(12.5, taiyuan, address(14000000, 14010000, 14010500))));
        // This destination has a different prov, so the same 12.5 tons at 120 per ton gives
        // 1500.00.
        assertEquals("1500.00", quote(new TmsVo(12.5, taiyuan, address(13000000, 13020000, 13020300))));
    }
}
