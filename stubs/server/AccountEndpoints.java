// Stands in for the app's server: the account, settings and filter-list endpoints (network.ApiService) of the stub server.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import static server.StubData.in;
import static server.StubData.s;

/** Account actions, settings, the filter lists and attachment downloads, each computed from the data and the request. */
final class AccountEndpoints {
    /** The name of the attachment download endpoint (the rows' attachment URLs point at it). */
    static final String DOWNLOAD = "downloadAttachment";

    private final StubData data;

    private AccountEndpoints(StubData data) {
        this.data = data;
    }

    /** Registers the endpoints; returns the instance, whose attachment URLs the report rows use. */
    static AccountEndpoints register(StubServer server, StubData data) {
        AccountEndpoints account = new AccountEndpoints(data);
        server.route("logoutUser", account::logout);
        server.route("getLanguages", account::languages);
        server.route("changeLanguage", account::changeLanguage);
        server.route("deleteAccount", account::deleteAccount);
        server.route("getPrivacyPolicyUrl", account::privacyPolicyUrl);
        server.route("getCompanies", account::companies);
        server.route("getBranches", account::branches);
        server.route("getVehicles", account::vehicles);
        server.route("getJobs", account::jobs);
        server.route("getExpenseCategories", account::expenseCategories);
        server.route("getExpenseTypes", account::expenseTypes);
        server.route("getExpenseSubTypes", account::expenseSubTypes);
        server.route("getParameters", account::parameters);
        server.routeWithPath(DOWNLOAD, account::downloadAttachment);
        return account;
    }

    // -- account and settings --

    /** Logout (network.ResponseModel's shape): the user must exist and belong to the company sent. */
    private Object logout(Request r) {
        JsonObject user = data.user(r.text("userId"));
        String companyId = r.text("companyId");
        if (!companyId.equals(s(user, "companyId"))) {
            throw new Request.Failure("User " + s(user, "id") + " does not belong to company " + companyId);
        }
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", s(user, "name") + " logged out");
        return body;
    }

