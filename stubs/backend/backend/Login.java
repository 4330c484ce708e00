package backend;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Log in by phone and SMS code: postLogin issues a code to a known technician's phone (it prints
 * the SMS it would send and keeps the code in the technician's vOTP); postOTPVerification takes
 * the code back, once, and answers that technician.
 */
class Login {

    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        backend.on("postLogin", request -> {
            JsonObject technician = backend.find("technicians", "vPhone", request.get("vPhone"));
            if (technician == null) {
                return Backend.reply(0, "This phone number is not registered", null);
            }
            String code;
            do {
                code = String.valueOf(1000 + RANDOM.nextInt(9000));
            } while (backend.find("technicians", "vOTP", code) != null);
            technician.addProperty("vOTP", code);
            System.out.println("SMS to " + request.get("vPhone") + ": Your Fundi code is " + code);
            JsonObject data = new JsonObject();
            data.addProperty("vOTP", Integer.valueOf(code));
            return Backend.reply(1, "The code has been sent to your phone", data);
        });
        backend.on("postOTPVerification", request -> {
            String code = request.get("vOTP");
            JsonObject technician = code == null || code.isEmpty() ? null : backend.find("technicians", "vOTP", code);
            if (technician == null) {
                return Backend.reply(0, "The code is not valid", null);
            }
            technician.addProperty("vOTP", "");
            if (request.get("dLatitude") != null && request.get("dLongitude") != null) {
                technician.addProperty("dLatitude", request.get("dLatitude"));
                technician.addProperty("dLongitude", request.get("dLongitude"));
            }
            return Backend.reply(1, "Logged in", technician);
        });
    }
}
