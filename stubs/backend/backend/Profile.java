package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/** The technician's profile. */
class Profile {

    static void register(Backend backend) {
        backend.on("postProfileDisplay", request -> {
            JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(request.get("iTechnicianId")));
            return technician == null ? Backend.reply(0, "Technician doesn't exist", null) : Backend.reply(1, "Success", technician);
        });
        backend.on("postProfileUpdate", request -> update(backend, request));
    }

    /** Stores each field sent on the technician, and each file sent under its field's name as the file's URL. */
    private static JsonObject update(Backend backend, Backend.Request request) {
        JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(request.get("iTechnicianId")));
        if (technician == null) {
            return Backend.reply(0, "Technician doesn't exist", null);
        }
        for (Map.Entry<String, String> field : request.fields.entrySet()) {
            if (!field.getKey().equals("action") && !field.getKey().equals("iLanguageId")) {
                technician.addProperty(field.getKey(), field.getValue());
            }
        }
        for (Map.Entry<String, Backend.Upload> file : request.files.entrySet()) {
            technician.addProperty(file.getKey(), backend.store(file.getValue()));
        }
        return Backend.reply(1, "Your profile has been updated", technician);
    }
}
