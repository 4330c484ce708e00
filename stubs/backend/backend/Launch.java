package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The launcher chain's actions: the splash slide, the languages and their labels. */
class Launch {

    static void register(Backend backend) {
        backend.on("postSplashScreen", request -> Backend.reply(1, "Success", backend.state.get("splash")));
        backend.on("postListLanguage", request -> Backend.reply(1, "Success", backend.state.get("languages")));
        backend.on("postLanguageData", request -> labels(backend, request.get("iLanguageId")));
    }

    /** Every label's title in the language asked for; labels hold one title per language, in the languages' order. */
    private static JsonObject labels(Backend backend, String languageId) {
        JsonArray languages = backend.state.getAsJsonArray("languages");
        int index = -1;
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getAsJsonObject().get("iLanguageId").getAsString().equals(languageId)) {
                index = i;
            }
        }
        JsonArray data = new JsonArray();
        if (index < 0) {
            return Backend.reply(0, "Unknown language", null);
        }
        int id = 1;
        for (Map.Entry<String, JsonElement> label : backend.state.getAsJsonObject("labels").entrySet()) {
            JsonObject datum = new JsonObject();
            datum.addProperty("iMultiContentId", String.valueOf(id++));
            datum.addProperty("iLanguageId", languageId);
            datum.addProperty("tCode", label.getKey());
            datum.addProperty("tTitle", label.getValue().getAsJsonArray().get(index).getAsString());
            data.add(datum);
        }
        return Backend.reply(1, "Success", data);
    }
}