    /** The languages of the data file: rows {id, code, key, name}. */
    private Object languages(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject language : data.list("languages")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id(language));
            row.addProperty("code", s(language, "code"));
            row.addProperty("key", s(language, "key"));
            row.addProperty("name", s(language, "name"));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " languages", rows);
    }

    /** Stores the user's language; the id and key must name the same language. */
    private Object changeLanguage(Request r) {
        JsonObject user = data.user(r.text("userId"));
        JsonObject language = data.require("languages", String.valueOf(r.integer("languageId")), "languageId");
        String key = r.text("languageKey");
        if (!key.equals(s(language, "key"))) {
            throw new Request.Failure("Language key " + key + " does not match language " + s(language, "id"));
        }
        data.update(user, "languageId", new JsonPrimitive(id(language)));
        return StubServer.ok("Language changed to " + s(language, "name"), List.of());
    }

    /** Deletes the user: later calls with this user id fail as unknown. */
    private Object deleteAccount(Request r) {
        JsonObject user = data.user(r.text("userId"));
        data.update(user, "deleted", new JsonPrimitive(true));
        return StubServer.ok("Account of " + s(user, "name") + " deleted", List.of());
    }

    /** One row: the privacy-policy URL of the data file's settings in the language asked for. */
    private Object privacyPolicyUrl(Request r) {
        String code = r.text("languageCode");
        if (data.where("languages", l -> code.equals(s(l, "code"))).isEmpty()) {
            throw new Request.Failure("Unknown languageCode: " + code);
        }
        String url = data.setting("privacyPolicyUrl") + "?lang=" + URLEncoder.encode(code, StandardCharsets.UTF_8);
        return StubServer.ok("Privacy policy", List.of(new JsonPrimitive(url)));
    }

    // -- filter lists --

    /** The companies of the user's reseller: rows {name, id}. */
    private Object companies(Request r) {
        JsonObject user = data.user(r.text("userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : data.where("companies", c -> s(user, "resellerId").equals(s(c, "resellerId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(company, "name"));
            row.addProperty("id", id(company));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " companies", rows);
    }

    /** The branches of the companies (all when empty): rows {name, id, companyId}. */
    private Object branches(Request r) {
        Set<String> companyIds = r.ids("companyIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject branch : data.where("branches", b -> in(companyIds, s(b, "companyId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(branch, "name"));
            row.addProperty("id", id(branch));
            row.addProperty("companyId", Integer.parseInt(s(branch, "companyId")));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " branches", rows);
    }

    /** The vehicles of the companies and branches (all when empty): rows {name, id, companyId, branchId, detail = model}. */
    private Object vehicles(Request r) {
        Set<String> companyIds = r.ids("companyIds");
        Set<String> branchIds = r.ids("branchIds");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : data.where("vehicles",
                v -> in(companyIds, s(v, "companyId")) && in(branchIds, s(v, "branchId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(vehicle, "name"));
            row.addProperty("id", id(vehicle));
            row.addProperty("companyId", Integer.parseInt(s(vehicle, "companyId")));
            row.addProperty("branchId", Integer.parseInt(s(vehicle, "branchId")));
            JsonObject model = data.find("vehicleModels", s(vehicle, "modelId"));
            row.addProperty("detail", model == null ? null : s(model, "name"));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " vehicles", rows);
    }

    /** The jobs of the user's reseller's companies: rows {name, id, companyId, branchId}. */
    private Object jobs(Request r) {
        JsonObject user = data.user(r.text("userId"));
        Set<String> companies = data.where("companies", c -> s(user, "resellerId").equals(s(c, "resellerId")))
                .stream().map(c -> s(c, "id")).collect(java.util.stream.Collectors.toSet());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : data.where("jobs", j -> companies.contains(s(j, "companyId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(job, "name"));
            row.addProperty("id", id(job));
            row.addProperty("companyId", Integer.parseInt(s(job, "companyId")));
            row.addProperty("branchId", Integer.parseInt(s(job, "branchId")));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " jobs", rows);
    }

    /** The expense categories, for a known user: rows {name, id}. */
    private Object expenseCategories(Request r) {
        data.user(r.text("userId"));
        return nameRows("expenseCategories", row -> true);
    }

    /** The expense types of the category (of the comma-separated categories; "0"/empty = all): rows {name, id}. */
    private Object expenseTypes(Request r) {
        Set<String> categoryIds = knownIds(r, "expenseCategoryId", "expenseCategories");
        return nameRows("expenseTypes", type -> in(categoryIds, s(type, "categoryId")));
    }

    /** The expense subtypes of the type (of the comma-separated types; "0"/empty = all): rows {name, id}. */
    private Object expenseSubTypes(Request r) {
        Set<String> typeIds = knownIds(r, "expenseTypeId", "expenseTypes");
        return nameRows("expenseSubtypes", subtype -> in(typeIds, s(subtype, "typeId")));
    }

    private Object nameRows(String collection, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : data.where(collection, test)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(item, "name"));
            row.addProperty("id", id(item));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " rows", rows);
    }

    /** Comma-separated ids that must each name a row of the collection (null = all). */
    private Set<String> knownIds(Request r, String name, String collection) {
        Set<String> ids = r.ids(name);
        if (ids != null) ids.forEach(id -> data.require(collection, id, name));
        return ids;
    }

    /** The report parameters, for a known user: rows {id, name, unit}. */
    private Object parameters(Request r) {
        data.user(r.text("userId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject parameter : data.list("parameters")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", id(parameter));
            row.addProperty("name", s(parameter, "name"));
            row.addProperty("unit", s(parameter, "unit"));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " parameters", rows);
    }

    // -- downloads --

    /**
     * The bytes of an attachment at "api/downloadAttachment/<id>/<preview|export>/<fileName>" ("content" as text,
     * or "base64"); an unknown id, mode or file name is a 404.
     */
    private Object downloadAttachment(Request r) {
        List<String> path = r.segments();
        if (path.size() != 3 || !(path.get(1).equals("preview") || path.get(1).equals("export"))) return null;
        JsonObject attachment = data.find("attachments", path.get(0));
        if (attachment == null || !path.get(2).equals(s(attachment, "fileName"))) return null;
        byte[] bytes = s(attachment, "base64") != null
                ? Base64.getDecoder().decode(s(attachment, "base64"))
                : s(attachment, "content").getBytes(StandardCharsets.UTF_8);
        return new StubServer.Download(s(attachment, "fileName"), s(attachment, "mimeType"), bytes, path.get(1).equals("export"));
    }

    /** The URL of an attachment for the rows: preview shows it inline, export saves it as a file. */
    String attachmentUrl(Request r, String attachmentId, boolean export) {
        JsonObject attachment = data.require("attachments", attachmentId, "attachmentId");
        return r.baseUrl() + "api/" + DOWNLOAD + "/" + attachmentId + "/" + (export ? "export" : "preview") + "/"
                + URLEncoder.encode(s(attachment, "fileName"), StandardCharsets.UTF_8).replace("+", "%20");
    }

    static int id(JsonObject row) {
        return Integer.parseInt(s(row, "id"));
    }
}
