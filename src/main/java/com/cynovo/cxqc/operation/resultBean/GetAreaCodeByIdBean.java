/*
 * Wraps a single lookup result: code, msg and a data object whose one field is the area id.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of api/doGetAreaCodeById: the area id of an administrative code. */
public class GetAreaCodeByIdBean {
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
         * Kept as text and reached as getData().getAreaId().
         */
        private String areaId;

        public String getAreaId() { return areaId; }
        public void setAreaId(String areaId) { this.areaId = areaId; }
    }
}
