// Local-server stand-in for the app's own backend: the paths the app calls through ApiRequest / HttpRequest
// (envelope {status, msg, model, ext}) and the Volley client. Each answer is worked out from the request and
// from what earlier requests left on the server (tokens, check-ins, signatures); unknown paths get a 404
// envelope. No user is a paying member: pay answers unpaid.
package localserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers each request by testing the path's ending against a fixed sequence of checks, so the
 * first suffix that fits decides the answer, and an empty path (the root) is split into POST
 * uploads and configuration reads. State that outlives a request is kept in LocalServer (check-in
 * days per user, received bodies, ids) and in the static SIGNATURES, PLACES and FIRST_SEEN, all
 * shared by every user. Check-in days feed the check-in setting, the user's coins and the
 * seven-day withdraw list, so one check-in changes all three answers. Weather calls fill PLACES,
 * which the hot-city path then lists.
 */
final class Backend {
    private Backend() {
    }

    /** Signatures handed out by ali/api-market-sign (the convert API accepts only these). */
    static final Set<String> SIGNATURES = ConcurrentHashMap.newKeySet();
    /** Places asked for through the weather path, most recent last (hot-topic-city lists them). */
    static final Map<String, Object[]> PLACES = new ConcurrentHashMap<>();

    /** A few places with their coordinates, for the city search (name, province, lat, lng). */
    private static final Object[][] CITIES = {
            {"北京", "北京", 39.90, 116.40}, {"上海", "上海", 31.23, 121.47}, {"广州", "广东", 23.13, 113.26},
            {"深圳", "广东", 22.54, 114.06}, {"杭州", "浙江", 30.27, 120.15}, {"南京", "江苏", 32.06, 118.80},
            {"成都", "四川", 30.57, 104.07}, {"重庆", "重庆", 29.56, 106.55}, {"武汉", "湖北", 30.59, 114.31},
            {"西安", "陕西", 34.34, 108.94}, {"天津", "天津", 39.08, 117.20}, {"长沙", "湖南", 28.23, 112.94},
            {"郑州", "河南", 34.75, 113.63}, {"沈阳", "辽宁", 41.81, 123.43}, {"哈尔滨", "黑龙江", 45.80, 126.53},
            {"昆明", "云南", 25.04, 102.71}, {"厦门", "福建", 24.48, 118.09}, {"青岛", "山东", 36.07, 120.38},
            {"拉萨", "西藏", 29.65, 91.14}, {"乌鲁木齐", "新疆", 43.83, 87.62}, {"海口", "海南", 20.04, 110.20},
            {"长春", "吉林", 43.82, 125.32}, {"兰州", "甘肃", 36.06, 103.83}, {"南宁", "广西", 22.82, 108.37}};

