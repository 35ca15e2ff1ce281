// Stand-in for the app's server: login, profile, upload, feedback, version, my cars, addresses, bank cards, wallet, points, invites.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static standin.StandInServer.*;

final class AccountApi {

    private static final Random RANDOM = new Random();
    /** Points an inviter gets for each user who registers through the invite link. */
    private static final int INVITE_REWARD = 10;

    private AccountApi() {
    }

    static void register(final StandInServer s) {
        s.on("/api/apiLogin/sendCode", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Req.Fail("手机号格式不正确");
            int length = 4 + RANDOM.nextInt(3);
            StringBuilder code = new StringBuilder();
            while (code.length() < length) code.append(RANDOM.nextInt(10));
            s.codes.put(phone, code.toString());
            // No SMS is sent: the code, 4 to 6 digits, is only printed to standard output, where
            // it must be read.
            System.out.println("[stand-in] 短信验证码 " + phone + " -> " + code);
            return done("验证码已发送");
        });
        s.on("/api/apiLogin/appLogin", r -> {
            String phone = r.need("phone", "请输入手机号");
            checkCode(s, phone, r.opt("code"));
            JSONObject user = find(new ArrayList<>(s.users.values()), "phone", phone);
            if (user == null) user = newUser(s, phone);
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, user.getString("userId"));
            JSONObject data = view(s, user);
            data.put("token", token);
            return ok("登陆成功", data);
        });
        s.on("/api/apiLogin/selectUserById", r -> {
            JSONObject user = s.users.get(r.s("userId"));
            if (user == null) throw new Req.Fail("用户不存在");
            return ok("查询成功", view(s, user));
        });
        s.on("/api/apiLogin/updateUserInfo", r -> {
            JSONObject me = s.me(r);
            if (r.opt("nickname") != null) me.put("nickname", r.opt("nickname"));
            if (r.s("head") != null) me.put("head", r.s("head"));
            return done("修改成功");
        });
        s.on("/api/apiLogin/updateUserPhone", r -> {
            JSONObject me = s.me(r);
            if (!me.getString("phone").equals(r.opt("phone"))) throw new Req.Fail("原手机号不正确");
            String phone = r.need("newPhone", "请输入新手机号");
            if (find(new ArrayList<>(s.users.values()), "phone", phone) != null) throw new Req.Fail("该手机号已被绑定");
            checkCode(s, phone, r.opt("code"));
            me.put("phone", phone);
            return done("手机号已更换");
        });
        s.on("/upload/uploadFile", r -> {
            s.me(r);
            byte[] file = r.files.get("file");
            if (file == null) throw new Req.Fail("请选择文件");
            String name = r.s("file"), ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')).toLowerCase();
            String path = "/upload/files/" + s.nextId() + ext;
            s.uploads.put(path, file);
            return ok("上传成功", obj("uploadFilePath", s.baseUrl() + path));
        });
        s.on("/api/apiLogin/insertFeedback", r -> {
            JSONObject me = s.me(r);
            s.feedback.add(obj("userId", me.getString("userId"), "detail", r.need("detail", "请输入反馈内容"), "createTime", now()));
            return done("感谢您的反馈");
        });
        s.on("/api/apiLogin/doGetAppVersion", r -> ok("查询成功", obj("versionCode", s.versionCode, "versionName", s.versionName,
                "content", "车享汽车 V" + s.versionName, "url", s.baseUrl() + s.apkPath())));

        // ---- my cars: isDefaule (sic) marks the default ----
        s.on("/api/apiHome/selectMyCar", r -> ok("查询成功", obj("list", mine(s.cars, s.me(r)))));
        s.on("/api/apiHome/inserMyCar", r -> {
            JSONObject me = s.me(r);
            JSONObject car = obj("id", s.nextId(), "userId", me.getString("userId"), "createTime", now());
            save(s.cars, me, carFields(s, r, car), "isDefaule", r.b("isDefault"));
            return done("添加成功");
        });
        s.on("/api/apiHome/updateMyCar", r -> {
            JSONObject me = s.me(r);
            save(s.cars, me, carFields(s, r, own(s.cars, me, r.s("id"))), "isDefaule", r.b("isDefault"));
            return done("修改成功");
        });
        s.on("/api/apiHome/updateMyCarDefault", r -> {
            JSONObject me = s.me(r);
            makeDefault(s.cars, me, own(s.cars, me, r.s("id")).getString("id"), "isDefaule");
            return done("设置成功");
        });
        s.on("/api/apiHome/deleteMyCar", r -> {
            remove(s.cars, s.me(r), r.s("id"), "isDefaule");
            return done("删除成功");
        });

        // ---- receiving addresses ----
        s.on("/api/apiHome/selectMyReceiving", r -> ok("查询成功", obj("list", mine(s.addresses, s.me(r)))));
        s.on("/api/apiHome/insertReceiving", r -> {
            JSONObject me = s.me(r);
            save(s.addresses, me, addressFields(r, obj("id", s.nextId(), "userId", me.getString("userId"))), "isDefault", false);
            return done("添加成功");
        });
        s.on("/api/apiHome/updateReceiving", r -> {
            JSONObject me = s.me(r);
            addressFields(r, own(s.addresses, me, r.s("id")));
            return done("修改成功");
        });
        s.on("/api/apiHome/updateReceivingDefault", r -> {
            JSONObject me = s.me(r);
            makeDefault(s.addresses, me, own(s.addresses, me, r.s("id")).getString("id"), "isDefault");
            return done("设置成功");
        });
        s.on("/api/apiHome/deleteReceiving", r -> {
            remove(s.addresses, s.me(r), r.s("id"), "isDefault");
            return done("删除成功");
        });

        // ---- bank cards ----
        s.on("/api/apiUser/selectUserBankList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject card : page(mine(s.cards, s.me(r)), r)) {
                String number = card.getString("cardNumber");
                JSONObject v = pick(card, "id", "userName", "phone", "bankName", "isDefault");
                v.put("cardNumber", "**** **** **** " + number.substring(number.length() - 4));
                list.add(v);
            }
            return ok("查询成功", obj("list", list));
        });
        s.on("/api/apiUser/insertUserBank", r -> {
            JSONObject me = s.me(r);
            String number = r.need("cardNumber", "请输入银行卡号").replace(" ", "");
            if (!number.matches("\\d{15,19}")) throw new Req.Fail("银行卡号不正确");
            if (!r.need("userIdCard", "请输入身份证号").matches("\\d{17}[\\dXx]")) throw new Req.Fail("身份证号不正确");
            if (!r.need("phone", "请输入预留手机号").matches("1\\d{10}")) throw new Req.Fail("手机号格式不正确");
            String bank = s.seed.getJSONObject("bankBins").getString(number.substring(0, 6));
            save(s.cards, me, obj("id", s.nextId(), "userId", me.getString("userId"), "userName", r.need("userName", "请输入持卡人姓名"),
                    "userIdCard", r.opt("userIdCard"), "cardNumber", number, "phone", r.opt("phone"),
                    "bankName", bank != null ? bank : "银行卡", "createTime", now()), "isDefault", false);
            return done("添加成功");
        });
        s.on("/api/apiUser/updateUserBankDefault", r -> {
            JSONObject me = s.me(r);
            makeDefault(s.cards, me, own(s.cards, me, r.s("id")).getString("id"), "isDefault");
            return done("设置成功");
        });
        s.on("/api/apiUser/deleteUserBank", r -> {
            remove(s.cards, s.me(r), r.s("id"), "isDefault");
            return done("删除成功");
        });

        // ---- wallet: payments stay unpaid (only the pay service's notice would settle one) ----
        s.on("/api/memberUser/selectPresentation", r -> ok("查询成功", pick(s.me(r), "alipayAccount", "alipayName")));
        s.on("/api/memberUser/addAlipay", r -> {
            JSONObject me = s.me(r);
            me.put("alipayAccount", r.need("alipayAccount", "请输入支付宝账号"));
            me.put("alipayName", r.need("alipayName", "请输入真实姓名"));
            return done("绑定成功");
        });
        s.on("/api/memberUser/presentation", r -> {
            JSONObject me = s.me(r);
            BigDecimal money = r.money("money");
            String account = r.opt("alipayAccount");
            String refused = account == null ? "请先绑定支付宝" : money == null ? "请输入正确的提现金额"
                    : money.compareTo(me.getBigDecimal("balance")) > 0 ? "余额不足" : null;
            if (refused != null) return ok(refused, obj("result", false));
            me.put("balance", me.getBigDecimal("balance").subtract(money));
            s.withdrawals.add(obj("id", s.nextId(), "userId", me.getString("userId"), "money", money, "alipayAccount", account,
                    "alipayName", r.opt("alipayName"), "comment", r.s("comment"), "status", "处理中", "createTime", now()));
            return done("提现申请已提交");
        });
        s.on("/api/memberUser/balanceRecharge", r -> {
            JSONObject me = s.me(r);
            BigDecimal money = r.money("money");
            if (money == null) throw new Req.Fail("请输入正确的充值金额");
            return ok("下单成功", pay(s, me, "余额充值", money, r.i("payType", 2)));
        });
        s.on("/api/memberUser/memberUpgradePay", r -> {
            JSONObject me = s.me(r);
            if (me.getIntValue("memberLevel") >= 5) throw new Req.Fail("已是最高会员等级");
            return ok("下单成功", pay(s, me, "会员升级", null, r.i("type", 2)));
        });
        s.on("/api/orderApi/orderPay", r -> {
            JSONObject me = s.me(r);
            JSONObject order = find(mine(s.orders, me), "orderId", r.s("orderId"));
            if (order == null) throw new Req.Fail("订单不存在");
            if (order.getIntValue("orderStatus") != 0) throw new Req.Fail("订单已支付");
            return ok("下单成功", pay(s, me, "服务订单 " + order.getString("orderId"), order.getBigDecimal("money"), r.i("type", 2)));
        });
        s.on("/api/orderApi/updateServiceOrderStatus", r -> {
            JSONObject order = find(mine(s.orders, s.me(r)), "orderId", r.s("id"));
            if (order == null) throw new Req.Fail("订单不存在");
            order.put("orderStatus", r.i("orderStatus", order.getIntValue("orderStatus")));
            return done("修改成功");
        });

        // ---- points and invites ----
        s.on("/api/memberUser/selectIntegralDetail", r -> ok("查询成功", obj("list", page(newestFirst(mine(s.integral, s.me(r))), r))));
        s.on("/api/memberUser/selectMsgOfInvite", r -> {
            List<JSONObject> mine = byInviter(s, s.me(r));
            int reward = 0;
            for (JSONObject o : mine) reward += o.getIntValue("reward");
            return ok("查询成功", obj("count", mine.size(), "money", reward));
        });
        s.on("/api/memberUser/selectInviteList", r -> ok("查询成功", obj("list", page(newestFirst(byInviter(s, s.me(r))), r))));
    }

    /** The code sent to this phone must match; it is used up by a match. */
    private static void checkCode(StandInServer s, String phone, String code) {
        if (code == null || !code.equals(s.codes.get(phone))) throw new Req.Fail("验证码错误");
        s.codes.remove(phone);
    }

    /** The user object of appLogin and selectUserById, with the default car ({} when there is none). */
    private static JSONObject view(StandInServer s, JSONObject user) {
        JSONObject v = pick(user, "userId", "nickname", "phone", "head", "memberLevel");
        v.put("balance", user.getBigDecimal("balance").toPlainString());
        v.put("integral", String.valueOf(user.getIntValue("integral")));
        JSONObject car = defaultOf(s.cars, user, "isDefaule");
        v.put("car", car == null ? obj() : pick(car, "id", "name", "brandName", "seriesName", "modelName", "carNumber", "image"));
        return v;
    }

    private static JSONObject carFields(StandInServer s, Req r, JSONObject car) {
        String number = r.need("carNumber", "请输入车牌号");
        // A plate is the province's one-character short name and 5 to 7 letters or digits.
        if (!number.matches("[\\u4e00-\\u9fa5][A-Za-z0-9]{5,7}")) throw new Req.Fail("车牌号格式不正确");
        JSONObject brand = null, series = null, model = null;
        for (JSONObject b : rows(s.seed, "brands")) {
            for (JSONObject se : rows(b, "series")) {
                JSONObject m = find(rows(se, "models"), "id", r.s("modelNameId"));
                if (m != null && se.getString("id").equals(r.s("seriesId")) && b.getString("id").equals(r.s("brandId"))) {
                    brand = b;
                    series = se;
                    model = m;
                }
            }
        }
        if (model == null) throw new Req.Fail("请选择品牌车型");
        car.putAll(obj("carNumber", number, "one", number.substring(0, 1), "frameNumber", r.opt("frameNumber"),
                "engineNumber", r.opt("engineNumber"), "registerTime", r.opt("registerTime"),
                "brandId", brand.getString("id"), "seriesId", series.getString("id"), "modelNameId", model.getString("id"),
                "brandName", brand.getString("name"), "seriesName", series.getString("name"), "modelName", model.getString("name"),
                "name", r.opt("name") != null ? r.opt("name") : series.getString("name"),
                "image", r.opt("image") != null ? r.opt("image") : brand.getString("image"), "isNew", r.b("isNew") ? 1 : 0));
        return car;
    }

    private static JSONObject addressFields(Req r, JSONObject address) {
        if (!r.need("phone", "请输入手机号").matches("1\\d{10}")) throw new Req.Fail("手机号格式不正确");
        address.putAll(obj("name", r.need("name", "请输入收货人"), "phone", r.need("phone", "请输入手机号"),
                "province", r.need("province", "请选择所在地区"), "city", r.opt("city"), "region", r.opt("region"),
                "address", r.need("address", "请输入详细地址"), "houseNumber", r.s("houseNumber") == null ? "" : r.s("houseNumber")));
        return address;
    }

    /**
     * A payment waiting for the payer: the reply is the WeChat pay request the app hands on. It is settled
     * only by the pay service's notice, which no stand-in sends, so it stays unpaid.
     */
    private static JSONObject pay(StandInServer s, JSONObject me, String subject, BigDecimal money, int type) {
        JSONObject payment = obj("prepayid", "wx" + s.nextId(), "userId", me.getString("userId"), "subject", subject, "money", money,
                "payType", type == 1 ? "alipay" : "wxpay", "status", "unpaid", "createTime", now());
        s.payments.add(payment);
        JSONObject req = obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", payment.getString("prepayid"),
                "package", "Sign=WXPay", "noncestr", Long.toHexString(new java.util.Random().nextLong()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is only the hex hashCode of the other fields as JSON, not a WeChat Pay
        // signature, and appid and partnerid are fixed values.
        req.put("sign", Integer.toHexString(req.toJSONString().hashCode()));
        return req;
    }

    private static JSONObject newUser(StandInServer s, String phone) {
        String id = s.nextId();
        JSONObject user = obj("userId", id, "phone", phone, "nickname", "车主" + phone.substring(7), "head", "",
                "balance", BigDecimal.ZERO.setScale(2), "integral", 0, "memberLevel", 0, "createTime", now());
        s.users.put(id, user);
        return user;
    }

    /**
     * A new user registers on the H5 page of an invite link ({H5}/user-register?userType=2&uid=inviterId): the invite
     * is recorded and the inviter is rewarded with points, which go into the points history.
     */
    static void registerInvited(StandInServer s, String phone, String inviterId) {
        JSONObject inviter = s.users.get(inviterId);
        if (inviter == null || find(new ArrayList<>(s.users.values()), "phone", phone) != null) throw new Req.Fail("无法注册");
        JSONObject user = newUser(s, phone);
        user.put("inviterId", inviterId);
        s.invites.add(obj("inviterId", inviterId, "userId", user.getString("userId"), "nickname", user.getString("nickname"),
                "phone", phone.substring(0, 3) + "****" + phone.substring(7), "head", "", "time", now(), "reward", INVITE_REWARD));
        inviter.put("integral", inviter.getIntValue("integral") + INVITE_REWARD);
        s.integral.add(obj("userId", inviterId, "reason", "邀请好友 " + user.getString("nickname"), "delta", "+" + INVITE_REWARD, "time", now()));
    }

    private static List<JSONObject> byInviter(StandInServer s, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : s.invites) {
            if (me.getString("userId").equals(o.getString("inviterId"))) out.add(o);
        }
        return out;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> l) {
        Collections.reverse(l);
        return l;
    }
}
