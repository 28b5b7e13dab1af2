package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stub.server.PlatformServer.*;
import static stub.server.Store.*;

/**
 * 平台服务替身（真服务拿不到）的首页部分：轮播图、资讯与动态、塑料行情图表与文章（无需登录），
 * 实时库存与我的销售报价（需登录）。
 */
final class MarketRoutes {

    private static final int[] BANNER_COLORS = {0x3C6CDE, 0x2CC477, 0xFD8A2D};

    private static final Map<Integer, byte[]> PNGS = new HashMap<>();

    /** 一张 750x300 的纯色 PNG（每种颜色只画一次） */
    static synchronized byte[] solidPng(int rgb) {
        byte[] png = PNGS.get(rgb);
        if (png == null) {
            PNGS.put(rgb, png = drawPng(rgb));
        }
        return png;
    }

    private static byte[] drawPng(int rgb) {
        BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 750; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /**
     * 图片拿不到：kind 每条记录 key 所指的路径上，本服务给一块纯色占位图（颜色按条轮换）；
     * absolute 时记录里的路径换成本服务上的绝对地址（App 原样加载的那种）
     */
    static void pictures(PlatformServer s, String kind, String key, boolean absolute, int... colors) {
        List<JsonObject> list = s.store.all(kind);
        for (int i = 0; i < list.size(); i++) {
            String path = str(list.get(i), key);
            s.file(path.substring(1), "image/png", solidPng(colors[i % colors.length]));
            if (absolute) {
                list.get(i).addProperty(key, s.url() + path);
            }
        }
    }

    static void register(final PlatformServer s) {
        final Store d = s.store;

        pictures(s, "banners", "imgUrl", true, BANNER_COLORS);
        pictures(s, "news", "surfaceImage", true, 0x8FA6C8);
        pictures(s, "dynamics", "surfaceImage", true, 0xF2B24C);
        s.open("GET", "app/dayi/market/banner", r -> {
            JsonObject answer = ok("操作成功", null);
            answer.add("items", d.arr("banners"));
            return answer;
        });
        s.open("POST", "app/dayi/market/dynamic", r -> page(r, d.all("dynamics")));
        s.open("POST", "app/dayi/market/information/list", r -> page(r, d.all("news")));
        s.open("GET", "app/dayi/market/industry/information", r -> {
            JsonArray latest = new JsonArray();
            for (JsonObject news : d.all("news").subList(0, Math.min(3, d.arr("news").size()))) latest.add(news);
            return ok(obj("marketList", latest));
        });
        s.open("POST", "app/dayi/market/article/list", r -> page(r, d.where("articles", o ->
                (empty(r.str("productName")) || matches(o, "productName", r.str("productName")))
                        && matches(o, "releaseType", r.str("releaseType")))));
        s.open("POST", "app/dayi/market/index", r -> chart(d, null));
        s.open("POST", "app/dayi/market/chart/interlock", r -> chart(d, r.str("productName")));

        s.on("POST", "app/spot/stock/list", r -> {
            String key = r.str("brand");
            List<JsonObject> rows = d.where("inventory", o -> empty(key)
                    || (str(o, "productName") + str(o, "brandNumber") + str(o, "factoryName")).contains(key));
            double value = 0;
            for (JsonObject o : d.all("inventory")) value += num(o, "price") * num(o, "enableOutQty");
            return ok(obj("outStoreVal", money(value), "page", pageOf(r, rows)));
        });
        s.on("POST", "app/spot/stock/detail/list", r -> page(r, d.where("inventoryDetails", o ->
                matches(o, "brandId", r.str("brandId")) && matches(o, "areaId", r.str("areaId")))));

        // 报价 status：1 进行中，2 已结束；列表 type 0 为全部
        s.on("GET", "app/spot/quote/list/count", r -> ok(obj("statisticsQuoteAll", d.arr("sales").size(),
                "statisticsQuoteOn", d.where("sales", o -> num(o, "status") == 1).size(),
                "statisticsQuoteOff", d.where("sales", o -> num(o, "status") == 2).size())));
        s.on("POST", "app/spot/quote/list", r -> page(r, d.where("sales", o ->
                r.integer("type") == 0 || matches(o, "status", r.str("type")))));
        s.on("POST", "app/spot/quote/query", r -> {
            JsonObject sale = d.get("sales", "id", r.str("id"));
            return sale == null ? fail("报价不存在") : ok(sale);
        });
        s.on("POST", "app/spot/quote/modified", r -> {
            JsonObject sale = d.get("sales", "id", r.str("id"));
            if (sale == null || !bool(sale, "modifiable")) return fail("该报价不可修改");
            if (r.num("price") <= 0) return fail("请输入正确的单价");
            sale.addProperty("price", r.str("price"));
            if (!empty(r.str("priPrice"))) sale.addProperty("priPrice", r.str("priPrice"));
            if (!empty(r.str("qty"))) sale.addProperty("qty", r.num("qty"));
            sale.addProperty("modifyDate", System.currentTimeMillis());
            return done("报价修改成功");
        });
        s.on("POST", "app/spot/quote/outsell", r -> shelve(d, r, false));
        s.on("POST", "app/spot/quote/republish", r -> shelve(d, r, true));
    }

    private static JsonObject shelve(Store d, Req r, boolean on) {
        JsonObject sale = d.get("sales", "id", r.str("id"));
        if (sale == null || !bool(sale, on ? "republish" : "unShelve")) return fail("该报价当前不可进行此操作");
        sale.addProperty("status", on ? 1 : 2);
        sale.addProperty("statusCname", on ? "进行中" : "已结束");
        sale.addProperty("unShelve", on);
        sale.addProperty("modifiable", on);
        sale.addProperty("republish", !on);
        sale.addProperty("modifyDate", System.currentTimeMillis());
        return done(on ? "重新发布成功" : "已下架");
    }

    /** BrandsChartEntity：全部品名；names（逗号分隔）给出时取这些品名的走势，否则取第一个品名的 */
    private static JsonObject chart(Store d, String names) {
        JsonArray product = new JsonArray(), points = new JsonArray();
        JsonElement desc = null;
        for (JsonObject o : d.all("products")) {
            product.add(str(o, "productName"));
            boolean wanted = names == null ? desc == null : Arrays.asList(names.split(",")).contains(str(o, "productName"));
            if (wanted) {
                points.addAll(o.getAsJsonArray("chartData"));
                desc = desc == null ? o.get("textDesc") : desc;
            }
        }
        if (desc == null) return fail("暂无该品名的行情");
        return ok(obj("product", product, "chartData", points, "textDesc", desc));
    }
}
