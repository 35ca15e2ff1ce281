/*
 * Holds the user's bank cards: code and msg carry the reply's result code and message, and data
 * wraps a list of cards, each with an id, a default flag, holder name, card number, phone and bank
 * name.
 */
package com.cynovo.cxqc.operation.resultBean;

import java.util.List;

/** Reply of apiUser/selectUserBankList: the user's bank cards. */
public class SelectUserBankListBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {
        /**
         * Null until set; nothing here enforces that at most one card has isDefault set to 1, so a
         * caller looking for the default takes the first match or handles none.
         */
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }
        public void setList(List<ListBean> list) { this.list = list; }

        /** A bank card; isDefault is 1 for the default card. */
        public static class ListBean {
            private String id;
            /**
             * Reads 0 when never set, the same as a card that is not the default.
             */
            private int isDefault;
            private String userName;
            /**
             * A string rather than a number, so leading zeros in the card number survive intact.
             */
            private String cardNumber;
            private String phone;
            private String bankName;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public int getIsDefault() { return isDefault; }
            public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
            public String getUserName() { return userName; }
            public void setUserName(String userName) { this.userName = userName; }
            public String getCardNumber() { return cardNumber; }
            public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
            public String getPhone() { return phone; }
            public void setPhone(String phone) { this.phone = phone; }
            public String getBankName() { return bankName; }
            public void setBankName(String bankName) { this.bankName = bankName; }
        }
    }
}
