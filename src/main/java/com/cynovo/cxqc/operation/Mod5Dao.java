/*
 * Sends the account-area requests to a remote server: login and verification codes, profile and
 * phone changes, cars and the car catalogue, delivery addresses and areas, payments and recharge,
 * invites, points, Alipay withdrawal and bank cards. Each public method builds form parameters and
 * sends them by GET or POST through one shared OkGoHttp. It returns nothing; results reach the
 * ViewInterface passed to the constructor. On success the reply text is parsed into a bean,
 * wrapped in a BindingViewBean tagged with an EnumStatus value, and passed to initBindingView, and
 * then initLoadEnd is called. On failure only initLoadEnd runs, and several calls share a bean
 * type, so the tag is what tells the view which request finished.
 */
package com.cynovo.cxqc.operation;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.cynovo.cxqc.operation.resultBean.AppLoginBean;
import com.cynovo.cxqc.operation.resultBean.MemberUpgradePayBean;
import com.cynovo.cxqc.operation.resultBean.PubStatusBean;
import com.cynovo.cxqc.operation.resultBean.SelectIntegralDetailBean;
import com.cynovo.cxqc.operation.resultBean.SelectInviteListBean;
import com.cynovo.cxqc.operation.resultBean.SelectMsgOfInviteBean;
import com.cynovo.cxqc.operation.resultBean.SelectMyCarBean;
import com.cynovo.cxqc.operation.resultBean.SelectPresentationBean;
import com.cynovo.cxqc.operation.resultBean.SelectUserBankListBean;
import com.cynovo.cxqc.operation.resultBean.UploadFileBean;
import com.cynovo.cxqc.operation.resultBean.selectAllBrandBean;
import com.cynovo.cxqc.operation.resultBean.selectMyReceivingBean;
import com.cynovo.cxqc.view.eModule.bean.AddAddressBean;
import com.cynovo.cxqc.view.eModule.bean.AddCarBean;
import com.cynovo.cxqc.view.eModule.bean.AreaListBean;

import lanrivio.base.interfaces.ViewInterface;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import lanrivio.base.operationHelper.Interface.OkGoHttpListener;
import lanrivio.base.operationHelper.OkGoHttp;
import lanrivio.tool.JsonTool;

import java.io.File;

//核心模块Mod5个人中心
public class Mod5Dao {
    /**
     * Read only in the constructor, where it is used to create mOkGoHttp. Every request method
     * below goes through that helper rather than through the context directly.
     */
    private Context mContext;
    /**
     * One HTTP helper serves every request method of this instance. Each call sets the URL and
     * then the parameters on it, and finally sends with Get or Post and an anonymous listener that
     * receives the outcome.
     */
    private OkGoHttp mOkGoHttp;
    /**
     * Sole receiver of every result. In every method a success ends in initBindingView followed by
     * initLoadEnd, and a failure ends in initLoadEnd alone. Only some methods call initLoadStart
     * before sending, so for the rest the caller decides whether a loading state is shown.
     */
    private ViewInterface mViewInterface;

    /**
     * Stores both arguments as given, with no check. Every callback later calls mViewInterface, so
     * a null view would fail only once a reply or error arrives, not here.
     */
    public Mod5Dao(Context context, ViewInterface viewInterface) {
        mContext = context;
        mViewInterface = viewInterface;
        // The helper is built once per Mod5Dao, so all requests made through one instance share it
        // and the context it was given.
        mOkGoHttp = new OkGoHttp(mContext);
    }

