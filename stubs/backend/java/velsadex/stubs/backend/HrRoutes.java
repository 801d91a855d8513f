package velsadex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import velsadex.stubs.backend.BackendServer.Call;

/**
 * Backend stand-in: the HR service's account and list endpoints ("api"): companies, company login,
 * logout, notifications, articles, leave, sales report, product variants, payroll, holidays,
 * version, image upload.
 */
public final class HrRoutes {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HrRoutes() {
    }

    public static void register(BackendServer server) {
        server.route("api", "GET", "company/list", HrRoutes::companies);
        server.route("api", "POST", "auth/login-company", HrRoutes::loginCompany);
        server.route("api", "POST", "auth/logout", HrRoutes::logout);
        server.route("api", "GET", "notification/list", HrRoutes::notifications);
        server.route("api", "POST", "notification/read-all", HrRoutes::readAllNotifications);
        server.route("api", "GET", "article/list", HrRoutes::articles);
        server.route("api", "GET", "leave/category", c -> ofCompany(c, "leave_categories"));
        server.route("api", "GET", "leave/list", HrRoutes::leaves);
        server.route("api", "GET", "sales/report", HrRoutes::salesReport);
        server.route("api", "GET", "product/variant", c -> ofCompany(c, "product_variants"));
        server.route("api", "GET", "payroll/list", HrRoutes::payroll);
        server.route("api", "GET", "holiday/list", HrRoutes::holidays);
        server.route("api", "GET", "version", HrRoutes::version);
        server.route("api", "POST", "upload/image", HrRoutes::uploadImage);
    }

