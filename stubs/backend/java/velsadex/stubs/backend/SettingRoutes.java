package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the endpoints of ApiService that the settings screens call besides logout
 * (HrRoutes): the about text and the co-workers list of the absent (proxy attendance) screen.
 * register() adds the keys of seed-setting.json that the store lacks ("about").
 */
public final class SettingRoutes {

    private SettingRoutes() {
    }

    public static void register(BackendServer server) {
        synchronized (server.data) {
            for (Map.Entry<String, JsonElement> entry : readSeed().entrySet()) {
                if (!server.data.has(entry.getKey())) server.data.add(entry.getKey(), entry.getValue());
            }
        }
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

    private static JsonObject readSeed() {
        InputStream in = SettingRoutes.class.getResourceAsStream("seed-setting.json");
        if (in == null) throw new IllegalStateException("seed-setting.json not found beside " + SettingRoutes.class.getName());
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed-setting.json", e);
        }
    }
}
