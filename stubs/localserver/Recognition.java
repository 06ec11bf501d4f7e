// Local-server stand-in for the image-recognition, OCR and count API. It has no model: it answers plainly
// from what it can compute of the posted image (size, main colours, outline of what differs from the
// background, separate blobs for counting) and, for OCR, from the text the image file carries in its own
// metadata (PNG text chunks, JPEG comments). Access tokens are checked like the real service does.
package localserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.NodeList;

final class Recognition {
    private Recognition() {
    }

    static Object answer(LocalServer s, String path, Map<String, String> params) throws Exception {
        int tokenError = s.checkToken(params.get("access_token"));
        if (tokenError != 0) {
            return error(tokenError, tokenError == 111 ? "Access token expired" : "Access token invalid or no longer valid");
        }
        byte[] data = LocalServer.base64(params.get("image"));
        if (data.length == 0) {
            return error(216101, "param image not exist");
        }
        Picture pic = Picture.read(data);
        if (pic == null) {
            return error(216201, "image format error");
        }
        long logId = s.tokens.size() * 1000003L + System.nanoTime() % 1000000L;
        if (path.contains("/detection/count-")) {
            return count(pic, logId);
        }
        if (path.contains("/ocr/v1/idcard")) {
            return idCard(pic, logId);
        }
        if (path.contains("/ocr/v1/bankcard")) {
            return bankCard(pic, logId);
        }
        if (path.contains("/ocr/")) {
            return words(pic, logId);
        }
        String kind = path.endsWith("/plant") ? "植物" : path.endsWith("/animal") ? "动物" : path.endsWith("/car") ? "车辆"
                : path.endsWith("/ingredient") ? "果蔬" : "物体";
        return classify(s, pic, logId, kind, path.endsWith("/car") || path.endsWith("/advanced_general"),
                LocalServer.parseInt(params.get("top_num"), 5), LocalServer.parseInt(params.get("baike_num"), 0));
    }

    static Map<String, Object> error(int code, String msg) {
        return LocalServer.map("error_code", code, "error_msg", msg);
    }

    /** One line that says what the server can tell of an image. */
    static String describe(BufferedImage img) {
        if (img == null) {
            return "";
        }
        Picture p = new Picture(img, new ArrayList<>());
        int[] main = p.colours().get(0);
        return String.format(Locale.ROOT, "%d×%d %s #%06X", img.getWidth(), img.getHeight(), colourName(main[0]), main[0]);
    }

    // ------------------------------------------------------------------ answers

    private static Object classify(LocalServer s, Picture pic, long logId, String kind, boolean withLocation, int top, int baike) {
        List<Object> result = new ArrayList<>();
        List<int[]> colours = pic.colours();
        int total = pic.img.getWidth() * pic.img.getHeight();
        for (int i = 0; i < colours.size() && i < Math.max(1, top); i++) {
            int[] c = colours.get(i);
            String name = colourName(c[0]) + kind;
            double score = Math.round(c[1] * 10000.0 / total) / 10000.0;
            Map<String, Object> item = LocalServer.map("name", name, "keyword", name, "root", kind, "score", score);
            if (withLocation) {
                // The car year is always an empty string in this stub, whereas the real car
                // recognition reports the model's year or year range for each result.
                item.put("year", "");
            }
            if (i < baike) {
                item.put("baike_info", LocalServer.map(
                        "baike_url", "",
                        "image_url", s.url(String.format(Locale.ROOT, "img/%06x.png?w=%d&h=%d", c[0], 64, 64)),
                        "description", String.format(Locale.ROOT, "图像 %d×%d，%s占 %.1f%%（#%06X）。",
                                pic.img.getWidth(), pic.img.getHeight(), colourName(c[0]), score * 100, c[0])));
            }
            result.add(item);
        }
        Map<String, Object> m = LocalServer.map("log_id", logId, "result_num", result.size(), "result", result);
        if (withLocation) {
            int[] box = pic.foregroundBox();
            m.put("color_result", colourName(colours.get(0)[0]));
            m.put("location_result", LocalServer.map("left", box[0], "top", box[1], "width", box[2], "height", box[3]));
        }
        return m;
    }

    private static Object words(Picture pic, long logId) {
        List<Object> lines = new ArrayList<>();
        for (String line : pic.textLines()) {
            lines.add(LocalServer.map("words", line));
        }
        return LocalServer.map("log_id", logId, "words_result_num", lines.size(), "words_result", lines);
    }

    private static final String[] ID_FIELDS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    private static Object idCard(Picture pic, long logId) {
        Map<String, String> found = pic.textFields();
        Map<String, Object> words = new LinkedHashMap<>();
        int n = 0;
        for (String f : ID_FIELDS) {
            String v = found.getOrDefault(f, "");
            if (!v.isEmpty()) {
                n++;
            }
            // Every field gets a fixed all-zero location box in this stub, whereas the real
            // ID-card OCR reports where each field was found in the image.
            words.put(f, LocalServer.map("words", v, "location", LocalServer.map("left", 0, "top", 0, "width", 0, "height", 0)));
        }
        return LocalServer.map("log_id", logId, "image_status", n == 0 ? "non_idcard" : "normal", "idcard_number_type", n == 0 ? -1 : 1,
                "words_result_num", n, "words_result", words);
    }

