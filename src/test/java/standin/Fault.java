package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.function.Consumer;

/**
 * Tests only: answers the stand-in does not give on its own, each for the next request to a path:
 * refused with a failure code, failed, or the usual reply changed.
 */
public final class Fault {
    private Fault() {
    }

    /** The next request to path is refused with code 0000001 and msg. */
    public static void refuse(StandInServer s, String path, String msg) {
        once(s, path, r -> {
            throw new Req.Fail(msg);
        });
    }

    /** The next request to path fails with HTTP 500, as a server error does. */
    public static void fail(StandInServer s, String path) {
        once(s, path, r -> new StandInServer.Raw(500, "text/plain", new byte[0]));
    }

    /** The next reply of path goes through change before it is sent. */
    public static void change(StandInServer s, String path, Consumer<JSONObject> change) {
        StandInServer.Api real = s.routes.get(path);
        once(s, path, r -> {
            JSONObject out = (JSONObject) real.call(r);
            change.accept(out);
            return out;
        });
    }

    private static void once(StandInServer s, String path, StandInServer.Api api) {
        synchronized (s) {
            StandInServer.Api real = s.routes.get(path);
            s.on(path, r -> {
                s.on(path, real);
                return api.call(r);
            });
        }
    }
}
