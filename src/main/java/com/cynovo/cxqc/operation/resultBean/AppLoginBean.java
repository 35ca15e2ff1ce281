/*
 * Models the login reply as a code, msg and data envelope, where data nests the user and, inside
 * it, one car. The same shape serves both replies named above, so a change to a field here affects
 * both.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of apiLogin/appLogin and apiLogin/selectUserById. */
public class AppLoginBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /** The signed-in user, kept in MainActivity.User. */
    public static class DataBean {
        private String userId;
        private String token;
        private String nickname;
        private String phone;
        private String head;
        /**
         * Balance and integral are text, so any sum or comparison must parse them first; as
         * strings, "9" compares after "10".
         */
        private String balance;
        private String integral;
        /**
         * The only numeric field here; a reply without it leaves 0.
         */
        private int memberLevel;
        /**
         * Callers reach the plate as getCar().getCarNumber(), so they must expect this object to
         * be null when the reply omits it.
         */
        private CarBean car;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getPhone() { return phone; }
        public void setPhone(String phone) { this.phone = phone; }
        public String getHead() { return head; }
        public void setHead(String head) { this.head = head; }
        public String getBalance() { return balance; }
        public void setBalance(String balance) { this.balance = balance; }
        public String getIntegral() { return integral; }
        public void setIntegral(String integral) { this.integral = integral; }
        public int getMemberLevel() { return memberLevel; }
        public void setMemberLevel(int memberLevel) { this.memberLevel = memberLevel; }
        public CarBean getCar() { return car; }
        public void setCar(CarBean car) { this.car = car; }

        /** The user's default car; empty when none is set. */
        public static class CarBean {
            /**
             * The car fields are all text, including the image reference.
             */
            private String name;
            private String seriesName;
            private String modelName;
            private String carNumber;
            private String image;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getSeriesName() { return seriesName; }
            public void setSeriesName(String seriesName) { this.seriesName = seriesName; }
            public String getModelName() { return modelName; }
            public void setModelName(String modelName) { this.modelName = modelName; }
            public String getCarNumber() { return carNumber; }
            public void setCarNumber(String carNumber) { this.carNumber = carNumber; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
        }
    }
}