    private static Object bankCard(Picture pic, long logId) {
        Map<String, String> found = pic.textFields();
        String number = found.getOrDefault("bank_card_number", found.getOrDefault("卡号", ""));
        if (number.isEmpty()) {
            return error(216633, "recognize bank card error");
        }
        return LocalServer.map("log_id", logId, "result", LocalServer.map(
                "bank_card_number", number,
                "valid_date", found.getOrDefault("valid_date", found.getOrDefault("有效期", "")),
                "bank_card_type", LocalServer.parseInt(found.get("bank_card_type"), 1),
                "bank_name", found.getOrDefault("bank_name", found.getOrDefault("银行", "")),
                "holder_name", found.getOrDefault("holder_name", found.getOrDefault("持卡人", ""))));
    }

    private static Object count(Picture pic, long logId) {
        List<Object> results = new ArrayList<>();
        for (int[] b : pic.blobs()) {
            results.add(LocalServer.map("name", colourName(b[5]), "score", Math.round(b[4] * 1000.0 / Math.max(1, b[2] * b[3])) / 1000.0,
                    "location", LocalServer.map("left", b[0], "top", b[1], "width", b[2], "height", b[3])));
        }
        return LocalServer.map("log_id", logId, "results", results);
    }

    // ------------------------------------------------------------------ colour names

