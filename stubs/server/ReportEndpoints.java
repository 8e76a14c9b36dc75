// Stands in for the app's server: the report endpoints (network.ReportApi) of the stub server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.StubData.d;
import static server.StubData.in;
import static server.StubData.overlap;
import static server.StubData.s;
import static server.StubData.time;

/** Report screens, summary loads and device activation, each computed from the data and the request. */
final class ReportEndpoints {
    private static final double HOUR = 3_600_000d;
    private static final double DAY = 24 * HOUR;

    private final StubData data;
    private final AccountEndpoints attachments;

    private ReportEndpoints(StubData data, AccountEndpoints attachments) {
        this.data = data;
        this.attachments = attachments;
    }

    static void register(StubServer server, StubData data, AccountEndpoints attachments) {
        ReportEndpoints reports = new ReportEndpoints(data, attachments);
        server.route("getOverview", reports::overview);
        server.route("getOverviewSummary", reports::overviewSummary);
        server.route("fetchVehicleUtilization", reports::vehicleUtilization);
        server.route("getRentStatusReport", reports::rentStatus);
        server.route("getVehicleModels", reports::vehicleModels);
        server.route("getReportHeaders", reports::reportHeaders);
        server.route("getJobFuelSummary", reports::jobFuel);
        server.route("getObjectEfficiencySummary", reports::efficiency);
        server.route("getAdasDmsObjectSummary", reports::adasDms);
        server.route("getCategoryWiseExpenseSummary", reports::categoryWiseExpense);
        server.route("getPaymentHistory", reports::paymentHistory);
        server.route("activateDevice", reports::activateDevice);
    }

    // -- rent and utilization reports --

