// Stand-in for PictureSelector v2 (com.luck.picture.lib.PictureSelector): reads back the pictures a picker returned.
package com.luck.picture.lib;

import android.app.ActivityThread;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture library's own gallery is not rebuilt: pictures are picked with the system picker
 * (e.g. Intent.ACTION_GET_CONTENT, type image/*, started for result), whose result Intent holds their
 * URIs (getData, or getClipData for several). Each picture is made into a compressed local file: at
 * most 1280 px on its longer side, JPEG quality 80, in the app's cache folder.
 */
public class PictureSelector {

    private static final int MAX_SIDE = 1280;

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = ActivityThread.currentApplication();
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            File compressed = new File(new File(context.getCacheDir(), "picture_selector"), System.currentTimeMillis() + "_" + i + ".jpg");
            if (compress(context.getContentResolver(), uris.get(i), compressed)) {
                result.add(new LocalMedia(uris.get(i).toString(), compressed.getAbsolutePath()));
            }
        }
        return result;
    }

    /** False when the URI cannot be read as a picture. */
    private static boolean compress(ContentResolver resolver, Uri uri, File target) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            in = resolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            if (bitmap == null) return false;
            target.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
