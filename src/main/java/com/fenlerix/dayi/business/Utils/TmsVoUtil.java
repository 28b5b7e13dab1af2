/*
 * Converts a TmsVo into request form: a flat map with dotted keys, a Gson JSON string, or an
 * OkHttp JSON request body built from that string.
 */
package com.fenlerix.dayi.business.Utils;

import com.fenlerix.dayi.business.entity.TmsVo;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TmsVoUtil {
    public static Map<String, Object> tmsVoToMap(TmsVo tmsVo) {
        // The getters are called directly, so tmsVo and both of its addresses must be non-null;
        // the address parts are flattened under keys such as sendAddr.city.
        Map<String, Object> map = new HashMap<>();
        map.put("qty", tmsVo.getQty());
        map.put("sendAddr.prov", tmsVo.getSendAddr().getProv());
        map.put("sendAddr.city", tmsVo.getSendAddr().getCity());
        map.put("sendAddr.dist", tmsVo.getSendAddr().getDist());
        map.put("receiveAddr.prov", tmsVo.getReceiveAddr().getProv());
        map.put("receiveAddr.city", tmsVo.getReceiveAddr().getCity());
        map.put("receiveAddr.dist", tmsVo.getReceiveAddr().getDist());
        return map;
    }
    public static String tmsToJson(TmsVo tmsVo) {
        Gson gson = new Gson();
        String tmsJson=gson.toJson(tmsVo);
        return tmsJson;
    }
    public static RequestBody tmsToBody(TmsVo tmsVo) {
        // The body is the tmsToJson output, sent with media type application/json and a UTF-8
        // charset.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tmsToJson(tmsVo));
        return requestBody;
    }

}