    /** Rent overview: one row per company of the session company's reseller (filtered by companyIds). */
    private Object overview(Request r) {
        JsonObject company = data.require("companies", r.text("companyId"), "companyId");
        long[] range = r.range("fromDate", "toDate");
        boolean filtered = isFilter(r, "filterState");
        Set<String> companyIds = filtered ? r.ids("companyIds") : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : companiesOfReseller(s(company, "resellerId"))) {
            if (!in(companyIds, s(c, "id"))) continue;
            List<JsonObject> vehicles = data.where("vehicles", v -> s(c, "id").equals(s(v, "companyId")));
            RentTotals totals = rentTotals(vehicles, range);
            JsonObject latest = latestRentalWithAttachment(vehicles, range);
            JsonObject row = new JsonObject();
            row.addProperty("companyName", s(c, "name"));
            row.addProperty("totalVehicles", vehicles.size());
            row.addProperty("onRentVehicles", totals.onRent);
            row.addProperty("availableVehicles", vehicles.size() - totals.onRent);
            row.addProperty("rentAmount", round(totals.amount));
            row.addProperty("previewUrl", latest == null ? null : attachments.attachmentUrl(r, s(latest, "attachmentId"), false));
            row.addProperty("exportUrl", latest == null ? null : attachments.attachmentUrl(r, s(latest, "attachmentId"), true));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " companies", rows);
    }

    /** Rent summary: one row per company, branch and vehicle model. */
    private Object overviewSummary(Request r) {
        JsonObject company = data.require("companies", r.text("companyId"), "companyId");
        long[] range = r.range("fromDate", "toDate");
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> group : fleetGroups(companiesOfReseller(s(company, "resellerId")), r).values()) {
            RentTotals totals = rentTotals(group, range);
            JsonObject row = groupRow(group.get(0));
            row.addProperty("totalVehicles", group.size());
            row.addProperty("onRentVehicles", totals.onRent);
            row.addProperty("availableVehicles", group.size() - totals.onRent);
            row.addProperty("rentAmount", round(totals.amount));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " rows", rows);
    }

    /** Vehicle utilization: per company, branch and model, how many vehicles made trips and for how long. */
    private Object vehicleUtilization(Request r) {
        String dealerId = r.text("dealerId");
        List<JsonObject> companies = companiesOfReseller(dealerId);
        if (companies.isEmpty()) throw new Request.Failure("Unknown dealerId: " + dealerId);
        long[] range = r.range("fromDate", "toDate");
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> group : fleetGroups(companies, r).values()) {
            int utilized = 0;
            double hours = 0;
            for (JsonObject vehicle : group) {
                double vehicleHours = 0;
                boolean ran = false;
                for (JsonObject trip : data.where("trips", t -> s(vehicle, "id").equals(s(t, "vehicleId")))) {
                    long ms = overlap(time(trip, "startTime"), time(trip, "endTime"), range[0], range[1]);
                    if (ms > 0) {
                        ran = true;
                        vehicleHours += ms / HOUR;
                    }
                }
                if (ran) utilized++;
                hours += vehicleHours;
            }
            JsonObject row = groupRow(group.get(0));
            row.addProperty("totalVehicles", group.size());
            row.addProperty("utilizedVehicles", utilized);
            row.addProperty("runningHours", round(hours));
            row.addProperty("utilization", round(100d * utilized / group.size()));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " rows", rows);
    }

    /** Rent status: one row per vehicle of the user's companies (filtered by companyIds and branchIds), on rent now or available. */
    private Object rentStatus(Request r) {
        JsonObject user = data.user(r.text("userId"));
        String rentFilter = r.oneOf("rentFilter", "All", "On Rent", "Available");
        boolean filtered = isFilter(r, "statusFilter");
        Set<String> companyIds = filtered ? r.ids("companyIds") : null;
        Set<String> branchIds = filtered ? r.ids("branchIds") : null;
        Set<String> scope = companiesOfReseller(s(user, "resellerId")).stream()
                .map(c -> s(c, "id")).collect(Collectors.toSet());
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : data.list("vehicles")) {
            if (!scope.contains(s(vehicle, "companyId")) || !in(companyIds, s(vehicle, "companyId"))
                    || !in(branchIds, s(vehicle, "branchId"))) continue;
            JsonObject rental = currentRental(vehicle, now);
            String status = rental != null ? "On Rent" : "Available";
            if (!rentFilter.equals("All") && !rentFilter.equals(status)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("companyName", name("companies", s(vehicle, "companyId")));
            row.addProperty("name", s(vehicle, "name"));
            row.addProperty("branchName", name("branches", s(vehicle, "branchId")));
            row.addProperty("rentStatus", status);
            row.addProperty("customerName", rental == null ? null : s(rental, "customer"));
            row.addProperty("latitude", d(vehicle, "lat"));
            row.addProperty("longitude", d(vehicle, "lng"));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " vehicles", rows);
    }

    /** The vehicle models of the user's companies' vehicles: rows {name, id}. */
    private Object vehicleModels(Request r) {
        Set<String> companies = userCompanies(r);
        Set<String> used = vehiclesOf(companies, null).stream().map(v -> s(v, "modelId")).collect(Collectors.toSet());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject model : data.where("vehicleModels", m -> used.contains(s(m, "id")))) {
            JsonObject row = new JsonObject();
            row.addProperty("name", s(model, "name"));
            row.addProperty("id", Integer.parseInt(s(model, "id")));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " vehicle models", rows);
    }

    // -- summary reports --

    private static final String ADAS_DMS = "3363";
    private static final String EXPENSE = "3213";
    private static final String EFFICIENCY = "2891";
    private static final String JOB_FUEL = "3307";
    private static final String PAYMENT = "2818";

    /** The extra columns of a summary report: rows {id, name}, in the order of the rows' values. */
    private Object reportHeaders(Request r) {
        List<JsonObject> headers = headers(r.text("reportId"));
        return StubServer.ok(headers.size() + " columns", headers);
    }

    private List<JsonObject> headers(String reportId) {
        List<JsonObject> source;
        switch (reportId) {
            case ADAS_DMS: source = data.list("adasDmsEventTypes"); break;
            case EXPENSE: source = data.list("expenseSubtypes"); break;
            case PAYMENT: source = data.list("paymentModes"); break;
            case EFFICIENCY:
            case JOB_FUEL: source = data.reportHeaders(reportId); break;
            default: throw new Request.Failure("Unknown reportId: " + reportId);
        }
        List<JsonObject> headers = new ArrayList<>();
        for (JsonObject column : source) {
            JsonObject header = new JsonObject();
            header.addProperty("id", s(column, "id"));
            header.addProperty("name", s(column, "name"));
            headers.add(header);
        }
        return headers;
    }

    /** Job fuel: one row per job of jobIds ("0" = all) of the user's companies with trips starting in the range. */
    private Object jobFuel(Request r) {
        Set<String> companies = userCompanies(r);
        long[] range = r.range("fromDate", "toDate");
        Set<String> jobIds = r.ids("jobIds");
        List<JsonObject> headers = headers(JOB_FUEL);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : data.list("jobs")) {
            if (!companies.contains(s(job, "companyId")) || !in(jobIds, s(job, "id"))) continue;
            List<JsonObject> trips = tripsIn(range, t -> s(job, "id").equals(s(t, "jobId")));
            if (trips.isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("jobName", s(job, "name"));
            row.addProperty("objectCount", trips.stream().map(t -> s(t, "vehicleId")).distinct().count());
            row.addProperty("distance", round(sum(trips, "distance")));
            row.addProperty("fuelConsumed", round(sum(trips, "fuel")));
            row.add("values", tripMetrics(headers, trips));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " jobs", rows);
    }

    /** Efficiency: one row per object of vehicleIds ("" = all) of the user's companies with trips starting in the range. */
    private Object efficiency(Request r) {
        Set<String> companies = userCompanies(r);
        long[] range = r.range("fromDate", "toDate");
        Set<String> vehicleIds = r.ids("vehicleIds");
        List<JsonObject> headers = headers(EFFICIENCY);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : vehiclesOf(companies, vehicleIds)) {
            List<JsonObject> trips = tripsIn(range, t -> s(vehicle, "id").equals(s(t, "vehicleId")));
            if (trips.isEmpty()) continue;
            double distance = sum(trips, "distance");
            double fuel = sum(trips, "fuel");
            JsonObject row = new JsonObject();
            row.addProperty("objectName", s(vehicle, "name"));
            row.addProperty("distance", round(distance));
            row.addProperty("fuelConsumed", round(fuel));
            row.addProperty("efficiency", fuel == 0 ? 0 : round(distance / fuel));
            row.add("values", tripMetrics(headers, trips));
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " objects", rows);
    }

    /** ADAS/DMS: one row per object with events in the range; the vehicleIds apply when filterType is "Filter". */
    private Object adasDms(Request r) {
        Set<String> companies = userCompanies(r);
        long[] range = r.range("fromDate", "toDate");
        Set<String> vehicleIds = isFilter(r, "filterType") ? r.ids("vehicleIds") : null;
        List<JsonObject> types = data.list("adasDmsEventTypes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject vehicle : vehiclesOf(companies, vehicleIds)) {
            List<JsonObject> events = data.where("adasDmsEvents", e -> s(vehicle, "id").equals(s(e, "vehicleId"))
                    && inRange(time(e, "time"), range));
            if (events.isEmpty()) continue;
            JsonArray values = new JsonArray();
            for (JsonObject type : types) {
                values.add(events.stream().filter(e -> s(type, "id").equals(s(e, "typeId"))).count());
            }
            JsonObject row = new JsonObject();
            row.addProperty("objectName", s(vehicle, "name"));
            row.addProperty("totalEvents", events.size());
            row.add("values", values);
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " objects", rows);
    }

    /** Category-wise expense: one row per company, the expenses of vehicleIds and category/type/subtype (0 = all) in the range. */
    private Object categoryWiseExpense(Request r) {
        Set<String> companies = userCompanies(r);
        Set<String> vehicleIds = r.ids("vehicleIds");
        Set<String> categoryId = knownId(r, "expenseCategoryId", "expenseCategories");
        Set<String> typeId = knownId(r, "expenseTypeId", "expenseTypes");
        Set<String> subtypeId = knownId(r, "subTypeId", "expenseSubtypes");
        long[] range = r.range("fromDate", "toDate");
        List<JsonObject> subtypes = data.list("expenseSubtypes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : data.list("companies")) {
            if (!companies.contains(s(company, "id"))) continue;
            Set<String> vehicles = vehiclesOf(Set.of(s(company, "id")), vehicleIds).stream()
                    .map(v -> s(v, "id")).collect(Collectors.toSet());
            List<JsonObject> expenses = data.where("expenses", e -> vehicles.contains(s(e, "vehicleId"))
                    && in(categoryId, s(e, "categoryId")) && in(typeId, s(e, "typeId"))
                    && in(subtypeId, s(e, "subtypeId")) && inRange(time(e, "date"), range));
            if (expenses.isEmpty()) continue;
            JsonArray values = new JsonArray();
            for (JsonObject subtype : subtypes) {
                values.add(round(sum(expenses.stream().filter(e -> s(subtype, "id").equals(s(e, "subtypeId")))
                        .collect(Collectors.toList()), "amount")));
            }
            JsonObject row = new JsonObject();
            row.addProperty("companyName", s(company, "name"));
            row.addProperty("totalAmount", round(sum(expenses, "amount")));
            row.add("values", values);
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " companies", rows);
    }

    /** Payment history: one row per invoice of invoiceIds ("" = all) in the range, of an admin, reseller and company ("0" = any). */
    private Object paymentHistory(Request r) {
        Set<String> companies = userCompanies(r);
        Set<String> invoiceIds = r.ids("invoiceIds");
        Set<String> adminId = r.ids("adminId");
        Set<String> resellerId = r.ids("resellerId");
        Set<String> companyId = r.ids("companyId");
        long[] range = r.range("fromDate", "toDate");
        List<JsonObject> modes = data.list("paymentModes");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject payment : data.list("payments")) {
            if (!companies.contains(s(payment, "companyId")) || !in(invoiceIds, s(payment, "invoiceId"))
                    || !in(adminId, s(payment, "adminId")) || !in(resellerId, s(payment, "resellerId"))
                    || !in(companyId, s(payment, "companyId")) || !inRange(time(payment, "date"), range)) continue;
            JsonArray missingContacts = new JsonArray();
            payment.getAsJsonArray("objects").forEach(id -> {
                JsonObject vehicle = data.find("vehicles", id.getAsString());
                if (vehicle != null && s(vehicle, "contact") == null) missingContacts.add(s(vehicle, "name"));
            });
            JsonArray values = new JsonArray();
            for (JsonObject mode : modes) {
                values.add(s(mode, "id").equals(s(payment, "paymentModeId")) ? d(payment, "amount") : 0d);
            }
            JsonObject row = new JsonObject();
            row.addProperty("entityName", name("companies", s(payment, "companyId")));
            row.addProperty("invoiceNo", s(payment, "invoiceNo"));
            row.addProperty("invoiceDate", s(payment, "date"));
            row.addProperty("amount", round(d(payment, "amount")));
            row.addProperty("status", s(payment, "status"));
            row.add("objectList", missingContacts);
            row.add("values", values);
            rows.add(row);
        }
        return StubServer.ok(rows.size() + " invoices", rows);
    }

    // -- device activation --

    /** Checks the activation's fields against the data and records it; a SIM is activated once. */
    private Object activateDevice(Request r) {
        JsonObject model = data.require("deviceModels", r.text("gpsDeviceModelTypeId"), "gpsDeviceModelTypeId");
        JsonObject company = data.require("companies", r.text("companyId"), "companyId");
        if (!r.text("adminId").equals(s(company, "adminId"))) {
            throw new Request.Failure("adminId " + r.text("adminId") + " does not own company " + s(company, "id"));
        }
        if (!r.text("resellerId").equals(s(company, "resellerId"))) {
            throw new Request.Failure("resellerId " + r.text("resellerId") + " does not own company " + s(company, "id"));
        }
        String apn = r.text("apn");
        String sim = r.text("simNumber");
        if (!sim.matches("\\+?\\d{8,15}")) throw new Request.Failure("Invalid simNumber: " + sim);
        if (!data.where("activations", a -> sim.equals(s(a, "simNumber"))).isEmpty()) {
            throw new Request.Failure("SIM " + sim + " is already activated");
        }
        JsonObject activation = new JsonObject();
        activation.addProperty("simNumber", sim);
        activation.addProperty("gpsDeviceModelTypeId", s(model, "id"));
        activation.addProperty("companyId", s(company, "id"));
        activation.addProperty("apn", apn);
        activation.addProperty("firstOptional", r.optional("firstOptional"));
        activation.addProperty("secondOptional", r.optional("secondOptional"));
        data.append("activations", activation);
        return StubServer.ok("Activation SMS sent to " + sim + " for " + s(model, "name") + " (APN " + apn + ")", List.of());
    }

    // -- helpers --

    /** The ids of the companies of the request's user (its reseller's companies); an unknown user fails. */
    private Set<String> userCompanies(Request r) {
        JsonObject user = data.user(r.text("userId"));
        return companiesOfReseller(s(user, "resellerId")).stream().map(c -> s(c, "id")).collect(Collectors.toSet());
    }

    private List<JsonObject> vehiclesOf(Set<String> companies, Set<String> vehicleIds) {
        return data.where("vehicles", v -> companies.contains(s(v, "companyId")) && in(vehicleIds, s(v, "id")));
    }

    /** An id parameter where 0 means all; any other value must name a row of the collection. */
    private Set<String> knownId(Request r, String name, String collection) {
        int id = r.integer(name);
        if (id == 0) return null;
        data.require(collection, String.valueOf(id), name);
        return Set.of(String.valueOf(id));
    }

    /** The trips starting in the range that pass the test. */
    private List<JsonObject> tripsIn(long[] range, java.util.function.Predicate<JsonObject> test) {
        return data.where("trips", t -> test.test(t) && inRange(time(t, "startTime"), range));
    }

    /** The values of the metric columns (trips, runningHours, idleHours, fuelPer100Km) over the trips. */
    private static JsonArray tripMetrics(List<JsonObject> headers, List<JsonObject> trips) {
        JsonArray values = new JsonArray();
        for (JsonObject header : headers) {
            double value;
            switch (s(header, "id")) {
                case "trips": value = trips.size(); break;
                case "runningHours":
                    value = trips.stream().mapToDouble(t -> (time(t, "endTime") - time(t, "startTime")) / HOUR).sum();
                    break;
                case "idleHours": value = sum(trips, "idleMinutes") / 60; break;
                case "fuelPer100Km":
                    double distance = sum(trips, "distance");
                    value = distance == 0 ? 0 : sum(trips, "fuel") * 100 / distance;
                    break;
                default: throw new IllegalStateException("Unknown column " + s(header, "id") + " in the data file");
            }
            values.add(round(value));
        }
        return values;
    }

    private static double sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToDouble(row -> d(row, field)).sum();
    }

    private static boolean inRange(long time, long[] range) {
        return time >= range[0] && time <= range[1];
    }


    /** "Open" (first load: the filter ids are not applied) or "Filter" (apply the ids sent). */
    private static boolean isFilter(Request r, String name) {
        return r.oneOf(name, "Open", "Filter").equals("Filter");
    }

    private List<JsonObject> companiesOfReseller(String resellerId) {
        return data.where("companies", c -> resellerId != null && resellerId.equals(s(c, "resellerId")));
    }

    /** The vehicles of the companies, filtered by companyIds/branchIds/vehicleModelIds (when filterState is "Filter"), grouped by company, branch and model. */
    private Map<String, List<JsonObject>> fleetGroups(List<JsonObject> companies, Request r) {
        boolean filtered = isFilter(r, "filterState");
        Set<String> companyIds = filtered ? r.ids("companyIds") : null;
        Set<String> branchIds = filtered ? r.ids("branchIds") : null;
        Set<String> modelIds = filtered ? r.ids("vehicleModelIds") : null;
        Set<String> scope = companies.stream().map(c -> s(c, "id")).collect(Collectors.toSet());
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject v : data.list("vehicles")) {
            if (!scope.contains(s(v, "companyId")) || !in(companyIds, s(v, "companyId"))
                    || !in(branchIds, s(v, "branchId")) || !in(modelIds, s(v, "modelId"))) continue;
            groups.computeIfAbsent(s(v, "companyId") + "/" + s(v, "branchId") + "/" + s(v, "modelId"),
                    k -> new ArrayList<>()).add(v);
        }
        return groups;
    }

    /** The company, branch and model names of a group's vehicle. */
    private JsonObject groupRow(JsonObject vehicle) {
        JsonObject row = new JsonObject();
        row.addProperty("companyName", name("companies", s(vehicle, "companyId")));
        row.addProperty("branchName", name("branches", s(vehicle, "branchId")));
        row.addProperty("vehicleModel", name("vehicleModels", s(vehicle, "modelId")));
        return row;
    }

    private String name(String collection, String id) {
        JsonObject row = data.find(collection, id);
        return row == null ? null : s(row, "name");
    }

    private List<JsonObject> rentalsOf(JsonObject vehicle) {
        return data.where("rentals", x -> s(vehicle, "id").equals(s(x, "vehicleId")));
    }

    private static final class RentTotals {
        int onRent;
        double amount;
    }

    /** Vehicles with a rental overlapping the range, and the rent earned in it (days x rentPerDay). */
    private RentTotals rentTotals(List<JsonObject> vehicles, long[] range) {
        RentTotals totals = new RentTotals();
        for (JsonObject vehicle : vehicles) {
            boolean rented = false;
            for (JsonObject rental : rentalsOf(vehicle)) {
                long ms = overlap(time(rental, "startDate"), time(rental, "endDate"), range[0], range[1]);
                if (ms > 0) {
                    rented = true;
                    totals.amount += ms / DAY * d(vehicle, "rentPerDay");
                }
            }
            if (rented) totals.onRent++;
        }
        return totals;
    }

    private JsonObject latestRentalWithAttachment(List<JsonObject> vehicles, long[] range) {
        JsonObject latest = null;
        for (JsonObject vehicle : vehicles) {
            for (JsonObject rental : rentalsOf(vehicle)) {
                if (s(rental, "attachmentId") == null) continue;
                if (overlap(time(rental, "startDate"), time(rental, "endDate"), range[0], range[1]) == 0) continue;
                if (latest == null || time(rental, "startDate") > time(latest, "startDate")) latest = rental;
            }
        }
        return latest;
    }

    /** The vehicle's rental running at the given time, or null. */
    private JsonObject currentRental(JsonObject vehicle, long now) {
        for (JsonObject rental : rentalsOf(vehicle)) {
            if (time(rental, "startDate") <= now && now <= time(rental, "endDate")) return rental;
        }
        return null;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100d;
    }
}
