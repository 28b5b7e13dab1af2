package stub.server;

import com.google.gson.JsonObject;

import java.util.List;

import static stub.server.PlatformServer.*;
import static stub.server.Store.*;

/**
 * 平台服务替身（真服务拿不到）的购销部分：代理销售（sale）与代理采购（purchase）的列表（ready 待代理、
 * over 代理中、end 已完成）、委托申请与取消、续期、终止与代还款、协议、采购合同，以及保证金补缴单（moreLess）。
 */
final class AgencyRoutes {

    static void register(final PlatformServer s) {
        final Store d = s.store;

        s.on("GET", "app/spot/com/agent/index", r -> {
            JsonObject index = d.one("purchaseIndex").deepCopy();
            double already = 0; // 已代理货款：代理中各笔的预收货款之和，可代理额度为总额度减去它
            for (JsonObject o : d.where("agency", o -> matches(o, "status", "over"))) already += num(o, "prePayment");
            index.addProperty("alreadyPrice", already);
            index.addProperty("canPrice", num(index, "highestPrice") - already);
            index.addProperty("agentSaleCount", d.where("agency", o -> is(o, "sale", "over")).size());
            index.addProperty("agentPurchaseCount", d.where("agency", o -> is(o, "purchase", "over")).size());
            index.addProperty("agentContractCount", d.arr("contracts").size());
            return ok(index);
        });
        s.on("GET", "app/spot/com/agent/{type}/{status}", r -> {
            List<JsonObject> rows = d.where("agency", o -> is(o, r.str("type"), r.str("status")));
            for (JsonObject o : rows) o.addProperty("useAble", money(useable(d)));
            return page(r, rows);
        });
        s.on("GET", "app/spot/com/agent/sale/check/power", r -> fee(row(d, "sale", "id", r.str("id"))));
        s.on("GET", "app/spot/com/agent/purchase/check/power", r -> fee(row(d, "purchase", "id", r.str("contractId"))));

        s.on("POST", "app/spot/com/agent/sale/apply/post", r -> {
            JsonObject row = row(d, "sale", "id", r.str("id"));
            return entrusted(row, flip(row, "canApplyEntrust", "canCancelApply", null, "委托申请中", "委托代理申请已提交"));
        });
        s.on("POST", "app/spot/com/agent/sale/apply/cancel", r -> flip(row(d, "sale", "id", r.str("id")),
                "canCancelApply", "canApplyEntrust", null, "待委托", "已取消委托代理申请"));
        s.on("POST", "app/spot/com/agent/purchase/apply/post", r -> {
            JsonObject row = row(d, "purchase", "id", r.str("contractId"));
            if (row != null && bool(row, "applyShow")) { // 交易保证金从可用资金中扣
                JsonObject refused = spend(d, num(row, "riskBail"));
                if (refused != null) return refused;
            }
            return entrusted(row, flip(row, "applyShow", "endShow", "over", "代理中", "委托代理申请成功"));
        });
        s.on("POST", "app/spot/com/agent/sale/renew/apply/post", r -> {
            JsonObject row = row(d, "sale", "id", r.str("id")), ml = moreLess(d, "sale", r.str("id"));
            if (row != null && bool(row, "renewApplyShow") && ml != null) { // 续期先补足保证金
                JsonObject paid = payShort(d, str(ml, "id"));
                if (!"SUCCESS".equals(str(paid, "status"))) return paid;
            }
            return flip(row, "renewApplyShow", null, null, "续期申请中", "续期申请已提交");
        });
        s.on("POST", "app/spot/com/agent/sale/renew/apply/init", r -> {
            JsonObject row = row(d, "sale", "id", r.str("id")), ml = moreLess(d, "sale", r.str("id"));
            if (row == null) return fail("仓单不存在");
            return ok(obj("renewDays", row.get("renewDays"), "renewDeadTime", str(row, "renewDeadTime"),
                    "mlAmount", str(ml, "mlAmount"), "moreLessId", str(ml, "id"), "expireAmount", str(row, "amount"),
                    "needReceptAmount", str(ml, "mlAmount"), "useable", money(useable(d))));
        });

        // 补缴检查：sale 也可按提货单号（仓单号）manifestNumber 查
        s.on("GET", "app/spot/com/agent/{type}/short/init", r -> {
            JsonObject row = r.str("manifestNumber") != null ? row(d, r.str("type"), "number", r.str("manifestNumber"))
                    : row(d, r.str("type"), "id", r.str("id"));
            JsonObject contract = row == null && "purchase".equals(r.str("type")) ? d.get("contracts", "id", r.str("id")) : null;
            if (contract != null) { // 采购合同代还款：按合同号找补缴单
                return shortOf(d, "purchase", str(d.get("moreLess", "contractNumber", str(contract, "number")), "refId"));
            }
            return row == null ? fail("记录不存在") : shortOf(d, r.str("type"), str(row, "id"));
        });
        s.on("POST", "app/spot/com/agent/{type}/short/post", r -> payShort(d, r.str("mId")));
        s.on("GET", "app/spot/com/agent/{type}/protocol/list", r -> protocols(d, r, r.str("type"), r.str("type"), r.str("id")));

        // 终止：init 给出可终止数量，count 按 qty 试算，post 扣款并减数量
        s.on("GET", "app/spot/com/agent/sale/end/init", r -> termination(d, r.str("manifestNumber") != null
                ? row(d, "sale", "number", r.str("manifestNumber")) : row(d, "sale", "id", r.str("id")), null, 0));
        s.on("POST", "app/spot/com/agent/sale/end/count", r -> termination(d, row(d, "sale", "id", r.str("id")), r.num("qty"), 0));
        s.on("POST", "app/spot/com/agent/sale/end/post", r -> terminate(d, row(d, "sale", "id", r.str("id")), r.num("qty"), 0));
        s.on("GET", "app/spot/com/agent/purchase/end/init", r -> termination(d, row(d, "purchase", "id", r.str("contractId")), null, 0));
        s.on("POST", "app/spot/com/agent/purchase/end/count", r -> termination(d, row(d, "purchase", "id", r.str("contractId")), r.num("qty"), 0));
        Handler endPurchase = r -> terminate(d, row(d, "purchase", "id", r.str("contractId")), r.num("qty"), 0);
        s.on("POST", "app/spot/com/agent/purchase/end/post", endPurchase);
        s.on("POST", "app/spot/com/agent/purchase/end/operation", endPurchase);

        s.on("GET", "app/spot/com/agent/contract/list", r -> page(r, d.all("contracts")));
        s.on("GET", "app/spot/com/agent/contract/detail", r -> {
            JsonObject contract = d.get("contracts", "id", r.str("id"));
            return contract == null ? fail("合同不存在") : ok(contract);
        });
        s.on("GET", "app/spot/com/agent/contract/end/init", r -> termination(d, d.get("contracts", "id", r.str("id")), null, 0));
        s.on("GET", "app/spot/com/agent/contract/end/count", r -> termination(d, d.get("contracts", "id", r.str("id")), r.num("qty"), r.num("fund")));
        s.on("GET", "app/spot/com/agent/contract/end/post", r -> terminate(d, d.get("contracts", "id", r.str("id")), r.num("qty"), r.num("fund")));
    }

