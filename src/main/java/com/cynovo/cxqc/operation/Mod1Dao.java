/*
 * Loads home-screen and account data for a view. Each public method builds an HttpParams set,
 * sends it through the single OkGoHttp created in the constructor, and reports back through the
 * ViewInterface passed in. The view learns which request answered only from the
 * BindingViewBean.EnumStatus tag, so two overlapping calls of the same method cannot be told
 * apart. Only GetAppVersion and SelectHotCarList call initLoadStart before sending; the other
 * methods only signal the end.
 */
package com.cynovo.cxqc.operation;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.resultBean.BaiDuBean;
import com.cynovo.cxqc.operation.resultBean.BannerListBean;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeBean;
import com.cynovo.cxqc.operation.resultBean.GetAreaCodeByIdBean;
import com.cynovo.cxqc.operation.resultBean.GetCarBrandAndModelBean;
import com.cynovo.cxqc.operation.resultBean.GetCarListBean;
import com.cynovo.cxqc.operation.resultBean.HomeThemeListBean;
import com.cynovo.cxqc.operation.resultBean.MemberUpgradePayBean;
import com.cynovo.cxqc.operation.resultBean.SelectHotCarListBean;
import com.cynovo.cxqc.operation.resultBean.VersionBean;

import lanrivio.base.interfaces.ViewInterface;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.base.operationHelper.Interface.OkGoHttpListener;
import lanrivio.base.operationHelper.OkGoHttp;
import lanrivio.tool.JsonTool;

/**
 * Each method sends one request and parses the JSON reply into its bean. It wraps the bean in a
 * BindingViewBean tagged with an EnumStatus so the single initBindingView callback can tell
 * responses apart. initLoadEnd always follows initBindingView, and a failed request ends with
 * initLoadEnd alone.
 */
public class Mod1Dao {
    /**
     * The context is passed to OkGoHttp at construction; no method here reads it afterwards.
     */
    private Context mContext;
    /**
     * This view receives every result and every end-of-load signal. It must be non-null before any
     * request method runs, because the callbacks call it without a check.
     */
    private ViewInterface mViewInterface;
    /**
     * One helper is shared by every request method; each method sets its URL and parameters
     * through the chained calls right before sending.
     */
    private OkGoHttp mOkGoHttp;

