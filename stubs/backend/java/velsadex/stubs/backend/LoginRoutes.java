package velsadex.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Backend stand-in: the login endpoints of ApiService (login, forgot password, terms, help), over
 * the store's "users" (each with its "password"), "terms" and "help" (seed.json). A login adds its
 * access token to "tokens" (token to user id), which Call.user maps back to the user.
 */
public final class LoginRoutes {

    private LoginRoutes() {
    }

    public static void register(BackendServer server) {
        // "userid" is the user's userid or email; the password must match exactly.
        server.route("api", "POST", "auth/login", call -> {
            JsonObject user = findUser(call.data, call.param("userid"));
            if (user == null || !String.valueOf(call.param("password")).equals(Store.str(user, "password"))) {
                return call.fail("Wrong ID or password");
            }
            user.addProperty("fcm_id", call.param("fcm_id"));
            JsonObject data = new JsonObject();
            data.addProperty("access_token", HrRoutes.issueToken(call.data, user));
            data.add("user", userRow(call.data, user));
            data.add("companies", HrRoutes.companiesOf(call.data, user));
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

    /** The user as the app's User row, in the company the user works in now. */
    private static JsonObject userRow(JsonObject data, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String key : new String[] {"id", "userid", "email", "name", "gender", "phone", "position", "address", "lang", "photo", "company_id"}) {
            row.add(key, user.get(key));
        }
        JsonObject company = Store.company(data, user);
        row.addProperty("company_name", Store.str(company, "comp_name"));
        row.addProperty("total_leave_quote", HrRoutes.leaveQuota(user));
        row.addProperty("total_leave", HrRoutes.leaveTaken(data, user, LocalDate.now().getYear()));
        row.addProperty("tracking_location", Store.bool(Store.object(company, "settings"), "tracking_location"));
        return row;
    }
}