    /**
     * Asks the server for a verification code for the given phone. The type parameter is fixed at
     * 3 for this call. There is no initLoadStart here, yet both callbacks still call initLoadEnd.
     */
    public void SendCode(String PhoneNumber) {
        HttpParams params = new HttpParams();
        params.put("phone", PhoneNumber);
        params.put("type", 3);
        mOkGoHttp.Url("https://service.example/api/apiLogin/sendCode")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        // onSuccess does not look inside the parsed status bean, so deciding
                        // whether the server actually accepted the request is left to the view
                        // that receives the 短信验证码 binding.
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.短信验证码);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        // The error text s is dropped; the view is not given a binding, so from
                        // its side a failure shows only as the loading state ending.
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Logs in with a phone number and the code obtained separately, for example through SendCode;
     * this method only forwards the code and requests none itself.
     */
    public void AppLogin(String PhoneNumber, String Code) {
        HttpParams params = new HttpParams();
        params.put("phone", PhoneNumber);
        params.put("code", Code);
        // userType is sent as the constant 2, as in most user-related calls in this class;
        // UpdateUserInfo and UpdateUserPhone are the calls that take it from the caller.
        params.put("userType", 2);
        mOkGoHttp.Url("https://service.example/api/apiLogin/appLogin")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // selectUserById parses into the same AppLoginBean type, so the view can
                        // tell a login from a profile refresh only by the tag, 登陆 here versus
                        // 刷新个人信息 there.
                        AppLoginBean bean = JsonTool.parseObject(s, AppLoginBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.登陆);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Reloads the user record by id with a GET, sending the same fixed userType 2 as AppLogin; no
     * initLoadStart is called before the request.
     */
    public void selectUserById(String UserId) {
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("userType", 2);
        mOkGoHttp.Url("https://service.example/api/apiLogin/selectUserById")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The refreshed user record is bound under 刷新个人信息 so the view can update
                        // stored user data without treating it as a fresh login.
                        AppLoginBean bean = JsonTool.parseObject(s, AppLoginBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.刷新个人信息);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 爱车
     */
    public void selectMyCar(String UserId) {
        // Fetches the user's cars by GET with only userId; no limit or offset is sent, unlike the
        // paged queries further down, and the reply is bound as SelectMyCarBean under 爱车列表.
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        mOkGoHttp.Url("https://service.example/api/apiHome/selectMyCar")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        SelectMyCarBean bean = JsonTool.parseObject(s, SelectMyCarBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.爱车列表);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Creates a car record from the AddCarBean fields. No id is sent here; updateMyCar sends the
     * same keys plus id, so the two methods must be kept in step when a field is added.
     */
    public void inserMyCar(AddCarBean bean) {
        HttpParams params = new HttpParams();
        params.put("userId", bean.getUserId());
        params.put("carNumber", bean.getCarNumber());
        params.put("image", bean.getImage());
        params.put("frameNumber", bean.getFrameNumber());
        params.put("engineNumber", bean.getEngineNumber());
        params.put("registerTime", bean.getRegisterTime());
        params.put("seriesId", bean.getSeriesId());
        params.put("brandId", bean.getBrandId());
        params.put("modelNameId", bean.getModelNameId());
        params.put("name", bean.getName());
        // isDefault and isNew are read from the bean's boolean getters and put as boolean values,
        // which OkGo's HttpParams stores as the text true or false.
        params.put("isDefault", bean.isDefault());
        params.put("isNew", bean.isNew());
        mOkGoHttp.Url("https://service.example/api/apiHome/inserMyCar")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // All car, address and bank-card write calls parse into PubStatusBean, so
                        // the tag 添加爱车 is the only thing separating this reply from the other
                        // writes.
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.添加爱车);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        // As in every method here, failure skips the binding entirely; the view
                        // must not wait for a 添加爱车 result after initLoadEnd arrives without one.
                        mViewInterface.initLoadEnd();
                    }
                });
    }


    /**
     * Edits a car by sending every field read from the bean, changed or not, so the AddCarBean
     * passed in carries the values the record is to hold after the edit.
     */
    public void updateMyCar(AddCarBean bean) {
        HttpParams params = new HttpParams();
        params.put("userId", bean.getUserId());
        params.put("carNumber", bean.getCarNumber());
        params.put("image", bean.getImage());
        params.put("frameNumber", bean.getFrameNumber());
        params.put("engineNumber", bean.getEngineNumber());
        params.put("registerTime", bean.getRegisterTime());
        params.put("seriesId", bean.getSeriesId());
        params.put("brandId", bean.getBrandId());
        params.put("modelNameId", bean.getModelNameId());
        params.put("isNew", bean.isNew());
        // id selects which car the edit applies to; it is the only key this request has that
        // inserMyCar does not.
        params.put("id", bean.getId());
        params.put("name", bean.getName());
        params.put("isDefault", bean.isDefault());
        mOkGoHttp.Url("https://service.example/api/apiHome/updateMyCar")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // The reply is bound under 修改爱车, distinct from 添加爱车, though both use
                        // PubStatusBean.
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.修改爱车);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Marks car Id as the default for userId. Only the two ids are sent, with no isDefault flag,
     * unlike UpdateUserBankDefault, which adds isDefault 1.
     */
    public void updateMyCarDefault(String userId, String Id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", Id);
        mOkGoHttp.Url("https://service.example/api/apiHome/updateMyCarDefault")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        // Bound under 爱车默认设置; no car list reload is started here, so refreshing
                        // the list after the change is left to the view.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.爱车默认设置);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Deletes car Id belonging to userId by POST; as with the default setting, nothing here
     * reloads the car list afterwards.
     */
    public void deleteMyCar(String userId, String Id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", Id);
        mOkGoHttp.Url("https://service.example/api/apiHome/deleteMyCar")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        // The view receives only the PubStatusBean tagged 爱车删除, not the updated
                        // list.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.爱车删除);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 收货地址
     */

    public void insertReceiving(AddAddressBean bean) {
        // Adds a delivery address from the AddAddressBean. No id is sent; updateReceiving sends
        // the same keys plus id.
        HttpParams params = new HttpParams();
        params.put("userId", bean.getUserId());
        params.put("name", bean.getName());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("address", bean.getAddress());
        params.put("houseNumber", bean.getHouseNumber());
        // The bean's district value goes out under the key region; this mapping is repeated in
        // updateReceiving and has to stay the same in both.
        params.put("region", bean.getDistrict());
        params.put("phone", bean.getPhone());
        mOkGoHttp.Url("https://service.example/api/apiHome/insertReceiving")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        // Bound under 添加地址 as a PubStatusBean, the same type as the other address
                        // writes.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.添加地址);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Edits the address chosen by id, sending every address field from the bean plus the id, with
     * district again mapped to region.
     */
    public void updateReceiving(AddAddressBean bean) {
        HttpParams params = new HttpParams();
        params.put("userId", bean.getUserId());
        params.put("name", bean.getName());
        params.put("province", bean.getProvince());
        params.put("city", bean.getCity());
        params.put("address", bean.getAddress());
        params.put("houseNumber", bean.getHouseNumber());
        params.put("region", bean.getDistrict());
        params.put("phone", bean.getPhone());
        params.put("id", bean.getId());
        mOkGoHttp.Url("https://service.example/api/apiHome/updateReceiving")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        // The tag 修改地址 separates this reply from 添加地址, since both carry a
                        // PubStatusBean.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.修改地址);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Fetches the user's delivery addresses by GET with only userId, without paging keys, and
     * binds the result as selectMyReceivingBean under 用户地址列表.
     */
    public void selectMyReceiving(String UserId) {
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        mOkGoHttp.Url("https://service.example/api/apiHome/selectMyReceiving")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        selectMyReceivingBean bean = JsonTool.parseObject(s, selectMyReceivingBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.用户地址列表);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Looks up areas by parentId. Every call, whatever parentId it was given, binds an
     * AreaListBean under the same tag 省市区列表, so if several calls are in flight the view cannot
     * tell from the binding alone which parentId a reply answers.
     */
    public void selectAllAddress(String parentId) {
        HttpParams params = new HttpParams();
        params.put("parentId", parentId);
        mOkGoHttp.Url("https://service.example/api/api/selectAllAddress")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // AreaListBean comes from the view module's bean package, unlike the other
                        // reply types, which come from the operation result-bean package.
                        AreaListBean bean = JsonTool.parseObject(s, AreaListBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.省市区列表);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Marks address Id as the default for userId, sending only the two ids, the same shape as
     * updateMyCarDefault.
     */
    public void updateReceivingDefault(String userId, String Id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", Id);
        mOkGoHttp.Url("https://service.example/api/apiHome/updateReceivingDefault")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        // Bound under 设置默认地址; no address list reload is started here.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.设置默认地址);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Deletes address Id for userId by POST; the view receives only the status bean tagged 删除地址
     * and must reload the list itself if it needs to.
     */
    public void deleteReceiving(String userId, String Id) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("id", Id);
        mOkGoHttp.Url("https://service.example/api/apiHome/deleteReceiving")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean filebean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.删除地址);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * The params object is left empty, so this GET carries no query keys and returns the full
     * brand list in one reply.
     */
    public void selectAllBrand() {
        HttpParams params = new HttpParams();
        mOkGoHttp.Url("https://service.example/api/apiHome/selectAllBrand")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // Brand, series and model queries all parse into selectAllBrandBean; the
                        // tags 车品牌, 车系 and 车型 are the only difference the view sees between them.
                        selectAllBrandBean bean = JsonTool.parseObject(s, selectAllBrandBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.车品牌);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Fetches the series for one brand, sending the value under the key brandId.
     */
    public void selectSeries(String brandId) {
        HttpParams params = new HttpParams();
        params.put("brandId", brandId);
        mOkGoHttp.Url("https://service.example/api/apiHome/selectSeries")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        // Parsed into the same selectAllBrandBean type as the brand list, so the
                        // tag 车系 is what routes it in the view.
                        selectAllBrandBean bean = JsonTool.parseObject(s, selectAllBrandBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.车系);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * Fetches model names by GET; replies are bound under 车型.
     */
    public void selectModelName(String brandId) {
        HttpParams params = new HttpParams();
        // The argument is named brandId but is sent under the key scode, so what the server
        // matches is whatever value the caller passes in here.
        params.put("scode", brandId);
        mOkGoHttp.Url("https://service.example/api/apiHome/selectModelName")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {
                    @Override
                    public void onSuccess(String s) {
                        selectAllBrandBean bean = JsonTool.parseObject(s, selectAllBrandBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.车型);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 修改用户信息
     */
    public void UpdateUserInfo(final String UserId,
                               final String UserType,
                               final String Head,
                               final String Nickname) {
        // This call opens the loading state itself, so the initLoadEnd in either callback closes a
        // state this method started. userType comes from the caller as a string here rather than
        // the fixed 2 used elsewhere.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("userType", UserType);
        // The head and nickname strings are sent exactly as given; nothing here checks them for
        // null or empty values.
        params.put("head", Head);
        params.put("nickname", Nickname);
        mOkGoHttp.Url("https://service.example/api/apiLogin/updateUserInfo")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 修改用户信息 as a PubStatusBean; updated user data is not reloaded
                        // here, so selectUserById would be needed to refresh it.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.修改用户信息);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 修改用户手机号码
     */
    public void UpdateUserPhone(final String UserId,
                                final String UserType,
                                final String Phone,
                                final String NewPhone,
                                final String Code) {
        // Changes the phone from Phone to NewPhone and opens the loading state first. The code is
        // only forwarded, so a code has to be obtained before this runs, and userType again comes
        // from the caller as a string.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("userType", UserType);
        params.put("phone", Phone);
        params.put("newPhone", NewPhone);
        params.put("code", Code);
        mOkGoHttp.Url("https://service.example/api/apiLogin/updateUserPhone")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 修改手机号; the view gets only the status bean, not the updated
                        // user record.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.修改手机号);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 单文件上传
     */
    public void UploadFile(String filePath) {
        // Opens the loading state before the upload, so the initLoadEnd in either callback closes
        // it.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        // new File only wraps the path string; nothing here checks that the file exists or can be
        // read. OkGo's HttpParams keeps a File value as a file part rather than a text field.
        params.put("file", new File(filePath));
        mOkGoHttp.Url("https://service.example/upload/uploadFile")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        // UploadFileBean is used only by this method; the reply is bound under
                        // 单文件上传 for the view to read the upload result from.
                        UploadFileBean filebean = JsonTool.parseObject(s, UploadFileBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(filebean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.单文件上传);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 意见反馈
     */
    public void InsertFeedback(String UserId, String Detail) {
        // Sends the feedback text for UserId and opens the loading state first; the text is passed
        // as given, with no length or empty check here.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("detail", Detail);
        mOkGoHttp.Url("https://service.example/api/apiLogin/insertFeedback")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 意见反馈 as a plain status bean.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.意见反馈);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 余额充值
     */
    public void BalanceRecharge(String UserId, final int type, String money) {
        // Creates a recharge payment for the user. userType is fixed at 2, and the type argument
        // is sent as payType and also decides which tag the reply is bound under.
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("userType", 2);
        // money is passed through as a string, with no parsing or range check in this method.
        params.put("money", money);
        params.put("payType", type);
        mOkGoHttp.Url("https://service.example/api/memberUser/balanceRecharge")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        MemberUpgradePayBean bean = JsonTool.parseObject(s, MemberUpgradePayBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // type 1 yields 支付宝支付; every other value, for example 2 or 0, yields 微信支付,
                        // so an unexpected type is reported to the view under the 微信支付 tag. type
                        // is final because the anonymous listener reads it when the reply arrives.
                        bindingViewBean.setmEnumStatus(type == 1 ?
                                BindingViewBean.EnumStatus.支付宝支付 : BindingViewBean.EnumStatus.微信支付);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 修改服务订单状态
     */
    public void UpdateServiceOrderStatus(String Id,
                                         String UserId,
                                         int OrderStatus) {
        // Opens the loading state, then sends the new status for order Id; OrderStatus is sent as
        // the int given, with no range check here.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("id", Id);
        // This request puts the user id under the lowercase key userid, not the userId key the
        // other methods use; renaming it changes what the server receives.
        params.put("userid", UserId);
        params.put("orderStatus", OrderStatus);
        mOkGoHttp.Url("https://service.example/api/orderApi/updateServiceOrderStatus")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 订单状态修改; the order itself is not reloaded here.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.订单状态修改);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 拓展拉新人数信息*/
    public void SelectMsgOfInvite(String UserId, int type) {
        // Opens the loading state, then sends userId, the caller's type and the fixed userType 2;
        // type is passed through unchanged.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("type", type);
        params.put("userType", 2);
        mOkGoHttp.Url("https://service.example/api/memberUser/selectMsgOfInvite")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        SelectMsgOfInviteBean bean = JsonTool.parseObject(s, SelectMsgOfInviteBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // The reply is bound as SelectMsgOfInviteBean under 拓展拉新人数.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.拓展拉新人数);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 拉新记录
     */
    public void SelectInviteList(String UserId, final int offset) {
        // Opens the loading state and fetches one page of invite records. Each page reaches the
        // view as a separate SelectInviteListBean tagged 拉新记录, so joining pages into one list is
        // left to the view.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        // The page size is always 10. For example, SelectInviteList(id, 20) sends offset=20 and
        // limit=10.
        params.put("limit", 10);
        // offset counts records, not pages: the second page is offset 10, not 1.
        params.put("offset", offset);
        params.put("userType", 2);
        mOkGoHttp.Url("https://service.example/api/memberUser/selectInviteList")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        SelectInviteListBean bean = JsonTool.parseObject(s, SelectInviteListBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.拉新记录);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 积分流水
     */
    public void SelectIntegralDetail(String UserId, final int offset) {
        // Opens the loading state and fetches one page of points records. Unlike SelectInviteList,
        // no userType is sent here.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        // As in SelectInviteList, the page size is always 10. Passing 0, 10, 20 steps through
        // pages of ten.
        params.put("limit", 10);
        // offset is a record count; the view decides when to request the next page, since this
        // method keeps no paging state.
        params.put("offset", offset);
        mOkGoHttp.Url("https://service.example/api/memberUser/selectIntegralDetail")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        SelectIntegralDetailBean bean = JsonTool.parseObject(s, SelectIntegralDetailBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Each page is bound separately as SelectIntegralDetailBean under 积分流水.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.积分流水);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 订单支付
     */
    public void OrderPay(String OrderId, final int type) {
        // Starts payment for an existing order. The channel is sent under the key type, while
        // BalanceRecharge sends it as payType, and no initLoadStart is called here.
        HttpParams params = new HttpParams();
        params.put("orderId", OrderId);
        params.put("type", type);
        mOkGoHttp.Url("https://service.example/api/orderApi/orderPay")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        MemberUpgradePayBean bean = JsonTool.parseObject(s, MemberUpgradePayBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Same rule as BalanceRecharge: 1 gives 支付宝支付 and any other value gives
                        // 微信支付, so both payment flows reach the view through the same two tags and
                        // the same MemberUpgradePayBean type.
                        bindingViewBean.setmEnumStatus(type == 1 ?
                                BindingViewBean.EnumStatus.支付宝支付 : BindingViewBean.EnumStatus.微信支付);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 查看支付宝账号
     */
    public void SelectPresentation(final String UserId) {
        // Reads the user's stored Alipay account by GET with userType fixed at 2, bound as
        // SelectPresentationBean under 查看支付宝账号.
        HttpParams params = new HttpParams();
        params.put("userType", 2);
        params.put("userId", UserId);
        mOkGoHttp.Url("https://service.example/api/memberUser/selectPresentation")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        SelectPresentationBean bean = JsonTool.parseObject(s, SelectPresentationBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.查看支付宝账号);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        // No initLoadStart precedes this request, but initLoadEnd is still called
                        // on failure, as in every method here.
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 添加编辑支付宝账号
     */
    public void AddAlipay(String UserId,
                          String AlipayAccount,
                          String AlipayName) {
        // One request serves both adding and editing: no record id is sent, only userType 2, the
        // user id, the account and the name.
        HttpParams params = new HttpParams();
        params.put("userType", 2);
        params.put("userId", UserId);
        params.put("alipayAccount", AlipayAccount);
        params.put("alipayName", AlipayName);
        mOkGoHttp.Url("https://service.example/api/memberUser/addAlipay")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 更新支付宝账号 as a status bean; the stored account is not re-read
                        // here, so SelectPresentation would be needed to show the new values.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.更新支付宝账号);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 提现
     */
    public void Presentation(String UserId,
                             String AlipayAccount,
                             String AlipayName,
                             String Money) {
        // Sends a withdrawal request. The account and name are sent with every request from the
        // caller's arguments, not read from SelectPresentation, and Money is passed as an
        // unchecked string.
        HttpParams params = new HttpParams();
        params.put("userType", 2);
        params.put("userId", UserId);
        params.put("alipayAccount", AlipayAccount);
        params.put("alipayName", AlipayName);
        params.put("money", Money);
        params.put("comment", "");
        mOkGoHttp.Url("https://service.example/api/memberUser/presentation")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 提现 as a status bean; the user's balance is not reloaded
                        // here.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.提现);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 银行卡列表
     */
    public void SelectUserBankList(final String UserId, final int offset) {
        // Fetches one page of the user's bank cards; no userType is sent, and no initLoadStart is
        // called.
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        // The page size is always 10 here too. For example, 30 sends offset=30 and limit=10.
        params.put("limit", 10);
        params.put("offset", offset);
        mOkGoHttp.Url("https://service.example/api/apiUser/selectUserBankList")
                .HttpParams(params)
                .Get(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        SelectUserBankListBean bean = JsonTool.parseObject(s, SelectUserBankListBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Each page is bound separately as SelectUserBankListBean under 银行卡列表, so
                        // merging pages is left to the view.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.银行卡列表);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 设置默认
     */
    public void UpdateUserBankDefault(String UserId, String Id) {
        // Marks card Id as the default for the user, with no initLoadStart before the request.
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("id", Id);
        // isDefault is always 1, so this method can only set a default, never clear one.
        params.put("isDefault", 1);
        mOkGoHttp.Url("https://service.example/api/apiUser/updateUserBankDefault")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.银行卡默认设置);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 删除银行卡
     */
    public void DeleteUserBank(String UserId, String Id) {
        // Deletes card Id for UserId by POST; the view receives only the status bean tagged 删除银行卡,
        // not a refreshed card list.
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("id", Id);
        mOkGoHttp.Url("https://service.example/api/apiUser/deleteUserBank")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.删除银行卡);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }

    /**
     * 添加银行卡
     */
    public void InsertUserBank(String UserId,
                               String UserName,
                               String UserIdCard,
                               String CardNumber,
                               String Phone) {
        // Opens the loading state, unlike the other bank-card calls, then sends the five caller
        // strings unchanged along with the fixed userType 2.
        mViewInterface.initLoadStart();
        HttpParams params = new HttpParams();
        params.put("userId", UserId);
        params.put("userName", UserName);
        params.put("userIdCard", UserIdCard);
        params.put("cardNumber", CardNumber);
        params.put("phone", Phone);
        params.put("userType", 2);
        mOkGoHttp.Url("https://service.example/api/apiUser/insertUserBank")
                .HttpParams(params)
                .Post(new OkGoHttpListener() {

                    @Override
                    public void onSuccess(String s) {
                        PubStatusBean bean = JsonTool.parseObject(s, PubStatusBean.class);
                        BindingViewBean bindingViewBean = new BindingViewBean();
                        bindingViewBean.setBean(bean);
                        // Bound under 添加银行卡 as a status bean; the card list is not reloaded here,
                        // so SelectUserBankList would be needed to show the new card.
                        bindingViewBean.setmEnumStatus(BindingViewBean.EnumStatus.添加银行卡);
                        mViewInterface.initBindingView(bindingViewBean);
                        mViewInterface.initLoadEnd();
                    }

                    @Override
                    public void onError(String s) {
                        mViewInterface.initLoadEnd();
                    }
                });
    }
}