    /**
     * Every branch returns an envelope built by LocalServer.ok or fail; only unknown paths are
     * also wrapped with an HTTP status.
     */
    static Object answer(LocalServer s, LocalServer.Req r, String p) throws Exception {
        // Trailing slashes are dropped before matching: "/pay/pay-options/" matches like
        // "/pay/pay-options", and "/" alone becomes empty and reaches the root branch below.
        String last = p.replaceAll("/+$", "");
        if (last.endsWith("/baidu/getaccesstoken")) {
            // The token type defaults to "0" when the request gives none.
            return LocalServer.ok(s.issueToken(r.p("type", "0")));
        }
        if (last.endsWith("/signv3")) {
            return LocalServer.ok(Cloud.sign(r.p("service", ""), r.p("endpoint", ""), r.p("region", ""), r.p("action", ""),
                    r.p("version", ""), r.p("requestPayload", "")));
        }
        if (last.endsWith("/ali/api-market-sign")) {
            return marketSign(r);
        }
        if (last.endsWith("/weather-forecast-contoller/index2")) {
            return weather(r);
        }
        if (last.endsWith("/weather-forecast-contoller/hot-topic-city")) {
            // Each place appears once: weather stores it under its name, or under its coordinate
            // id when unnamed, so asking again replaces its entry.
            List<Object> l = new ArrayList<>();
            for (Object[] c : PLACES.values()) {
                l.add(city(c));
            }
            return LocalServer.ok(LocalServer.map("result", l));
        }
        if (last.endsWith("/lucky-draw/fuzzy-query")) {
            String q = r.p("locationname", "");
            List<Object> l = new ArrayList<>();
            for (Object[] c : CITIES) {
                // An empty query matches nothing; otherwise the city or province name must contain
                // it, so "广" finds 广州, 深圳 (广东) and 南宁 (广西).
                if (!q.isEmpty() && (((String) c[0]).contains(q) || ((String) c[1]).contains(q))) {
                    l.add(city(c));
                }
            }
            return LocalServer.ok(LocalServer.map("result", l));
        }
        if (last.endsWith("/pay/pay-user-detail")) {
            // Membership never changes here: the user is always a non-member with nothing left.
            return LocalServer.ok(LocalServer.map("isvip", false, "surplus", 0, "vipTime", ""));
        }
        if (last.endsWith("/pay/pay-options")) {
            return LocalServer.ok(payOptions());
        }
        if (last.endsWith("/pay/pay-record")) {
            // The order echoes every request parameter and adds a fresh id, the unpaid status and
            // the creation time in epoch seconds; no path here marks it paid later.
            Map<String, Object> order = new LinkedHashMap<>(r.all());
            order.put("orderId", s.newId("order-"));
            order.put("status", "unpaid");
            order.put("createTime", System.currentTimeMillis() / 1000);
            return LocalServer.ok(LocalServer.map("addPayRecordResult", LocalServer.map("data", order)));
        }
        if (last.endsWith("/application/carousel-chart-list")) {
            String pos = r.p("position", "0");
            List<Object> items = new ArrayList<>();
            // One banner per position, its image named after the position and sized by query, with
            // an empty click-through url.
            items.add(LocalServer.map("pic", s.url("img/banner-" + pos + ".png?w=690&h=200"), "url", ""));
            return LocalServer.ok(LocalServer.map("list", items));
        }
        if (last.endsWith("/home/getcheckinsetting")) {
            return LocalServer.ok(checkinSetting(s, r));
        }
        if (last.endsWith("/home/checkin")) {
            List<String> days = s.checkinDays(user(r));
            String today = LocalServer.today(0);
            // A second check-in on the same day fails with code 1 and records nothing.
            if (days.contains(today)) {
                return LocalServer.fail(1, "今日已签到");
            }
            days.add(today);
            Map<String, Object> m = checkinSetting(s, r);
            // The coins granted are the current weekday's entry of dayCoins, for example 30 on a
            // Wednesday (dow 2 gives 10 × 3).
            m.put("coin", m.get("normalCoin"));
            return LocalServer.ok(m);
        }
        if (last.endsWith("/alipayprivatekeyget")) {
            // the Alipay platform app of the app asking (the Alipay sign-in stand-in then answers not signed in)
            String app = Integer.toString(Math.abs(r.p("_appid", "").hashCode()));
            // The same _appid always yields the same digits, so both ids are stable per app and
            // differ only by their 2021 and 2088 prefixes.
            return LocalServer.ok(LocalServer.map("aliPayId", "2021" + app, "pid", "2088" + app));
        }
        if (last.endsWith("/share/alipayrsasign")) {
            // the app's Alipay order text signed with the server's key
            return LocalServer.ok(LocalServer.map("sign", java.util.Base64.getEncoder().encodeToString(LocalServer.hmac(
                    LocalServer.SIGN_SECRET.getBytes(java.nio.charset.StandardCharsets.UTF_8), r.p("content", "")))));
        }
        if (last.endsWith("/v1/getuser")) {
            return LocalServer.ok(userInfo(s, r));
        }
        if (last.endsWith("/ali/ali7-days-registration-withdraw-list")) {
            return LocalServer.ok(sevenDays(s, r));
        }
        if (last.endsWith("/withdraw/withdrawlist")) {
            return LocalServer.ok(new ArrayList<>());
        }
        for (String done : new String[]{"/home/dofirst", "/charge/multipledo", "/v1/bindsharecode", "/share/bindwechat",
                "/home/setmemberflag", "/v1/othertabs", "/home/recommend2summary0602", "/getthreedaynoinstalllist"}) {
            // The suffixes differ, so their order in the array does not matter; each matching path
            // is answered by echo.
            if (last.endsWith(done)) {
                return echo(s, r, done);
            }
        }
        if (last.isEmpty()) {
            // the SDK's own requests whose paths are hidden strings (empty) arrive at the root
            if ("POST".equals(r.method)) {
                // A missing body is stored as an empty string, so the received count still rises
                // by one.
                s.received.add(r.body == null ? "" : new String(r.body, java.nio.charset.StandardCharsets.UTF_8));
                // the answer also signs the sender in: its user (model) and balance (ext), as the SDK's login reads them
                Map<String, Object> env = LocalServer.ok(LocalServer.map("received", s.received.size(), "id", user(r),
                        "isNewMember", FIRST_SEEN.get() == 0, "time", ""));
                // isNewMember above stays true only until the configuration has been served once,
                // since appConfig is what sets FIRST_SEEN; ext carries the same user state as the
                // other answers.
                env.put("ext", userInfo(s, r));
                return env;
            }
            // Any other method at the root reads the configuration, rebuilt from the file on each
            // request.
            com.google.gson.JsonObject config = (com.google.gson.JsonObject) appConfig(s);
            String part = r.p("config", "");
            // Without a config parameter the whole configuration is the answer.
            if (part.isEmpty()) {
                return LocalServer.ok(config);
            }
            com.google.gson.JsonElement section = config.get(part);
            if ("app".equals(part) && section != null) {
                // the configuration holds until expiredAt (ms): now plus its ttl
                section = section.deepCopy();
                // ttlSeconds defaults to 3600, so expiredAt is then now plus 3,600,000 ms.
                long ttl = section.getAsJsonObject().has("ttlSeconds") ? section.getAsJsonObject().get("ttlSeconds").getAsLong() : 3600;
                section.getAsJsonObject().addProperty("expiredAt", System.currentTimeMillis() + ttl * 1000);
            }
            if ("abtest".equals(part) && section != null) {
                // abtest holds one entry per experiment id; an unknown id leaves null and so the
                // 404 fail below.
                section = section.getAsJsonObject().get(r.p("id", ""));
            }
            return section == null ? LocalServer.fail(404, "no config " + part + " " + r.p("id", "")) : LocalServer.ok(section);
        }
        // Unknown paths wrap the fail envelope in a Status that also carries HTTP 404.
        return new LocalServer.Status(404, LocalServer.fail(404, "no such path " + p));
    }

