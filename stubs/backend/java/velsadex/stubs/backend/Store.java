package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in: small helpers over the in-memory store that the *Routes classes share.
 */
public final class Store {

    /** The answer to a request whose token belongs to no user. */
    public static final String EXPIRED = "Sesi telah berakhir, silakan login kembali";

    private Store() {
    }

    /** The array under key, created empty when absent. */
    public static JsonArray array(JsonObject data, String key) {
        if (!data.has(key) || !data.get(key).isJsonArray()) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    /** The object of the array whose field key equals id, or null (also for a null id). */
    public static JsonObject find(JsonArray array, String key, Integer id) {
        for (JsonElement element : array) {
            Integer value = integer(element.getAsJsonObject(), key);
            if (value != null && value.equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** One more than the highest "id" of the array (1 when empty). */
    public static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement element : array) {
            Integer id = integer(element.getAsJsonObject(), "id");
            if (id != null) max = Math.max(max, id);
        }
        return max + 1;
    }

    /** The field as text (an array or object as JSON), or null when absent or null. */
    public static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        if (value == null || value.isJsonNull()) return null;
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The field as an int, or null when absent or null. */
    public static Integer integer(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    public static boolean bool(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The number in text, or null when it is absent or no number. */
    public static Double number(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The int in text, or null when it is absent or no int. */
    public static Integer intOf(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The company the user works in now ("company_id" of the user). */
    public static JsonObject company(JsonObject data, JsonObject user) {
        Integer id = integer(user, "company_id");
        return id == null ? null : find(array(data, "companies"), "comp_id", id);
    }

    /** The ids of the user's companies: "companies", else just "company_id". */
    public static JsonArray companyIds(JsonObject user) {
        if (user.has("companies") && user.get("companies").isJsonArray()) return user.getAsJsonArray("companies");
        JsonArray ids = new JsonArray();
        if (integer(user, "company_id") != null) ids.add(integer(user, "company_id"));
        return ids;
    }

    /** The object under key, or an empty one when absent (not stored). */
    public static JsonObject object(JsonObject parent, String key) {
        JsonElement value = parent == null ? null : parent.get(key);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** Whether an element's "id_companies" is absent, null or the given company. */
    public static boolean ofCompany(JsonObject element, int companyId) {
        Integer id = integer(element, "id_companies");
        return id == null || id == companyId;
    }

    /** Whether (lat, lng) lies inside the polygon of {latitude, longitude} points (ray casting). */
    public static boolean inPolygon(double lat, double lng, JsonArray polygon) {
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject();
            JsonObject b = polygon.get(j).getAsJsonObject();
            double ay = a.get("latitude").getAsDouble(), ax = a.get("longitude").getAsDouble();
            double by = b.get("latitude").getAsDouble(), bx = b.get("longitude").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) inside = !inside;
        }
        return inside;
    }
}
