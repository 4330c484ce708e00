package backend;

import com.google.gson.JsonObject;

/** The technician's profile. */
class Profile {

    static void register(Backend backend) {
        backend.on("postProfileDisplay", request -> {
            JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(request.get("iTechnicianId")));
            return technician == null ? Backend.reply(0, "Technician doesn't exist", null) : Backend.reply(1, "Success", technician);
        });
    }
}