    /** The user's companies as the app's Company rows, each with the user's last activity there. */
    public static JsonArray companiesOf(JsonObject data, JsonObject user) {
        JsonArray result = new JsonArray();
        for (JsonElement id : Store.companyIds(user)) {
            JsonObject company = Store.find(Store.array(data, "companies"), "comp_id", id.getAsInt());
            if (company == null) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"comp_id", "comp_name", "comp_logo", "level", "batasan_lembur", "code"}) {
                row.add(key, company.get(key));
            }
            row.addProperty("id_members", Store.integer(user, "id"));
            row.add("last_activity", AttendanceRoutes.lastActivity(data, user, id.getAsInt()));
            result.add(row);
        }
        return result;
    }

    /** A new token for the user, kept in the store's "tokens". */
    public static String issueToken(JsonObject data, JsonObject user) {
        String token = "token-" + UUID.randomUUID();
        if (!data.has("tokens")) data.add("tokens", new JsonObject());
        data.getAsJsonObject("tokens").addProperty(token, Store.integer(user, "id"));
        return token;
    }

    private static JsonObject companies(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Daftar perusahaan");
        body.add("companies", companiesOf(c.data, c.user));
        return body;
    }

    /** Moves the user to another of their companies; the old token ends, a new one is issued. */
    private static JsonObject loginCompany(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        Integer id = Store.intOf(c.param("id"));
        Integer companyId = Store.intOf(c.param("company_id"));
        if (id == null || !id.equals(Store.integer(c.user, "id"))) return c.fail("Pengguna tidak sesuai");
        boolean member = false;
        for (JsonElement company : Store.companyIds(c.user)) member |= companyId != null && company.getAsInt() == companyId;
        if (!member) return c.fail("Anda tidak terdaftar di perusahaan ini");

        c.user.addProperty("company_id", companyId);
        if (c.param("fcm_id") != null) c.user.addProperty("fcm_id", c.param("fcm_id"));
        c.data.getAsJsonObject("tokens").remove(c.token);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", issueToken(c.data, c.user));
        JsonObject body = c.ok("Berhasil masuk ke " + Store.str(Store.company(c.data, c.user), "comp_name"));
        body.add("data", data);
        return body;
    }

    private static JsonObject logout(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        c.data.getAsJsonObject("tokens").remove(c.token);
        return c.ok("Berhasil keluar");
    }

    /** The user's notifications in the current company, newest first. */
    private static JsonObject notifications(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        JsonObject body = c.ok("Daftar notifikasi");
        body.add("data", toArray(sorted(mine(c, "notifications"), "created_at")));
        return body;
    }

    private static JsonObject readAllNotifications(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int count = 0;
        for (JsonObject notification : mine(c, "notifications")) {
            if (!Integer.valueOf(1).equals(Store.integer(notification, "is_read"))) count++;
            notification.addProperty("is_read", 1);
        }
        return c.ok(count + " notifikasi ditandai sudah dibaca");
    }

    /** Articles newest first, of one category when given; page starts at 1. */
    private static JsonObject articles(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int page = Math.max(1, orDefault(Store.intOf(c.param("page")), 1));
        int limit = Math.max(1, orDefault(Store.intOf(c.param("limit")), 5));
        String category = c.param("category");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement article : Store.array(c.data, "articles")) {
            if (Store.isEmpty(category) || category.equals(Store.str(article.getAsJsonObject(), "category"))) {
                all.add(article.getAsJsonObject());
            }
        }
        JsonObject data = new JsonObject();
        data.add("article", page(sorted(all, "created_at"), (page - 1) * limit, limit));
        data.addProperty("page", page);
        data.addProperty("total", all.size());
        JsonObject body = c.ok("Daftar artikel");
        body.add("data", data);
        return body;
    }

    /** The user's leave, newest first, ten a page from page 0, with the year's quota totals. */
    private static JsonObject leaves(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int page = Math.max(0, orDefault(Store.intOf(c.param("page")), 0));
        JsonObject body = c.ok("Daftar cuti");
        body.add("data", page(sorted(mine(c, "leaves"), "tanggal_mulai"), page * 10, 10));
        body.addProperty("total_leave_quote", leaveQuota(c.user));
        body.addProperty("total_leave", leaveTaken(c.data, c.user, LocalDate.now().getYear()));
        return body;
    }

    /** The user's leave days a year ("leave_quota", else 0). */
    static int leaveQuota(JsonObject user) {
        Integer quota = Store.integer(user, "leave_quota");
        return quota == null ? 0 : quota;
    }

    /** Days of approved leave of the user in the current company within the year. */
    static int leaveTaken(JsonObject data, JsonObject user, int year) {
        int days = 0;
        int companyId = Store.integer(user, "company_id");
        for (JsonElement element : Store.array(data, "leaves")) {
            JsonObject leave = element.getAsJsonObject();
            if (!isMine(leave, user, companyId) || !"Approved".equals(Store.str(leave, "status"))) continue;
            LocalDate from = LocalDate.parse(Store.str(leave, "tanggal_mulai"));
            LocalDate to = LocalDate.parse(Store.str(leave, "tanggal_selesai"));
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                if (day.getYear() == year) days++;
            }
        }
        return days;
    }

    /** The user's sales between start_date and end_date (inclusive), newest first, by limit/offset. */
    private static JsonObject salesReport(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(c.param("start_date"));
            end = LocalDate.parse(c.param("end_date"));
        } catch (RuntimeException e) {
            return c.fail("Tanggal tidak valid");
        }
        if (end.isBefore(start)) return c.fail("Tanggal akhir sebelum tanggal awal");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sale : mine(c, "sales")) {
            LocalDate date = LocalDate.parse(Store.str(sale, "date"));
            if (!date.isBefore(start) && !date.isAfter(end)) rows.add(sale);
        }
        int limit = Math.max(1, orDefault(Store.intOf(c.param("limit")), 10));
        int offset = Math.max(0, orDefault(Store.intOf(c.param("offset")), 0));
        JsonObject body = c.ok("Laporan penjualan");
        body.add("data", page(sorted(rows, "date"), offset, limit));
        return body;
    }

    /**
     * The user's slips in the current company with their totals. The payroll host says the version
     * (payroll.hrportal.example is v2, api.hrportal.example v3); the company's type_payroll must match.
     */
    private static JsonObject payroll(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        String host = c.header("X-Original-Host");
        String version = "payroll.hrportal.example".equalsIgnoreCase(host) ? "v2" : "v3";
        String type = Store.str(Store.object(Store.company(c.data, c.user), "settings"), "type_payroll");
        if (!version.equals(type == null ? "v3" : type)) return c.fail("Payroll " + version + " tidak aktif untuk perusahaan ini");

        JsonArray slips = new JsonArray();
        for (JsonObject payroll : sorted(mine(c, "payrolls"), "tanggal")) {
            long income = sum(payroll.getAsJsonArray("pendapatan"));
            long deduction = sum(payroll.getAsJsonArray("potongan"));
            String file = Store.str(payroll, "file_name");
            JsonObject detail = new JsonObject();
            detail.add("pendapatan", items(payroll.getAsJsonArray("pendapatan"), "pendapatan"));
            detail.add("potongan", items(payroll.getAsJsonArray("potongan"), "potongan"));
            detail.addProperty("jumlah_pendapatan", String.valueOf(income));
            detail.addProperty("jumlah_potongan", String.valueOf(deduction));
            detail.addProperty("total_gaji", String.valueOf(income - deduction));
            detail.addProperty("download_url", "https://" + host + "/payroll/file/" + file);
            detail.addProperty("preview_url", "https://" + host + "/payroll/preview/" + file);
            detail.addProperty("file_name", file);
            JsonObject slip = new JsonObject();
            slip.add("tanggal", payroll.get("tanggal"));
            slip.add("title", payroll.get("title"));
            slip.addProperty("totalgaji", String.valueOf(income - deduction));
            slip.add("detail", detail);
            slips.add(slip);
        }
        JsonObject body = c.ok("Daftar slip gaji");
        body.add("data", slips);
        return body;
    }

    /** National holidays and the current company's own, by date. */
    private static JsonObject holidays(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int companyId = Store.integer(c.user, "company_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement holiday : Store.array(c.data, "holidays")) {
            if (Store.ofCompany(holiday.getAsJsonObject(), companyId)) rows.add(holiday.getAsJsonObject());
        }
        rows.sort(Comparator.comparing(h -> Store.str(h, "date")));
        JsonObject body = c.ok("Daftar hari libur");
        body.add("data", toArray(rows));
        return body;
    }

    private static JsonObject version(Call c) {
        JsonObject version = c.data.getAsJsonObject("version");
        JsonObject body = c.ok("Versi aplikasi");
        body.add("android_version", version.get("android_version"));
        body.add("playstore_link", version.get("playstore_link"));
        return body;
    }

    /** Keeps a Base64 picture and answers its address in data. */
    private static JsonObject uploadImage(Call c) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        String image = c.param("image");
        if (Store.isEmpty(image)) return c.fail("Gambar wajib diisi");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            return c.fail("Gambar tidak valid");
        }
        if (bytes.length == 0) return c.fail("Gambar tidak valid");
        JsonArray uploads = Store.array(c.data, "uploads");
        JsonObject upload = new JsonObject();
        int id = Store.nextId(uploads);
        upload.addProperty("id", id);
        upload.addProperty("id_members", Store.integer(c.user, "id"));
        upload.addProperty("size", bytes.length);
        upload.addProperty("url", "https://api.app.backend.example/v3/upload/" + id + ".jpg");
        upload.addProperty("created_at", LocalDateTime.now().format(STAMP));
        uploads.add(upload);
        JsonObject body = c.ok("Gambar tersimpan");
        body.add("data", upload.get("url"));
        return body;
    }

    /** The rows of the store list that belong to the current company. */
    private static JsonObject ofCompany(Call c, String key) {
        if (c.user == null) return c.fail(Store.EXPIRED);
        int companyId = Store.integer(c.user, "company_id");
        JsonArray rows = new JsonArray();
        for (JsonElement row : Store.array(c.data, key)) {
            if (Store.ofCompany(row.getAsJsonObject(), companyId)) rows.add(row);
        }
        JsonObject body = c.ok("Data " + key.replace('_', ' '));
        body.add("data", rows);
        return body;
    }

    /** The rows of the store list that belong to the user in the current company. */
    static List<JsonObject> mine(Call c, String key) {
        int companyId = Store.integer(c.user, "company_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : Store.array(c.data, key)) {
            if (isMine(row.getAsJsonObject(), c.user, companyId)) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    private static boolean isMine(JsonObject row, JsonObject user, int companyId) {
        Integer member = Store.integer(row, "id_members");
        return member != null && member.equals(Store.integer(user, "id")) && Store.ofCompany(row, companyId);
    }

    /** Newest first by the text field (dates sort as text). */
    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(Comparator.comparing((JsonObject row) -> String.valueOf(Store.str(row, field))).reversed());
        return copy;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonArray page(List<JsonObject> rows, int from, int size) {
        return toArray(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static long sum(JsonArray items) {
        long total = 0;
        for (JsonElement item : items) total += Long.parseLong(Store.str(item.getAsJsonObject(), "nominal"));
        return total;
    }

    private static JsonArray items(JsonArray items, String type) {
        JsonArray result = JsonParser.parseString(items.toString()).getAsJsonArray();
        for (JsonElement item : result) item.getAsJsonObject().addProperty("type", type);
        return result;
    }

    private static int orDefault(Integer value, int fallback) {
        return value == null ? fallback : value;
    }
}
