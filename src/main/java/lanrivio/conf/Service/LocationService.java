/*
 * Bound Android service that starts one battery-saving AMap location request as soon as it is
 * created and passes results to a single registered CallBack. Clients bind, take the service
 * instance from the Binder and call setCallBack. The connecting flag makes sure a successful fix
 * reaches the callback at most once until an error sets the flag again. A fix that arrives before
 * any callback is set is only logged.
 */
package lanrivio.conf.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;

public class LocationService extends Service {

    /**
     * Gate for success delivery: Init sets it, a delivered fix clears it, and an error reported to
     * a callback sets it again.
     */
    private boolean connecting = false;
    private CallBack callback = null;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    Logger.i("AMapLocationListener aMapLocation>>>" + aMapLocation.toString());
                    // Both conditions are needed, so a fix with no callback yet leaves connecting
                    // true instead of being lost silently.
                    if (connecting&&callback!=null){
                        callback.onDataChange(aMapLocation);
                        connecting=false;
                    }
                } else {
                    String error = "AmapError location Error, ErrCode:"
                            + aMapLocation.getErrorCode()
                            + ", errInfo:"
                            + aMapLocation.getErrorInfo();
                    Logger.e(error);
                    if (callback!=null){
                        callback.onError(error);
                        // Setting this re-arms delivery, so a later successful fix after this
                        // error still reaches the callback.
                        connecting=true;
                    }
                }
            }
        }
    };

    public AMapLocationClientOption mLocationOption = null;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("LocationService","LocationService -> onCreate, Thread ID: "+Thread.currentThread().getId());
        Init();
    }

    /**
     * Runs from onCreate, so mLocationClient exists before onDestroy dereferences it.
     */
    private void Init() {
        Log.i("LocationService","LocationService -> Init, Thread ID: "+Thread.currentThread().getId());
        connecting=true;
        mLocationClient=new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption=new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // One-shot mode: the client reports a single fix per startLocation rather than tracking
        // continuously.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("LocationService","LocationService -> onBind, Thread ID: "+Thread.currentThread().getId());
        // The Binder only exposes LocationService.this, so clients must run in the same process to
        // cast it and call getService.
        return new Binder();
    }

    public class Binder extends android.os.Binder{
        public LocationService getService(){
            return LocationService.this;
        }
    }

    /**
     * Replaces any earlier callback, so only the most recently registered client receives results.
     */
    public void setCallBack(CallBack callback){
        this.callback=callback;
    }

    public interface CallBack{
        void onDataChange(AMapLocation aMapLocation);
        void onError(String error);
    }

    @Override
    public void onDestroy() {
        Log.i("LocationService","LocationService -> onDestroy, Thread ID: "+Thread.currentThread().getId());
        super.onDestroy();
        // Cleared before stopping, so any listener call that still arrives is not delivered as a
        // success.
        connecting=false;
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
