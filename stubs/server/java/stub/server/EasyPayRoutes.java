package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static stub.server.AgencyRoutes.spend;
import static stub.server.AgencyRoutes.useable;
import static stub.server.PlatformServer.*;
import static stub.server.Store.*;

/**
 * 平台服务替身（真服务拿不到）的易收富部分：首页汇总、代销/代采委托、合同上传与审核列表、订单（确认代采资金 →
 * 确认订单 → 付款 → 发货 → 付物流费 → 完成）、物流费与运费试算、订单跟踪、补缴与终止委托。
 * 委托（ysfPurchases）与订单同 id。
 */
final class EasyPayRoutes {

    interface OrderHandler {
        JsonObject handle(Req r, JsonObject order);
    }

    /** 订单的步骤：标志与做完上一步后的状态文字 */
    private static final String[][] STEPS = {{"confirmFundShow", "待确认代采资金"}, {"confirmOrderShow", "待确认订单"},
            {"payOrderShow", "待付款"}, {"transShow", "待发货"}, {"payTmsShow", "待付物流费"}};

    static void register(final PlatformServer s) {
        final Store d = s.store;

        s.on("GET", "app/spot/com/easypay/index", r -> {
            JsonObject index = d.one("yishoufuIndex").deepCopy();
            index.addProperty("contractCnt", String.valueOf(d.arr("ysfContracts").size()));
            index.addProperty("orderCnt", String.valueOf(d.arr("orders").size()));
            index.addProperty("sellerCnt", String.valueOf(d.where("ysfPurchases", o -> matches(o, "type", "seller")).size()));
            index.addProperty("buyCnt", String.valueOf(d.where("ysfPurchases", o -> matches(o, "type", "buyer")).size()));
            index.addProperty("expressFeeCnt", String.valueOf(d.where("fees", o -> num(o, "payType") == 0).size()));
            return ok(index);
        });
        s.on("GET", "app/spot/com/easypay/{type}/list", r -> page(r, d.where("ysfPurchases", o ->
                matches(o, "type", r.str("type")) && matches(o, "tabType", r.str("tabType")))));
        s.on("GET", "app/spot/com/easypay/{type}/protocol/list", r -> AgencyRoutes.protocols(d, r, r.str("type"), "easypay", r.str("orderId")));

        // ---- 合同 ----
        for (JsonObject contract : d.all("ysfContracts")) {
            for (JsonElement pic : contract.getAsJsonArray("picVoList")) {
                s.file(str(pic.getAsJsonObject(), "src").substring(1), "image/png", MarketRoutes.solidPng(0x9E9E9E));
            }
        }
        s.on("GET", "app/spot/com/easypay/contract/add", r -> ok(d.one("addContractInfo")));
        s.on("GET", "app/spot/com/easypay/contract/list", r -> page(r, d.where("ysfContracts", o ->
                r.integer("status") == -1 || matches(o, "status", r.str("status")))));
        s.on("POST", "app/spot/com/easypay/contract/add/post", r -> {
            JsonObject param = JsonParser.parseString(r.str("param")).getAsJsonObject(), info = d.one("addContractInfo");
            JsonArray pics = param.has("picVoList") ? param.getAsJsonArray("picVoList") : new JsonArray();
            JsonObject product = find(info.getAsJsonArray("fepList"), "id", str(param, "productId"));
            JsonObject kind = find(info.getAsJsonArray("orderTypeList"), "key", str(param, "type"));
            if (product == null || kind == null) return fail("请选择合同类型和代理产品");
            if (num(param, "applyFund") < 1000) return fail("预付款不能少于1000元");
            if (pics.size() == 0) return fail("请上传合同图片或文件");
            d.add("ysfContracts", obj("number", "YSF" + System.currentTimeMillis(), "status", 1, "userAuditStateName", "审核中",
                    "productName", str(product, "name"), "directName", str(kind, "cname"), "applyFund", money(num(param, "applyFund")),
                    "operDate", System.currentTimeMillis(), "picVoList", pics));
            return done("合同已提交，请等待审核");
        });

        // ---- 订单 ----
        Handler orders = r -> page(r, d.where("orders", o -> r.integer("type") == 0 || matches(o, "tab", r.str("type"))));
        s.on("GET", "app/spot/com/easypay/order/list", orders);
        s.on("POST", "app/spot/com/easypay/order/list", orders);
        s.on("GET", "app/spot/com/easypay/order/detail", order(d, (r, o) -> {
            JsonObject detail = o.deepCopy();
            JsonArray traces = o.getAsJsonArray("traceLogList");
            if (traces.size() > 0) detail.add("yhFirstTrace", traces.get(traces.size() - 1));
            return ok(detail);
        }));
        // 跟踪列表新的在前（第 0 行是当前一步），存的是旧的在前
        s.on("GET", "app/spot/com/easypay/order/log/trace", order(d, (r, o) -> {
            JsonArray traces = o.getAsJsonArray("traceLogList"), newest = new JsonArray();
            for (int i = traces.size() - 1; i >= 0; i--) newest.add(traces.get(i));
            return ok(obj("orderStateName", str(o, "orderStateName"), "sendAddr", str(o, "sendAddr"), "traceLogList", newest));
        }));
        s.on("GET", "app/spot/com/easypay/order/confirm/fund/init", order(d, (r, o) -> ok(obj("applyFund", str(o, "applyFund"),
                "agentFund", str(o, "agentFund")))));
        s.on("POST", "app/spot/com/easypay/order/confirm/fund/process", order(d, (r, o) -> step(d, o, "confirmFundShow", 0,
                "买方已确认代采资金", "代采资金已确认")));
        s.on("POST", "app/spot/com/easypay/order/confirm/process", order(d, (r, o) -> step(d, o, "confirmOrderShow", 0,
                "卖方已确认订单", "订单已确认")));
        s.on("GET", "app/spot/com/easypay/order/pay/init", order(d, (r, o) -> ok(obj("payAmount", str(o, "payAmount"),
                "useable", money(useable(d))))));
        s.on("POST", "app/spot/com/easypay/order/pay/process", order(d, (r, o) -> step(d, o, "payOrderShow",
                num(o, "payAmount"), "买方已支付金融服务保证金", "付款成功")));
        s.on("GET", "app/spot/com/easypay/order/trans/init", order(d, (r, o) -> ok(obj("transQty", left(o), "qty", str(o, "qty"),
                "payKindName", str(o, "payKindName"), "unitsVo", obj("marketUnit", str(o, "marketUnit")),
                "sendAddrVo", o.get("sendAddrVo"), "receiveAddrVo", o.get("receiveAddrVo")))));
        s.on("POST", "app/spot/com/easypay/order/trans/process", order(d, (r, o) -> {
            double q = r.num("transQty"), left = left(o);
            if (!bool(o, "transShow")) return fail("订单当前状态不可发货");
            if (q <= 0 || q > left) return fail("发货数量须大于0且不超过" + qty(left));
            int times = (int) num(o, "sendTimes") + 1;
            o.addProperty("sendTimes", times);
            o.addProperty("shippedQty", num(o, "shippedQty") + q);
            JsonObject from = o.getAsJsonObject("sendAddrVo"), to = o.getAsJsonObject("receiveAddrVo");
            d.add("fees", obj("orderId", o.get("id"), "times", times, "payType", 0, "orderNumber", str(o, "number"),
                    "yhOrderStatus", "待结算", "expressNumber", "WL" + System.currentTimeMillis(), "driverName", "张师傅",
                    "driverPhone", "13900001111", "realAmount", tmsFee(q, from, to), "modifyDate", System.currentTimeMillis()));
            String info = "第" + times + "次发货" + qty(q) + str(o, "marketUnit") + "，<font color='#2976f4'>查看物流</font>";
            if (q < left) {
                trace(o, info);
                return done("发货成功");
            }
            return step(d, o, "transShow", 0, info, "发货成功");
        }));

        // ---- 物流费 ----
        s.on("GET", "app/spot/com/easypay/expressfee/list", r -> page(r, d.where("fees", o -> matches(o, "payType", r.str("payType"))
                && (r.integer("orderId") <= 0 || matches(o, "orderId", r.str("orderId"))))));
        s.on("GET", "app/spot/com/easypay/expressfee/select", r -> items(d.where("fees", o ->
                matches(o, "orderId", r.str("orderId")) && matches(o, "times", r.str("sendNo")))));
        s.on("GET", "app/spot/com/easypay/expressfee/pay/init", r -> {
            JsonObject fee = d.get("fees", "id", r.str("id"));
            return fee == null ? fail("物流费不存在") : ok(obj("logisticsFee", str(fee, "realAmount"), "driverName", str(fee, "driverName"),
                    "expressNumber", str(fee, "expressNumber"), "useable", money(useable(d))));
        });
        s.on("POST", "app/spot/com/easypay/expressfee/pay/post", r -> {
            JsonObject fee = d.get("fees", "id", r.str("id"));
            if (fee == null || num(fee, "payType") != 0) return fail("物流费不存在或已结算");
            JsonObject refused = spend(d, num(fee, "realAmount"));
            if (refused != null) return refused;
            fee.addProperty("payType", 1);
            fee.addProperty("yhOrderStatus", "已结算");
            fee.addProperty("modifyDate", System.currentTimeMillis());
            JsonObject o = d.get("orders", "id", str(fee, "orderId"));
            if (o != null && bool(o, "payTmsShow") && d.where("fees", f -> matches(f, "orderId", str(o, "id")) && num(f, "payType") == 0).isEmpty()) {
                step(d, o, "payTmsShow", 0, "物流费已结清", null);
            }
            return done("物流费支付成功");
        });
        // 运费试算：按 TmsVo 的数量与收发地址（省市区代码）计费
        s.on("POST", "app/spot/com/easypay/expressfee/get/tms/fee", r -> {
            JsonObject from = new JsonObject(), to = new JsonObject();
            for (String key : new String[]{"prov", "city", "dist"}) {
                if (empty(r.str("sendAddr." + key)) || empty(r.str("receiveAddr." + key))) return fail("发货或收货地址不完整");
                from.addProperty(key, r.str("sendAddr." + key));
                to.addProperty(key, r.str("receiveAddr." + key));
            }
            return r.num("qty") <= 0 ? fail("请输入发货数量") : text(tmsFee(r.num("qty"), from, to));
        });

        // ---- 补缴与终止委托 ----
        s.on("GET", "app/spot/com/easypay/protocol/short/init", order(d, (r, o) -> AgencyRoutes.shortOf(d, "easypay", str(o, "id"))));
        s.on("POST", "app/spot/com/easypay/protocol/short/post", r -> AgencyRoutes.payShort(d, r.str("mId")));
        s.on("GET", "app/spot/com/easypay/protocol/end/init", order(d, (r, o) -> ok(ending(d, o))));
        s.on("POST", "app/spot/com/easypay/protocol/end/post", order(d, (r, o) -> {
            if (num(o, "tab") == 2) return fail("该订单已结束");
            JsonObject refused = spend(d, num(ending(d, o), "realPayFund"));
            if (refused != null) return refused;
            for (String[] step : STEPS) o.addProperty(step[0], false);
            o.addProperty("flowEndEntrustShow", false);
            o.addProperty("orderStateName", "已终止");
            o.addProperty("tab", 2);
            trace(o, "委托已终止");
            JsonObject entrust = d.get("ysfPurchases", "id", str(o, "id"));
            if (entrust != null) {
                entrust.addProperty("endEntrustShow", false);
                entrust.addProperty("entrustStateName", "已终止");
                entrust.addProperty("tabType", 2);
                entrust.addProperty("entrustFinishTime", System.currentTimeMillis());
            }
            for (JsonObject p : d.where("finishProtocols", f -> bool(f, "easyPay") && matches(f, "contractId", str(o, "id")))) {
                d.arr("finishProtocols").remove(p);
            }
            return done("终止委托成功");
        }));
    }

