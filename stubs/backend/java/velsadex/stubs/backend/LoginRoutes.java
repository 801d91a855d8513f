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
import java.util.UUID;

/**
 * Backend stand-in: the login endpoints of ApiService (login, forgot password, terms, help).
 * register() merges seed-login.json into the store: "users" (each with its "password" and the
 * "company_ids" it belongs to), "companies", "terms" and "help". A login adds its access token to
 * "tokens" (token to user id), which Call.user maps back to the user.
 */
public final class LoginRoutes {

    private LoginRoutes() {
    }

    public static void register(BackendServer server) {
        synchronized (server.data) {
            merge(server.data, readSeed());
        }

        // "userid" is the user's userid or email; the password must match exactly.
        server.route("api", "POST", "auth/login", call -> {
            JsonObject user = findUser(call.data, call.param("userid"));
            if (user == null || !String.valueOf(call.param("password")).equals(Store.str(user, "password"))) {
                return call.fail("Wrong ID or password");
            }
            user.addProperty("fcm_id", call.param("fcm_id"));
            String token = "token-" + UUID.randomUUID();
            if (!call.data.has("tokens")) call.data.add("tokens", new JsonObject());
            call.data.getAsJsonObject("tokens").addProperty(token, Store.integer(user, "id"));

            JsonObject shown = user.deepCopy();
            shown.remove("password");
            shown.remove("company_ids");
            shown.remove("fcm_id");

            JsonObject data = new JsonObject();
            data.addProperty("access_token", token);
            data.add("user", shown);
            data.add("companies", companiesOf(call.data, user));
            JsonObject answer = call.ok("Login success");
            answer.add("data", data);
            return answer;
        });

        server.route("api", "POST", "auth/forgot-password", call -> {
            JsonObject user = findUser(call.data, call.param("userid"));
            if (user == null) return call.fail("ID not registered");
            return call.ok("A link to reset your password has been sent to " + Store.str(user, "email"));
        });

        // type is "term" or "privacy"
        server.route("api", "GET", "term", call -> {
            String text = Store.str(call.data.getAsJsonObject("terms"), String.valueOf(call.param("type")));
            if (text == null) return call.fail("Unknown text: " + call.param("type"));
            JsonObject answer = call.ok("Success");
            answer.addProperty("data", text);
            return answer;
        });

        server.route("api", "GET", "help", call -> {
            JsonObject answer = call.ok("Success");
            answer.addProperty("data", Store.str(call.data, "help"));
            return answer;
        });
    }

    private static JsonObject findUser(JsonObject data, String id) {
        if (Store.isEmpty(id)) return null;
        for (JsonElement element : Store.array(data, "users")) {
            JsonObject user = element.getAsJsonObject();
            if (id.equals(Store.str(user, "userid")) || id.equalsIgnoreCase(Store.str(user, "email"))) return user;
        }
        return null;
    }

    /** The user's companies, in the order of its "company_ids". */
    private static JsonArray companiesOf(JsonObject data, JsonObject user) {
        JsonArray result = new JsonArray();
        if (!user.has("company_ids")) return result;
        for (JsonElement id : user.getAsJsonArray("company_ids")) {
            JsonObject company = Store.find(Store.array(data, "companies"), "comp_id", id.getAsInt());
            if (company != null) result.add(company.deepCopy());
        }
        return result;
    }

    private static JsonObject readSeed() {
        InputStream in = LoginRoutes.class.getResourceAsStream("seed-login.json");
        if (in == null) throw new IllegalStateException("seed-login.json not found beside " + LoginRoutes.class.getName());
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed-login.json", e);
        }
    }

    /**
     * Adds what the store lacks: missing keys whole, array elements not already there, missing
     * members of objects. What the store already holds wins.
     */
    private static void merge(JsonObject data, JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            JsonElement present = data.get(entry.getKey());
            JsonElement added = entry.getValue();
            if (present == null) {
                data.add(entry.getKey(), added.deepCopy());
            } else if (present.isJsonArray() && added.isJsonArray()) {
                for (JsonElement element : added.getAsJsonArray()) {
                    if (!present.getAsJsonArray().contains(element)) present.getAsJsonArray().add(element.deepCopy());
                }
            } else if (present.isJsonObject() && added.isJsonObject()) {
                merge(present.getAsJsonObject(), added.getAsJsonObject());
            }
        }
    }
}
