package lanrivio.tool;

import com.alibaba.fastjson.JSON;

/**
 * Turns a server reply into its result bean.
 */
public class JsonTool {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
