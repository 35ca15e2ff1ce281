package lanrivio.base.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;

import com.yanzhenjie.permission.PermissionListener;

import lanrivio.base.dialog.PubDialogLoading;
import lanrivio.base.enums.PubDialogLoadingEnum;
import lanrivio.base.interfaces.ViewInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's screens: the subclass gives its layout in setLayout() and fills it in init(),
 * which runs after the views are bound and activity, window, loading and heigth are set.
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewInterface {

    // RequestPermission 使用的请求码，其他请求码的结果不交给 permissionListener
    private static final int PERMISSION_REQUEST_CODE = 1000;

    public BaseActivity activity;
    public Window window;
    //全屏加载框
    public PubDialogLoading loading;
    //showDialog 显示的覆盖加载框
    public PubDialogLoading dialog;
    //屏幕高度 px
    public int heigth;
    //RequestPermission 的结果回调
    public PermissionListener permissionListener;

    public abstract int setLayout();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
        activity = this;
        window = getWindow();
        loading = new PubDialogLoading(this);
        heigth = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    public void showDialog() {
        dialog = new PubDialogLoading(this, PubDialogLoadingEnum.覆盖显示);
        dialog.show();
    }

    /**
     * Permissions already granted are reported at once through onSucceed; otherwise the system
     * asks and onRequestPermissionsResult reports the answer.
     */
    public void RequestPermission(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (permissionListener != null) {
                permissionListener.onSucceed(PERMISSION_REQUEST_CODE, Arrays.asList(permissions));
            }
        } else {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE || permissionListener == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Empty arrays mean the request was cancelled (another one was still open): not a grant.
        if (denied.isEmpty() && !granted.isEmpty()) {
            permissionListener.onSucceed(requestCode, granted);
        } else {
            permissionListener.onFailed(requestCode, denied);
        }
    }
}
