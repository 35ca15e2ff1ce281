/*
 * Holds the upload reply: code and msg carry the reply's result code and message, and data carries
 * the stored file's path as a single string.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of upload/uploadFile: the URL of the stored file. */
public class UploadFileBean {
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
         * Null until set, so a reply with no path leaves it null.
         */
        private String uploadFilePath;

        public String getUploadFilePath() { return uploadFilePath; }
        public void setUploadFilePath(String uploadFilePath) { this.uploadFilePath = uploadFilePath; }
    }
}