    private static Handler order(final Store d, final OrderHandler handler) {
        return r -> {
            JsonObject o = d.get("orders", "id", r.str("orderId"));
            return o == null ? fail("订单不存在") : handler.handle(r, o);
        };
    }

    private static double left(JsonObject o) {
        return num(o, "qty") - num(o, "shippedQty");
    }

    /** 做完 flag 这一步（可先扣 pay），转到下一步；最后一步后订单完成 */
    private static JsonObject step(Store d, JsonObject o, String flag, double pay, String info, String msg) {
        if (!bool(o, flag)) return fail("订单当前状态不可进行此操作");
        JsonObject refused = spend(d, pay);
        if (refused != null) return refused;
        o.addProperty(flag, false);
        int i = 0;
        while (!STEPS[i][0].equals(flag)) i++;
        if (i + 1 < STEPS.length) {
            o.addProperty(STEPS[i + 1][0], true);
            o.addProperty("orderStateName", STEPS[i + 1][1]);
        } else {
            o.addProperty("orderStateName", "已完成");
            o.addProperty("tab", 2);
        }
        trace(o, info);
        return done(msg);
    }

    private static void trace(JsonObject o, String info) {
        o.getAsJsonArray("traceLogList").add(obj("orderId", o.get("id"), "times", (int) num(o, "sendTimes"), "info", info,
                "modifyDate", System.currentTimeMillis(), "oper", "系统"));
    }