    /**
     * The app's configuration (the home tabs and switches) from stubs/localserver/app-config.json (run from the repo root); image
     * paths become URLs on this server, register_time is the first time the server saw the app.
     */
    private static Object appConfig(LocalServer s) throws java.io.IOException {
        // A missing file leaves an empty object, so the answer then holds only register_time and
        // serverTime; a file that is not a JSON object makes the parse below throw.
        String text = "{}";
        java.io.File file = new java.io.File(System.getProperty("user.dir"), "stubs/localserver/app-config.json");
        if (file.exists()) {
            text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        }
        // Every quoted string starting with img/ gets the server's url in front, so "img/tab.png"
        // becomes s.url() followed by img/tab.png; quoteReplacement keeps any $ or \ in that url
        // literal.
        text = text.replaceAll("\"(img/[^\"]*)\"", "\"" + java.util.regex.Matcher.quoteReplacement(s.url()) + "$1\"");
        com.google.gson.JsonObject model = com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        // the setting localserver.template=2 serves the second home template (the other registered tabs) as the template
        String template = System.getProperty("localserver.template", "");
        // A template number with no matching entry leaves the file's own template in place.
        if (!template.isEmpty() && model.has("template" + template)) {
            model.add("template", model.get("template" + template));
        }
        // register_time is fixed in epoch seconds on the first call and repeats unchanged
        // afterwards for every user; serverTime is in milliseconds.
        model.addProperty("register_time", FIRST_SEEN.updateAndGet(v -> v == 0 ? System.currentTimeMillis() / 1000 : v));
        model.addProperty("serverTime", System.currentTimeMillis());
        return model;
    }

    /**
     * Zero until the configuration is first served; shared by all users and never reset while the
     * server runs.
     */
    private static final java.util.concurrent.atomic.AtomicLong FIRST_SEEN = new java.util.concurrent.atomic.AtomicLong();

    private static String user(LocalServer.Req r) {
        // uid wins over _token, which wins over token; requests with none share the one guest user
        // and its check-ins.
        return r.p("uid", r.p("_token", r.p("token", "guest")));
    }

    /** Paths that record an action: the answer says what was received and the user's state after it. */
    private static Object echo(LocalServer s, LocalServer.Req r, String path) {
        Map<String, Object> m = new LinkedHashMap<>(r.all());
        // The path is stored without its leading slash, e.g. "home/dofirst".
        m.put("path", path.substring(1));
        m.put("time", System.currentTimeMillis() / 1000);
        // The two list-type paths answer an empty list instead of the echo.
        Map<String, Object> env = LocalServer.ok(path.endsWith("othertabs") || path.endsWith("noinstalllist") ? new ArrayList<>() : m);
        env.put("ext", userInfo(s, r));
        return env;
    }

