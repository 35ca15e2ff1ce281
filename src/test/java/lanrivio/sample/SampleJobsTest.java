/*
 * Exercises the sample screens under Robolectric with native graphics, so bitmaps are really drawn
 * and saved PNGs can be decoded with ImageIO and checked pixel by pixel. One test reaches
 * TestActivity through Main3Activity and walks its buttons, checking toasts, started activities,
 * the picker result and the QR dialog. Another draws strokes on the signature pad, then saves and
 * clears it, and checks which files the swipe-menu list shows. A third checks that the web sample
 * loads the H5 home URL. The static saved field carries the last saved file from save() to the
 * list checks.
 */
package lanrivio.sample;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.cynovo.cxqc.AppRun;
import com.cynovo.cxqc.Main3Activity;
import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.view.MapActivity;
import com.cynovo.cxqc.view.user.LoginActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import lanrivio.plugins.tbs.WebCoreActivity;
import lanrivio.sample.SignatureTest.SignatureTestActivity;
import lanrivio.sample.SwipeMenuListView.SmlistTestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The framework's sample screens: TestActivity's buttons, the X5 page sample, the signature pad and the saved-files list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
    }

    /**
     * Every TestActivity check starts from Main3Activity, whose tv_demo view opens it; AppRun.next
     * hands back the TestActivity that this click launched.
     */
    private static TestActivity open() {
        Main3Activity main3 = AppRun.start(Main3Activity.class, new Intent(RuntimeEnvironment.getApplication(), Main3Activity.class));
        main3.findViewById(R.id.tv_demo).performClick();
        return AppRun.next(main3, TestActivity.class);
    }

    private static void click(View v) {
        v.performClick();
        AppRun.settle();
    }

    /** Clicks and waits (up to 5 s) for the toast the click leads to. */
    private static String toastAfter(View v) {
        ShadowToast.reset();
        v.performClick();
        // The i == 0 term forces at least one 200 ms settle, then up to 25 rounds in all (5 s) run
        // until a toast appears; if none ever does, the result is null.
        for (int i = 0; i < 25 && (i == 0 || AppRun.toast() == null); i++) AppRun.settle(200);
        return AppRun.toast();
    }

    private static int bannerPages(TestActivity test) {
        ViewPager pager = (ViewPager) test.banner.getChildAt(0);
        // Reads the page count through the banner's first child, a ViewPager, and gives 0 while no
        // adapter is set, which is the state before the DAO button.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Test
    public void testScreenButtonsEachDoTheirJob() throws Exception {
        TestActivity test = open();
        assertNotNull(test.switchButton);
        assertNotNull(test.NumberProgressBar);

        // Each request's toast must contain a quoted JSON key, "versionCode" for the GET and
        // "typeName" for the POST, rather than match a whole body.
        assertTrue(toastAfter(test.btnOkgoget).contains("\"versionCode\""));
        AppRun.settle();
        assertTrue(toastAfter(test.btnOkgopost).contains("\"typeName\""));

        // the DAO's banners (two for region 1) fill the banner; pulling the page down asks again
        assertEquals(0, bannerPages(test));
        click(test.btnDao);
        assertEquals(2, bannerPages(test));
        // Emptying the banner before the refresh means the count of 2 afterwards can only come
        // from the refresh loading it again.
        test.banner.setImages(new ArrayList<>()).start();
        // (the pull's scroll animation never ends on Robolectric's stopped clock, so the frame's handler is called as a pull would)
        ReflectionHelpers.<PtrHandler>getField(test.storeHousePtrFrame, "mPtrHandler").onRefreshBegin(test.storeHousePtrFrame);
        AppRun.settle();
        assertEquals(2, bannerPages(test));

        assertEquals("Toasty", toastAfter(test.tvToast));
        // All three buttons must answer with the same fixed toast text instead of opening a
        // screen.
        for (View lacking : new View[]{test.btnAlipay, test.btnPhotoDraweeView, test.btnTab}) {
            AppRun.settle();
            assertEquals("该功能开发中", toastAfter(lacking));
        }

        click(test.btnTbs);
        // The X5 page activity must receive the H5 domain as its EXTRA_URL extra.
        assertEquals(Urls.Domain_H5, AppRun.next(test, WebCoreActivity.class).getIntent().getStringExtra(WebCoreActivity.EXTRA_URL));
        click(test.btnSignIn);
        AppRun.next(test, LoginActivity.class);
        click(test.btnAmap);
        AppRun.next(test, MapActivity.class);
        click(test.btnSignature);
        AppRun.next(test, SignatureTestActivity.class);
        click(test.btnSwipeMenuListView);
        AppRun.next(test, SmlistTestActivity.class);

        // the picture picker lets several be picked, and tells how many came back
        click(test.btnMultiImageSelector);
        // The picker is started for a result, so the test reads that intent and feeds a reply back
        // itself.
        Intent pick = Shadows.shadowOf(test).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent picked = new Intent();
        // Two real PNGs from picture() go back as ClipData items, the multi-select form of a
        // GET_CONTENT result, so the toast must count 2.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture("a")));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture("b"))));
        picked.setClipData(clip);
        Shadows.shadowOf(test).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("已选择2张图片", AppRun.toast());

        click(test.btnZxing);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing());
        // Searches the dialog's view tree for the first ImageView holding a drawable; a bitmap
        // width over 100 px shows that a code image was produced.
        ImageView code = (ImageView) find(qr.getWindow().getDecorView(), v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null);
        assertTrue(((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 100);
    }

    /**
     * Draws one horizontal stroke at height y, with DOWN at x = 20, MOVE at 60, 100 and 140, and
     * UP at 180, using event times from 0 to 40 ms.
     */
    private static void stroke(View pad, float y) {
        int[] xs = {20, 60, 100, 140, 180};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, xs[i], y, 0));
        }
    }

    /**
     * Set by each successful save() and read by the list checks, which compare only the file name.
     */
    private static File saved;

    /** Saves the pad and decodes the PNG the toast names; null when nothing was saved. */
    private static BufferedImage save(Activity sign) throws Exception {
        AppRun.settle();
        String toast = toastAfter(sign.findViewById(R.id.btn_save));
        // With nothing drawn, the save gives the other fixed toast and null is returned; otherwise
        // the file path follows a four-character prefix, which substring(4) cuts off.
        if (!toast.startsWith("已保存：")) {
            assertEquals("请先签名", toast);
            return null;
        }
        saved = new File(toast.substring(4));
        return ImageIO.read(saved);
    }

    private static List<String> listed(SmlistTestActivity list) {
        List<String> names = new ArrayList<>();
        ListView lv = list.findViewById(R.id.splistView);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) names.add((String) lv.getAdapter().getItem(i));
        return names;
    }

    /** Rows of the image holding a dark (stroke) pixel. */
    private static List<Integer> inkRows(BufferedImage png) {
        List<Integer> rows = new ArrayList<>();
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                // The low byte of getRGB is blue, and a value below 128 counts as ink, so a white
                // background is skipped. One dark pixel is enough to record the row before
                // breaking to the next.
                if ((png.getRGB(x, y) & 0xff) < 128) {
                    rows.add(y);
                    break;
                }
            }
        }
        return rows;
    }

    @Test
    public void signatureIsSavedAsAPictureOfTheStrokesAndTheListShowsIt() throws Exception {
        Activity sign = AppRun.start(SignatureTestActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignatureTestActivity.class));
        View pad = sign.findViewById(R.id.lpv_test);
        // An untouched pad must refuse to save.
        assertNull(save(sign));

        stroke(pad, 50);
        BufferedImage first = save(sign);
        // The PNG keeps the pad's width, so image coordinates match the touch coordinates used in
        // stroke.
        assertEquals(pad.getWidth(), first.getWidth());
        // Samples x = 25, 35, … 175 along row 50, all inside the 20–180 stroke; a blue value below
        // 64 demands a darker pixel than inkRows does.
        for (int x = 25; x <= 175; x += 10) assertTrue("ink at " + x, (first.getRGB(x, 50) & 0xff) < 64);
        List<Integer> rows = inkRows(first);
        // All ink must lie within 5 rows of y = 50, so the stroke is drawn where it was touched
        // and nowhere else.
        assertTrue(rows.toString(), rows.get(0) >= 45 && rows.get(rows.size() - 1) <= 55);
        // the swipe-menu list shows the saved files
        SmlistTestActivity list = AppRun.start(SmlistTestActivity.class, new Intent(sign, SmlistTestActivity.class));
        assertTrue(listed(list).contains(saved.getName()));

        // a clear leaves nothing to save, and nothing of the old stroke under a new one
        click(sign.findViewById(R.id.btn_clear));
        assertNull(save(sign));
        stroke(pad, 150);
        rows = inkRows(save(sign));
        // Ink only near row 150 after the clear shows that nothing of the stroke at row 50
        // remained.
        assertTrue(rows.toString(), rows.get(0) >= 145 && rows.get(rows.size() - 1) <= 155);
        // pulling the list down reads the folder again
        assertTrue(!listed(list).contains(saved.getName()));
        PtrFrameLayout frame = list.findViewById(R.id.store_house_ptr_frame);
        // The handler is called directly, as with the banner, rather than through a pull gesture.
        ReflectionHelpers.<PtrHandler>getField(frame, "mPtrHandler").onRefreshBegin(frame);
        assertTrue(listed(list).contains(saved.getName()));
    }

    @Test
    public void agentWebSampleOpensTheH5HomeInItsContainer() {
        TestAgentWebActivity web = AppRun.start(TestAgentWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestAgentWebActivity.class));
        // The container must hold exactly one child; the search below then finds the platform
        // WebView inside it.
        assertEquals(1, web.llMain.getChildCount());
        android.webkit.WebView system = (android.webkit.WebView) find(web.llMain, v -> v instanceof android.webkit.WebView);
        assertEquals(Urls.Domain_H5, Shadows.shadowOf(system).getLastLoadedUrl());
    }

    private static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        // A depth-first search that tests the parent before its children and returns the first
        // match or null; the loop condition checks the type before each cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    private static File picture(String name) throws Exception {
        // A blank 40×30 ARGB bitmap saved as a PNG in the cache directory gives the picker a real
        // file for each name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
