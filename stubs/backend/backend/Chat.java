package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the chat cloud that the app's chat SDK replacement (stubs/quickblox) talks to:
 * chat users, their sessions, private dialogs and their messages, under the state's "chat" key.
 * The chat users are the service's technicians (login "t" + iTechnicianId) and consumers
 * ("c" + iConsumerId) that carry an iQuickBlockId, which is their id; their password is their
 * phone number. Others sign up. Every chat action but signing up or in needs a session's token.
 * Also the service's own chat actions: getAllImages and postStoreQuickBlockId.
 */
class Chat {

    static void register(Backend backend) {
        backend.on("chatSignIn", request -> {
            JsonObject user = user(backend, "login", request.get("login"));
            if (user == null || !user.get("password").getAsString().equals(request.get("password"))) {
                return Backend.reply(0, "Unauthorized", null);
            }
            return session(backend, user);
        });
        backend.on("chatSignUp", request -> {
            if (user(backend, "login", request.get("login")) != null) {
                return Backend.reply(0, "The login has already been taken", null);
            }
            JsonArray users = chat(backend).getAsJsonArray("users");
            int id = 1;
            for (JsonElement user : users) {
                id = Math.max(id, user.getAsJsonObject().get("id").getAsInt() + 1);
            }
            users.add(user(id, request.get("login"), request.get("password"), request.get("fullName")));
            return session(backend, users.get(users.size() - 1).getAsJsonObject());
        });
        backend.on("chatUsers", request -> {
            if (signedIn(backend, request) == null) {
                return Backend.reply(0, "Not signed in to chat", null);
            }
            JsonArray users = chat(backend).getAsJsonArray("users");
            int page = Integer.parseInt(request.get("page"));
            int perPage = Integer.parseInt(request.get("per_page"));
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * perPage; i < Math.min(users.size(), page * perPage); i++) {
                data.add(shown(users.get(i).getAsJsonObject()));
            }
            return paged(data, page, users.size(), perPage);
        });
        backend.on("chatCreateDialog", request -> {
            Integer me = signedIn(backend, request);
            JsonObject partner = user(backend, "id", request.get("occupant"));
            if (me == null || partner == null) {
                return Backend.reply(0, me == null ? "Not signed in to chat" : "No such chat user", null);
            }
            JsonArray dialogs = chat(backend).getAsJsonArray("dialogs");
            for (JsonElement dialog : dialogs) {
                if (in(dialog.getAsJsonObject(), me) && in(dialog.getAsJsonObject(), partner.get("id").getAsInt())) {
                    return Backend.reply(1, "Success", seenBy(backend, dialog.getAsJsonObject(), me));
                }
            }
            JsonObject dialog = new JsonObject();
            dialog.addProperty("dialogId", String.valueOf(dialogs.size() + 1));
            dialog.addProperty("userId", me);
            JsonArray occupants = new JsonArray();
            occupants.add(new JsonPrimitive(me));
            occupants.add(partner.get("id"));
            dialog.add("occupants", occupants);
            dialogs.add(dialog);
            return Backend.reply(1, "Success", seenBy(backend, dialog, me));
        });
        backend.on("chatDialogs", request -> {
            Integer me = signedIn(backend, request);
            if (me == null) {
                return Backend.reply(0, "Not signed in to chat", null);
            }
            JsonArray mine = new JsonArray();
            for (JsonElement dialog : chat(backend).getAsJsonArray("dialogs")) {
                if (in(dialog.getAsJsonObject(), me)) {
                    mine.add(seenBy(backend, dialog.getAsJsonObject(), me));
                }
            }
            int limit = Integer.parseInt(request.get("limit"));
            int skip = Integer.parseInt(request.get("skip"));
            JsonArray data = new JsonArray();
            for (int i = skip; i < Math.min(skip + limit, mine.size()); i++) {
                data.add(mine.get(i));
            }
            return paged(data, skip / limit + 1, mine.size(), limit);
        });
        backend.on("chatMessages", request -> {
            JsonObject dialog = dialogOf(backend, request);
            if (dialog == null) {
                return Backend.reply(0, "No such dialog", null);
            }
            JsonArray data = new JsonArray();
            for (JsonElement message : chat(backend).getAsJsonArray("messages")) {
                if (message.getAsJsonObject().get("dialogId").getAsString().equals(request.get("dialogId"))) {
                    data.add(message);
                }
            }
            return Backend.reply(1, "Success", data);
        });
        backend.on("chatSendMessage", request -> {
            JsonObject dialog = dialogOf(backend, request);
            if (dialog == null) {
                return Backend.reply(0, "No such dialog", null);
            }
            JsonObject message = new JsonObject();
            message.addProperty("dialogId", request.get("dialogId"));
            message.addProperty("senderId", signedIn(backend, request));
            message.addProperty("body", request.get("body"));
            chat(backend).getAsJsonArray("messages").add(message);
            return Backend.reply(1, "Success", message);
        });
        backend.on("getAllImages", request -> {
            JsonArray data = new JsonArray();
            for (String id : request.get("iQuickBlockIds").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject person = backend.find("technicians", "iQuickBlockId", id.trim());
                person = person != null ? person : backend.find("consumers", "iQuickBlockId", id.trim());
                JsonObject image = new JsonObject();
                image.addProperty("iQuickBlockId", id.trim());
                if (person != null) {
                    image.addProperty("tPhoto", person.get("tPhoto").getAsString());
                }
                data.add(image);
            }
            if (data.size() == 0) {
                return Backend.reply(0, "No images found", null);
            }
            return Backend.reply(1, "Success", data);
        });
        backend.on("postStoreQuickBlockId", request -> {
            JsonObject technician = backend.find("technicians", "iTechnicianId", String.valueOf(request.get("iTechnicianId")));
            if (technician == null) {
                return Backend.reply(0, "Technician doesn't exist", null);
            }
            technician.addProperty("iQuickBlockId", request.get("iQuickBlockId"));
            return Backend.reply(1, "Success", null);
        });
    }

    /** The state's chat, its users made from the technicians and consumers the first time. */
    private static JsonObject chat(Backend backend) {
        JsonObject chat = backend.state.getAsJsonObject("chat");
        if (!chat.has("users")) {
            JsonArray users = new JsonArray();
            for (String[] kind : new String[][]{{"technicians", "t", "iTechnicianId"}, {"consumers", "c", "iConsumerId"}}) {
                for (JsonElement element : backend.state.getAsJsonArray(kind[0])) {
                    JsonObject person = element.getAsJsonObject();
                    if (person.has("iQuickBlockId") && !person.get("iQuickBlockId").getAsString().isEmpty()) {
                        users.add(user(person.get("iQuickBlockId").getAsInt(), kind[1] + person.get(kind[2]).getAsString(),
                                person.get("vPhone").getAsString(), person.get("vName").getAsString()));
                    }
                }
            }
            chat.add("users", users);
            chat.add("sessions", new JsonObject());
        }
        return chat;
    }

    private static JsonObject user(int id, String login, String password, String fullName) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("login", login);
        user.addProperty("password", password);
        user.addProperty("fullName", fullName);
        return user;
    }

    private static JsonObject user(Backend backend, String key, String value) {
        for (JsonElement user : chat(backend).getAsJsonArray("users")) {
            if (user.getAsJsonObject().get(key).getAsString().equals(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** A user as others see it: no password. */
    private static JsonObject shown(JsonObject user) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "login", "fullName"}) {
            shown.add(key, user.get(key));
        }
        return shown;
    }

    /** Opens a session for the user: the reply gives the user and the session's token. */
    private static JsonObject session(Backend backend, JsonObject user) {
        String token = UUID.randomUUID().toString();
        chat(backend).getAsJsonObject("sessions").add(token, user.get("id"));
        JsonObject reply = Backend.reply(1, "Success", shown(user));
        reply.addProperty("token", token);
        return reply;
    }

    /** The id of the user whose session the request's token opened, or null. */
    private static Integer signedIn(Backend backend, Backend.Request request) {
        JsonElement id = request.get("token") == null ? null : chat(backend).getAsJsonObject("sessions").get(request.get("token"));
        return id == null ? null : id.getAsInt();
    }

    private static boolean in(JsonObject dialog, int user) {
        for (JsonElement occupant : dialog.getAsJsonArray("occupants")) {
            if (occupant.getAsInt() == user) {
                return true;
            }
        }
        return false;
    }

    /** The request's dialog, when the signed-in user is in it. */
    private static JsonObject dialogOf(Backend backend, Backend.Request request) {
        Integer me = signedIn(backend, request);
        for (JsonElement dialog : chat(backend).getAsJsonArray("dialogs")) {
            if (me != null && dialog.getAsJsonObject().get("dialogId").getAsString().equals(request.get("dialogId")) && in(dialog.getAsJsonObject(), me)) {
                return dialog.getAsJsonObject();
            }
        }
        return null;
    }

    /** The dialog named for the user asking: the other occupant's full name. */
    private static JsonObject seenBy(Backend backend, JsonObject dialog, int me) {
        JsonObject seen = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : dialog.entrySet()) {
            seen.add(entry.getKey(), entry.getValue());
        }
        for (JsonElement occupant : dialog.getAsJsonArray("occupants")) {
            if (occupant.getAsInt() != me) {
                seen.addProperty("name", user(backend, "id", occupant.getAsString()).get("fullName").getAsString());
            }
        }
        return seen;
    }

    private static JsonObject paged(JsonArray data, int page, int total, int perPage) {
        JsonObject reply = Backend.reply(1, "Success", data);
        reply.addProperty("current_page", page);
        reply.addProperty("total_pages", Math.max(1, (total + perPage - 1) / perPage));
        return reply;
    }
}
