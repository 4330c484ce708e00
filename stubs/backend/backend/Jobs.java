package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The jobs: the open ones a technician may bid on, their filters, and bids. */
class Jobs {

    static void register(Backend backend) {
        backend.on("postJobType", request -> Backend.reply(1, "Success", backend.state.get("categories")));
        backend.on("postJobBudget", request -> Backend.reply(1, "Success", backend.state.get("budgets")));
        backend.on("postJobDetails", request -> list(backend, request.get("iTechnicianId"), request.get("type"), null, null));
        backend.on("postFilterByBudgetJobTypeJob", request -> list(backend, request.get("iTechnicianId"), "Active",
                request.get("iCategoryId"), request.get("dBudgetRange")));
        backend.on("postAcceptJob", request -> bid(backend, request));
    }

    /** The technician's jobs of a type; Active jobs may be narrowed to a category and a budget range "min-max". */
    private static JsonObject list(Backend backend, String technicianId, String type, String categoryId, String budgetRange) {
        JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(technicianId));
        JsonArray data = new JsonArray();
        if (technician == null) {
            return Backend.reply(3, "Technician doesn't exist", data);
        }
        for (JsonElement element : backend.state.getAsJsonArray("jobs")) {
            JsonObject job = element.getAsJsonObject();
            if (is(backend, job, technicianId, type) && (categoryId == null || categoryId.equals(job.get("iCategoryId").getAsString()))
                    && (budgetRange == null || within(job.get("dBudgetRange").getAsString(), budgetRange))) {
                data.add(item(backend, job, technician));
            }
        }
        return Backend.reply(1, "Success", data);
    }

    /** Whether the job belongs in the technician's list of that type. */
    static boolean is(Backend backend, JsonObject job, String technicianId, String type) {
        String status = job.get("eStatus").getAsString();
        if ("Active".equalsIgnoreCase(type)) {
            return status.equals("Open") && bidOf(backend, job.get("iJobId").getAsString(), technicianId) == null;
        }
        return false;
    }

    static JsonObject bidOf(Backend backend, String jobId, String technicianId) {
        for (JsonElement element : backend.state.getAsJsonArray("bids")) {
            JsonObject bid = element.getAsJsonObject();
            if (bid.get("iJobId").getAsString().equals(jobId) && bid.get("iTechnicianId").getAsString().equals(technicianId)) {
                return bid;
            }
        }
        return null;
    }

    private static boolean within(String budget, String range) {
        String[] bounds = range.split("-");
        double value = Double.parseDouble(budget);
        return bounds.length == 2 && value >= Double.parseDouble(bounds[0].trim()) && value <= Double.parseDouble(bounds[1].trim());
    }

    /** A job as the lists answer it: its own keys with its consumer's and the technician's details. */
    static JsonObject item(Backend backend, JsonObject job, JsonObject technician) {
        JsonObject item = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> entry : job.entrySet()) {
            item.add(entry.getKey(), entry.getValue());
        }
        item.add("consumer_details", backend.find("consumers", "iConsumerId", job.get("iConsumerId").getAsString()));
        item.add("technician_details", technician);
        return item;
    }

    private static JsonObject bid(Backend backend, Backend.Request request) {
        String technicianId = request.get("iTechnicianId"), jobId = request.get("iJobId");
        JsonObject job = backend.find("jobs", "iJobId", String.valueOf(jobId));
        if (backend.find("technicians", "iTechnicianId", String.valueOf(technicianId)) == null) {
            return Backend.reply(3, "Technician doesn't exist", null);
        }
        if (job == null || !job.get("eStatus").getAsString().equals("Open")) {
            return Backend.reply(4, "This job is not open for bids", null);
        }
        if (bidOf(backend, jobId, technicianId) != null) {
            return Backend.reply(5, "You have already bid on this job", null);
        }
        JsonObject bid = new JsonObject();
        bid.addProperty("iJobId", jobId);
        bid.addProperty("iTechnicianId", technicianId);
        bid.addProperty("dBidAmount", request.get("dBidAmount"));
        bid.addProperty("dtDueToDate", request.get("dtDueToDate"));
        backend.state.getAsJsonArray("bids").add(bid);
        return Backend.reply(1, "Your bid has been sent", null);
    }
}