    private static Map<String, Object> userInfo(LocalServer s, LocalServer.Req r) {
        String uid = user(r);
        // Ten coins per recorded check-in, and cash is coins over 10000: three check-ins give 30
        // coins and 0.003 cash.
        int coins = s.checkinDays(uid).size() * 10;
        // today counts whole UTC days since the epoch; systime is epoch seconds as a string.
        return LocalServer.map("uid", uid, "coin", coins, "cash", coins / 10000.0, "ltype", 0, "token", r.p("_token", ""),
                "systime", String.valueOf(System.currentTimeMillis() / 1000), "today", System.currentTimeMillis() / 86400000L);
    }

    /** The week's check-in state of the user, from the check-ins the server has recorded. */
    private static Map<String, Object> checkinSetting(LocalServer s, LocalServer.Req r) {
        List<String> days = s.checkinDays(user(r));
        Calendar c = Calendar.getInstance();
        // Calendar numbers Sunday 1 to Saturday 7, so Sunday maps to 6 and Monday (2) to 0.
        int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday 0
        List<Integer> states = new ArrayList<>();
        List<Integer> coins = new ArrayList<>();
        int continuous = 0;
        for (int d = 0; d < 7; d++) {
            // dayStates runs Monday to Sunday of the current week, 1 for a checked day; dayCoins
            // rise from 10 on Monday to 70 on Sunday.
            states.add(days.contains(LocalServer.today(d - dow)) ? 1 : 0);
            coins.add(10 * (d + 1));
        }
        // Counts the run of checked days ending today, or ending yesterday while today is still
        // open: with yesterday and the day before checked but not today, back 0 passes on the
        // second clause without counting, backs 1 and 2 count, giving 2; the loop ends after at
        // most 368 passes.
        for (int back = 0; days.contains(LocalServer.today(-back)) || back == 0 && days.contains(LocalServer.today(-1)); back++) {
            if (days.contains(LocalServer.today(-back))) {
                continuous++;
            }
            if (back > 366) {
                break;
            }
        }
        boolean checkedToday = days.contains(LocalServer.today(0));
        Map<String, Object> m = new LinkedHashMap<>();
        // A user with no check-ins is a newcomer: 10000 coins offered, a 5-second countdown and no
        // auto opening; after the first check-in these become 0 coins, auto open, mode 1 and a
        // 30-second delay.
        m.put("newcomer", days.isEmpty());
        m.put("coinAmount", days.isEmpty() ? 10000 : 0);
        m.put("autoOpen", !days.isEmpty());
        m.put("openMode", days.isEmpty() ? 0 : 1);
        m.put("openDelay", days.isEmpty() ? 0 : 30);
        m.put("showCount", days.size());
        m.put("countdownSeconds", days.isEmpty() ? 5 : 0);
        m.put("checkInEnabled", true);
        m.put("enabled", true);
        // currentDay is 1 for Monday through 7 for Sunday.
        m.put("currentDay", dow + 1);
        m.put("continuousDays", continuous);
        m.put("checkinTimes", days.size());
        m.put("dayStates", states);
        m.put("dayCoins", coins);
        m.put("normalCoin", coins.get(dow));
        // Once today is checked nothing remains and remainingSeconds counts down to local
        // midnight; before that it is 0.
        m.put("remainingCount", checkedToday ? 0 : 1);
        m.put("remainingSeconds", checkedToday ? secondsToMidnight() : 0);
        return m;
    }

    /**
     * Next local midnight minus now, truncated to whole seconds; at 23:30:00 it gives 1800.
     */
    private static long secondsToMidnight() {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return (c.getTimeInMillis() - now) / 1000;
    }

    /** Price table: {type, amount, originalAmount, tag}; type 1 day, 2 month, 3 year, 4 week, 5 three days. */
    private static final Object[][] PRICES = {{4, 12.0, 18.0, "周卡"}, {2, 28.0, 45.0, "热销"}, {3, 98.0, 198.0, "超值"}, {5, 6.0, 9.0, "体验"}};

    private static Object payOptions() {
        List<Object> options = new ArrayList<>();
        // Each price row becomes one option payable by WeChat or Alipay, in table order (week,
        // month, year, three days), with no subscription.
        for (Object[] p : PRICES) {
            List<String> channels = new ArrayList<>();
            channels.add("wechat");
            channels.add("alipay");
            options.add(LocalServer.map("amount", p[1], "originalAmount", p[2], "type", p[0], "tag", p[3], "channels", channels, "subscribe", null));
        }
        return LocalServer.map("options", options);
    }

