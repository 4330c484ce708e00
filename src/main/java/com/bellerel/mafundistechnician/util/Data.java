package com.bellerel.mafundistechnician.util;

/**
 * One offer card's label.
 */
public class Data {

    private String android_version_name;

    public String getAndroid_version_name() {
        return android_version_name;
    }

    public void setAndroid_version_name(String android_version_name) {
        this.android_version_name = android_version_name;
    }
}
