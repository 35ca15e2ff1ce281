/*
 * Robolectric tests that drive the app's Me tab screens end to end against the in-process server
 * held in AppRun.server: cars, addresses, balance top-up and withdrawal, bank cards, points and
 * invites, the share poster, member upgrade orders and a few screens with no entry point. Each
 * test logs in with its own phone number, opens screens by tapping real views and starting the
 * intents they produce, and checks what is shown, the latest toast and the server's own records.
 * Private helpers at the end wrap tapping, following an intent, returning to a screen, confirming
 * dialogs, filling forms and answering pickers and permission requests.
 */
package com.cynovo.cxqc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cynovo.cxqc.config.Urls;
import com.cynovo.cxqc.operation.Mod1Dao;
import com.cynovo.cxqc.operation.resultBean.MemberUpgradePayBean;
import com.cynovo.cxqc.view.eModule.activity.AddAddressActivity;
import com.cynovo.cxqc.view.eModule.activity.AddBankCardActivity;
import com.cynovo.cxqc.view.eModule.activity.AddCarActivity;
import com.cynovo.cxqc.view.eModule.activity.Address2Activity;
import com.cynovo.cxqc.view.eModule.activity.AddressActivity;
import com.cynovo.cxqc.view.eModule.activity.BalanceActivity;
import com.cynovo.cxqc.view.eModule.activity.BankCardListActivity;
import com.cynovo.cxqc.view.eModule.activity.BrandActivity;
import com.cynovo.cxqc.view.eModule.activity.CarListActivity;
import com.cynovo.cxqc.view.eModule.activity.EditAddressActivity;
import com.cynovo.cxqc.view.eModule.activity.IntegralAvActivity;
import com.cynovo.cxqc.view.eModule.activity.InvitationActivity;
import com.cynovo.cxqc.view.eModule.activity.InvitationRecordActivity;
import com.cynovo.cxqc.view.eModule.activity.ModeActivity;
import com.cynovo.cxqc.view.eModule.activity.PayMentActivity;
import com.cynovo.cxqc.view.eModule.activity.ReceivingAddressActivity;
import com.cynovo.cxqc.view.eModule.activity.ShareActivity;
import com.cynovo.cxqc.view.eModule.activity.SystemActivity;
import com.cynovo.cxqc.view.eModule.activity.WithdrawalActivity;
import com.cynovo.cxqc.view.eModule.activity.WithdrawalEndActivity;
import com.cynovo.cxqc.wxapi.WXEntryActivity;
import com.cynovo.cxqc.wxapi.WXPayEntryActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lanrivio.base.MainApplication;
import lanrivio.base.interfaces.ViewInterface;
import lanrivio.base.operationHelper.Bean.BindingViewBean;
import standin.Fault;
import standin.PayNotice;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Me tab's jobs U21-U33: cars, addresses, wallet, bank cards, points, invites, share, member pages and pay. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MeJobsTest {

    /**
     * Main screen built fresh in setUp with the Me tab selected; me() reads its views from here,
     * and the points test replaces it after registering invited users.
     */
    private MainActivity main;

    /**
     * AppRun.server() runs before the main screen is built, and logging out is done by nulling the
     * two statics rather than through any screen, so each test starts logged out whatever the
     * previous one left.
     */
    @Before
    public void setUp() throws Exception {
        AppRun.server();
        MainActivity.User = null;
        MainApplication.UserToken = null;
        main = AppRun.main();
        main.llTab5.performClick();
        AppRun.settle(200);
    }

    @Test
    public void carsAreAddedPickedAsDefaultEditedAndDeleted() throws Exception {
        AppRun.login("13800000021");
        ActivityController<CarListActivity> list = follow(main, me(R.id.tv_look_car), CarListActivity.class);
        // A freshly logged-in account has no cars, so the list starts at zero rows.
        assertEquals(0, rows(list.get(), R.id.rv_car).getAdapter().getItemCount());

        AddCarActivity add = AppRun.next(tap(list.get(), list.get().findViewById(R.id.ll_right)), AddCarActivity.class);
        tap(add, add.findViewById(R.id.tv_submission));
        assertEquals("数据未填写完整", AppRun.toast());
        // Passing null skips the region grid, so this submit has every field but the region and
        // shows that the form checks the region on its own.
        fillCar(add, null, "B12345", "大众", "朗逸", "2023款 1.5L 自动舒适版");
        tap(add, add.findViewById(R.id.ll_xny));
        // The toast shadow is reset so the next assertion reads this submit's toast and not the
        // identical one shown by the first empty submit.
        ShadowToast.reset();
        tap(add, add.findViewById(R.id.tv_submission));
        assertEquals("数据未填写完整", AppRun.toast()); // the region was never picked
        assertFalse(add.isFinishing());
        region(add, "粤");
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("添加成功", AppRun.toast());
        assertTrue(add.isFinishing());
        // The first car added becomes the one named on the Me tab.
        assertTrue(AppRun.texts(main).contains("我的爱车：朗逸"));

        // The list is still open behind the form; back() runs it through a return so it shows the
        // new car, region and plate joined as 粤B12345.
        back(list);
        assertEquals(1, rows(list.get(), R.id.rv_car).getAdapter().getItemCount());
        assertTrue(AppRun.texts(list.get()).contains("粤B12345"));

        // A second car asked as default takes the Me tab's car name; the first is made default again by its swipe menu.
        add = AppRun.next(tap(list.get(), list.get().findViewById(R.id.ll_right)), AddCarActivity.class);
        // the first series request is refused: the brand list stays, and 丰田 is picked again
        Fault.refuse(AppRun.server, "/api/apiHome/selectSeries", "系统繁忙");
        // fillCar taps each pick in turn and then requires BrandActivity to have finished, so a
        // pick too many or too few fails at that check rather than later.
        fillCar(add, "京", "A88888", "丰田", "丰田", "凯美瑞", "2024款 2.0E 精英版");
        ((Checkable) add.findViewById(R.id.sb_Default)).toggle(); // the switch answers touches, not clicks
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // its animation sets the state
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();
        // The second car was saved with the default switch on, so the Me tab now names it.
        assertTrue(AppRun.texts(main).contains("我的爱车：凯美瑞"));
        back(list);
        // Row 0 is the first car; the label is matched whole by text(), so the newline in the
        // swipe button's text has to be given.
        menu(list.get(), 0, "设置\n默认");
        assertEquals("默认设置成功", AppRun.toast());
        assertTrue(AppRun.texts(main).contains("我的爱车：朗逸"));
        // The default car cannot be deleted; row 1, now not the default, can, leaving one row.
        menu(list.get(), 0, "删除");
        assertEquals("默认爱车不可删除", AppRun.toast());
        menu(list.get(), 1, "删除");
        assertEquals("删除成功", AppRun.toast());
        assertEquals(1, rows(list.get(), R.id.rv_car).getAdapter().getItemCount());

        // Editing keeps the plate as it was: the form shows it without the region, which is added back on saving.
        tap(list.get(), text(list.get().findViewById(R.id.rv_car), "粤B12345"));
        // The same AddCarActivity serves editing; it opens with the saved values already filled
        // in.
        add = AppRun.next(list.get(), AddCarActivity.class);
        assertEquals("粤", ((TextView) add.findViewById(R.id.tv_car_region)).getText().toString());
        assertEquals("朗逸 2023款 1.5L 自动舒适版", ((TextView) add.findViewById(R.id.tv_brand)).getText().toString());
        // Only the engine number changes, and the edit confirm dialog carries its own message,
        // read before confirm() clicks it.
        type(add, R.id.et_engine_num, "E654321");
        tap(add, add.findViewById(R.id.tv_submission));
        assertEquals("爱车编辑完成", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals("修改成功", AppRun.toast());
        back(list);
        // After saving, the plate still shows with its region prefix, unchanged by the edit.
        assertTrue(AppRun.texts(list.get()).contains("粤B12345"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        AppRun.login("13800000024");
        SystemActivity settings = follow(main, me(R.id.ll_sz), SystemActivity.class).get();
        AddressActivity list = follow(settings, settings.findViewById(R.id.ll_Address), AddressActivity.class).get();
        // The address list uses the same rv_car id as the car list, which is why rows() serves
        // both.
        assertEquals(0, rows(list, R.id.rv_car).getAdapter().getItemCount());

        AddAddressActivity add = AppRun.next(tap(list, list.findViewById(R.id.ll_right)), AddAddressActivity.class);
        assertTrue(AppRun.texts(add).contains("新增地址"));
        tap(add, add.findViewById(R.id.tv_submission));
        assertEquals("数据未填写完整", AppRun.toast());
        // The phone here has ten digits, one short of the 13800138000 typed later.
        fillAddress(add, "张三", "1380013800", "科技园路 1 号", "广东省", "深圳市", "南山区");
        // The picker's three levels, chosen top down, are joined with spaces in the form's city
        // field.
        assertEquals("广东省 深圳市 南山区", ((TextView) add.findViewById(R.id.tv_city)).getText().toString());
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("手机号格式不正确", AppRun.toast()); // the server checks the phone the form does not
        assertFalse(add.isFinishing());
        type(add, R.id.et_phone, "13800138000");
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("添加成功", AppRun.toast());
        assertTrue(add.isFinishing());
        add = AppRun.next(tap(list, list.findViewById(R.id.ll_right)), AddAddressActivity.class);
        fillAddress(add, "李四", "13900139000", "淮海中路 2 号", "上海市", "上海市", "徐汇区");
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();

        // The list has no reload of its own on coming back: the user opens it again.
        list = follow(settings, settings.findViewById(R.id.ll_Address), AddressActivity.class).get();
        assertEquals(2, rows(list, R.id.rv_car).getAdapter().getItemCount());
        View first = rows(list, R.id.rv_car).findViewHolderForAdapterPosition(0).itemView;
        // The first address added is the default, marked by its tv_default view.
        assertTrue(first.findViewById(R.id.tv_default).isShown());
        // Making row 1 the default takes the mark off row 0 in the open list.
        menu(list, 1, "设置\n默认");
        assertEquals("默认设置成功", AppRun.toast());
        assertFalse(rows(list, R.id.rv_car).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_default).isShown());

        // Tapping the name text climbs to the clickable row and opens the form in edit mode,
        // titled 修改地址.
        tap(list, text(list.findViewById(R.id.rv_car), "张三"));
        add = AppRun.next(list, AddAddressActivity.class);
        assertTrue(AppRun.texts(add).contains("修改地址"));
        type(add, R.id.et_address, "科技园路 9 号");
        tap(add, add.findViewById(R.id.tv_submission));
        confirm();
        assertEquals("修改成功", AppRun.toast());
        assertTrue(add.isFinishing());
        list = follow(settings, settings.findViewById(R.id.ll_Address), AddressActivity.class).get();
        // Listed addresses join province, city, district and street with no spaces, unlike the
        // form's city field.
        assertTrue(AppRun.texts(list).contains("广东省深圳市南山区科技园路 9 号"));
        // Deleting row 0 succeeds and one address is left.
        menu(list, 0, "删除");
        assertEquals("删除成功", AppRun.toast());
        assertEquals(1, rows(list, R.id.rv_car).getAdapter().getItemCount());
    }

    @Test
    public void balanceIsToppedUpThroughWeChatAndWithdrawnToAlipay() throws Exception {
        AppRun.login("13800000026");
        ActivityController<BalanceActivity> balance = follow(main, me(R.id.ll_balance), BalanceActivity.class);
        BalanceActivity b = balance.get();
        // A new account shows a 0.00 balance.
        assertEquals("0.00", ((TextView) b.findViewById(R.id.tv_balance)).getText().toString());
        // The user id is kept so the server's record can be read through user() and compared with
        // what the screens show.
        String uid = MainActivity.User.getUserId();

        // U26: the top-up goes to WeChat, whose stand-in answers cancelled: the balance stays.
        PayMentActivity pay = AppRun.next(tap(b, b.findViewById(R.id.ll_cz)), PayMentActivity.class);
        // The amount is checked in order: empty first, then zero, each refused before anything is
        // started.
        tap(pay, pay.findViewById(R.id.tv_pay));
        assertEquals("请输入充值金额", AppRun.toast());
        type(pay, R.id.et_money, "0");
        tap(pay, pay.findViewById(R.id.tv_pay));
        assertEquals("请输入正确的充值金额", AppRun.toast());
        type(pay, R.id.et_money, "100");
        tap(pay, pay.findViewById(R.id.tv_pay));
        // The pay tap starts a WeChat intent rather than paying; the test hands that intent to
        // WXPayEntryActivity, which plays WeChat's reply.
        Intent wx = Shadows.shadowOf(pay).getNextStartedActivity();
        AppRun.start(WXPayEntryActivity.class, wx);
        assertEquals("支付取消", AppRun.toast());
        assertFalse(pay.isFinishing());
        // After the cancelled reply the server's balance is still 0.00 and the pay screen stays
        // open.
        assertEquals("0.00", user(uid).getBigDecimal("balance").toPlainString());
        // Tests only: the payment is made paid, and WeChat answers paid; the balance follows everywhere.
        PayNotice.paid(AppRun.server, wx.getStringExtra("_wxapi_payresp_prepayid"));
        // Error code 0 on the same intent is a success reply: the pay screen closes and the
        // balance screen, already open, shows 100.00 without a back().
        AppRun.start(WXPayEntryActivity.class, wx.putExtra("_wxapi_baseresp_errcode", 0));
        assertTrue(pay.isFinishing());
        assertEquals("100.00", ((TextView) b.findViewById(R.id.tv_balance)).getText().toString());

        // U27: withdrawal wants an amount and an Alipay account, added and then changed in the popup.
        WithdrawalActivity out = AppRun.next(tap(b, b.findViewById(R.id.ll_tx)), WithdrawalActivity.class);
        assertTrue(AppRun.texts(out).contains("可用余额100.00元"));
        // The Alipay account row stays hidden until an account has been added.
        assertFalse(out.findViewById(R.id.ll_alipay).isShown());
        tap(out, out.findViewById(R.id.btn_click));
        assertEquals("请输入提现金额", AppRun.toast());
        // 500 is more than the 100.00 balance; the form still lets it through to the account
        // check, and the server's answer later reports the failure.
        type(out, R.id.et_num, "500");
        tap(out, out.findViewById(R.id.btn_click));
        assertEquals("请添加支付宝账号", AppRun.toast());
        // An empty account is refused and the popup stays open; the next call with an account
        // closes it and fills the row as name(account).
        alipay(out, "", "王五");
        assertEquals("请输入完整信息", AppRun.toast());
        alipay(out, "wang@example.com", "王五");
        assertTrue(AppRun.texts(out).contains("王五(wang@example.com)"));
        // tv_add reopens the popup, and the account given there replaces the one shown.
        tap(out, out.findViewById(R.id.tv_add));
        alipay(out, "13800000026", "王五");
        assertTrue(AppRun.texts(out).contains("王五(13800000026)"));

        // The first withdrawal request is refused with the given message, shown as a toast, and
        // the form stays open to try again.
        Fault.refuse(AppRun.server, "/api/memberUser/presentation", "提现服务维护中");
        tap(out, out.findViewById(R.id.btn_click));
        confirm();
        assertEquals("提现服务维护中", AppRun.toast());
        assertFalse(out.isFinishing());
        // The retry reaches the server, whose answer for 500 against 100.00 is a failed withdrawal
        // shown on WithdrawalEndActivity, with the form closed.
        tap(out, out.findViewById(R.id.btn_click));
        confirm();
        WithdrawalEndActivity end = AppRun.next(out, WithdrawalEndActivity.class);
        assertTrue(out.isFinishing());
        assertTrue(AppRun.texts(end).containsAll(Arrays.asList("提现失败", "失败原因：余额不足", "王五(13800000026)", "500元")));
        out = AppRun.next(tap(b, b.findViewById(R.id.ll_tx)), WithdrawalActivity.class);
        // tv_balance_all fills in the whole 100.00; this withdrawal succeeds and the server's
        // balance drops to 0.00.
        tap(out, out.findViewById(R.id.tv_balance_all));
        tap(out, out.findViewById(R.id.btn_click));
        confirm();
        end = AppRun.next(out, WithdrawalEndActivity.class);
        assertTrue(AppRun.texts(end).containsAll(Arrays.asList("提现成功", "提现后预计一个工作日内到账", "100.00元")));
        assertEquals("0.00", user(uid).getBigDecimal("balance").toPlainString());
    }

    @Test
    public void bankCardsAreAddedMadeDefaultAndDeleted() throws Exception {
        AppRun.login("13800000028");
        BalanceActivity b = follow(main, me(R.id.ll_balance), BalanceActivity.class).get();
        BankCardListActivity list = AppRun.next(tap(b, b.findViewById(R.id.ll_yhk)), BankCardListActivity.class);
        assertEquals(0, rows(list, R.id.rv_car).getAdapter().getItemCount());
        AddBankCardActivity add = AppRun.next(tap(list, list.findViewById(R.id.ll_right)), AddBankCardActivity.class);
        tap(add, add.findViewById(R.id.tv_submit));
        assertEquals("数据未填写完整", AppRun.toast());
        // A ten-digit card number is refused with the form still open; the nineteen-digit number
        // that follows is accepted.
        addCard(add, "6222021234");
        assertEquals("银行卡号不正确", AppRun.toast());
        assertFalse(add.isFinishing());
        addCard(add, "6222020200112233445");
        assertEquals("添加成功", AppRun.toast());
        assertTrue(add.isFinishing());
        add = AppRun.next(tap(list, list.findViewById(R.id.ll_right)), AddBankCardActivity.class);
        addCard(add, "6228480012345678");
        // The list reloads on 银行卡添加; the first card is the default.
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("中国工商银行  赵六", "**** **** **** 3445", "中国农业银行  赵六", "**** **** **** 5678")));
        assertTrue(rows(list, R.id.rv_car).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_default).isShown());

        // Making row 1 the default moves the mark to row 1; that card then cannot be deleted,
        // while row 0 can.
        menu(list, 1, "设置\n默认");
        assertEquals("默认设置成功", AppRun.toast());
        assertTrue(rows(list, R.id.rv_car).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_default).isShown());
        menu(list, 1, "删除");
        assertEquals("默认银行卡不可删除", AppRun.toast());
        menu(list, 0, "删除");
        assertEquals("删除成功", AppRun.toast());
        // With one card left, the first five texts are the title, its bank and holder, the default
        // mark, the masked number and the phone.
        assertEquals(Arrays.asList("银行卡管理", "中国农业银行  赵六", "默认", "**** **** **** 5678", "13800000028"), AppRun.texts(list).subList(0, 5));
    }

    @Test
    public void pointsAndInvitesFollowUsersWhoRegisterThroughTheInviteLink() throws Exception {
        AppRun.login("13800000029");
        String uid = MainActivity.User.getUserId();
        // Tests only: users register on the invite link's H5 page, which is not the app's.
        for (int i = 10; i <= 20; i++) AppRun.server.registerInvited("139000000" + i, uid);
        // The main screen from setUp was built before the registrations, so a new one is built for
        // the Me tab to load the new points.
        main = AppRun.main();
        main.llTab5.performClick();
        AppRun.settle();
        assertEquals("110", ((TextView) me(R.id.tv_integral)).getText().toString());

        // U29: 11 rows come as a page of 10 and a page of 1.
        IntegralAvActivity points = follow(main, me(R.id.ll_integral), IntegralAvActivity.class).get();
        assertEquals("110", ((TextView) points.findViewById(R.id.tv_balance)).getText().toString());
        RecyclerView history = rows(points, R.id.rv_integral);
        assertEquals(10, history.getAdapter().getItemCount());
        // Scrolling to position 9, the last row of the first page, is what asks for the second
        // page.
        history.scrollToPosition(9);
        AppRun.settle();
        assertEquals(11, history.getAdapter().getItemCount());
        history.scrollToPosition(0);
        AppRun.settle();
        // Back at the top, the rows include 车主0020's reward of +10.
        assertTrue(AppRun.texts(points).containsAll(Arrays.asList("邀请好友 车主0020", "+10")));

        // U30: stats, records, and the share popup behind the storage permission.
        ActivityController<InvitationActivity> c = follow(main, me(R.id.ll_tjyl), InvitationActivity.class);
        InvitationActivity invite = c.get();
        // The invite screen's totals follow the same eleven users: 11 people and 110 points.
        assertTrue(AppRun.texts(invite).containsAll(Arrays.asList("累计邀请成功11位用户", "累计获得奖励110积分")));
        InvitationRecordActivity records = follow(invite, invite.findViewById(R.id.tv_Record), InvitationRecordActivity.class).get();
        assertTrue(AppRun.texts(records).containsAll(Arrays.asList("车主0020", "139****0020")));
        // The records screen shows its first page only, 10 of the 11 invitees, with phones masked
        // in the middle.
        assertEquals(10, rows(records, R.id.rv_record).getAdapter().getItemCount());
        // Returns to the invite screen from the records screen.
        back(c);

        // A denied request shows the missing-permission toast and no popup; the granted one opens
        // the share popup.
        answerStorage(invite, PackageManager.PERMISSION_DENIED);
        assertEquals("缺少存储权限！", AppRun.toast());
        answerStorage(invite, PackageManager.PERMISSION_GRANTED);
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's QR image decodes to the H5 register link carrying userType=2 and this user's
        // id.
        assertEquals(Urls.Domain_H5 + "/user-register?userType=2&uid=" + uid, qr(pop.getContentView().findViewById(R.id.img_ewm)));
        // Sharing to a WeChat friend closes the popup and starts a WeChat message intent, which
        // WXEntryActivity answers as cancelled.
        tap(invite, pop.getContentView().findViewById(R.id.ll_wx_hy));
        assertFalse(pop.isShowing());
        Intent wx = Shadows.shadowOf(invite).getNextStartedActivity();
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, wx.getIntExtra("_wxapi_command_type", 0));
        AppRun.start(WXEntryActivity.class, wx);
        assertEquals("用户取消操作", AppRun.toast());
        tap(invite, invite.findViewById(R.id.tv_ljyq)); // granted now: no request
        pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The Moments button closes the popup too and sends the same WeChat command type.
        tap(invite, pop.getContentView().findViewById(R.id.ll_wx_pyq));
        assertFalse(pop.isShowing());
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, Shadows.shadowOf(invite).getNextStartedActivity().getIntExtra("_wxapi_command_type", 0));
    }

    @Test
    public void meTabRefusesItsScreensWhileLoggedOut() {
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) ; // what the app asked for at start
        // Each of the five entries must show the login toast and start no activity; the toast is
        // reset per entry so one entry's toast cannot pass for the next.
        for (int id : new int[]{R.id.tv_look_car, R.id.ll_balance, R.id.ll_integral, R.id.ll_tjyl, R.id.ll_sz}) {
            ShadowToast.reset();
            tap(main, me(id));
            assertEquals("请先登录", AppRun.toast());
            assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void sharePosterIsSavedAsAPicture() throws Exception {
        ShareActivity share = AppRun.start(ShareActivity.class, new Intent(main, ShareActivity.class));
        // The poster file must not exist before the tap, so its presence afterwards comes from
        // this tap.
        File poster = new File(ShareActivity.PATH_SD, "test.png");
        assertFalse(poster.exists());
        tap(share, share.findViewById(R.id.img_ewm));
        assertTrue(poster.exists());
        Bitmap saved = BitmapFactory.decodeFile(poster.getPath());
        View bg = share.findViewById(R.id.ll_bg);
        // The saved picture has exactly ll_bg's size, compared as one WxH string so a failure
        // shows both sizes.
        assertEquals(bg.getWidth() + "x" + bg.getHeight(), saved.getWidth() + "x" + saved.getHeight());
    }

    @Test
    public void memberUpgradeIsOrderedForEitherPayTypeAndStaysUnpaid() throws Exception {
        AppRun.login("13800000033");
        final List<BindingViewBean> replies = new ArrayList<>();
        // A bare ViewInterface collects each reply in arrival order; settling after each call
        // keeps replies.get(0) for pay type 1 and replies.get(1) for pay type 2.
        Mod1Dao dao = new Mod1Dao(main, new ViewInterface() {
            public void initBindingView(Object o) {
                replies.add((BindingViewBean) o);
            }

            public void initLoadStart() {
            }

            public void initLoadEnd() {
            }
        });
        dao.MemberUpgradePay(MainActivity.User.getUserId(), 1);
        AppRun.settle();
        dao.MemberUpgradePay(MainActivity.User.getUserId(), 2);
        AppRun.settle();
        // Pay type 1 answers under 支付宝支付 and pay type 2 under 微信支付.
        assertEquals(BindingViewBean.EnumStatus.支付宝支付, replies.get(0).getmEnumStatus());
        assertEquals(BindingViewBean.EnumStatus.微信支付, replies.get(1).getmEnumStatus());
        for (BindingViewBean reply : replies) {
            MemberUpgradePayBean bean = (MemberUpgradePayBean) reply.getBean();
            // Both replies carry code 0000000 and a prepay id starting with wx, whatever the pay
            // type.
            assertEquals("0000000", bean.getCode());
            assertTrue(bean.getData().getPrepayid().startsWith("wx"));
        }
        // Nothing is paid, so the server still holds member level 0 for the user.
        assertEquals(0, user(MainActivity.User.getUserId()).getIntValue("memberLevel"));
    }

    @Test
    public void screensNothingStartsShowTheirOwnLayouts() throws Exception {
        // U23: ModeActivity lists the body types and returns the one picked.
        ModeActivity mode = AppRun.start(ModeActivity.class, new Intent(main, ModeActivity.class));
        // Tapping SUV finishes the screen with RESULT_OK and returns modeid 2 with the name SUV.
        tap(mode, text(mode.findViewById(R.id.rv_main), "SUV"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(mode).getResultCode());
        assertEquals("2", Shadows.shadowOf(mode).getResultIntent().getStringExtra("modeid"));
        assertEquals("SUV", Shadows.shadowOf(mode).getResultIntent().getStringExtra("mode"));
        // U25: the two address shells only show their layouts.
        assertTrue(AppRun.texts(AppRun.start(ReceivingAddressActivity.class, new Intent(main, ReceivingAddressActivity.class))).contains("收货地址"));
        assertTrue(AppRun.start(EditAddressActivity.class, new Intent(main, EditAddressActivity.class)).findViewById(R.id.et_name).isShown());
    }

    // ---- helpers ----

    /** The server's record of the user. */
    private static JSONObject user(String uid) throws Exception {
        // Reads StandInServer's private users map by reflection; it is keyed by user id, returns
        // the stored record itself and gives null for an unknown id.
        Field users = StandInServer.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, JSONObject>) users.get(AppRun.server)).get(uid);
    }

    private View me(int id) {
        // Finds the Me tab's fragment by tag; this needs the fragment to have been added, which is
        // why setUp clicks llTab5.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("ModuleEFragment");
        return f.getView().findViewById(id);
    }

    private static <T extends Activity> T tap(T on, View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppRun.settle();
        return on;
    }

    /** Taps v on from and starts the activity it asked for, keeping its controller to bring it back later. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, View v, Class<T> type) {
        tap(from, v);
        // Starting an activity only records its intent here, so the intent is taken, checked
        // against type and built with setup(), which runs it up to resumed.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        AppRun.settle();
        return c;
    }

    /** The user comes back to the activity from a screen it opened. */
    private static void back(ActivityController<?> c) {
        // Runs the lifecycle a real return goes through, so any reload the screen does while
        // restarting or resuming runs.
        c.pause().stop().restart().start().resume();
        AppRun.settle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();
    }

    /** Clicks the item of row position's swipe menu that reads label. */
    private static void menu(Activity a, int position, String label) {
        // Works only on lists with id rv_car; the label is found by exact text inside the row's
        // own views, and the dialog it opens is confirmed.
        tap(a, text(rows(a, R.id.rv_car).findViewHolderForAdapterPosition(position).itemView, label));
        confirm();
    }

    private static RecyclerView rows(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** The view showing exactly this text under root, or null. */
    private static View text(View root, String s) {
        // Depth first in child order, returning the first exact match; null when nothing under
        // root matches.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = text(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Fills the Alipay popup the withdrawal screen has open and submits it. */
    private static void alipay(WithdrawalActivity out, String account, String name) {
        // Works on the newest popup, which must already be showing.
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.et_account)).setText(account);
        ((EditText) pop.getContentView().findViewById(R.id.et_name)).setText(name);
        tap(out, pop.getContentView().findViewById(R.id.tv_submission));
        // The popup should close only when the account is not empty; the name plays no part in
        // this check.
        assertEquals(account.isEmpty(), pop.isShowing());
    }

    private static void addCard(AddBankCardActivity add, String number) {
        // Holder, ID number and phone are fixed so only the card number varies between calls; the
        // submit is confirmed each time.
        type(add, R.id.et_name, "赵六");
        type(add, R.id.et_id_card, "11010519491231002X");
        type(add, R.id.et_card_number, number);
        type(add, R.id.et_phone, "13800000028");
        tap(add, add.findViewById(R.id.tv_submit));
        confirm();
    }

    /** Taps 立即邀请 and answers the storage permission request as the user would, through the system's reply. */
    private static void answerStorage(InvitationActivity invite, int answer) {
        tap(invite, invite.findViewById(R.id.tv_ljyq));
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(invite).getLastRequestedPermission();
        // Granting in the application shadow first makes later permission checks pass, so the next
        // tap opens the popup without asking; a denial leaves nothing granted.
        if (answer == PackageManager.PERMISSION_GRANTED) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The reply carries the permission names and results under the extras the system's
        // permission screen uses, and dispatching it with the requestPermissions who string routes
        // it to the activity's permission result callback.
        Intent reply = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer});
        Shadows.shadowOf(invite).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, reply);
        AppRun.settle();
    }

    /** The text of the QR code shown in the image view. */
    private static String qr(View image) throws Exception {
        // Reads the bitmap's ARGB pixels row by row into one array for the luminance source;
        // QRCodeReader throws when no code is found, which fails the test.
        Bitmap b = ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    /**
     * The area names are given top level first and each is tapped in the picker in that order.
     */
    private static void fillAddress(AddAddressActivity add, String name, String phone, String address, String... area) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_address, address);
        tap(add, add.findViewById(R.id.tv_city));
        ShadowActivity.IntentForResult request = Shadows.shadowOf(add).getNextStartedActivityForResult();
        // The city picker must be asked for with request code 104.
        assertEquals(104, request.requestCode);
        Address2Activity picker = AppRun.start(Address2Activity.class, request.intent);
        for (String level : area) tap(picker, text(picker.findViewById(R.id.rv_address), level));
        // The picker is started on its own, so its result is handed back to the form by hand with
        // the request's intent.
        Shadows.shadowOf(add).receiveResult(request.intent, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    private static void region(AddCarActivity add, String region) {
        // The region grid is a popup; picking a region must close it.
        tap(add, add.findViewById(R.id.tv_car_region));
        PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(add, text(pop.getContentView(), region));
        assertFalse(pop.isShowing());
    }

    /** Fills the car form as a user would: region from its grid, plate, VIN, engine, the picks tapped in turn in BrandActivity, date. */
    private void fillCar(AddCarActivity add, String region, String plate, String... picks) {
        // A null region leaves the region unpicked.
        if (region != null) region(add, region);
        type(add, R.id.et_car_num, plate);
        type(add, R.id.et_Frame_number, "LSVAA4182E2184512");
        type(add, R.id.et_engine_num, "E123456");
        tap(add, add.findViewById(R.id.ll_brand));
        ShadowActivity.IntentForResult request = Shadows.shadowOf(add).getNextStartedActivityForResult();
        BrandActivity brands = AppRun.start(BrandActivity.class, request.intent);
        for (String name : picks) {
            tap(brands, text(brands.findViewById(R.id.rv_main), name));
        }
        assertTrue(brands.isFinishing());
        // BrandActivity is started on its own, so its result is forwarded to the form with the
        // original request's intent.
        Shadows.shadowOf(add).receiveResult(request.intent, Shadows.shadowOf(brands).getResultCode(), Shadows.shadowOf(brands).getResultIntent());
        tap(add, add.findViewById(R.id.ll_time));
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(android.R.id.button1).performClick();
        AppRun.settle(100);
    }
}
