package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** The technician's profile: its record, the lists its rate page picks from, and its gallery. */
class Profile {

    static void register(Backend backend) {
        backend.on("postProfileDisplay", request -> {
            JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(request.get("iTechnicianId")));
            return technician == null ? Backend.reply(0, "Technician doesn't exist", null) : Backend.reply(1, "Success", technician);
        });
        backend.on("postProfileUpdate", request -> update(backend, request));
        backend.on("postCategory", request -> list(backend.state.getAsJsonArray("categories")));
        backend.on("postListPreferalPayment", request -> list(backend.state.getAsJsonArray("payment_types")));
        backend.on("postListAbilityRate", request -> list(backend.state.getAsJsonArray("ability_rates")));
        backend.on("postProfileImageDisplay", request -> gallery(backend, request.get("iTechnicianId")));
        backend.on("postPortfolioimageDelete", request -> deleteImage(backend, request.get("iTechnicianId"), request.get("iTechnicianGallaryId")));
    }

    /** One of the lists the pages pick from; msg 3 when it holds no record. */
    private static JsonObject list(JsonArray records) {
        return records.size() == 0 ? Backend.reply(3, "No record found", null) : Backend.reply(1, "Success", records);
    }

    /** The technician's record with its gallery images as "Gallary". */
    private static JsonObject gallery(Backend backend, String technicianId) {
        JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(technicianId));
        if (technician == null) {
            return Backend.reply(0, "Technician doesn't exist", null);
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> field : technician.entrySet()) {
            data.add(field.getKey(), field.getValue());
        }
        JsonArray images = new JsonArray();
        for (JsonElement element : backend.state.getAsJsonArray("gallery")) {
            JsonObject image = element.getAsJsonObject();
            if (image.get("iTechnicianId").getAsString().equals(technicianId)) {
                JsonObject item = new JsonObject();
                item.add("iTechnicianGallaryId", image.get("iTechnicianGallaryId"));
                item.add("tImage", image.get("tImage"));
                images.add(item);
            }
        }
        data.add("Gallary", images);
        return Backend.reply(1, "Success", data);
    }

    /** Removes one of the technician's own gallery images. */
    private static JsonObject deleteImage(Backend backend, String technicianId, String imageId) {
        JsonArray gallery = backend.state.getAsJsonArray("gallery");
        for (int i = 0; i < gallery.size(); i++) {
            JsonObject image = gallery.get(i).getAsJsonObject();
            if (image.get("iTechnicianGallaryId").getAsString().equals(imageId) && image.get("iTechnicianId").getAsString().equals(technicianId)) {
                gallery.remove(i);
                return Backend.reply(1, "The image has been deleted", null);
            }
        }
        return Backend.reply(0, "This image is not in your portfolio", null);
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
