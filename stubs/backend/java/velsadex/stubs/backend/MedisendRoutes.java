package velsadex.stubs.backend;

import com.google.gson.JsonObject;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the Medisend outlet areas of ApiServiceMS ("ms"), store "medisend_areas" (in
 * seed.json). The homebases of an area and the outlet submit are in PartnerRoutes.
 */
public final class MedisendRoutes {

    private MedisendRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("ms", "GET", "outlet/area", MedisendRoutes::areas);
    }

    private static JsonObject areas(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Area outlet");
        body.add("data", Store.array(c.data, "medisend_areas").deepCopy());
        return body;
    }
}
