/*
 * Loads a JSON object from a classpath resource and replaces each "@-N" string value, at any
 * depth, with the epoch milliseconds of N days before load time. Later reads and writes only touch
 * that in-memory object. Records of a kind are matched by comparing a field's text. add gives a
 * record the largest existing id plus one and puts it at the front of that kind's array.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 平台 HTTP 服务替身（真服务拿不到）的内存库：每类数据是 data.json 里的一个 JSON 数组（或单个对象），键即实体类的字段名。
 * 载入时形如 "@-3" 的值换成 3 天前此刻的毫秒时间戳。
 */
final class Store {

    interface Test {
        boolean of(JsonObject o);
    }

    private final JsonObject data;

    Store(String resource) {
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("读不到 " + resource, e);
        }
        resolveDates(data);
    }

    private static void resolveDates(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                resolveDates(child);
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().matches("@-\\d+")) {
                    long days = Long.parseLong(value.getAsString().substring(2));
                    entry.setValue(new JsonPrimitive(System.currentTimeMillis() - days * 24 * 3600 * 1000L));
                } else {
                    resolveDates(value);
                }
            }
        }
    }

    JsonArray arr(String kind) {
        return data.getAsJsonArray(kind);
    }

    JsonObject one(String kind) {
        return data.getAsJsonObject(kind);
    }

    List<JsonObject> where(String kind, Test test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : arr(kind)) {
            if (test == null || test.of(element.getAsJsonObject())) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> all(String kind) {
        return where(kind, null);
    }

    /** 该类中 key 的值（按文本比）等于 value 的第一条 */
    JsonObject get(String kind, final String key, final String value) {
        List<JsonObject> found = where(kind, o -> value != null && value.equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** 加入一条（排在最前，列表按新到旧），给它下一个 id */
    JsonObject add(String kind, JsonObject o) {
        int id = 0;
        for (JsonObject other : all(kind)) {
            id = Math.max(id, (int) num(other, "id"));
        }
        o.addProperty("id", id + 1);
        JsonArray list = new JsonArray();
        list.add(o);
        list.addAll(arr(kind));
        data.add(kind, list);
        return o;
    }

    // ---- 字段读写 ----

    static String str(JsonObject o, String key) {
        JsonElement value = o == null ? null : o.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static double num(JsonObject o, String key) {
        String value = str(o, key);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** want 为 null 时不限，否则 key 的值（按文本比）须等于它 */
    static boolean matches(JsonObject o, String key, String want) {
        return want == null || want.equals(str(o, key));
    }

    static JsonObject find(JsonArray list, String key, String want) {
        for (JsonElement element : list) {
            if (want != null && want.equals(str(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String qty(double value) {
        return BigDecimal.valueOf(value).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            String key = (String) keysAndValues[i];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else if (value != null) {
                o.addProperty(key, value.toString());
            }
        }
        return o;
    }
}
