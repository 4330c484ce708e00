/*
 * Gson model for one object with five string keys: iSplashScreenId, eUserType, tHeader, tImage and
 * tDescription. Gson reads and writes the fields directly by reflection, so the getters and
 * setters serve only Java callers.
 */
package com.bellerel.mafundistechnician.vo.Slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no catch-all map, so Gson drops any JSON keys other than these five when reading.
 */
public class Data {

    @SerializedName("iSplashScreenId")
    @Expose
    private String iSplashScreenId;

    @SerializedName("eUserType")
    @Expose
    private String eUserType;

    @SerializedName("tHeader")
    @Expose
    private String tHeader;

    @SerializedName("tImage")
    @Expose
    private String tImage;

    @SerializedName("tDescription")
    @Expose
    private String tDescription;

    public String getISplashScreenId() {
        return iSplashScreenId;
    }

    public void setISplashScreenId(String iSplashScreenId) {
        this.iSplashScreenId = iSplashScreenId;
    }

    public String getEUserType() {
        return eUserType;
    }

    public void setEUserType(String eUserType) {
        this.eUserType = eUserType;
    }

    public String getTHeader() {
        return tHeader;
    }

    public void setTHeader(String tHeader) {
        this.tHeader = tHeader;
    }

    public String getTImage() {
        return tImage;
    }

    public void setTImage(String tImage) {
        this.tImage = tImage;
    }

    public String getTDescription() {
        return tDescription;
    }

    public void setTDescription(String tDescription) {
        this.tDescription = tDescription;
    }

}
