/*
 * Holds the app-version reply: code and msg carry the reply's result code and message, and data
 * describes the latest release.
 */
package com.cynovo.cxqc.operation.resultBean;

/** Reply of apiLogin/doGetAppVersion. */
public class VersionBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    /** The latest version: its code and name, the APK's URL and what changed. */
    public static class DataBean {
        /**
         * An int, so a caller can compare it directly with the installed version code, e.g. 12
         * greater than 11 means a newer release; it reads 0 when unset, which is never greater
         * than an installed code of 0 or more.
         */
        private int versionCode;
        private String versionName;
        private String url;
        private String content;

        public int getVersionCode() { return versionCode; }
        public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
        public String getVersionName() { return versionName; }
        public void setVersionName(String versionName) { this.versionName = versionName; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
    }
}
