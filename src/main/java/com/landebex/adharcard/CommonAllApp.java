/*
 * Holds an app's display name, its package name and an int logo value, all set in the constructor
 * and read through getters.
 */
package com.landebex.adharcard;

public class CommonAllApp {

    String AppName;
    String PackageName;
    int Logo;

    public CommonAllApp(String appName, String packageName, int logo) {
        this.AppName = appName;
        this.PackageName = packageName;
        this.Logo = logo;
    }

    public String getAppName() {
        return AppName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public int getLogo() {
        return Logo;
    }

}
