/*
 * Screen that shows a picture in img_ewm and, when that picture is tapped, renders the whole llBg
 * container into a bitmap and writes it as a PNG under external storage. copyByCanvas and savePng
 * run back to back in the click handler. The back button just finishes, and the other lifecycle
 * hooks are empty.
 */
package com.cynovo.cxqc.view.eModule.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.dmoral.toasty.Toasty;

import com.cynovo.cxqc.R;

import lanrivio.base.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ShareActivity extends BaseActivity {

    @BindView(R.id.img_ewm)
    ImageView imgEwm;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_l)
    TextView tvL;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_r)
    ImageView ivR;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    /**
     * The container captured on save; its measured width and height set the size of the saved
     * image.
     */
    @BindView(R.id.ll_bg)
    RelativeLayout llBg;

    @Override
    public int setLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void initLoadStart() {

    }

    @Override
    public void initLoadEnd() {

    }

    @Override
    public void init() {

    }

    @Override
    public void initBindingView(Object object) {

    }

    @OnClick({R.id.ll_back, R.id.img_ewm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_ewm:

                // The bitmap is built before savePng's try block runs, so an error while creating
                // or drawing it is not caught there.
                savePng(copyByCanvas(llBg));
                break;
        }
    }



    /**
     * 用 Canvas 将控件绘制到Bitmap上
     * 要求控件大小不能为0
     *
     * @param view
     * @return
     */
    private Bitmap copyByCanvas(View view){
        //创建与View等大（measure值为设置的大小，并不是显示大小）的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Drawing through the Canvas paints the view and its children straight into the bitmap's
        // pixels. A 300×500 measured view gives a 300×500 ARGB_8888 bitmap of 600,000 bytes.
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * 将Bitmap存储为png文件
     *
     * @param bm
     */
    void savePng(Bitmap bm) {
        try {
            // Every save writes the same file name, so each tap overwrites the previous test.png.
            // The app's folder does not exist until something makes it.
            new File(PATH_SD).mkdirs();
            FileOutputStream fos = new FileOutputStream(PATH_SD + "/test.png");
            // PNG is lossless, so compress ignores the quality value of 100.
            bm.compress(Bitmap.CompressFormat.PNG, 100/*0-100*/, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from opening or writing the file is logged and reported only with a
            // toast; the caller is not told of the failure.
            Toasty.normal(activity, "保存失败").show();
        }
    }

    /**
     * Computed once when the class loads: a folder named com.cynovo.cxqc at the root of external
     * storage.
     */
    public static final String PATH_SD = Environment.getExternalStorageDirectory().getPath()+"/com.cynovo.cxqc";
}
