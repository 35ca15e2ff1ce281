/*
 * Binds to LocationService on construction and, once connected, registers a callback that forwards
 * each fix through a Handler. The Handler posts the province, city, district, street, POI name and
 * "lat,lng" as EventBus messages, writes text into the TextView, then unbinds. A location error
 * also unbinds, and an unexpected disconnect triggers an unbind followed by a rebind, which makes
 * this object the service connection for its whole lifetime.
 */
package lanrivio.conf.Service.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.orhanobut.logger.Logger;
import com.cynovo.cxqc.config.enums.EventBusMsgBean;

import lanrivio.conf.Service.LocationService;

import org.greenrobot.eventbus.EventBus;

public class CityNameSet implements ServiceConnection{

    private Context mContext;
    private TextView mTextView;
    /**
     * Selects the TextView content: 1 writes the city, 2 writes the full address, and any other
     * value writes nothing.
     */
    private int type;

    public CityNameSet(Context mContext,TextView mTextView,int type) {
        this.mContext = mContext;
        this.mTextView=mTextView;
        this.type=type;
        // Binding happens immediately, so a location request starts as soon as the object is
        // built.
        mContext.bindService(new Intent(mContext,LocationService.class),CityNameSet.this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.i("onServiceConnected");
        // The cast only succeeds when the service runs in this process and returns
        // LocationService.Binder.
        LocationService.Binder binder=(LocationService.Binder)service;
        LocationService mLocationService = binder.getService();
        mLocationService.setCallBack(new LocationService.CallBack() {
            @Override
            public void onDataChange(AMapLocation aMapLocation) {
                Message mMessage=new Message();
                mMessage.obj=aMapLocation;
                // Routing the result through mHandler moves the TextView update onto the Handler's
                // Looper thread instead of the location listener's thread.
                mHandler.sendMessage(mMessage);
            }

            @Override
            public void onError(String error) {
                mContext.unbindService(CityNameSet.this);
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Logger.i("onServiceDisconnected");
        mContext.unbindService(CityNameSet.this);
        mContext.bindService(new Intent(mContext,LocationService.class),CityNameSet.this, Context.BIND_AUTO_CREATE);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object,
     * usually the main thread.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AMapLocation aMapLocation=(AMapLocation) msg.obj;
            String city=aMapLocation.getCity();
            Logger.i("onDataChange>>>city="+city);
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_省,aMapLocation.getProvince()));
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_市,aMapLocation.getCity()));
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_区,aMapLocation.getDistrict()));
            // Street and number are joined with no separator, so "Main St" plus "12" becomes "Main
            // St12".
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_道路,aMapLocation.getStreet()+aMapLocation.getStreetNum()));
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_详细位置,aMapLocation.getPoiName()));
            // For example, latitude 31.2 and longitude 121.5 give the text "31.2,121.5".
            EventBus.getDefault().post(new EventBusMsgBean(EventBusMsgBean.EnumStatus.定位_经纬度,aMapLocation.getLatitude()+","+aMapLocation.getLongitude()));

            if (type==1){
                mTextView.setText(city);
            }else if (type==2){
                mTextView.setText(aMapLocation.getAddress());
            }
            // Unbinding after a single delivered fix lets BIND_AUTO_CREATE destroy the service
            // when no other clients remain.
            mContext.unbindService(CityNameSet.this);
        }
    };
}