    public Mod1Dao(Context context, ViewInterface viewInterface) {
        mContext = context;
        mViewInterface = viewInterface;
        mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * Sends region as the only query value and tags the parsed BannerListBean as Banner图.
     */
    public void GetBannerList(int region) {
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("region", region);
        mOkGoHttp.Url(Urls.doGetHomeBanner).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Any reply that OkGoHttp delivers to onSuccess is parsed and passed on; no field
                // of the bean is checked first.
                BannerListBean mBannerListBean = JsonTool.parseObject(result, BannerListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mBannerListBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.Banner图);
                mViewInterface.initBindingView(bindingViewBean);
                // initLoadEnd comes after initBindingView, so the view has already received the
                // data by the time it is told loading is over.
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                // The error text is dropped, and the view gets no bean and no tag, so it cannot
                // tell which request failed.
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * Requests the home theme list for the fixed region "1". It tags the result 首页热门车型.
     */
    public void doGetHomeThemeList() {
        HttpParams mHttpParams = new HttpParams();
        // Region is sent here as the string "1", while GetBannerList sends it as an int.
        mHttpParams.put("region", "1");
        mOkGoHttp.Url(Urls.doGetHomeThemeList).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                HomeThemeListBean mHomeThemeListBean = JsonTool.parseObject(result, HomeThemeListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mHomeThemeListBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.首页热门车型);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * Sends an empty parameter set and tags the parsed GetAreaCodeBean as 所有城市.
     */
    public void doGetAreaCode() {
        HttpParams mHttpParams = new HttpParams();
        mOkGoHttp.Url(Urls.doGetAreaCode).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetAreaCodeBean mGetAreaCodeBean = JsonTool.parseObject(result, GetAreaCodeBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mGetAreaCodeBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.所有城市);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    public void GetCarBrandAndModel() {
        HttpParams mHttpParams = new HttpParams();
        // userType is fixed at 2; GetAppVersion sends the same value.
        mHttpParams.put("userType", 2);
        mOkGoHttp.Url(Urls.GetCarBrandAndModel).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetCarBrandAndModelBean mGetCarBrandAndModelBean = JsonTool.parseObject(result, GetCarBrandAndModelBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mGetCarBrandAndModelBean);
                // The view reads a GetCarBrandAndModelBean whenever it receives the tag 获取所有分类.
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.获取所有分类);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * Maps each argument to a query key: mTextOrderBY to orderBy, mPage to offset, mTextWord to
     * name, mStringCarID to brandIds, mModelId to modelIds, mOrderrule to sortingRules, and city
     * to city. limit is fixed at 10.
     */
    public void GetCarList(String mTextOrderBY, int mPage, String mTextWord,
                           String mStringCarID, String mModelId, String city, String mOrderrule) {
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("orderBy", mTextOrderBY);
        // mPage goes out unchanged as offset, so the caller decides whether it is a page number or
        // a row offset. For example, mPage 3 sends offset=3 with limit=10.
        mHttpParams.put("offset", mPage);
        mHttpParams.put("name", mTextWord);
        mHttpParams.put("brandIds", mStringCarID);
        mHttpParams.put("modelIds", mModelId);
        mHttpParams.put("sortingRules", mOrderrule);
        mHttpParams.put("limit", 10);
        mHttpParams.put("city", city);
        mOkGoHttp.Url(Urls.GetCarList).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Each reply becomes a fresh GetCarListBean, and this method keeps no earlier
                // results, so combining pages is left to the view.
                GetCarListBean mCarListBean = JsonTool.parseObject(result, GetCarListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mCarListBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.筛选后的车型);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * location becomes the value at the end of the URL, so it must already be URL-safe. No
     * HttpParams are attached.
     */
    public void baidu(String location) {
        HttpParams mHttpParams = new HttpParams();
        // Unlike the other methods, this request goes to the Baidu host rather than to Domain, so
        // its reply format follows that service rather than the app server.
        mOkGoHttp.Url(Urls.baidu + location).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaiDuBean mBaiDuBean = JsonTool.parseObject(result, BaiDuBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mBaiDuBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.百度获取code);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * Sends the id string as given and tags the parsed GetAreaCodeByIdBean as 获取定位的id.
     */
    public void GetAreaCodeById(String id) {
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("id", id);
        mOkGoHttp.Url(Urls.GetAreaCodeById).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                GetAreaCodeByIdBean mGetAreaCodeByIdBean = JsonTool.parseObject(result, GetAreaCodeByIdBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mGetAreaCodeByIdBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.获取定位的id);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    /**
     * This is the only request in this class sent with Post; userId and type are its parameters.
     */
    public void MemberUpgradePay(String userId, int type) {
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("userId", userId);
        mHttpParams.put("type", type);
        mOkGoHttp.Url(Urls.MemberUpgradePay).HttpParams(mHttpParams).Post(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                MemberUpgradePayBean mMemberUpgradePayBean = JsonTool.parseObject(result, MemberUpgradePayBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mMemberUpgradePayBean);
                // type also chooses the tag: 1 gives 支付宝支付, and any other value gives 微信支付. So
                // type 2 and an unexpected 5 are both tagged 微信支付.
                bindingViewBean.setmEnumStatus(type == 1 ? BindingViewBean.EnumStatus.支付宝支付 : BindingViewBean.EnumStatus.微信支付);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    public void GetAppVersion() {
        // Loading is signalled before the request, so the initLoadEnd in either callback closes
        // the start opened here.
        mViewInterface.initLoadStart();
        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("userType", 2);
        mOkGoHttp.Url(Urls.GetAppVersion).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                VersionBean mVersionBean = JsonTool.parseObject(result, VersionBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mVersionBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.更新信息);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }

    public void SelectHotCarList() {
        // Uses the same start/end pairing as GetAppVersion.
        mViewInterface.initLoadStart();
        HttpParams mHttpParams = new HttpParams();
        // The request always asks for a fixed limit of 16 at offset 1, with no caller input.
        mHttpParams.put("limit", 16);
        mHttpParams.put("offset", 1);
        mOkGoHttp.Url(Urls.SelectHotCarList).HttpParams(mHttpParams).Get(new OkGoHttpListener() {
            @Override
            public void onSuccess(String result) {
                SelectHotCarListBean mSelectHotCarListBean = JsonTool.parseObject(result, SelectHotCarListBean.class);
                BindingViewBean bindingViewBean = new BindingViewBean();
                bindingViewBean.setBean(mSelectHotCarListBean);
                bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.热门列表);
                mViewInterface.initBindingView(bindingViewBean);
                mViewInterface.initLoadEnd();
            }

            @Override
            public void onError(String result) {
                mViewInterface.initLoadEnd();
            }
        });
    }
}
