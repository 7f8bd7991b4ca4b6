package com.pritatec.dinasour;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cybt.mndkl.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mi";
  public static final int VERSION_CODE = 10706;
  public static final String VERSION_NAME = "1.7.6";
}
