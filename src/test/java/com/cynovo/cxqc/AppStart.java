package com.cynovo.cxqc;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the app in its host, against the server stand-in. It launches the manifest's
 * launcher, follows it to the screen that shows (through the first-run guide's enter button), and for each
 * screen writes target/start/NAME.png and prints the activity and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle();
        show(splash, "1-splash");
        View content = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        if (content instanceof ConvenientBanner) {
            // the first-run guide: swipe to the last page, whose button enters the app
            RecyclerView pages = (RecyclerView) ((ViewGroup) content).getChildAt(0);
            pages.scrollToPosition(3);
            AppRun.settle();
            show(splash, "2-guide-last");
            pages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_click).performClick();
        }
        AppRun.settle();
        show(AppRun.next(splash, MainActivity.class), "3-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getName() + "  (" + AppRun.screenshot(activity, name) + ")");
        System.out.println("   " + AppRun.texts(activity));
    }
}
