package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the sales task history list and its outlet filter, on the sales task host
 * ("st") and on the partner host ("cedea") alike, over the store's "salestask_outlets" and
 * "salestask_histories".
 */
public final class SalesTaskRoutes {

    private SalesTaskRoutes() {
    }

    public static void register(BackendServer server) {
        for (String service : new String[] {"st", "cedea"}) {
            server.route(service, "GET", "outlet/list", SalesTaskRoutes::outlets);
            server.route(service, "GET", "task/history", SalesTaskRoutes::history);
        }
    }

    private static JsonObject outlets(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Outlet");
        body.add("data", Store.array(c.data, "salestask_outlets").deepCopy());
        return body;
    }

    /**
     * The user's finished tasks, only those of outlet id_outlet and of day date ("yyyy-MM-dd",
     * the day of the check-in) when these are given.
     */
    private static JsonObject history(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        String outletParam = c.param("id_outlet");
        Integer outlet = Store.intOf(outletParam);
        if (outletParam != null && outlet == null) return c.fail("Outlet tidak valid");
        String date = c.param("date");
        JsonArray rows = new JsonArray();
        for (JsonElement element : Store.array(c.data, "salestask_histories")) {
            JsonObject task = element.getAsJsonObject();
            if (!Store.integer(c.user, "id").equals(Store.integer(task, "id_karyawan"))) continue;
            if (outlet != null && !outlet.equals(Store.integer(task, "id_outlet"))) continue;
            if (date != null && !String.valueOf(Store.str(task, "checkin")).startsWith(date)) continue;
            rows.add(task.deepCopy());
        }
        JsonObject body = c.ok("Riwayat tugas");
        body.add("data", rows);
        return body;
    }
}
