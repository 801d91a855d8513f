package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the GS Kebun survey lists of ApiServiceRKS ("rks"): the surveys that can be
 * filled in (store "rks_surveys") and the caller's filled surveys (store "rks_survey_history",
 * which PartnerRoutes' survey/submit adds to). No seed of its own: seed.json holds both arrays.
 */
public final class SurveyRoutes {

    private SurveyRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("rks", "GET", "survey/list", SurveyRoutes::surveys);
        server.route("rks", "GET", "survey/history", SurveyRoutes::history);
    }

    private static JsonObject surveys(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Daftar survey");
        body.add("data", Store.array(c.data, "rks_surveys").deepCopy());
        return body;
    }

    /** The caller's filled surveys, newest first. */
    private static JsonObject history(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Integer userId = Store.integer(c.user, "id");
        JsonArray rows = new JsonArray();
        for (JsonElement element : Store.array(c.data, "rks_survey_history")) {
            if (userId.equals(Store.integer(element.getAsJsonObject(), "employee_id"))) rows.add(element.deepCopy());
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        JsonObject body = c.ok("Riwayat survey");
        body.add("data", newestFirst);
        return body;
    }
}