    /** Seven-day withdraw list of a user: day n is done if checked in, open today, later otherwise. */
    private static Object sevenDays(LocalServer s, LocalServer.Req r) {
        List<String> days = s.checkinDays(user(r));
        // currentDay is the day number of the check-in list's first entry counted back from today:
        // two days ago gives 3; no check-ins give 1, and an entry older than six days leaves 7.
        int currentDay = 1;
        if (!days.isEmpty()) {
            currentDay = 7;
            for (int back = 0; back < 7; back++) {
                if (LocalServer.today(-back).equals(days.get(0))) {
                    currentDay = back + 1;
                }
            }
        }
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            // Days before currentDay count as done whether or not they were checked; currentDay is
            // done only once today is checked. State 1 is done, 3 the open day, 2 later; day d
            // pays 0.3 × d, so day 3 shows "0.9".
            boolean done = d < currentDay || d == currentDay && days.contains(LocalServer.today(0));
            int state = done ? 1 : d == currentDay ? 3 : 2;
            list.add(LocalServer.map("day", d, "money", String.format(Locale.ROOT, "%.1f", 0.3 * d), "alipayEveryDayWithdrawEnum", state));
        }
        return LocalServer.map("currentDay", currentDay, "list", list);
    }

    /** API-gateway style signature of (method, content type, path) with the server's key. */
    private static Object marketSign(LocalServer.Req r) throws Exception {
        String method = r.p("method", "POST").toUpperCase(Locale.ROOT);
        String stringToSign = method + "\n*/*\n\n" + r.p("contenttype", "") + "\n\n" + r.p("path", "/");
        // The key is SIGN_SECRET followed by the request's appkey, so each appkey signs
        // differently; every sign given out stays in SIGNATURES while the server runs.
        String sign = java.util.Base64.getEncoder().encodeToString(LocalServer.hmac(
                (LocalServer.SIGN_SECRET + r.p("appkey", "")).getBytes(java.nio.charset.StandardCharsets.UTF_8), stringToSign));
        SIGNATURES.add(sign);
        return LocalServer.ok(LocalServer.map("sign", sign, "stringToSign", stringToSign));
    }

    /** A city as the app's CityInfo reads it; locationId is its row in the table (1-based), 0 if not in it. */
    private static Map<String, Object> city(Object[] c) {
        int id = 0;
        for (int i = 0; i < CITIES.length; i++) {
            // Matches by name, the last matching row winning; places from PLACES outside the table
            // get locationId 0.
            if (CITIES[i][0].equals(c[0])) {
                id = i + 1;
            }
        }
        // provinceId is the province name's hash reduced to 0–99; coordinates are sent as strings.
        return LocalServer.map("type", 0, "cityName", c[0], "locationName", c[0], "provinceId", Math.abs(String.valueOf(c[1]).hashCode() % 100),
                "locationId", id, "mLatitude", String.valueOf(c[2]), "mLongitude", String.valueOf(c[3]));
    }

    /**
     * Weather worked out from latitude and the date (no forecast service here): warmer near the equator and
     * in summer of that hemisphere, a daily swing, humidity from the distance to the sea of a plain model.
     */
    private static Object weather(LocalServer.Req r) {
        double lat = LocalServer.parseDouble(r.p("gpsInput.lat"), Double.NaN);
        double lng = LocalServer.parseDouble(r.p("gpsInput.lng"), Double.NaN);
        String name = r.p("locationName", r.p("addressInput.area", ""));
        int row = LocalServer.parseInt(r.p("locationId"), 0);
        // A location is resolved in order: both GPS coordinates, else a locationId row 1 to 24 of
        // the table (whose name then replaces the given one), else a name that contains or is
        // contained by a city name, such as "杭州市" for 杭州, the last such row winning.
        if ((Double.isNaN(lat) || Double.isNaN(lng)) && row >= 1 && row <= CITIES.length) {
            lat = (double) CITIES[row - 1][2];
            lng = (double) CITIES[row - 1][3];
            name = (String) CITIES[row - 1][0];
        }
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            for (Object[] c : CITIES) {
                if (!name.isEmpty() && (name.contains((String) c[0]) || ((String) c[0]).contains(name))) {
                    lat = (double) c[2];
                    lng = (double) c[3];
                    name = (String) c[0];
                }
            }
        }
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return LocalServer.fail(1, "no location");
        }
        for (Object[] c : CITIES) {
            // a place given by coordinates only is named after the table's city within about 100 km
            if (name.isEmpty() && Math.hypot(lat - (double) c[2], lng - (double) c[3]) < 1) {
                name = (String) c[0];
            }
        }
        Calendar cal = Calendar.getInstance();
        int doy = cal.get(Calendar.DAY_OF_YEAR);
        // season is 1 on day 200 of the year and -1 half a year away, its sign flipped south of
        // the equator, so southern summer falls in January.
        double season = Math.cos(2 * Math.PI * (doy - 200) / 365.0) * (lat >= 0 ? 1 : -1);
        // Worked for Beijing (39.90, 116.40) on day 200: season 1, mean = 28 − 17.955 + 12 =
        // 22.045; day 26, night 18.
        double mean = 28 - 0.45 * Math.abs(lat) + 12 * season * Math.min(1, Math.abs(lat) / 30);
        double hour = cal.get(Calendar.HOUR_OF_DAY);
        // The daily swing of ±4 peaks at 15:00 and bottoms at 03:00 local time; at 15:00 Beijing
        // gives 26.
        double now = mean + 4 * Math.cos(2 * Math.PI * (hour - 15) / 24);
        // Humidity falls 0.9 points per degree of longitude away from 121, clamped to 15–95:
        // Beijing gives 90 − 4.14, rounded to 86, and Urumqi 60.
        int humidity = (int) Math.round(Math.max(15, Math.min(95, 90 - Math.abs(lng - 121) * 0.9)));
        int pressure = (int) Math.round(1013 - 6 * season);
        // Above 75% humidity gives 小雨, above 55% 多云, else 晴; Beijing's 86 gives 小雨, and its
        // pressure at season 1 is 1013 − 6 = 1007.
        String weather = humidity > 75 ? "小雨" : humidity > 55 ? "多云" : "晴";
        String area = r.p("addressInput.area", name);
        // Without a locationId the id is the coordinates to two decimals, e.g. "39.90,116.40".
        String id = r.p("locationId", String.format(Locale.ROOT, "%.2f,%.2f", lat, lng));
        // Named places are stored under their name, unnamed ones under that id with the area as
        // their name.
        PLACES.put(name.isEmpty() ? id : name, new Object[]{name.isEmpty() ? area : name, area, lat, lng});
        Map<String, Object> index = new LinkedHashMap<>();
        index.put("ct", LocalServer.map("key", "ct", "title", "穿衣指数", "desc", (mean > 25 ? "炎热" : mean > 15 ? "舒适" : "较冷")
                + String.format(Locale.ROOT, "，日均约%.0f℃", mean)));
        // UV is strong within 25° of the equator or when season exceeds 0.5.
        index.put("uv", LocalServer.map("key", "uv", "title", "紫外线指数", "desc", Math.abs(lat) < 25 || season > 0.5 ? "强" : "弱"));
        index.put("sd", LocalServer.map("key", "sd", "title", "湿度", "desc", humidity + "%"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("city", name);
        result.put("area", area);
        result.put("temperature", String.valueOf(Math.round(now)));
        result.put("day_air_temperature", String.valueOf(Math.round(mean + 4)));
        result.put("night_air_temperature", String.valueOf(Math.round(mean - 4)));
        result.put("weather", weather);
        // The cast binds before %, so wind is 1 plus the whole degrees of latitude modulo 4: 39.9
        // gives 1 + 3 = 4级.
        result.put("wind_power", (1 + (int) Math.abs(lat) % 4) + "级");
        result.put("humidity", humidity + "%");
        result.put("air_press", String.valueOf(pressure));
        result.put("index", index);
        Map<String, Object> model = new LinkedHashMap<>();
        // cityId is the id's hash reduced to 0–99999.
        model.put("cityId", Math.abs(id.hashCode() % 100000));
        model.put("locationId", id);
        model.put("locationName", name);
        model.put("result", result);
        // realFeel adds a tenth of the humidity's distance from 50: Beijing at 15:00 gives 26 +
        // 3.6, shown as 30.
        model.put("weatherFacts", LocalServer.map("data", LocalServer.map("condition",
                LocalServer.map("realFeel", String.valueOf(Math.round(now + (humidity - 50) / 10.0))))));
        return LocalServer.ok(model);
    }
}
