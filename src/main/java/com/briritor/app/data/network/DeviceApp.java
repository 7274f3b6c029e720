/*
 * Gson model of app release details: operating system, integer version code from the version key,
 * version name, and package name from the package key.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class DeviceApp {

    @SerializedName("os")
    private String os;

    @SerializedName("version")
    private int versionCode;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("package")
    private String pName;

    public String getOs() {
        return os;
    }

    public String getpName() {
        return pName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
