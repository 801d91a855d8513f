package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the endpoints of ApiService that the settings screens call besides logout
 * (HrRoutes): the about text (store "about") and the co-workers list of the absent (proxy
 * attendance) screen.
 */
public final class SettingRoutes {

    private SettingRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("api", "GET", "about", SettingRoutes::about);
        server.route("api", "GET", "employee/absent", SettingRoutes::employees);
    }

    private static JsonObject about(Call c) {
        String text = Store.str(c.data, "about");
        if (text == null) return c.fail("No about text");
        JsonObject body = c.ok("Success");
        body.addProperty("data", text);
        return body;
    }

    /** The other users of the caller's current company, as the app's User rows. */
    private static JsonObject employees(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Integer companyId = Store.integer(c.user, "company_id");
        JsonArray result = new JsonArray();
        for (JsonElement element : Store.array(c.data, "users")) {
            JsonObject user = element.getAsJsonObject();
            if (user == c.user || companyId == null || !worksIn(user, companyId)) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"id", "userid", "name", "position", "photo"}) {
                if (user.has(key)) row.add(key, user.get(key));
            }
            result.add(row);
        }
        JsonObject body = c.ok("Daftar karyawan");
        body.add("data", result);
        return body;
    }

    private static boolean worksIn(JsonObject user, int companyId) {
        for (JsonElement id : Store.companyIds(user)) {
            if (id.getAsInt() == companyId) return true;
        }
        return false;
    }
}
