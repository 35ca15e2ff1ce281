package com.cynovo.cxqc;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynovo.cxqc.view.aModule.activity.CityActivity;
import com.cynovo.cxqc.view.user.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import lanrivio.conf.Service.LocationService;
import lanrivio.tool.PUB;
import standin.StandInServer;

/**
 * Runs the app as its user would under Robolectric: the server stand-in started and the app's OkGo
 * pointed at it, activities started from the intents the app itself sends, the main looper idled
 * until the server's replies have arrived.
 */
public final class AppRun {
    public static StandInServer server;

    private AppRun() {
    }

    /**
     * Starts the server stand-in once per class loader and points the app's OkGo client at it. Robolectric
     * creates no bound service by itself, so LocationService is created here and handed to bindService as
     * Android would.
     */
    public static StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start();
        }
        StandInServer.pointAppAt(server);
        // ButterKnife's click debounce is static: a re-enable that an earlier test left queued would swallow the first click
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Application app = RuntimeEnvironment.getApplication();
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        // on a device unbinding does not call onServiceDisconnected (CityNameSet would rebind without end)
        Shadows.shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LocationService.class), service.onBind(null));
        return server;
    }

    /** Idles the main looper for about the given time, so that replies posted from OkHttp's threads run. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void settle() {
        settle(600);
    }

    /** A later run of the app: the splash hands over straight to the main screen. */
    public static MainActivity main() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PUB.SharedPreferences(app, "firstInIdentifying", PUB.getVersionCode(app));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(100);
        return next(splash, MainActivity.class);
    }

    /** Logs in on the login screen as a user would: phone, send code, the code the server sent, log in. */
    public static void login(String phone) {
        LoginActivity login = start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.username_edt)).setText(phone);
        login.findViewById(R.id.tv_send_code).performClick();
        settle();
        ((EditText) login.findViewById(R.id.password_edt)).setText(server.lastCode(phone));
        login.findViewById(R.id.login_btn).performClick();
        settle();
        if (!login.isFinishing()) {
            throw new AssertionError("login refused: " + toast());
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    /** Taps the opener and starts the city picker that it asked for. */
    public static CityActivity pickCity(Activity from, View opener) {
        opener.performClick();
        settle();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).peekNextStartedActivityForResult();
        if (asked == null || !CityActivity.class.getName().equals(asked.intent.getComponent().getClassName())) {
            throw new AssertionError("expected CityActivity to start, got " + (asked == null ? null : asked.intent));
        }
        return start(CityActivity.class, asked.intent);
    }

    /** Hands the finished city picker's result back to the activity that asked for it. */
    public static void returnTo(Activity from, CityActivity city) {
        if (!city.isFinishing()) {
            throw new AssertionError("the city picker is still open");
        }
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        Shadows.shadowOf(from).receiveResult(asked.intent, Shadows.shadowOf(city).getResultCode(), Shadows.shadowOf(city).getResultIntent());
        settle();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        settle();
        return c.get();
    }

    /** The texts a user sees on the activity's screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/start/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
