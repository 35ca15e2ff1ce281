/*
 * Maps only the part of the reverse-geocoding reply that is read: the status and, three levels
 * down, the adcode.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of Baidu reverse geocoding; status 0 means success. */
public class BaiDuBean {
    private int status;
    private ResultBean result;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean {
        private AddressComponentBean addressComponent;

        public AddressComponentBean getAddressComponent() { return addressComponent; }
        public void setAddressComponent(AddressComponentBean addressComponent) { this.addressComponent = addressComponent; }

        public static class AddressComponentBean {
            /**
             * Reached as getResult().getAddressComponent().getAdcode(); either level may be null
             * when the reply lacks it.
             */
            private String adcode;

            public String getAdcode() { return adcode; }
            public void setAdcode(String adcode) { this.adcode = adcode; }
        }
    }
}
