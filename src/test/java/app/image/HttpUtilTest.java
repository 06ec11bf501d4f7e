/*
 * Posts a form-encoded picture to PLANT_URL through HttpUtil.postForm, using an access token
 * obtained through HttpUtil.postRaw, with LocalServer started before each test. One test checks
 * the first result's name and that its description mentions the picture's 60×40 size. The other
 * expires the token on the server first and expects error_code 111.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpUtilTest {
    private static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";

    private LocalServer server;

    @Before
    public void startServer() {
        server = LocalServer.start();
    }

    private static String imageForm() throws Exception {
        BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(30, 160, 40));
        g.fillRect(0, 0, 60, 40);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        // The PNG bytes are Base64-encoded and then URL-encoded, because '+', '/' and '=' in
        // Base64 would otherwise be read as form syntax. baike_num=7 follows as a second field.
        return "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(out.toByteArray()), "UTF-8") + "&baike_num=7";
    }

    private static String token() throws Exception {
        String answer = HttpUtil.postRaw("http://dm.app.example/Baidu/GetAccessToken", "application/json", "{\"type\":2}", "UTF-8");
        // The token sits under model.access_token in the JSON answer, and a missing key makes
        // getJSONObject or getString throw JSONException.
        return new JSONObject(answer).getJSONObject("model").getString("access_token");
    }

    @Test
    public void formPostWithATokenGetsTheRecognitionOfThePicture() throws Exception {
        JSONObject answer = new JSONObject(HttpUtil.postForm(PLANT_URL, token(), imageForm()));
        JSONArray result = answer.getJSONArray("result");
        assertEquals("绿色植物", result.getJSONObject(0).getString("name"));
        // The description must contain 60×40, the size drawn in imageForm, so the answer has to
        // reflect the uploaded picture.
        assertTrue(result.getJSONObject(0).getJSONObject("baike_info").getString("description").contains("60×40"));
    }

    @Test
    public void anExpiredTokenIsRefusedWithCode111() throws Exception {
        String token = token();
        // The token just issued is expired on the server before its first use, so the refusal
        // comes from the expiry alone.
        server.expireToken(token);
        JSONObject answer = new JSONObject(HttpUtil.postForm(PLANT_URL, token, imageForm()));
        assertEquals(111, answer.getInt("error_code"));
    }
}
