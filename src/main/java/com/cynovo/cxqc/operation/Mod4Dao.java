/*
 * Wraps the shop-service backend requests for one screen and reports every result through a single
 * ViewInterface. Each public method builds its request, sends it through the shared OkGoHttp
 * helper and parses the reply with JsonTool into a result bean. That bean is wrapped in a
 * BindingViewBean tagged with an EnumStatus value, so the one initBindingView callback can tell
 * which request answered. Every success and every error ends with initLoadEnd, and five of the six
 * methods call initLoadStart before sending. On a failure, nothing is bound to the view.
 */
package com.cynovo.cxqc.operation;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.cynovo.cxqc.operation.resultBean.QueryHotWordBean;
import com.cynovo.cxqc.operation.resultBean.SearchShopServiceListBean;
import com.cynovo.cxqc.operation.resultBean.SelectByIdBean;
import com.cynovo.cxqc.operation.resultBean.SelectByLevelBean;
import com.cynovo.cxqc.operation.resultBean.ShopGoodsListBean;
import com.cynovo.cxqc.view.dModule.bean.AddServiceOrderBean;

import lanrivio.base.interfaces.ViewInterface;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.base.operationHelper.Interface.OkGoHttpListener;
import lanrivio.base.operationHelper.OkGoHttp;
import lanrivio.tool.JsonTool;

public class Mod4Dao {
    /**
     * Page size sent as the limit parameter by the two paged requests, selectAll and
     * SearchShopServiceList; callers supply only the offset.
     */
    private static final int limit = 10;
    private Context mContext;
    /**
     * Receives every outcome: a success passes a tagged BindingViewBean to initBindingView, and
     * both success and error then call initLoadEnd.
     */
    private ViewInterface mViewInterface;
    /**
     * One helper is built from the context in the constructor and reused by every request. Each
     * call sets Url, then the body (HttpParams or setJsonString), then sends with Post or
     * PostJson.
     */
    private OkGoHttp mOkGoHttp;

    public Mod4Dao(Context context, ViewInterface mViewInterface) {
        this.mContext = context;
        this.mViewInterface = mViewInterface;
        this.mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * 按城市和区域分页查找店铺
     */
    public void selectAll(String city, String region, int offset) {
        // Form parameters for a paged shop lookup by city and region; examine_status is fixed at 2
        // and is not set by the caller.
        HttpParams httpParams = new HttpParams();
        httpParams.put("city", city);
        httpParams.put("region", region);
        httpParams.put("offset", offset);
        httpParams.put("limit", limit);
        httpParams.put("examine_status", 2);
        mOkGoHttp.Url("https://shop-api.example/api/apiShop/selectAll")
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        // The reply is parsed into SelectByIdBean and tagged 查找店铺, which is how
                        // the shared initBindingView tells this result apart from the other
                        // requests.
                        SelectByIdBean bean = JsonTool.parseObject(responseString, SelectByIdBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.查找店铺);
                        // Binding happens before initLoadEnd, so the view already holds the data
                        // when loading is reported finished.
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String ex) {
                        // The error text is dropped: on failure the view gets no binding, only the
                        // end of loading.
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 服务商品：查询一级类目
     */
    public void selectByLevel() {
        // initLoadStart is called before the request is queued; initLoadEnd follows the reply or
        // the failure.
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        // level is fixed at 1, and the reply is tagged 店铺服务分类.
        httpParams.put("level", 1);
        mOkGoHttp.Url("https://shop-api.example/api/apiShopServiceType/selectByLevel")
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        SelectByLevelBean bean = JsonTool.parseObject(responseString, SelectByLevelBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.店铺服务分类);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String ex) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 服务商品：查询商品类目下的商品
     */
    public void ShopGoodsList(String levelOne, String shopId) {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        httpParams.put("shopId", shopId);
        httpParams.put("levelOne", levelOne);
        // serviceState is fixed at 1; only shopId and levelOne come from the caller, and the reply
        // is tagged 店铺商品.
        httpParams.put("serviceState", 1);
        mOkGoHttp.Url("https://shop-api.example/api/apiShopService/selectLevel2AndService")
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        ShopGoodsListBean bean = JsonTool.parseObject(responseString, ShopGoodsListBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.店铺商品);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String ex) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 添加服务订单
     */
    public void AddServiceOrder(AddServiceOrderBean addServiceOrderBean) {
        mViewInterface.initLoadStart();
        mOkGoHttp.Url("https://shop-api.example/api/orderApi/addServiceOrder")
                .setJsonString(JSON.toJSONString(addServiceOrderBean))
                .PostJson(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        // The name is fully qualified because two classes share the name
                        // AddServiceOrderBean: the import is the view-side request bean, while the
                        // reply is parsed into the class from resultBean.
                        com.cynovo.cxqc.operation.resultBean.AddServiceOrderBean bean = JsonTool.parseObject(responseString, com.cynovo.cxqc.operation.resultBean.AddServiceOrderBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.服务订单);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String ex) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 查询热词配置
     */
    public void QueryHotWord() {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        // pub is fixed at 1, and the reply is tagged 热词配置查询.
        httpParams.put("pub", 1);
        mOkGoHttp.Url("https://shop-api.example/api/apiShopService/queryHotWord")
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        QueryHotWordBean bean = JsonTool.parseObject(responseString, QueryHotWordBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.热词配置查询);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String ex) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 服务门店：搜索服务门店列表
     *
     * @param keyWord  关键词
     * @param sorting  排序方式
     * @param state    状态
     */
    public void SearchShopServiceList(String lat, String lng, String keyWord, String sorting, String state, int offset) {
        mViewInterface.initLoadStart();
        HttpParams httpParams = new HttpParams();
        // Each filter is sent exactly as given, including lat and lng as strings; paging uses the
        // caller's offset with the fixed limit.
        httpParams.put("lat", lat);
        httpParams.put("lng", lng);
        httpParams.put("keyWord", keyWord);
        httpParams.put("sorting", sorting);
        httpParams.put("state", state);
        httpParams.put("offset", offset);
        httpParams.put("limit", limit);
        mOkGoHttp.Url("https://shop-api.example/api/apiShopService/searchShopServiceList")
                .HttpParams(httpParams)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        SearchShopServiceListBean bean = JsonTool.parseObject(responseString, SearchShopServiceListBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.服务门店搜索列表);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();

                    }

                    @Override
                    public void onError(String ex) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }
}
