// Stand-in for SoulPermission (com.qw.soul.permission.callbcak.CheckRequestPermissionListener; the package is spelled so in the library).
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionListener {

    void onPermissionOk(Permission permission);

    void onPermissionDenied(Permission permission);
}
