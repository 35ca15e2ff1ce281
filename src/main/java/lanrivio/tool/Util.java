package lanrivio.tool;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import lanrivio.base.MainApplication;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared by the screens: units and number formats, images, dialogs, window
 * dimming, the cache, QR codes and WeChat sharing.
 */
public class Util {

    public static int dip2Px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An amount in 元 shown in 万, with at most two decimals: 125800 gives "12.58".
     */
    public static String ConvertedDigit(double yuan) {
        return format(BigDecimal.valueOf(yuan).divide(BigDecimal.valueOf(10000)));
    }

    /**
     * An amount in 元 with at most two decimals: 3210.5 gives "3210.5".
     */
    public static String ConvertedDigit2(double yuan) {
        return format(BigDecimal.valueOf(yuan));
    }

    private static String format(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * An empty url is swapped for "1", because Picasso rejects an empty path.
     */
    public static void Picasso(String url, ImageView imageView) {
        Picasso.get().load("".equals(url) ? "1" : url).into(imageView);
    }

    /**
     * Strikes through the text, as for an old price.
     */
    public static void setTextFlags(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Dims the window while a popup is shown; lighton undoes it.
     */
    public static void lightoff(Activity activity) {
        setWindowAlpha(activity, 0.5f);
    }

    public static void lighton(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Opens the system picture picker. The picked pictures come back to the activity's
     * onActivityResult under requestCode, read with PictureSelector.obtainMultipleResult.
     */
    public static void InitPictureSelector(Activity activity, boolean multiple, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A question with 确定 and 取消. A null listener just closes the dialog.
     */
    public static void showNormalDialogOne(Context context, String title, String msg, DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", ok)
                .setNegativeButton("取消", cancel)
                .show();
    }

    /**
     * A date picker starting today; the picked date is written into textView as yyyy-MM-dd.
     */
    public static void newTimeDialog(final TextView textView, Activity activity) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                textView.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Draws content as a QR code of width x height dp into imageView.
     */
    public static void CreateQRcodeImage(String content, ImageView imageView, Activity activity, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    dip2Px(activity, width), dip2Px(activity, height), hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            Logger.e(e.toString());
        }
    }

    /**
     * Fades view in or out, and leaves it with the given visibility.
     */
    public static void showAnimation(Activity activity, final View view, final int visibility) {
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(300);
        } else {
            view.animate().alpha(0f).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(visibility);
                }
            });
        }
    }

    /**
     * Shares a web page to a WeChat chat.
     */
    public static void WXShareWeb(Activity activity, String url, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        send(msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a picture of view, as it is drawn now, to WeChat Moments.
     */
    public static void WxSharePhoto(View view, Activity activity) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        send(new WXMediaMessage(new WXImageObject(bitmap)), SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void send(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        MainApplication.api.sendReq(req);
    }

    /**
     * Size of the internal and external cache folders, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        double size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return format(BigDecimal.valueOf(size)) + units[i];
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            deleteContents(child);
            child.delete();
        }
    }
}
