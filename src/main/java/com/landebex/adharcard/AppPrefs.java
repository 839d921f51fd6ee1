/*
 * Wraps one private SharedPreferences file that holds a first-launch flag, which can be read and
 * written, and a text value under the BIT128 key, which is only read here. The editor is created
 * once in the constructor and reused by the setter.
 */
package com.landebex.adharcard;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public static final String USER_PREFS = "USER PREFS";
    public String isFirstTime = "isFirstTime";

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public String BIT128 = "BIT128";

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();

    }

    public String getisFirstTime() {
        // Returns an empty string when the flag was never saved, so callers can tell a first
        // launch from one where a value was stored.
        return appSharedPref.getString(isFirstTime, "");
    }

    public void setisFirstTime(String isFirstTime) {
        prefEditor.putString(this.isFirstTime, isFirstTime).commit();
    }

    /*
     * *******************Bit PREF***************************************************************
     */
    public String getText() {
        return appSharedPref.getString(BIT128, "");
    }

}
