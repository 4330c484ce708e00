package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** The service's pages: postCms answers a page's HTML (seed "cms": type -> one text per language, in the languages' order). */
class Pages {

    static void register(Backend backend) {
        backend.on("postCms", request -> {
            JsonElement page = backend.state.getAsJsonObject("cms").get(request.get("type_of_CMS"));
            if (page == null) {
                return Backend.reply(0, "Unknown page", null);
            }
            return Backend.reply(1, "Success", page.getAsJsonArray().get(language(backend, request.get("iLanguageId"))));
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
