/*
 * Holds one consumer's record as a Jackson data-binding object, with every known key kept as a
 * String field that has a matching getter and setter. On reading, Jackson fills each field through
 * its annotated setter, and any key not declared here goes through setAdditionalProperty into a
 * map. On writing, the getters supply the declared keys in a fixed order and
 * getAdditionalProperties adds the collected extras back as top-level keys. The map is the only
 * state the two paths share, so a read-then-write round trip keeps unknown keys. Datum embeds this
 * type under its consumer_details key.
 */
package com.bellerel.mafundistechnician.vo.jobs;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out every field that is still null when writing, so a record read from JSON
 * without, say, vPhone is written back with no vPhone key rather than "vPhone": null. The order
 * list fixes the sequence of the declared keys in the output, and extras from the map are written
 * after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "iConsumerId",
        "tFBId",
        "vName",
        "vEmail",
        "tPhoto",
        "tAddress",
        "vPhone",
        "iOTP",
        "ePushNotification",
        "eMessageNotification",
        "iRange",
        "ePlatform",
        "vIPAddress",
        "tDeviceId",
        "tDeviceToken",
        "eDeviceType",
        "dtPostedDateTime",
        "eStatus"
})
public class ConsumerDetails {

    // Every value is typed String, including ids, the OTP, the range and the timestamps, so this
    // object does no number or date parsing; Jackson's default coercion also accepts a JSON number
    // here, turning 42 into "42".
    @JsonProperty("iConsumerId")
    private String iConsumerId;
    @JsonProperty("tFBId")
    private String tFBId;
    @JsonProperty("vName")
    private String vName;
    @JsonProperty("vEmail")
    private String vEmail;
    @JsonProperty("tPhoto")
    private String tPhoto;
    @JsonProperty("tAddress")
    private String tAddress;
    @JsonProperty("vPhone")
    private String vPhone;
    @JsonProperty("iOTP")
    private String iOTP;
    @JsonProperty("ePushNotification")
    private String ePushNotification;
    @JsonProperty("eMessageNotification")
    private String eMessageNotification;
    @JsonProperty("iRange")
    private String iRange;
    @JsonProperty("ePlatform")
    private String ePlatform;
    @JsonProperty("vIPAddress")
    private String vIPAddress;
    @JsonProperty("tDeviceId")
    private String tDeviceId;
    @JsonProperty("tDeviceToken")
    private String tDeviceToken;
    @JsonProperty("eDeviceType")
    private String eDeviceType;
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("eStatus")
    private String eStatus;
    // Catch-all for keys not declared above; @JsonIgnore keeps the map itself from being written
    // as an "additionalProperties" key. Each instance starts with an empty map, so an object built
    // in code has no extras until setAdditionalProperty is called.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The explicit key on each getter and setter matters because Jackson's default naming would
    // turn getIConsumerId into "iconsumerId", which differs from the field's "iConsumerId", and
    // the value could then be written under two keys. The same holds for every accessor pair
    // below.
    @JsonProperty("iConsumerId")
    public String getIConsumerId() {
        return iConsumerId;
    }

    @JsonProperty("iConsumerId")
    public void setIConsumerId(String iConsumerId) {
        this.iConsumerId = iConsumerId;
    }

    @JsonProperty("tFBId")
    public String getTFBId() {
        return tFBId;
    }

    @JsonProperty("tFBId")
    public void setTFBId(String tFBId) {
        this.tFBId = tFBId;
    }

    @JsonProperty("vName")
    public String getVName() {
        return vName;
    }

    @JsonProperty("vName")
    public void setVName(String vName) {
        this.vName = vName;
    }

    @JsonProperty("vEmail")
    public String getVEmail() {
        return vEmail;
    }

    @JsonProperty("vEmail")
    public void setVEmail(String vEmail) {
        this.vEmail = vEmail;
    }

    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    @JsonProperty("tAddress")
    public String getTAddress() {
        return tAddress;
    }

    @JsonProperty("tAddress")
    public void setTAddress(String tAddress) {
        this.tAddress = tAddress;
    }

    @JsonProperty("vPhone")
    public String getVPhone() {
        return vPhone;
    }

    @JsonProperty("vPhone")
    public void setVPhone(String vPhone) {
        this.vPhone = vPhone;
    }

    @JsonProperty("iOTP")
    public String getIOTP() {
        return iOTP;
    }

    @JsonProperty("iOTP")
    public void setIOTP(String iOTP) {
        this.iOTP = iOTP;
    }

    @JsonProperty("ePushNotification")
    public String getEPushNotification() {
        return ePushNotification;
    }

    @JsonProperty("ePushNotification")
    public void setEPushNotification(String ePushNotification) {
        this.ePushNotification = ePushNotification;
    }

    @JsonProperty("eMessageNotification")
    public String getEMessageNotification() {
        return eMessageNotification;
    }

    @JsonProperty("eMessageNotification")
    public void setEMessageNotification(String eMessageNotification) {
        this.eMessageNotification = eMessageNotification;
    }

    @JsonProperty("iRange")
    public String getIRange() {
        return iRange;
    }

    @JsonProperty("iRange")
    public void setIRange(String iRange) {
        this.iRange = iRange;
    }

    @JsonProperty("ePlatform")
    public String getEPlatform() {
        return ePlatform;
    }

    @JsonProperty("ePlatform")
    public void setEPlatform(String ePlatform) {
        this.ePlatform = ePlatform;
    }

    @JsonProperty("vIPAddress")
    public String getVIPAddress() {
        return vIPAddress;
    }

    @JsonProperty("vIPAddress")
    public void setVIPAddress(String vIPAddress) {
        this.vIPAddress = vIPAddress;
    }

    @JsonProperty("tDeviceId")
    public String getTDeviceId() {
        return tDeviceId;
    }

    @JsonProperty("tDeviceId")
    public void setTDeviceId(String tDeviceId) {
        this.tDeviceId = tDeviceId;
    }

    @JsonProperty("tDeviceToken")
    public String getTDeviceToken() {
        return tDeviceToken;
    }

    @JsonProperty("tDeviceToken")
    public void setTDeviceToken(String tDeviceToken) {
        this.tDeviceToken = tDeviceToken;
    }

    @JsonProperty("eDeviceType")
    public String getEDeviceType() {
        return eDeviceType;
    }

    @JsonProperty("eDeviceType")
    public void setEDeviceType(String eDeviceType) {
        this.eDeviceType = eDeviceType;
    }

    @JsonProperty("dtPostedDateTime")
    public String getDtPostedDateTime() {
        return dtPostedDateTime;
    }

    @JsonProperty("dtPostedDateTime")
    public void setDtPostedDateTime(String dtPostedDateTime) {
        this.dtPostedDateTime = dtPostedDateTime;
    }

    @JsonProperty("eStatus")
    public String getEStatus() {
        return eStatus;
    }

    @JsonProperty("eStatus")
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    // Returns the live map rather than a copy, so entries a caller adds or removes here change
    // what is written next; Jackson writes each entry as a top-level key beside the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unknown key while reading; a repeated name overwrites the
    // earlier value because HashMap.put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
