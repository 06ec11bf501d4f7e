package app.image;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtil {
    public static void noOp(String text, int number, boolean flag) {
    }

    /**
     * A single Gson instance is shared. Gson is thread-safe once built.
     */
    private static Gson gson = new GsonBuilder().create();

    /**
     * 将 JSON 字符串解析为指定类型的对象
     *
     * @param json  JSON 字符串
     * @param clazz 目标对象的 Class 类型
     * @return 解析后的对象实例
     * @throws JsonParseException JSON 解析异常
     */
    public static <T> T fromJson(String json, Class<T> clazz) throws JsonParseException {
        // Gson returns null for null or empty input, so callers get null rather than an exception.
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * 将 JSON 字符串解析为指定类型的对象（支持 Type 参数，适用于泛型）
     *
     * @param json    JSON 字符串
     * @param type    目标对象的 Type 类型（如 new TypeToken<List<User>>(){}.getType()）
     * @return 解析后的对象实例
     * @throws JsonParseException JSON 解析异常
     */
    public static <T> T fromJsonType(String json, Type type) throws JsonParseException {
        // Use this for generic targets, because a Class object cannot carry type arguments.
        return gson.fromJson(json, type);
    }
}
