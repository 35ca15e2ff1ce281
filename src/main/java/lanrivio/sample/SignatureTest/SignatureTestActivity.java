/*
 * A sample screen with a LinePathView pad and two buttons: clear wipes the pad, and save writes a
 * PNG only after the pad has been touched. Each save goes to a new file named from the current
 * time in milliseconds, so earlier signatures are kept, and the result is shown in a toast.
 */
package lanrivio.sample.SignatureTest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cynovo.cxqc.R;
import com.cynovo.cxqc.config.FinalParameter;

import lanrivio.widget.LinePathView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

/**
 * Signature sample: sign on the pad, clear it, or save it as a PNG in FinalParameter.PATH_IMG.
 */
public class SignatureTestActivity extends AppCompatActivity {
    @BindView(R.id.lpv_test)
    LinePathView lpvTest;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.activity_signature_test)
    LinearLayout activitySignatureTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_test);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_clear, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clear:
                lpvTest.clear();
                break;
            case R.id.btn_save:
                // Without this check, saving an untouched pad would write a blank image.
                if (!lpvTest.getTouched()) {
                    Toasty.warning(this, "请先签名").show();
                    return;
                }
                File dir = new File(FinalParameter.PATH_IMG);
                // The return value is ignored: false also comes back when the folder already
                // exists, and a real failure surfaces later as an IOException from save.
                dir.mkdirs();
                // Millisecond names make each save a new file, signature_<millis>.png, so earlier
                // saves are never overwritten.
                String path = FinalParameter.PATH_IMG + "signature_" + System.currentTimeMillis() + ".png";
                try {
                    lpvTest.save(path);
                    Toasty.success(this, "已保存：" + path).show();
                } catch (IOException e) {
                    Toasty.error(this, "保存失败").show();
                }
                break;
        }
    }
}