    static String colourName(int rgb) {
        float[] hsv = java.awt.Color.RGBtoHSB((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, null);
        float h = hsv[0] * 360, sat = hsv[1], v = hsv[2];
        if (v < 0.2f) {
            return "黑色";
        }
        if (sat < 0.15f) {
            return v > 0.85f ? "白色" : "灰色";
        }
        if (h < 15 || h >= 345) {
            return v < 0.55f ? "棕色" : "红色";
        }
        if (h < 45) {
            return v < 0.6f ? "棕色" : "橙色";
        }
        if (h < 70) {
            return "黄色";
        }
        if (h < 165) {
            return "绿色";
        }
        if (h < 200) {
            return "青色";
        }
        if (h < 260) {
            return "蓝色";
        }
        if (h < 300) {
            return "紫色";
        }
        return "粉色";
    }

    // ------------------------------------------------------------------ the picture

    static final class Picture {
        final BufferedImage img;
        final List<String> text;

        Picture(BufferedImage img, List<String> text) {
            this.img = img;
            this.text = text;
        }

        static Picture read(byte[] data) throws Exception {
            try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
                Iterator<ImageReader> it = ImageIO.getImageReaders(in);
                if (!it.hasNext()) {
                    return null;
                }
                ImageReader reader = it.next();
                reader.setInput(in);
                IIOImage image = reader.readAll(0, null);
                List<String> text = new ArrayList<>();
                IIOMetadata meta = image.getMetadata();
                if (meta != null && meta.isStandardMetadataFormatSupported()) {
                    IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree("javax_imageio_1.0");
                    NodeList entries = root.getElementsByTagName("TextEntry");
                    for (int i = 0; i < entries.getLength(); i++) {
                        IIOMetadataNode e = (IIOMetadataNode) entries.item(i);
                        String key = e.getAttribute("keyword");
                        String value = e.getAttribute("value");
                        for (String line : value.split("\\r?\\n")) {
                            if (!line.trim().isEmpty()) {
                                text.add(key == null || key.isEmpty() || "comment".equalsIgnoreCase(key) || "Description".equalsIgnoreCase(key)
                                        || line.contains(":") || line.contains("：") ? line.trim() : key + ":" + line.trim());
                            }
                        }
                    }
                }
                reader.dispose();
                return new Picture((BufferedImage) image.getRenderedImage(), text);
            }
        }

        /** Text lines of the image; without any, the one line the server can tell of it. */
        List<String> textLines() {
            if (!text.isEmpty()) {
                return text;
            }
            List<String> l = new ArrayList<>();
            l.add(describe(img));
            return l;
        }

        /** "key:value" lines of the image's text. */
        Map<String, String> textFields() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String line : text) {
                String[] kv = line.split("[:：]", 2);
                if (kv.length == 2) {
                    m.put(kv[0].trim(), kv[1].trim());
                }
            }
            return m;
        }

        private int step() {
            return Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 160);
        }

        /** Colours (quantised to 32 levels) by how many pixels have them, most first: {rgb, pixels}. */
        List<int[]> colours() {
            Map<Integer, int[]> counts = new LinkedHashMap<>();
            int st = step();
            for (int y = 0; y < img.getHeight(); y += st) {
                for (int x = 0; x < img.getWidth(); x += st) {
                    int q = quantise(img.getRGB(x, y));
                    counts.computeIfAbsent(q, k -> new int[]{k, 0})[1] += st * st;
                }
            }
            List<int[]> l = new ArrayList<>(counts.values());
            l.sort((a, b) -> b[1] - a[1]);
            return l;
        }

        private static int quantise(int rgb) {
            return ((rgb >> 16) & 0xe0 | 0x10) << 16 | ((rgb >> 8) & 0xe0 | 0x10) << 8 | (rgb & 0xe0 | 0x10);
        }

        /** Colour of the border: taken as the background. */
        int background() {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            int w = img.getWidth(), h = img.getHeight();
            for (int x = 0; x < w; x++) {
                counts.merge(quantise(img.getRGB(x, 0)), 1, Integer::sum);
                counts.merge(quantise(img.getRGB(x, h - 1)), 1, Integer::sum);
            }
            for (int y = 0; y < h; y++) {
                counts.merge(quantise(img.getRGB(0, y)), 1, Integer::sum);
                counts.merge(quantise(img.getRGB(w - 1, y)), 1, Integer::sum);
            }
            return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        }

        private boolean[][] foreground(int st) {
            int bg = background();
            int gw = (img.getWidth() + st - 1) / st, gh = (img.getHeight() + st - 1) / st;
            boolean[][] fg = new boolean[gh][gw];
            for (int gy = 0; gy < gh; gy++) {
                for (int gx = 0; gx < gw; gx++) {
                    int c = img.getRGB(gx * st, gy * st);
                    int dr = ((c >> 16) & 0xff) - ((bg >> 16) & 0xff), dg = ((c >> 8) & 0xff) - ((bg >> 8) & 0xff), db = (c & 0xff) - (bg & 0xff);
                    fg[gy][gx] = dr * dr + dg * dg + db * db > 48 * 48;
                }
            }
            return fg;
        }

        /** Bounding box {left, top, width, height} of what differs from the background (whole image if nothing). */
        int[] foregroundBox() {
            int st = step();
            boolean[][] fg = foreground(st);
            int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
            for (int y = 0; y < fg.length; y++) {
                for (int x = 0; x < fg[y].length; x++) {
                    if (fg[y][x]) {
                        minX = Math.min(minX, x);
                        minY = Math.min(minY, y);
                        maxX = Math.max(maxX, x);
                        maxY = Math.max(maxY, y);
                    }
                }
            }
            if (maxX < 0) {
                return new int[]{0, 0, img.getWidth(), img.getHeight()};
            }
            return new int[]{minX * st, minY * st, Math.min(img.getWidth(), (maxX + 1) * st) - minX * st, Math.min(img.getHeight(), (maxY + 1) * st) - minY * st};
        }

        /** Separate blobs that differ from the background: {left, top, width, height, pixels, colour}. */
        List<int[]> blobs() {
            int st = step();
            boolean[][] fg = foreground(st);
            int gh = fg.length, gw = gh == 0 ? 0 : fg[0].length;
            boolean[][] seen = new boolean[gh][gw];
            List<int[]> out = new ArrayList<>();
            int[] stack = new int[gw * gh * 2 + 2];
            for (int y = 0; y < gh; y++) {
                for (int x = 0; x < gw; x++) {
                    if (!fg[y][x] || seen[y][x]) {
                        continue;
                    }
                    int sp = 0, n = 0, minX = x, maxX = x, minY = y, maxY = y;
                    stack[sp++] = x;
                    stack[sp++] = y;
                    seen[y][x] = true;
                    while (sp > 0) {
                        int cy = stack[--sp], cx = stack[--sp];
                        n++;
                        minX = Math.min(minX, cx);
                        maxX = Math.max(maxX, cx);
                        minY = Math.min(minY, cy);
                        maxY = Math.max(maxY, cy);
                        int[][] nb = {{cx + 1, cy}, {cx - 1, cy}, {cx, cy + 1}, {cx, cy - 1}};
                        for (int[] q : nb) {
                            if (q[0] >= 0 && q[1] >= 0 && q[0] < gw && q[1] < gh && fg[q[1]][q[0]] && !seen[q[1]][q[0]]) {
                                seen[q[1]][q[0]] = true;
                                stack[sp++] = q[0];
                                stack[sp++] = q[1];
                            }
                        }
                    }
                    if (n >= 4) {
                        int cx = Math.min(img.getWidth() - 1, (minX + maxX) / 2 * st), cy = Math.min(img.getHeight() - 1, (minY + maxY) / 2 * st);
                        out.add(new int[]{minX * st, minY * st, (maxX - minX + 1) * st, (maxY - minY + 1) * st, n * st * st, img.getRGB(cx, cy) & 0xffffff});
                    }
                }
            }
            return out;
        }
    }
}
