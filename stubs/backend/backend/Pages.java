package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The service's pages: postCms answers a page's HTML (seed "cms": type -> one text per language, in the languages' order);
 * getFAQ the questions with their HTML answers (seed "faq", each text one per language); postfeedback keeps a support
 * message on "feedback"; postNotificationList a technician's notifications (seed "notifications", by iToId).
 */
class Pages {

    static void register(Backend backend) {
        backend.on("postCms", request -> {
            JsonElement page = backend.state.getAsJsonObject("cms").get(request.get("type_of_CMS"));
            if (page == null) {
                return Backend.reply(0, "Unknown page", null);
            }
            return Backend.reply(1, "Success", page.getAsJsonArray().get(language(backend, request.get("iLanguageId"))));
        });
        backend.on("getFAQ", request -> {
            int language = language(backend, request.get("iLanguageId"));
            JsonArray data = new JsonArray();
            for (JsonElement element : backend.state.getAsJsonArray("faq")) {
                JsonObject question = new JsonObject();
                question.add("tQuestion", element.getAsJsonObject().getAsJsonArray("tQuestion").get(language));
                question.add("tAnswer", element.getAsJsonObject().getAsJsonArray("tAnswer").get(language));
                data.add(question);
            }
            return Backend.reply(1, "Success", data);
        });
        backend.on("postfeedback", request -> {
            String message = request.get("Message");
            if (message == null || message.trim().isEmpty()) {
                return Backend.reply(2, "Please enter a message", null);
            }
            JsonArray feedback = backend.state.getAsJsonArray("feedback");
            JsonObject item = new JsonObject();
            item.addProperty("iFeedbackId", String.valueOf(feedback.size() + 1));
            item.addProperty("iTechnicianId", request.get("iTechnicianId"));
            item.addProperty("Message", message);
            feedback.add(item);
            return Backend.reply(1, "Feedback sent", null);
        });
        backend.on("postNotificationList", request -> {
            JsonArray data = new JsonArray();
            for (JsonElement element : backend.state.getAsJsonArray("notifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (notification.get("eToType").getAsString().equals("Technician")
                        && notification.get("iToId").getAsString().equals(request.get("iTechnicianId"))) {
                    data.add(notification);
                }
            }
            return Backend.reply(1, "Success", data);
        });
    }

    /** The index of the language asked for; the first language when none or an unknown one is given. */
    private static int language(Backend backend, String languageId) {
        JsonArray languages = backend.state.getAsJsonArray("languages");
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getAsJsonObject().get("iLanguageId").getAsString().equals(languageId)) {
                return i;
            }
        }
        return 0;
    }
}