    static double useable(Store d) {
        return num(d.one("account"), "useable");
    }

    /** 从可用货款扣款；不足时返回失败回答，够则扣掉并返回 null */
    static JsonObject spend(Store d, double amount) {
        if (amount > useable(d)) return fail("可用资金不足，请先转入资金");
        d.one("account").addProperty("useable", useable(d) - amount);
        return null;
    }

    private static boolean is(JsonObject o, String type, String status) {
        return matches(o, "type", type) && matches(o, "status", status);
    }

    private static JsonObject row(Store d, String type, String key, String value) {
        List<JsonObject> found = d.where("agency", o -> matches(o, "type", type) && value != null && matches(o, key, value));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject fee(JsonObject row) {
        return row == null ? fail("记录不存在") : text(str(row, "dayAgentPrice"));
    }

    /** 状态切换：要求 from 为真，置假；to 置真；可换 status；写入状态文字 */
    private static JsonObject flip(JsonObject row, String from, String to, String status, String state, String msg) {
        if (row == null || !bool(row, from)) return fail("当前状态不可进行此操作");
        row.addProperty(from, false);
        if (to != null) row.addProperty(to, true);
        if (status != null) row.addProperty("status", status);
        row.addProperty("readyStateNa", state);
        row.addProperty("statusName", state);
        return done(msg);
    }

    /** 委托成功时记下委托日期，代理期限为 60 天 */
    private static JsonObject entrusted(JsonObject row, JsonObject answer) {
        if ("SUCCESS".equals(str(answer, "status"))) {
            row.addProperty("entrustApplyTime", String.valueOf(System.currentTimeMillis()));
            row.addProperty("deadlineTime", String.valueOf(System.currentTimeMillis() + 60 * 24 * 3600 * 1000L));
        }
        return answer;
    }

    private static JsonObject moreLess(Store d, String type, String id) {
        List<JsonObject> found = d.where("moreLess", o -> matches(o, "refType", type) && id != null && matches(o, "refId", id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** ShortEntity：该笔业务待补缴的保证金（没有则为 0）与可用资金 */
    static JsonObject shortOf(Store d, String type, String id) {
        JsonObject ml = moreLess(d, type, id);
        return ok(obj("mlId", str(ml, "id"), "mlAmount", ml == null ? "0" : str(ml, "mlAmount"), "useable", money(useable(d))));
    }

    static JsonObject payShort(Store d, String mId) {
        JsonObject ml = d.get("moreLess", "id", mId);
        if (ml == null) return fail("补缴单不存在或已处理");
        JsonObject refused = spend(d, num(ml, "mlAmount"));
        if (refused != null) return refused;
        d.arr("moreLess").remove(ml);
        return done("保证金补缴成功");
    }

    /** ProtocolEntity：待补缴金额与该笔业务的协议分页 */
    static JsonObject protocols(Store d, Req r, String type, String mlType, String id) {
        JsonObject ml = moreLess(d, mlType, id);
        return ok(obj("mlAmount", ml == null ? "0" : str(ml, "mlAmount"), "page", pageOf(r, d.where("protocols",
                o -> matches(o, "refType", type) && id != null && matches(o, "refId", id)))));
    }

    private static JsonObject termination(Store d, JsonObject row, Double qty, double fund) {
        return row == null ? fail("记录不存在") : ok(figures(d, row, qty == null ? num(row, "qty") : qty, fund));
    }

    /** PurchaseTerminationEntity：终止 q 数量的货款、退还保证金与应付金额（fund 为代还款额） */
    private static JsonObject figures(Store d, JsonObject row, double q, double fund) {
        double all = num(row, "qty"), pkg = num(row, "pkgSize"), bail = num(row, "riskBail");
        double price = row.has("utPrice") ? num(row, "utPrice") : num(row, "contractPrice");
        double endFund = price * q, offBail = all > 0 ? bail * q / all : 0;
        return obj("id", row.get("id"), "qty", qty(all), "endQty", qty(all), "fund", money(num(row, "amount")),
                "bail", money(bail), "useable", money(useable(d)), "pkgSize", str(row, "pkgSize"),
                "unit", obj("marketUnit", str(row, "marketUnit"), "pkgOf", "件", "pkgUnit", str(row, "pkgUnit")),
                "endPkg", qty(pkg > 0 ? Math.ceil(q / pkg) : 0), "endFund", money(endFund), "offBail", money(offBail),
                "sumFund", money(endFund + fund - offBail), "payFund", money(endFund + fund - offBail));
    }

    private static JsonObject terminate(Store d, JsonObject row, double q, double fund) {
        if (row == null) return fail("记录不存在");
        double all = num(row, "qty");
        if (q <= 0 || q > all) return fail("终止数量须大于0且不超过" + qty(all));
        JsonObject refused = spend(d, num(figures(d, row, q, fund), "payFund"));
        if (refused != null) return refused;
        row.addProperty("qty", qty(all - q));
        for (String money : new String[]{"prePayment", "amount"}) { // 货款按剩余数量减少
            if (row.has(money)) row.addProperty(money, money(num(row, money) * (all - q) / all));
        }
        if (all - q == 0) {
            for (String flag : new String[]{"endShow", "endApplyShow", "renewApplyShow", "helpEndShow"}) {
                row.addProperty(flag, false);
            }
            row.addProperty("status", "end");
            row.addProperty(row.has("contractStatusStr") ? "contractStatusStr" : "readyStateNa", "已终止");
            row.addProperty("statusName", "已终止");
            row.addProperty("finishTime", String.valueOf(System.currentTimeMillis()));
            row.addProperty("modifyDate", String.valueOf(System.currentTimeMillis()));
        }
        return done("终止申请已提交");
    }
}
