package standin;

import com.alibaba.fastjson.JSONObject;

/**
 * Tests only: the pay service's notice that a payment was paid, which no stand-in sends (the WeChat
 * stand-in never pays). A top-up adds to the balance, an upgrade raises the member level.
 */
public final class PayNotice {
    private PayNotice() {
    }

    public static void paid(StandInServer s, String prepayid) {
        synchronized (s) {
            JSONObject payment = StandInServer.find(s.payments, "prepayid", prepayid);
            if (payment == null || !"unpaid".equals(payment.getString("status"))) return;
            payment.put("status", "paid");
            JSONObject user = s.users.get(payment.getString("userId"));
            if ("余额充值".equals(payment.getString("subject"))) user.put("balance", user.getBigDecimal("balance").add(payment.getBigDecimal("money")));
            if ("会员升级".equals(payment.getString("subject"))) user.put("memberLevel", user.getIntValue("memberLevel") + 1);
        }
    }
}
