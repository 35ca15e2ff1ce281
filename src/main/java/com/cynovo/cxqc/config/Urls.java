/*
 * Holds the server endpoints as constant strings, most built by appending a fixed path to Domain,
 * so changing Domain repoints all of those at once. Callers such as Mod1Dao pass these strings to
 * the HTTP helper and attach query or form parameters separately, except for baidu, which expects
 * a value appended to its end. Domain_Test and Domain_H5_Test are separate constants that none of
 * the URLs built here use.
 */
package com.cynovo.cxqc.config;

public class Urls {

    /**
     * These are local-network hosts; every endpoint below that concatenates Domain would follow it
     * if Domain were set to one of these.
     */
    public static final String Domain_Test = "http://192.168.10.77";
    public static final String Domain_H5_Test = "http://192.168.43.206:8080/#";
    public static final String Domain =  "https://service.example";
    /**
     * The condition compares two identical literals, so it is always true, and Domain_H5 always
     * resolves to the first branch, the index page on the default port. Domain_H5 is not built
     * from Domain, so changing Domain does not change it.
     */
    public static final String Domain_H5= "https://service.example".equals("https://service.example")?"https://service.example/static/dist/index.html#":"https://service.example:9999/static/dist/index.html#";

    /**
     * This is a static XML file path under Domain, not under /api like the endpoints below.
     */
    public static final String AppUpdata = Domain + "/appupdata/version.xml";//APP更新data
    public static final String AppLogin = Domain + "/api/apiLogin/appLogin";
    public static final String selectUserById = Domain + "/api/apiLogin/selectUserById";
    public static final String UpdateUserInfo = Domain + "/api/apiLogin/updateUserInfo";
    public static final String InsertFeedback = Domain + "/api/apiLogin/insertFeedback";
    public static final String SendCode = Domain + "/api/apiLogin/sendCode";
    public static final String UpdateUserPhone = Domain + "/api/apiLogin/updateUserPhone";
    public static final String GetAppVersion = Domain + "/api/apiLogin/doGetAppVersion";
    public static final String SelectHotCarList = Domain + "/api/apiUser/selectHotCarList";
    public static final String SelectUserBankList = Domain + "/api/apiUser/selectUserBankList";
    public static final String UpdateUserBankDefault = Domain + "/api/apiUser/updateUserBankDefault";
    public static final String DeleteUserBank = Domain + "/api/apiUser/deleteUserBank";
    public static final String InsertUserBank = Domain + "/api/apiUser/insertUserBank";

    /**
     * The endpoints in this group share the doubled "/api/api" prefix exactly as written.
     */
    public static final String selectAllAddress = Domain + "/api/api/selectAllAddress";//本地省市区
    public static final String doGetAreaCode = Domain + "/api/api/doGetAreaCode";
    public static final String GetAreaCodeById = Domain + "/api/api/doGetAreaCodeById";
    public static final String doGetHomeBanner = Domain + "/api/api/doGetHomeBanner";
    public static final String doGetHomeThemeList = Domain + "/api/api/doGetHomeThemeList";
    public static final String GetCarBrandAndModel = Domain + "/api/api/doGetCarBrandAndModel";
    public static final String GetCarList = Domain + "/api/api/doGetCarList";
    /**
     * The URL ends in "location=" with no value, so the caller appends the coordinate string
     * directly, as Mod1Dao.baidu does with Urls.baidu + location. It is not built on Domain and
     * goes to the Baidu geocoder host instead.
     */
    public static final String baidu = "https://api.map.baidu.com/geocoder/v2/?&ak=YOUR_BAIDU_AK&output=json&location=";


    /**
     * The upload path sits directly under Domain, outside /api.
     */
    public static final String UploadFile = Domain + "/upload/uploadFile";
    public static final String selectAllBrand = Domain + "/api/apiHome/selectAllBrand";//获取品牌列表
    public static final String selectSeries = Domain + "/api/apiHome/selectSeries";
    public static final String selectModelName = Domain + "/api/apiHome/selectModelName";
    public static final String inserMyCar = Domain + "/api/apiHome/inserMyCar";
    public static final String selectMyCar = Domain + "/api/apiHome/selectMyCar";
    public static final String updateMyCar = Domain + "/api/apiHome/updateMyCar";
    public static final String updateMyCarDefault = Domain + "/api/apiHome/updateMyCarDefault";
    public static final String deleteMyCar = Domain + "/api/apiHome/deleteMyCar";
    public static final String selectMyReceiving = Domain + "/api/apiHome/selectMyReceiving";
    public static final String insertReceiving = Domain + "/api/apiHome/insertReceiving";
    public static final String updateReceiving = Domain + "/api/apiHome/updateReceiving";
    public static final String updateReceivingDefault = Domain + "/api/apiHome/updateReceivingDefault";



    /************************************************店铺**************************************************/
    public static final String selectAll = Domain + "/api/apiShop/selectAll";//获取所有店铺

    /************************************************商城**************************************************/
    public static final String QueryHotWord = Domain + "/api/apiShopService/queryHotWord";//热门搜索
    /**
     * SearchShopServiceList and selectLevel2AndService live under /api/apiShopService, while
     * selectByLevel uses /api/apiShopServiceType.
     */
    public static final String SearchShopServiceList = Domain + "/api/apiShopService/searchShopServiceList";//店铺关键词搜索
    public static final String selectByLevel = Domain + "/api/apiShopServiceType/selectByLevel";//二级目录分类
    public static final String selectLevel2AndService = Domain + "/api/apiShopService/selectLevel2AndService";//二级目录/三级目录


    /************************************************订单**************************************************/
    public static final String OrderPay = Domain + "/api/orderApi/orderPay";//订单支付
    public static final String UpdateServiceOrderStatus= Domain + "/api/orderApi/updateServiceOrderStatus";//订单状态
    public static final String AddServiceOrder = Domain + "/api/orderApi/addServiceOrder";//创建订单




    /***********************************************会员接口*************************************************/
    public static final String MemberUpgradePay = Domain + "/api/memberUser/memberUpgradePay";//会员升级支付
    public static final String  AddAlipay = Domain + "/api/memberUser/addAlipay";//绑定支付宝
    public static final String  SelectInviteList = Domain + "/api/memberUser/selectInviteList";
    public static final String  SelectMsgOfInvite = Domain + "/api/memberUser/selectMsgOfInvite";
    public static final String  Presentation = Domain + "/api/memberUser/presentation";//余额提现
    public static final String  SelectPresentation = Domain + "/api/memberUser/selectPresentation";//提现记录
    public static final String  SelectIntegralDetail = Domain + "/api/memberUser/selectIntegralDetail";//积分明细
    public static final String  BalanceRecharge = Domain + "/api/memberUser/balanceRecharge";//余额充值
    /**
     * This endpoint is grouped with the member endpoints, but its path is under /api/apiHome like
     * the other receiving-address endpoints above.
     */
    public static final String  deleteReceiving = Domain + "/api/apiHome/deleteReceiving";
}
