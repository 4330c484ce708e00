/*
 * Holds one profile record decoded from JSON by Gson, with every value kept as a String under the
 * exact key named in its @SerializedName. Gson fills the private fields directly by reflection,
 * and the getters and setters give other code plain access to them afterwards. @Expose on each
 * field keeps every field in play when Gson is built to require that marker; with a default Gson
 * it has no effect.
 */
package com.bellerel.mafundistechnician.vo.GetProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create the instance before
 * it sets fields, so every field starts null.
 */
public class Data {
    /**
     * The annotation string, not the field name, decides which JSON key is read, so renaming the
     * field alone leaves parsing unchanged.
     */
    @SerializedName("iConsumerId")
    @Expose
    private String iConsumerId;
    @SerializedName("tFBId")
    @Expose
    private String tFBId;
    @SerializedName("vName")
    @Expose
    private String vName;
    @SerializedName("vEmail")
    @Expose
    private String vEmail;
    @SerializedName("tPhoto")
    @Expose
    private String tPhoto;
    @SerializedName("tAddress")
    @Expose
    private String tAddress;
    @SerializedName("vPhone")
    @Expose
    private String vPhone;
    @SerializedName("iOTP")
    @Expose
    private String iOTP;
    @SerializedName("ePushNotification")
    @Expose
    private String ePushNotification;
    @SerializedName("eMessageNotification")
    @Expose
    private String eMessageNotification;
    /**
     * Like the other fields this is a String, so Gson stores a JSON number or boolean as its text
     * (12 becomes "12"), while an object or array under this key fails the whole parse.
     */
    @SerializedName("iRange")
    @Expose
    private String iRange;
    @SerializedName("ePlatform")
    @Expose
    private String ePlatform;
    @SerializedName("vIPAddress")
    @Expose
    private String vIPAddress;
    @SerializedName("tDeviceId")
    @Expose
    private String tDeviceId;
    @SerializedName("tDeviceToken")
    @Expose
    private String tDeviceToken;
    @SerializedName("eDeviceType")
    @Expose
    private String eDeviceType;
    /**
     * Kept as raw text; nothing here parses or checks a date format.
     */
    @SerializedName("dtPostedDateTime")
    @Expose
    private String dtPostedDateTime;
    @SerializedName("eStatus")
    @Expose
    private String eStatus;

    /**
     * Gson reads and writes fields, not accessors, so these capitalised method names play no part
     * in the JSON mapping.
     */
    public String getIConsumerId() {
        return iConsumerId;
    }

    /**
     * Setters assign without checks, so null or an empty string is stored as given.
     */
    public void setIConsumerId(String iConsumerId) {
        this.iConsumerId = iConsumerId;
    }

    public String getTFBId() {
        return tFBId;
    }

    public void setTFBId(String tFBId) {
        this.tFBId = tFBId;
    }

    public String getVName() {
        return vName;
    }

    public void setVName(String vName) {
        this.vName = vName;
    }

    public String getVEmail() {
        return vEmail;
    }

    public void setVEmail(String vEmail) {
        this.vEmail = vEmail;
    }

    public String getTPhoto() {
        return tPhoto;
    }

    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    public String getTAddress() {
        return tAddress;
    }

    public void setTAddress(String tAddress) {
        this.tAddress = tAddress;
    }

    public String getVPhone() {
        return vPhone;
    }

    public void setVPhone(String vPhone) {
        this.vPhone = vPhone;
    }

    public String getIOTP() {
        return iOTP;
    }

    public void setIOTP(String iOTP) {
        this.iOTP = iOTP;
    }

    public String getEPushNotification() {
        return ePushNotification;
    }

    public void setEPushNotification(String ePushNotification) {
        this.ePushNotification = ePushNotification;
    }

    public String getEMessageNotification() {
        return eMessageNotification;
    }

    public void setEMessageNotification(String eMessageNotification) {
        this.eMessageNotification = eMessageNotification;
    }

    public String getIRange() {
        return iRange;
    }

    public void setIRange(String iRange) {
        this.iRange = iRange;
    }

    public String getEPlatform() {
        return ePlatform;
    }

    public void setEPlatform(String ePlatform) {
        this.ePlatform = ePlatform;
    }

    public String getVIPAddress() {
        return vIPAddress;
    }

    public void setVIPAddress(String vIPAddress) {
        this.vIPAddress = vIPAddress;
    }

    public String getTDeviceId() {
        return tDeviceId;
    }

    public void setTDeviceId(String tDeviceId) {
        this.tDeviceId = tDeviceId;
    }

    public String getTDeviceToken() {
        return tDeviceToken;
    }

    public void setTDeviceToken(String tDeviceToken) {
        this.tDeviceToken = tDeviceToken;
    }

    public String getEDeviceType() {
        return eDeviceType;
    }

    public void setEDeviceType(String eDeviceType) {
        this.eDeviceType = eDeviceType;
    }

    public String getDtPostedDateTime() {
        return dtPostedDateTime;
    }

    public void setDtPostedDateTime(String dtPostedDateTime) {
        this.dtPostedDateTime = dtPostedDateTime;
    }

    /**
     * Returns null when the JSON lacked the key or held null for it.
     */
    public String getEStatus() {
        return eStatus;
    }

    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

}
