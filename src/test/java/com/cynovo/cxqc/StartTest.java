/*
 * Drives the app's launch under Robolectric in two cases. On a first run, the test pages the guide
 * to its fourth page and taps that page's button to reach MainActivity. On a later run, a stored
 * version code makes the splash screen skip the guide. The first test also checks that tapping
 * each of the five tabs leaves only its matching fragment visible.
 */
package com.cynovo.cxqc;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cynovo.cxqc.view.aModule.ModuleAFragment;
import com.cynovo.cxqc.view.bModule.ModuleBFragment;
import com.cynovo.cxqc.view.cModule.ModuleCFragment;
import com.cynovo.cxqc.view.dModule.ModuleDFragment;
import com.cynovo.cxqc.view.eModule.ModuleEFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lanrivio.tool.PUB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** L1 cold start and L2 the main screen's five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
    }

    @Test
    public void firstRunGuideEntersMainWhoseTabsEachShowTheirFragment() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle();
        // The guide's RecyclerView is found by position, as the first child of the content frame's
        // first child, so any change to that layout breaks this cast.
        RecyclerView pages = (RecyclerView) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Position 3 is the fourth page, whose img_click view leads on to MainActivity.
        pages.scrollToPosition(3);
        AppRun.settle();
        pages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_click).performClick();
        MainActivity main = AppRun.next(splash, MainActivity.class);
        // Entering main stores the app's version code under "firstInIdentifying", the same value
        // the second test sets in advance.
        assertEquals(PUB.getVersionCode(main), PUB.SharedPreferences(main, "firstInIdentifying", "#read"));

        View[] tabs = {main.llTab1, main.llTab2, main.llTab3, main.llTab4, main.llTab5};
        Class<?>[] fragments = {ModuleAFragment.class, ModuleBFragment.class, ModuleCFragment.class, ModuleDFragment.class, ModuleEFragment.class};
        // Going from the fifth tab back to the first means each click after the first moves away
        // from the tab just checked.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            AppRun.settle(200);
            for (int j = 0; j < fragments.length; j++) {
                Fragment f = main.getSupportFragmentManager().findFragmentByTag(fragments[j].getSimpleName());
                // For tab i, fragment i must be found by its simple-name tag and be visible, and
                // every other fragment must be absent or hidden; after clicking llTab3 (i = 2),
                // only ModuleCFragment may be visible.
                assertEquals(fragments[j].getSimpleName(), i == j, f != null && f.isVisible());
            }
        }
    }

    @Test
    public void laterRunGoesFromSplashStraightToMain() throws Exception {
        // Storing the current version code beforehand marks the guide as already read.
        PUB.SharedPreferences(RuntimeEnvironment.getApplication(), "firstInIdentifying", PUB.getVersionCode(RuntimeEnvironment.getApplication()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(100);
        // The splash finishes itself within the 100 ms of settling instead of showing the guide.
        assertTrue(splash.isFinishing());
        AppRun.next(splash, MainActivity.class);
    }
}
