/*
 * Holds the JPush message permission name as a string constant.
 */
package com.cynovo.cxqc;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.cynovo.cxqc.permission.JPUSH_MESSAGE";
  }
}
