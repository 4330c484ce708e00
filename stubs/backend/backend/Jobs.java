package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

/**
 * The jobs: the open ones a technician may bid on, their filters, and bids; the technician's own
 * jobs by state, the actions that move a job given to them along, and their rating of the consumer.
 */
class Jobs {

    static void register(Backend backend) {
        backend.on("postJobType", request -> Backend.reply(1, "Success", backend.state.get("categories")));
        backend.on("postJobBudget", request -> Backend.reply(1, "Success", backend.state.get("budgets")));
        backend.on("postJobDetails", request -> list(backend, request.get("iTechnicianId"), request.get("type"), null, null));
        backend.on("postFilterByBudgetJobTypeJob", request -> list(backend, request.get("iTechnicianId"), "Active",
                request.get("iCategoryId"), request.get("dBudgetRange")));
        backend.on("postAcceptJob", request -> bid(backend, request));
        // A given job moves NotStarted/None/None/None -> Started -> payment requested -> (the consumer
        // accepts the request) -> payment verified -> Completed; before it starts it may be cancelled.
        backend.on("postStartJob", request -> move(backend, request, "NotStarted/None/None/None", "The job has started", job -> {
            job.addProperty("dtStartDateTimeStatus", "Started");
            job.addProperty("dtStartDateTime", now());
        }));
        backend.on("postRequestForPayment", request -> move(backend, request, "Started/None/None/None", "Payment has been requested",
                job -> job.addProperty("eRequestForPayment", "Yes")));
        backend.on("postVerifiedJobPayment", request -> move(backend, request, "Started/Yes/Yes/None", "The payment is verified",
                job -> job.addProperty("ePaymentVerified", "Yes")));
        backend.on("postFinishJob", request -> move(backend, request, "Started/Yes/Yes/Yes", "The job is finished", job -> {
            job.addProperty("eStatus", "Completed");
            job.addProperty("dtFinishDateTime", now());
            job.addProperty("eTechnicianToConsumerRatingStatus", "No");
        }));
        backend.on("postCancelJob", request -> move(backend, request, "NotStarted/None/None/None", "The job has been cancelled",
                job -> job.addProperty("eStatus", "Cancelled")));
        backend.on("postNotifyConsumer", request -> move(backend, request, null, "The consumer has been notified", job -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("iJobId", job.get("iJobId").getAsString());
            notice.addProperty("iConsumerId", job.get("iConsumerId").getAsString());
            notice.addProperty("iTechnicianId", request.get("iTechnicianId"));
            notice.addProperty("dLatitude", request.get("dLatitude"));
            notice.addProperty("dLongitude", request.get("dLongitude"));
            backend.state.getAsJsonArray("notices").add(notice);
        }));
        backend.on("postJobRating", request -> rate(backend, request));
        backend.on("postPostJob", request -> post(backend, request));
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
        if ("Proposals".equalsIgnoreCase(type)) {
            return status.equals("Open") && bidOf(backend, job.get("iJobId").getAsString(), technicianId) != null;
        }
        return job.get("iTechnicianId").getAsString().equals(technicianId)
                && ("Ongoing".equalsIgnoreCase(type) || "Completed".equalsIgnoreCase(type) || "Cancelled".equalsIgnoreCase(type))
                && status.equalsIgnoreCase(type);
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

    /**
     * A job as the lists answer it: its own keys with its consumer's and the technician's details;
     * a job given its own technician_details (JSON null: none are sent) keeps them.
     */
    static JsonObject item(Backend backend, JsonObject job, JsonObject technician) {
        JsonObject item = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> entry : job.entrySet()) {
            item.add(entry.getKey(), entry.getValue());
        }
        item.add("consumer_details", backend.find("consumers", "iConsumerId", job.get("iConsumerId").getAsString()));
        if (!item.has("technician_details")) {
            item.add("technician_details", technician);
        }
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

    /**
     * Applies a change to the requesting technician's Ongoing job if its status fields
     * (start/request/accept/verified, joined by "/") read as from; from null takes any Ongoing job.
     */
    private static JsonObject move(Backend backend, Backend.Request request, String from, String done, Consumer<JsonObject> change) {
        JsonObject job = backend.find("jobs", "iJobId", String.valueOf(request.get("iJobId")));
        if (job == null || !job.get("eStatus").getAsString().equals("Ongoing")
                || !job.get("iTechnicianId").getAsString().equals(request.get("iTechnicianId"))) {
            return Backend.reply(2, "This job is not one of your ongoing jobs", null);
        }
        String state = job.get("dtStartDateTimeStatus").getAsString() + "/" + job.get("eRequestForPayment").getAsString() + "/"
                + job.get("eAcceptRejectRequestForPayment").getAsString() + "/" + job.get("ePaymentVerified").getAsString();
        if (from != null && !from.equals(state)) {
            return Backend.reply(2, "This step is not possible for the job now", null);
        }
        change.accept(job);
        return Backend.reply(1, done, null);
    }

    /** Stores the technician's rating of the consumer of a completed job, once. */
    private static JsonObject rate(Backend backend, Backend.Request request) {
        JsonObject job = backend.find("jobs", "iJobId", String.valueOf(request.get("iJobId")));
        if (job == null || !job.get("eStatus").getAsString().equals("Completed")
                || !job.get("iConsumerId").getAsString().equals(request.get("iConsumerId"))
                || !job.get("eTechnicianToConsumerRatingStatus").getAsString().equals("No")) {
            return Backend.reply(2, "This job cannot be rated", null);
        }
        job.addProperty("dTechnicianToConsumerRating", request.get("dTechnicianToConsumerRating"));
        job.addProperty("tTechnicianToConsumerRatingComments", request.get("tTechnicianToConsumerRatingComments"));
        job.addProperty("eTechnicianToConsumerRatingStatus", "Yes");
        return Backend.reply(1, "Thank you for your feedback", null);
    }

    /** Adds a consumer's new job, open for bids. */
    private static JsonObject post(Backend backend, Backend.Request request) {
        if (backend.find("consumers", "iConsumerId", String.valueOf(request.get("iConsumerId"))) == null
                || backend.find("categories", "iCategoryId", String.valueOf(request.get("iCategoryId"))) == null) {
            return Backend.reply(0, "Unknown consumer or category", null);
        }
        JsonArray jobs = backend.state.getAsJsonArray("jobs");
        int id = 0;
        for (JsonElement element : jobs) {
            id = Math.max(id, element.getAsJsonObject().get("iJobId").getAsInt());
        }
        JsonObject job = new JsonObject();
        job.addProperty("iJobId", String.valueOf(++id));
        job.addProperty("vJobCode", "JB" + (1000 + id));
        for (String key : new String[]{"iConsumerId", "iCategoryId", "tTitle", "tDescription", "tLocation", "dBudgetRange", "dStartDate", "dEndDate"}) {
            job.addProperty(key, request.get(key));
        }
        job.addProperty("dTotal", request.get("dBudgetRange"));
        job.addProperty("dtPostedDateTime", now());
        job.addProperty("eStatus", "Open");
        job.addProperty("iTechnicianId", "");
        job.addProperty("dtStartDateTimeStatus", "NotStarted");
        job.addProperty("eRequestForPayment", "None");
        job.addProperty("eAcceptRejectRequestForPayment", "None");
        job.addProperty("ePaymentVerified", "None");
        job.addProperty("eTechnicianToConsumerRatingStatus", "No");
        jobs.add(job);
        return Backend.reply(1, "Your job has been posted", null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
