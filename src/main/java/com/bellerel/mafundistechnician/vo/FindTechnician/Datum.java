/*
 * Holds one technician record from a JSON response, mapping it to and from Java through Jackson
 * annotations on a single mutable bean. Each named key is bound to a private field through
 * matching @JsonProperty annotations on the field, its getter and its setter. Every known value is
 * a String except total_completed_jobs, which is an Integer. Keys the class does not name are
 * collected into a map on read and written back out beside the named keys, so a read-then-write
 * cycle keeps them.
 */
package com.bellerel.mafundistechnician.vo.FindTechnician;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL means any field still null is left out of the written JSON rather than written as null,
 * so a partly filled Datum produces a shorter object. The property order below fixes the key order
 * on output: listed keys come first in this sequence, and keys from the additional-properties map
 * follow them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "iTechnicianId",
    "vName",
    "vEmail",
    "vPhone",
    "vOTP",
    "tPhoto",
    "dLatitude",
    "dLongitude",
    "tOfficeAddress",
    "tHomeAddress",
    "eFundiType",
    "tCategoryId",
    "tStatutoryDocuments",
    "tNationalID",
    "tVotingID",
    "tCityCouncil",
    "tVetaCertificate",
    "tOtherCertificate",
    "iAbilityRateId",
    "dRate",
    "iPaymentTypeId",
    "dPaymentRate",
    "eAvailabilityStatus",
    "ePushNotification",
    "eMessageNotification",
    "ePlatform",
    "vIPAddress",
    "tDeviceId",
    "tDeviceToken",
    "eDeviceType",
    "dtPostedDateTime",
    "eStatus",
        "dAvgRating",
        "distance",
        "total_completed_jobs"
})
public class Datum {

    // Each field keeps the exact JSON key as its Java name, and the matching annotation binds the
    // two. Renaming a field therefore does not change the wire format, but changing an annotation
    // string does.
    @JsonProperty("iTechnicianId")
    private String iTechnicianId;
    @JsonProperty("vName")
    private String vName;
    @JsonProperty("vEmail")
    private String vEmail;
    @JsonProperty("vPhone")
    private String vPhone;
    @JsonProperty("vOTP")
    private String vOTP;
    @JsonProperty("tPhoto")
    private String tPhoto;
    // Latitude and longitude are kept as text, so callers that need arithmetic must parse them and
    // handle a null or non-numeric value themselves.
    @JsonProperty("dLatitude")
    private String dLatitude;
    @JsonProperty("dLongitude")
    private String dLongitude;
    @JsonProperty("tOfficeAddress")
    private String tOfficeAddress;
    @JsonProperty("tHomeAddress")
    private String tHomeAddress;
    @JsonProperty("eFundiType")
    private String eFundiType;
    @JsonProperty("tCategoryId")
    private String tCategoryId;
    @JsonProperty("tStatutoryDocuments")
    private String tStatutoryDocuments;
    @JsonProperty("tNationalID")
    private String tNationalID;
    @JsonProperty("tVotingID")
    private String tVotingID;
    @JsonProperty("tCityCouncil")
    private String tCityCouncil;
    @JsonProperty("tVetaCertificate")
    private String tVetaCertificate;
    @JsonProperty("tOtherCertificate")
    private String tOtherCertificate;
    @JsonProperty("iAbilityRateId")
    private String iAbilityRateId;
    @JsonProperty("dRate")
    private String dRate;
    @JsonProperty("iPaymentTypeId")
    private String iPaymentTypeId;
    @JsonProperty("dPaymentRate")
    private String dPaymentRate;
    @JsonProperty("eAvailabilityStatus")
    private String eAvailabilityStatus;
    @JsonProperty("ePushNotification")
    private String ePushNotification;
    @JsonProperty("eMessageNotification")
    private String eMessageNotification;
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

    // The average rating is also stored as text; a missing key leaves it null, and NON_NULL then
    // drops it again on output.
    @JsonProperty("dAvgRating")
    private String dAvgRating;

