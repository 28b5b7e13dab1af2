package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.server.PlatformServer.*;
import static stub.server.Store.*;

/**
 * 平台服务替身（真服务拿不到）的账户部分：令牌、登录、注册、短信验证码、密码，
 * 以及"我的"各页：个人中心、账户与公司信息、收货地址、银行卡、资金划转、明细、消息、上传、反馈、版本。
 */
final class AccountRoutes {

    private static final String[] APTITUDE = {"", "未认证", "审核中", "审核未通过", "已认证"};
    private static final String[] BANK = {"", "未绑定", "", "绑定失败", "已绑定", "审核中", "", "已绑定"};
    private static final String[] INFO_TEXTS = {"fullName", "linkPerson", "linkPersonMobile", "qq", "email", "fax"};

    static void register(final PlatformServer s) {
        final Store d = s.store;

        // ---- 令牌、登录、注册、找回密码 ----
        s.open("POST", "app/spot/login/token", r -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, null);
            return text(token);
        });
        s.open("POST", "common/spot/send/vcode", r -> {
            String mobile = r.str("mobile");
            boolean known = d.get("users", "mobile", mobile) != null;
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (r.integer("sendType") == 5 && known) return fail("该手机号已注册");
            if (r.integer("sendType") == 4 && !known) return fail("该手机号未注册");
            s.sendCode(mobile);
            return done("验证码已发送");
        });
        s.open("GET", "app/spot/login", r -> {
            JsonObject user = d.get("users", "mobile", r.str("username"));
            String token = r.str("token") != null ? r.str("token") : r.token;
            if (user == null || !str(user, "password").equals(r.str("password"))) return fail("手机号或密码错误");
            if (!s.tokens.containsKey(token)) return fail("登录令牌已失效，请重新登录");
            s.tokens.put(token, user);
            return ok("登录成功", new JsonObject());
        });
        s.open("POST", "app/spot/register/user", r -> {
            String mobile = r.str("mobile");
            if (d.get("users", "mobile", mobile) != null) return fail("该手机号已注册");
            if (empty(r.str("pwd"))) return fail("请设置登录密码");
            if (!s.checkCode(mobile, r.str("vcode"))) return fail("验证码错误");
            d.add("users", obj("mobile", mobile, "password", r.str("pwd"), "aptitude", 1, "bank", 1));
            return ok("注册成功", new JsonObject());
        });
        s.open("POST", "app/spot/pwd/forget", r -> {
            JsonObject user = d.get("users", "mobile", r.str("mobile"));
            if (user == null) return fail("该手机号未注册");
            if (empty(r.str("pwd"))) return fail("请设置新密码");
            if (!s.checkCode(r.str("mobile"), r.str("vcode"))) return fail("验证码错误");
            user.addProperty("password", r.str("pwd"));
            return done("密码已重置，请重新登录");
        });
        s.open("POST", "app/spot/logout", r -> {
            s.tokens.remove(r.str("token"));
            return done("已退出登录");
        });
        s.open("GET", "api/app/version/update", r -> {
            JsonObject version = d.one("version");
            return num(version, "versionCode") > r.num("oldVersionCode") ? ok(version) : done("已是最新版本");
        });
        // 新版本的下载地址（version.url 的路径）：替身给的包不是真的安装包
        s.file(URI.create(str(d.one("version"), "url")).getPath().substring(1), "application/vnd.android.package-archive",
                "dayi 2.0.0 update package (stand-in)".getBytes(StandardCharsets.UTF_8));

        // ---- 个人中心与账户 ----
        s.on("POST", "app/spot/com/center", r -> {
            JsonObject account = d.one("account");
            return ok(obj("comName", str(d.one("baseInfo"), "fullName"), "vipName", str(account, "vipName"),
                    "balance", num(account, "balance"), "useable", num(account, "useable"),
                    "protocolCnt", d.arr("finishProtocols").size(), "moreLessCnt", d.arr("moreLess").size(),
                    "yhOrderCnt", d.where("orders", o -> num(o, "tab") != 2).size(),
                    "yhExpressCnt", d.where("fees", o -> num(o, "payType") == 0).size(),
                    "messageCount", unread(d, null), "baseStatusKey", (int) num(account, "baseStatus"),
                    "bandingBankKey", r.user.get("bank"), "aptitudeKey", r.user.get("aptitude"), "countFriend", 0));
        });
        s.on("POST", "app/spot/com/manager/account", r -> {
            int aptitude = (int) num(r.user, "aptitude"), bank = (int) num(r.user, "bank");
            JsonObject account = d.one("account");
            return ok(obj("mobile", str(r.user, "mobile"), "baseStatus", str(account, "baseStatus"),
                    "baseStatusStr", str(account, "baseStatusStr"), "aptitudeStatus", aptitude,
                    "aptitudeStatusStr", APTITUDE[aptitude], "bandingBank", bank, "bandingBankStr", BANK[bank],
                    "receiveAddressCnt", d.arr("addresses").size()));
        });
        s.on("POST", "app/spot/com/manager/baseinfo", r -> ok(d.one("baseInfo")));
        s.on("POST", "app/spot/com/manager/info/update", r -> {
            JsonObject info = d.one("baseInfo"), address = info.getAsJsonObject("addressVo");
            int changed = 0;
            for (String key : INFO_TEXTS) {
                if (r.str(key) != null) {
                    info.addProperty(key, r.str(key));
                    changed++;
                }
            }
            if (r.str("category") != null) {
                info.addProperty("category", r.integer("category"));
                changed++;
            }
            if (r.str("saleDirection") != null) {
                info.addProperty("saleDirectionId", r.integer("saleDirection"));
                changed++;
            }
            if (!r.all("industryArr").isEmpty()) {
                JsonArray ids = new JsonArray();
                for (String id : r.all("industryArr")) {
                    ids.add(Integer.valueOf(id));
                }
                info.add("industryIds", ids);
                changed++;
            }
            for (String key : new String[]{"prov", "city", "dist"}) {
                if (r.str(key) != null) {
                    address.addProperty(key, Integer.valueOf(r.str(key)));
                    changed++;
                }
            }
            if (r.str("address") != null) {
                // 详细地址一行显示 detail（整条地址），改街道时一并更新
                address.addProperty("address", r.str("address"));
                address.addProperty("detail", r.str("address"));
                changed++;
            }
            return changed == 0 ? fail("没有要修改的内容") : done("修改成功");
        });
        s.on("POST", "app/spot/com/account/view", r -> {
            JsonObject view = d.one("bankCard").deepCopy();
            view.addProperty("balance", money(num(d.one("account"), "balance")));
            view.addProperty("useable", money(num(d.one("account"), "useable")));
            return ok(view);
        });
        s.on("POST", "app/spot/com/account/agentValue", r -> ok(d.one("agentValue")));
        s.on("POST", "app/spot/com/account/tradeMoney", r -> ok(d.one("tradeMoney")));
        s.on("POST", "app/spot/com/moreLess/list", r -> page(r, d.all("moreLess")));
        s.on("POST", "app/spot/com/finish/protocol/list", r -> page(r, d.all("finishProtocols")));

        // ---- 验证码与密码、手机号 ----
        s.on("POST", "app/spot/com/manager/send/code", r -> {
            s.sendCode(str(r.user, "mobile"));
            return done("验证码已发送");
        });
        s.on("POST", "app/spot/com/manager/save/pwd", r -> {
            if (!str(r.user, "password").equals(r.str("loginPwd"))) return fail("原登录密码不正确");
            if (empty(r.str("pwd1"))) return fail("请输入新密码");
            r.user.addProperty("password", r.str("pwd1"));
            return done("登录密码修改成功，请重新登录");
        });
        s.on("POST", "app/spot/com/manager/save/mobile", r -> {
            String mobile = r.str("newMobile");
            if (!str(r.user, "password").equals(r.str("loginPwd"))) return fail("登录密码不正确");
            if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (d.get("users", "mobile", mobile) != null) return fail("该手机号已注册");
            if (!s.checkCode(str(r.user, "mobile"), r.str("code"))) return fail("验证码错误");
            r.user.addProperty("mobile", mobile);
            return done("手机号修改成功");
        });
        s.on("POST", "app/spot/com/manager/save/payPwd", r -> {
            if (empty(r.str("payPasswd"))) return fail("请输入支付密码");
            if (!s.checkCode(str(r.user, "mobile"), r.str("code"))) return fail("验证码错误");
            r.user.addProperty("payPwd", r.str("payPasswd"));
            return done("支付密码设置成功");
        });

        // ---- 收货地址 ----
        s.on("POST", "app/spot/com/manager/receiver/address/list", r -> items(d.all("addresses")));
        s.on("POST", "app/spot/com/manager/receiver/address/detail", r -> {
            JsonObject address = d.get("addresses", "id", r.str("cneeId"));
            return address == null ? fail("地址不存在") : ok(address);
        });
        s.on("POST", "app/spot/com/manager/receiver/add", r -> {
            JsonObject address = obj("cneeAddress", new JsonObject());
            String error = fillAddress(d, address, r);
            if (error != null) return fail(error);
            d.add("addresses", address);
            return done("添加成功");
        });
        s.on("POST", "app/spot/com/manager/receiver/update", r -> {
            JsonObject address = d.get("addresses", "id", r.str("id"));
            if (address == null) return fail("地址不存在");
            String error = fillAddress(d, address, r);
            return error != null ? fail(error) : done("修改成功");
        });
        s.on("POST", "app/spot/com/manager/receiver/delete", r -> {
            JsonObject address = d.get("addresses", "id", r.str("cneeId"));
            if (address == null) return fail("地址不存在");
            d.arr("addresses").remove(address);
            return done("删除成功");
        });

        // ---- 银行卡、资质 ----
        MarketRoutes.pictures(s, "banks", "bankLogoPath", false, 0xD9534F, 0x3C6CDE, 0xC0392B);
        s.on("POST", "app/spot/com/manager/bank/list", r -> items(d.all("banks")));
        s.on("POST", "app/spot/com/manager/bank/city", r -> items(d.all("bankCities")));
        s.on("POST", "app/spot/com/manager/bank/code/list", r -> items(d.where("bankCodes", o ->
                matches(o, "bankId", r.str("bankId")) && matches(o, "areaId", r.str("areaId"))
                        && (empty(r.str("bankName")) || str(o, "name").contains(r.str("bankName"))))));
        s.on("POST", "app/spot/com/manager/bank/transfer", r -> items(Collections.singletonList(d.one("bankCard"))));
        s.on("POST", "app/spot/com/manager/apply/post", r -> {
            if (r.str("bankId") != null) {
                JsonObject bank = d.get("banks", "id", r.str("bankId")), card = d.one("bankCard");
                if (bank == null || empty(r.str("bankCode"))) return fail("请选择开户银行及支行");
                card.addProperty("bankId", (int) num(bank, "id"));
                card.addProperty("bankName", str(bank, "name"));
                card.addProperty("bankLogoPath", str(bank, "bankLogoPath"));
                card.addProperty("bankRealName", r.str("bankRealName"));
                r.user.addProperty("bank", 5);
                return done("银行卡信息已提交，请等待审核");
            }
            if (empty(r.str("idCardFrontPhoto")) || empty(r.str("idCardBackPhoto"))) return fail("请上传身份证正反面照片");
            r.user.addProperty("aptitude", 2);
            return done("资质信息已提交，请等待审核");
        });

        // ---- 资金划转与明细 ----
        s.on("POST", "app/spot/com/account/out/gold", r -> move(d, "useable", "balance", r.num("amount"), 2));
        s.on("POST", "app/spot/com/account/in/gold", r -> move(d, "balance", "useable", r.num("amount"), 1));
        s.on("POST", "app/spot/com/account/outCash", r -> {
            JsonObject account = d.one("account"), card = d.one("bankCard");
            double amount = r.num("amount");
            if (amount <= 0 || amount > num(account, "balance")) return fail("提现金额须大于0且不超过账户余额");
            account.addProperty("balance", num(account, "balance") - amount);
            d.add("bankLogs", obj("tranAmt", money(-amount), "hostSeq", "BK" + System.currentTimeMillis(),
                    "offlineConfirmAmt", money(0), "offlineUseableAmt", money(num(account, "balance")),
                    "oppAccName", str(d.one("baseInfo"), "fullName"), "oppAccNo", str(card, "bankAccount"),
                    "oppBranchName", str(card, "bankName"), "tradeDate", System.currentTimeMillis()));
            return done("提现申请已提交");
        });
        s.on("POST", "app/spot/com/account/log/inout", r -> page(r, inRange(d.all("inoutLogs"), "createDate", r)));
        s.on("POST", "app/spot/com/account/log/bank", r -> page(r, inRange(d.all("bankLogs"), "tradeDate", r)));
        s.on("GET", "app/spot/com/account/common/payType", r -> items(d.all("payTypes")));
        s.on("GET", "app/spot/com/account/buz/type", r -> items(d.all("buzTypes")));
        // 新旧两版交易明细同一路径：item 既是 NewTradeLogEntity（statisticVo、page），又是 BasePageEntity
        s.on("POST", "app/spot/com/account/log/trade", r -> {
            List<String> types = new ArrayList<>();
            for (String type : (r.str("payTypeChars") == null ? "" : r.str("payTypeChars")).split(",")) {
                if (!type.isEmpty()) types.add(type);
            }
            List<JsonObject> found = new ArrayList<>();
            double in = 0, out = 0;
            for (JsonObject log : inRange(d.all("tradeLogs"), "createDate", r)) {
                boolean other = d.get("payTypes", "id", str(log, "payType")) == null;
                boolean typeOk = types.isEmpty() || types.contains(str(log, "payType")) || (other && types.contains("-9999"));
                boolean bizOk = r.integer("sysBusiness") == -1 || matches(log, "sysBusiness", r.str("sysBusiness"));
                if (typeOk && bizOk) {
                    found.add(log);
                    double amount = num(log, "accrualCopy");
                    if (amount >= 0) in += amount;
                    else out -= amount;
                }
            }
            JsonObject page = pageOf(r, found), item = page.deepCopy();
            item.add("page", page);
            item.add("statisticVo", obj("inSum", money(in), "outSum", money(out)));
            return ok(item);
        });

        // ---- 消息 ----
        s.on("POST", "app/spot/com/message/list", r -> page(r, d.all("notices")));
        s.on("POST", "app/spot/com/message/count", r -> ok(obj("biz_message", unread(d, "biz"),
                "sys_message", unread(d, "sys"), "sys_notice", unread(d, "notice"))));
        s.on("POST", "app/spot/com/message/setread", r -> {
            JsonObject notice = d.get("notices", "msgId", r.str("msgId"));
            if (notice == null) return fail("消息不存在");
            notice.addProperty("haveRead", true);
            return done("已读");
        });

        // ---- 上传与反馈（易收富的申请邮件同一路径）；上传的文件在回答的路径上给回 ----
        Handler upload = r -> {
            if (r.files.isEmpty()) return fail("没有收到上传的文件");
            JsonObject file = d.add("uploads", obj("size", r.files.get(0).length));
            String path = "upload/spot_app_img/" + str(file, "id") + ".jpg";
            s.file(path, "image/jpeg", r.files.get(0));
            return ok(obj("uploadId", str(file, "id"), "fileUrl", "/" + path));
        };
        s.on("POST", "api/upload/common/spot_app_img", upload);
        s.on("POST", "api/spot/common/upload/suggestion_feedback", upload);
        s.on("POST", "app/spot/com/suggestion/send/mail", r -> {
            if (empty(r.str("content"))) return fail("请填写内容");
            JsonObject mail = new JsonObject();
            for (Map.Entry<String, List<String>> param : r.params.entrySet()) {
                mail.addProperty(param.getKey(), String.join(",", param.getValue()));
            }
            d.add("mails", mail);
            return done("提交成功，我们会尽快与您联系");
        });
    }

    private static int unread(Store d, String category) {
        return d.where("notices", o -> !bool(o, "haveRead") && matches(o, "category", category)).size();
    }

    private static String fillAddress(Store d, JsonObject address, Req r) {
        if (empty(r.str("cneePerson")) || empty(r.str("cneeMobile"))) return "请填写提货人及手机号";
        for (String key : new String[]{"cneeCompany", "cneePerson", "cneeMobile"}) {
            address.addProperty(key, r.str(key));
        }
        boolean isDefault = "1".equals(r.str("defaultStatus"));
        if (isDefault) {
            for (JsonObject other : d.all("addresses")) other.addProperty("defaultStatus", "0");
        }
        address.addProperty("defaultStatus", isDefault ? "1" : "0");
        JsonObject vo = address.getAsJsonObject("cneeAddress");
        for (String key : new String[]{"prov", "city", "dist"}) {
            String value = r.str("addressVo." + key) != null ? r.str("addressVo." + key) : r.str(key);
            if (value != null) vo.addProperty(key, Integer.valueOf(value));
        }
        String street = r.str("addressVo.address") != null ? r.str("addressVo.address") : r.str("address");
        vo.addProperty("address", street);
        vo.addProperty("detail", street);
        address.addProperty("address", street);
        return null;
    }

    /** 可用货款与账户余额间划转，记入收支明细（payType 1 转入、2 转出）与交易流水（资金划转） */
    private static JsonObject move(Store d, String from, String to, double amount, int payType) {
        JsonObject account = d.one("account");
        if (amount <= 0 || amount > num(account, from)) return fail("金额须大于0且不超过可划转金额");
        account.addProperty(from, num(account, from) - amount);
        account.addProperty(to, num(account, to) + amount);
        long now = System.currentTimeMillis();
        d.add("inoutLogs", obj("payType", payType, "intoCost", money(amount),
                "balance", money(num(account, "useable")), "createDate", now, "serId", "LS" + now));
        d.add("tradeLogs", obj("payType", 12, "sysBusiness", 0, "payTypeStr", "资金划转", "bizType", "电商交易",
                "accrualCopy", money(payType == 1 ? amount : -amount), "userable", money(num(account, "useable")),
                "balance", money(num(account, "balance")), "createDate", now, "serId", "LS" + now,
                "remark", payType == 1 ? "账户余额转入可用货款" : "可用货款转出到账户余额"));
        return done(payType == 1 ? "转入成功" : "转出成功");
    }

    /** 按 start、end（yyyy-M-d，含当天）筛选 key 时间在其间的记录；不给则不限 */
    private static List<JsonObject> inRange(List<JsonObject> list, String key, Req r) {
        long from = day(r.str("start"), 0), to = day(r.str("end"), 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (num(o, key) >= from && num(o, key) < to) out.add(o);
        }
        return out;
    }

    private static long day(String text, int plus) {
        if (empty(text)) return plus == 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(text).getTime() + plus * 24 * 3600 * 1000L;
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
