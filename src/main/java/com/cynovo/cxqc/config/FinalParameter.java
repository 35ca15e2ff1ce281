/*
 * Builds the app's storage folder paths once, when the class loads: each path extends PATH_ROOT
 * under the external storage root and ends with a slash, so a file name can be appended directly.
 */
package com.cynovo.cxqc.config;

import android.os.Environment;

public class FinalParameter {
    public static final String PATH_SD = Environment.getExternalStorageDirectory().getPath();
    public static final String PATH_ROOT = PATH_SD + "/2131755065/";
    public static final String PATH_DOCUMENT = PATH_ROOT + "documents/";          //    文件目录
    public static final String PATH_CRASH = PATH_ROOT + "crash/";                 //    错误日志目录
    public static final String PATH_APK = PATH_ROOT + "apk/";                     //    APP目录
    public static final String PATH_IMG = PATH_ROOT + "img/";
}