    /** 每吨运费：跨省 120，省内跨市 60，市内跨区 40，同区 20 */
    private static String tmsFee(double qty, JsonObject from, JsonObject to) {
        int rate = !str(from, "prov").equals(str(to, "prov")) ? 120 : !str(from, "city").equals(str(to, "city")) ? 60
                : !str(from, "dist").equals(str(to, "dist")) ? 40 : 20;
        return money(qty * rate);
    }

    /** YiShouFuTerminationInfoEntity：按未发货部分折算的代采资金、保证金、平台费与应付 */
    private static JsonObject ending(Store d, JsonObject o) {
        double share = num(o, "qty") > 0 ? left(o) / num(o, "qty") : 0, agent = num(o, "agentFund") * share;
        double bail = num(o, "bailFund"), plat = num(o, "platFee");
        return obj("payKindName", str(o, "payKindName"), "qty", qty(left(o)), "transQty", qty(num(o, "shippedQty")),
                "applyFund", str(o, "applyFund"), "agentFund", money(agent), "payAmount", str(o, "payAmount"),
                "freezeFund", money(agent), "bailFund", money(bail), "platFee", money(plat), "realFund", money(agent),
                "realPayFund", money(Math.max(0, agent + plat - bail)), "useable", money(useable(d)),
                "unitsVo", obj("marketUnit", str(o, "marketUnit")));
    }
}
