package com.landebex.adharcard;

/**
 * Ad unit ids, keys and the state that the screens share. The ids are placeholders: the ad
 * networks are stand-ins here (see README.md) and serve test ads to any id.
 */
public class Glob {
    public static String BG_BANNER_ON_HOME = "FB_BANNER_ID";
    public static String BG_Native_KEY = "FB_NATIVE_ID";
    public static String BG_Native_Banner = "FB_NATIVE_BANNER_ID";
    public static String BG_Intertitial_KEY = "FB_INTERSTITIAL_ID";
    public static String AM_BANNER_ON_HOME = "ADMOB_BANNER_ID";
    public static String AM_NATIVE_BIG_HOME = "ADMOB_RECTANGLE_ID";
    public static String AM_INTERTITIAL = "ADMOB_INTERSTITIAL_ID";
    public static String TestDeviceID = "ADMOB_TEST_DEVICE";
    public static String TestDeviceFB = "FB_TEST_DEVICE";
    public static String startAppKey = "STARTAPP_KEY";

    /** The menu button last tapped in ListActivity, 1 to 14. */
    public static int id;

    /** While either is set, arriving at SkipActivity shows StartApp's ad once. */
    public static boolean MyAdStatus = true;
    public static boolean MyAdStatusPrev = false;
}
