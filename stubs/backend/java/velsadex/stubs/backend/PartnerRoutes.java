package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the endpoints of the other services that the data layer calls: outlet types
 * (merchandise, "md"), outlet areas (sales task "st" and partner "cedea"), Medisend homebases and
 * outlet submit ("ms"), GS Kebun survey submit ("rks").
 */
public final class PartnerRoutes {

    private PartnerRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("md", "GET", "outlet/type", PartnerRoutes::outletTypes);
        server.route("st", "GET", "outlet/area", c -> areas(c, "salestask_areas"));
        server.route("cedea", "GET", "outlet/area", c -> areas(c, "partner_areas"));
        server.route("ms", "GET", "outlet/homebase", PartnerRoutes::homebases);
        server.route("ms", "POST", "outlet/submit", PartnerRoutes::submitOutlet);
        server.route("rks", "POST", "survey/submit", PartnerRoutes::submitSurvey);
    }

    /** The outlet types of the user's current company. */
    private static JsonObject outletTypes(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int companyId = Store.integer(c.user, "company_id");
        JsonArray rows = new JsonArray();
        for (JsonElement type : Store.array(c.data, "outlet_types")) {
            if (Store.ofCompany(type.getAsJsonObject(), companyId)) rows.add(type);
        }
        JsonObject body = c.ok("Tipe outlet");
        body.add("data", rows);
        return body;
    }

    /** The areas each sales task host keeps. */
    private static JsonObject areas(Call c, String key) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Area outlet");
        body.add("data", Store.array(c.data, key).deepCopy());
        return body;
    }

    /** The homebases of one Medisend area. */
    private static JsonObject homebases(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Integer area = Store.intOf(c.param("id_area"));
        if (Store.find(Store.array(c.data, "medisend_areas"), "id", area) == null) return c.fail("Area tidak ditemukan");
        JsonArray rows = new JsonArray();
        for (JsonElement homebase : Store.array(c.data, "medisend_homebases")) {
            if (area.equals(Store.integer(homebase.getAsJsonObject(), "id_area"))) rows.add(homebase);
        }
        JsonObject body = c.ok("Homebase area " + area);
        body.add("data", rows);
        return body;
    }

    /**
     * Adds an outlet from the JSON in data: name, address, id_area and id_homebase are required,
     * the homebase must lie in the area, and a name may appear once per homebase.
     */
    private static JsonObject submitOutlet(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject outlet;
        try {
            outlet = JsonParser.parseString(String.valueOf(c.param("data"))).getAsJsonObject();
        } catch (RuntimeException e) {
            return c.fail("Data outlet tidak valid");
        }
        for (String field : new String[] {"name", "address", "id_area", "id_homebase"}) {
            if (Store.isEmpty(Store.str(outlet, field))) return c.fail("Kolom " + field + " wajib diisi");
        }
        Integer area = Store.intOf(Store.str(outlet, "id_area"));
        JsonObject homebase = Store.find(Store.array(c.data, "medisend_homebases"), "id", Store.intOf(Store.str(outlet, "id_homebase")));
        if (homebase == null || area == null || !area.equals(Store.integer(homebase, "id_area"))) {
            return c.fail("Homebase tidak ada di area ini");
        }
        JsonArray outlets = Store.array(c.data, "medisend_outlets");
        for (JsonElement other : outlets) {
            JsonObject existing = other.getAsJsonObject();
            if (Store.integer(homebase, "id").equals(Store.integer(existing, "id_homebase"))
                && Store.str(outlet, "name").trim().equalsIgnoreCase(String.valueOf(Store.str(existing, "name")).trim())) {
                return c.fail("Outlet " + Store.str(outlet, "name") + " sudah terdaftar");
            }
        }
        outlet.addProperty("id", Store.nextId(outlets));
        outlet.addProperty("id_members", Store.integer(c.user, "id"));
        outlet.addProperty("created_at", LocalDateTime.now().format(HrRoutes.STAMP));
        outlets.add(outlet);
        return c.ok("Outlet " + Store.str(outlet, "name") + " berhasil ditambahkan");
    }

    /**
     * Stores a filled survey: the survey must exist, the position be known, and every question the
     * stored survey marks is_required be answered (by name) with a value.
     */
    private static JsonObject submitSurvey(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject survey = Store.find(Store.array(c.data, "rks_surveys"), "id", Store.intOf(c.param("id")));
        if (survey == null) return c.fail("Survey tidak ditemukan");
        Double lat = Store.number(c.param("latitude"));
        Double lng = Store.number(c.param("longitude"));
        if (lat == null || lng == null) return c.fail("Lokasi tidak ditemukan");
        JsonArray form;
        try {
            form = JsonParser.parseString(String.valueOf(c.param("form"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return c.fail("Isian survey tidak valid");
        }
        for (JsonElement question : survey.getAsJsonObject("questions").getAsJsonArray("form")) {
            String name = Store.str(question.getAsJsonObject(), "name");
            if (!Store.bool(question.getAsJsonObject(), "is_required")) continue;
            String value = null;
            for (JsonElement answer : form) {
                if (answer.isJsonObject() && name.equals(Store.str(answer.getAsJsonObject(), "name"))) {
                    value = Store.str(answer.getAsJsonObject(), "value");
                }
            }
            if (Store.isEmpty(value)) return c.fail(name + " wajib diisi");
        }
        JsonArray history = Store.array(c.data, "rks_survey_history");
        String now = LocalDateTime.now().format(HrRoutes.STAMP);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", Store.nextId(history));
        entry.add("checklist_id", survey.get("id"));
        entry.add("checklist_name", survey.get("name"));
        entry.add("checklist_answers", form);
        entry.add("employee_id", c.user.get("id"));
        entry.add("employee_name", c.user.get("name"));
        entry.addProperty("latitude", String.valueOf(lat));
        entry.addProperty("longitude", String.valueOf(lng));
        entry.addProperty("status", "Submitted");
        entry.addProperty("created_at", now);
        entry.addProperty("updated_at", now);
        history.add(entry);
        return c.ok(Store.str(survey, "name") + " terkirim");
    }
}