    // Distance is kept as text like the other measured values, so any comparison or sorting by it
    // needs parsing first.
    @JsonProperty("distance")
    private String distance;

    // This is the only field bound to a snake_case key and the only one typed as Integer. A JSON
    // null or a missing key leaves it null. A value Jackson cannot turn into an integer makes
    // reading the whole record fail, not just this field.
    @JsonProperty("total_completed_jobs")
    private Integer totalCompletedJobs;

    // Ignoring the map field stops Jackson from writing it as a nested object under its own name.
    // Its contents still reach the output through the any-getter below. The map is created
    // eagerly, so it is never null, even when the input has no unknown keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The annotation on each accessor repeats the field's key. Without it, Jackson would derive a
    // property name from the bean-style method name, which could differ from the field key and
    // give a second, differently spelled key.
    @JsonProperty("iTechnicianId")
    public String getITechnicianId() {
        return iTechnicianId;
    }

    // Setters store the value as given. They do no trimming, validation or null check, so an empty
    // string and null stay distinct here.
    @JsonProperty("iTechnicianId")
    public void setITechnicianId(String iTechnicianId) {
        this.iTechnicianId = iTechnicianId;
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

    @JsonProperty("vPhone")
    public String getVPhone() {
        return vPhone;
    }

    @JsonProperty("vPhone")
    public void setVPhone(String vPhone) {
        this.vPhone = vPhone;
    }

    @JsonProperty("vOTP")
    public String getVOTP() {
        return vOTP;
    }

    @JsonProperty("vOTP")
    public void setVOTP(String vOTP) {
        this.vOTP = vOTP;
    }

    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    // Returns the raw text exactly as it was read or set, with no conversion.
    @JsonProperty("dLatitude")
    public String getDLatitude() {
        return dLatitude;
    }

    @JsonProperty("dLatitude")
    public void setDLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    @JsonProperty("dLongitude")
    public String getDLongitude() {
        return dLongitude;
    }

    @JsonProperty("dLongitude")
    public void setDLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    @JsonProperty("tOfficeAddress")
    public String getTOfficeAddress() {
        return tOfficeAddress;
    }

    @JsonProperty("tOfficeAddress")
    public void setTOfficeAddress(String tOfficeAddress) {
        this.tOfficeAddress = tOfficeAddress;
    }

    @JsonProperty("tHomeAddress")
    public String getTHomeAddress() {
        return tHomeAddress;
    }

    @JsonProperty("tHomeAddress")
    public void setTHomeAddress(String tHomeAddress) {
        this.tHomeAddress = tHomeAddress;
    }

    @JsonProperty("eFundiType")
    public String getEFundiType() {
        return eFundiType;
    }

    @JsonProperty("eFundiType")
    public void setEFundiType(String eFundiType) {
        this.eFundiType = eFundiType;
    }

    @JsonProperty("tCategoryId")
    public String getTCategoryId() {
        return tCategoryId;
    }

    @JsonProperty("tCategoryId")
    public void setTCategoryId(String tCategoryId) {
        this.tCategoryId = tCategoryId;
    }

    @JsonProperty("tStatutoryDocuments")
    public String getTStatutoryDocuments() {
        return tStatutoryDocuments;
    }

    @JsonProperty("tStatutoryDocuments")
    public void setTStatutoryDocuments(String tStatutoryDocuments) {
        this.tStatutoryDocuments = tStatutoryDocuments;
    }

    @JsonProperty("tNationalID")
    public String getTNationalID() {
        return tNationalID;
    }

    @JsonProperty("tNationalID")
    public void setTNationalID(String tNationalID) {
        this.tNationalID = tNationalID;
    }

    @JsonProperty("tVotingID")
    public String getTVotingID() {
        return tVotingID;
    }

    @JsonProperty("tVotingID")
    public void setTVotingID(String tVotingID) {
        this.tVotingID = tVotingID;
    }

    @JsonProperty("tCityCouncil")
    public String getTCityCouncil() {
        return tCityCouncil;
    }

    @JsonProperty("tCityCouncil")
    public void setTCityCouncil(String tCityCouncil) {
        this.tCityCouncil = tCityCouncil;
    }

    @JsonProperty("tVetaCertificate")
    public String getTVetaCertificate() {
        return tVetaCertificate;
    }

    @JsonProperty("tVetaCertificate")
    public void setTVetaCertificate(String tVetaCertificate) {
        this.tVetaCertificate = tVetaCertificate;
    }

    @JsonProperty("tOtherCertificate")
    public String getTOtherCertificate() {
        return tOtherCertificate;
    }

    @JsonProperty("tOtherCertificate")
    public void setTOtherCertificate(String tOtherCertificate) {
        this.tOtherCertificate = tOtherCertificate;
    }

    @JsonProperty("iAbilityRateId")
    public String getIAbilityRateId() {
        return iAbilityRateId;
    }

    @JsonProperty("iAbilityRateId")
    public void setIAbilityRateId(String iAbilityRateId) {
        this.iAbilityRateId = iAbilityRateId;
    }

    @JsonProperty("dRate")
    public String getDRate() {
        return dRate;
    }

    @JsonProperty("dRate")
    public void setDRate(String dRate) {
        this.dRate = dRate;
    }

    @JsonProperty("iPaymentTypeId")
    public String getIPaymentTypeId() {
        return iPaymentTypeId;
    }

    @JsonProperty("iPaymentTypeId")
    public void setIPaymentTypeId(String iPaymentTypeId) {
        this.iPaymentTypeId = iPaymentTypeId;
    }

    @JsonProperty("dPaymentRate")
    public String getDPaymentRate() {
        return dPaymentRate;
    }

    @JsonProperty("dPaymentRate")
    public void setDPaymentRate(String dPaymentRate) {
        this.dPaymentRate = dPaymentRate;
    }

    @JsonProperty("eAvailabilityStatus")
    public String getEAvailabilityStatus() {
        return eAvailabilityStatus;
    }

    @JsonProperty("eAvailabilityStatus")
    public void setEAvailabilityStatus(String eAvailabilityStatus) {
        this.eAvailabilityStatus = eAvailabilityStatus;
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

    // Status is passed through as plain text. Any allowed values are defined by whatever produces
    // or consumes the JSON, not by this class.
    @JsonProperty("eStatus")
    public String getEStatus() {
        return eStatus;
    }

    @JsonProperty("eStatus")
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }


    @JsonProperty("dAvgRating")
    public String getDAvgRating() {
        return dAvgRating;
    }

    @JsonProperty("dAvgRating")
    public void setDAvgRating(String dAvgRating) {
        this.dAvgRating = dAvgRating;
    }

    @JsonProperty("distance")
    public String getDistance() {
        return distance;
    }

    @JsonProperty("distance")
    public void setDistance(String distance) {
        this.distance = distance;
    }

    // Returns the boxed Integer. Unboxing it into an int when the key was absent throws a
    // NullPointerException, so check for null first.
    @JsonProperty("total_completed_jobs")
    public Integer getTotalCompletedJobs() {
        return totalCompletedJobs;
    }

    // Accepts null, which removes the key from the next serialized output because of NON_NULL.
    @JsonProperty("total_completed_jobs")
    public void setTotalCompletedJobs(Integer totalCompletedJobs) {
        this.totalCompletedJobs = totalCompletedJobs;
    }

    // Jackson writes each entry of this map as a top-level key of the same object, after the
    // ordered named keys. This returns the live map rather than a copy, so changes a caller makes
    // through it change what this object serializes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for every input key with no matching property. Because the store is a
    // HashMap, a repeated unknown key keeps only its last value. The value is whatever Jackson
    // built for it, such as a String, Number, Boolean, List, Map or null.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
