// Local-server stand-in for the signed cloud API (TC3-HMAC-SHA256 headers from the backend's SignV3 path,
// then the face-transform actions). It checks the signature it issued and transforms the posted picture
// plainly: FaceCartoonPic posterises it, ChangeAgePic fades it towards grey as the asked age grows.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

final class Cloud {
    private Cloud() {
    }

    static final String SECRET_ID = "local-server-id";

    /** The headers of a TC3-HMAC-SHA256 signed request (what SignV3 answers). */
    static Map<String, Object> sign(String service, String endpoint, String region, String action, String version, String payload) throws Exception {
        long timestamp = System.currentTimeMillis() / 1000;
        String auth = authorization(service, endpoint, timestamp, payload == null ? "" : payload);
        return LocalServer.map("Authorization", auth, "Host", endpoint, "Content-Type", "application/json; charset=utf-8",
                "X-TC-Timestamp", String.valueOf(timestamp), "X-TC-Version", version, "X-TC-Action", action, "X-TC-Region", region);
    }

    static String authorization(String service, String host, long timestamp, String payload) throws Exception {
        String date = LocalServer.utcDate(timestamp);
        String canonical = "POST\n/\n\ncontent-type:application/json; charset=utf-8\nhost:" + host + "\n\ncontent-type;host\n"
                + LocalServer.sha256(payload.getBytes(StandardCharsets.UTF_8));
        String scope = date + "/" + service + "/tc3_request";
        String toSign = "TC3-HMAC-SHA256\n" + timestamp + "\n" + scope + "\n" + LocalServer.sha256(canonical.getBytes(StandardCharsets.UTF_8));
        byte[] k = LocalServer.hmac(("TC3" + LocalServer.SIGN_SECRET).getBytes(StandardCharsets.UTF_8), date);
        k = LocalServer.hmac(k, service);
        k = LocalServer.hmac(k, "tc3_request");
        String signature = LocalServer.hex(LocalServer.hmac(k, toSign));
        return "TC3-HMAC-SHA256 Credential=" + SECRET_ID + "/" + scope + ", SignedHeaders=content-type;host, Signature=" + signature;
    }

    static Object answer(LocalServer s, String action, String auth, String timestamp, String host, byte[] body, JsonObject json) throws Exception {
        String requestId = s.newId("req-");
        String payload = new String(body, StandardCharsets.UTF_8);
        String service = host == null ? "" : host.split("\\.")[0];
        long ts = LocalServer.parseInt(timestamp, 0);
        if (auth == null || ts == 0 || !auth.equals(authorization(service, host, ts, payload))) {
            return fail(requestId, "AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - ts) > 300) {
            return fail(requestId, "AuthFailure.SignatureExpire", "Request has expired.");
        }
        byte[] data = LocalServer.base64(json == null || !json.has("Image") ? null : json.get("Image").getAsString());
        BufferedImage img = data.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) {
            return fail(requestId, "FailedOperation.ImageDecodeFailed", "image decode failed");
        }
        BufferedImage out;
        if ("FaceCartoonPic".equals(action)) {
            out = posterise(img);
        } else if ("ChangeAgePic".equals(action)) {
            int age = 60;
            JsonArray infos = json.has("AgeInfos") ? json.getAsJsonArray("AgeInfos") : null;
            if (infos != null && infos.size() > 0 && infos.get(0).getAsJsonObject().has("Age")) {
                age = infos.get(0).getAsJsonObject().get("Age").getAsInt();
            }
            out = age(img, age);
        } else {
            return fail(requestId, "InvalidAction", "action " + action + " not found");
        }
        String name = "result/" + requestId + ".png";
        s.putFile(name, LocalServer.png(out));
        boolean asUrl = json.has("RspImgType") && "url".equalsIgnoreCase(json.get("RspImgType").getAsString());
        return LocalServer.map("Response", LocalServer.map("ResultUrl", asUrl ? s.url(name) : "",
                "ResultImage", asUrl ? "" : java.util.Base64.getEncoder().encodeToString(LocalServer.png(out)), "RequestId", requestId));
    }

    private static Object fail(String requestId, String code, String message) {
        return LocalServer.map("Response", LocalServer.map("Error", LocalServer.map("Code", code, "Message", message), "RequestId", requestId));
    }

    private static BufferedImage posterise(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int c = in.getRGB(x, y);
                out.setRGB(x, y, (((c >> 16) & 0xc0) | 0x20) << 16 | (((c >> 8) & 0xc0) | 0x20) << 8 | ((c & 0xc0) | 0x20));
            }
        }
        return out;
    }

    private static BufferedImage age(BufferedImage in, int age) {
        float f = Math.max(0f, Math.min(1f, age / 100f));
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int c = in.getRGB(x, y);
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                int grey = (r * 30 + g * 59 + b * 11) / 100;
                out.setRGB(x, y, mix(r, grey, f) << 16 | mix(g, grey, f) << 8 | mix(b, grey, f));
            }
        }
        return out;
    }

    private static int mix(int a, int b, float f) {
        return Math.round(a + (b - a) * f);
    }

    static JsonObject parse(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
