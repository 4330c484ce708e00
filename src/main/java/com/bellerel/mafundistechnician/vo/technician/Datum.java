/*
 * Holds one technician record as read from or written to JSON through Jackson, with each known key
 * bound to a field through matching @JsonProperty names on the field, getter and setter. Every
 * known value is kept as raw text, except total_completed_jobs, which is an Integer. So numbers,
 * coordinates, flags and timestamps reach callers unparsed and unchecked. Keys that match no
 * declared property are not dropped: Jackson hands them to the any-setter, which stores them in a
 * shared map, and the any-getter writes them back out. A record read and then written again keeps
 * unknown keys as well as known ones.
 */
package com.bellerel.mafundistechnician.vo.technician;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Because of NON_NULL, any field never set, or set to null, is left out of the written JSON rather
 * than written as null. The property order below fixes the sequence of known keys on output only;
 * key order in incoming JSON does not matter. Entries from the any-getter map are written after
 * these listed keys.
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

    // Declared as String even though the key reads like a numeric id; Jackson's default String
    // handling also accepts a JSON number here and stores its text, so "7" and 7 both arrive as
    // "7".
    @JsonProperty("iTechnicianId")
    private String iTechnicianId;
    // No trimming, length check or format check is applied to any of these text fields; whatever
    // text the JSON holds is stored as is.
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
    // Latitude and longitude stay as text, so a caller doing math must parse them itself;
    // Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
    // when the key was absent.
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
    // Kept as a single string; this class does no splitting or lookup, so any list encoding inside
    // the value is left to callers.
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
    // Id-like values such as this and iPaymentTypeId are strings too, so comparisons must use
    // equals rather than ==, and "07" and "7" count as different values.
    @JsonProperty("iAbilityRateId")
    private String iAbilityRateId;
    // Rates are stored as text. Rounding, currency and numeric range are not enforced here.
    @JsonProperty("dRate")
    private String dRate;
    @JsonProperty("iPaymentTypeId")
    private String iPaymentTypeId;
    @JsonProperty("dPaymentRate")
    private String dPaymentRate;
    // The e-prefixed fields take any text; no set of allowed values is checked, so an unexpected
    // value is stored without error.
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
    // The timestamp stays raw text and is not parsed into a date type, so its format is never
    // validated when it is read.
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("eStatus")
    private String eStatus;
    // Stored as text like the other numbers; a caller sorting technicians by rating must parse it
    // first, or "10" would sort before "9".
    @JsonProperty("dAvgRating")
    private String dAvgRating;
    // Distance is read and written as plain text; this class does not compute it from the
    // coordinates above.
    @JsonProperty("distance")
    private String distance;
    // The JSON key uses snake_case while the Java name is camelCase; the annotation is what links
    // them. It is the only non-String known value. It stays null when the key is missing, so
    // unboxing it to int would throw NullPointerException.
    @JsonProperty("total_completed_jobs")
    private Integer totalCompletedJobs;
    // Marked ignored so the map itself is never written under its own field name; its entries are
    // written only through the any-getter. It is created when the object is built, so
    // setAdditionalProperty can put into it without a null check. Because it is a HashMap, extra
    // keys are written in no guaranteed order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The iTechnicianId
     */
    @JsonProperty("iTechnicianId")
    public String getITechnicianId() {
        // Returns the stored text, or null when the key was absent; the other getters behave the
        // same way.
        return iTechnicianId;
    }

    /**
     * @param iTechnicianId The iTechnicianId
     */
    @JsonProperty("iTechnicianId")
    public void setITechnicianId(String iTechnicianId) {
        // Passing null clears the value, and because of NON_NULL the key then disappears from
        // written JSON; the other setters behave the same way.
        this.iTechnicianId = iTechnicianId;
    }

    /**
     * @return The vName
     */
    @JsonProperty("vName")
    public String getVName() {
        return vName;
    }

    /**
     * @param vName The vName
     */
    @JsonProperty("vName")
    public void setVName(String vName) {
        this.vName = vName;
    }

    /**
     * @return The vEmail
     */
    @JsonProperty("vEmail")
    public String getVEmail() {
        return vEmail;
    }

    /**
     * @param vEmail The vEmail
     */
    @JsonProperty("vEmail")
    public void setVEmail(String vEmail) {
        this.vEmail = vEmail;
    }

    /**
     * @return The vPhone
     */
    @JsonProperty("vPhone")
    public String getVPhone() {
        return vPhone;
    }

    /**
     * @param vPhone The vPhone
     */
    @JsonProperty("vPhone")
    public void setVPhone(String vPhone) {
        this.vPhone = vPhone;
    }

    /**
     * @return The vOTP
     */
    @JsonProperty("vOTP")
    public String getVOTP() {
        return vOTP;
    }

    /**
     * @param vOTP The vOTP
     */
    @JsonProperty("vOTP")
    public void setVOTP(String vOTP) {
        this.vOTP = vOTP;
    }

    /**
     * @return The tPhoto
     */
    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    /**
     * @param tPhoto The tPhoto
     */
    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    /**
     * @return The dLatitude
     */
    @JsonProperty("dLatitude")
    public String getDLatitude() {
        return dLatitude;
    }

    /**
     * @param dLatitude The dLatitude
     */
    @JsonProperty("dLatitude")
    public void setDLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    /**
     * @return The dLongitude
     */
    @JsonProperty("dLongitude")
    public String getDLongitude() {
        return dLongitude;
    }

    /**
     * @param dLongitude The dLongitude
     */
    @JsonProperty("dLongitude")
    public void setDLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    /**
     * @return The tOfficeAddress
     */
    @JsonProperty("tOfficeAddress")
    public String getTOfficeAddress() {
        return tOfficeAddress;
    }

    /**
     * @param tOfficeAddress The tOfficeAddress
     */
    @JsonProperty("tOfficeAddress")
    public void setTOfficeAddress(String tOfficeAddress) {
        this.tOfficeAddress = tOfficeAddress;
    }

    /**
     * @return The tHomeAddress
     */
    @JsonProperty("tHomeAddress")
    public String getTHomeAddress() {
        return tHomeAddress;
    }

    /**
     * @param tHomeAddress The tHomeAddress
     */
    @JsonProperty("tHomeAddress")
    public void setTHomeAddress(String tHomeAddress) {
        this.tHomeAddress = tHomeAddress;
    }

    /**
     * @return The eFundiType
     */
    @JsonProperty("eFundiType")
    public String getEFundiType() {
        return eFundiType;
    }

    /**
     * @param eFundiType The eFundiType
     */
    @JsonProperty("eFundiType")
    public void setEFundiType(String eFundiType) {
        this.eFundiType = eFundiType;
    }

    /**
     * @return The tCategoryId
     */
    @JsonProperty("tCategoryId")
    public String getTCategoryId() {
        return tCategoryId;
    }

    /**
     * @param tCategoryId The tCategoryId
     */
    @JsonProperty("tCategoryId")
    public void setTCategoryId(String tCategoryId) {
        this.tCategoryId = tCategoryId;
    }

    /**
     * @return The tStatutoryDocuments
     */
    @JsonProperty("tStatutoryDocuments")
    public String getTStatutoryDocuments() {
        return tStatutoryDocuments;
    }

    /**
     * @param tStatutoryDocuments The tStatutoryDocuments
     */
    @JsonProperty("tStatutoryDocuments")
    public void setTStatutoryDocuments(String tStatutoryDocuments) {
        this.tStatutoryDocuments = tStatutoryDocuments;
    }

    /**
     * @return The tNationalID
     */
    @JsonProperty("tNationalID")
    public String getTNationalID() {
        return tNationalID;
    }

    /**
     * @param tNationalID The tNationalID
     */
    @JsonProperty("tNationalID")
    public void setTNationalID(String tNationalID) {
        this.tNationalID = tNationalID;
    }

    /**
     * @return The tVotingID
     */
    @JsonProperty("tVotingID")
    public String getTVotingID() {
        return tVotingID;
    }

    /**
     * @param tVotingID The tVotingID
     */
    @JsonProperty("tVotingID")
    public void setTVotingID(String tVotingID) {
        this.tVotingID = tVotingID;
    }

    /**
     * @return The tCityCouncil
     */
    @JsonProperty("tCityCouncil")
    public String getTCityCouncil() {
        return tCityCouncil;
    }

    /**
     * @param tCityCouncil The tCityCouncil
     */
    @JsonProperty("tCityCouncil")
    public void setTCityCouncil(String tCityCouncil) {
        this.tCityCouncil = tCityCouncil;
    }

    /**
     * @return The tVetaCertificate
     */
    @JsonProperty("tVetaCertificate")
    public String getTVetaCertificate() {
        return tVetaCertificate;
    }

    /**
     * @param tVetaCertificate The tVetaCertificate
     */
    @JsonProperty("tVetaCertificate")
    public void setTVetaCertificate(String tVetaCertificate) {
        this.tVetaCertificate = tVetaCertificate;
    }

    /**
     * @return The tOtherCertificate
     */
    @JsonProperty("tOtherCertificate")
    public String getTOtherCertificate() {
        return tOtherCertificate;
    }

    /**
     * @param tOtherCertificate The tOtherCertificate
     */
    @JsonProperty("tOtherCertificate")
    public void setTOtherCertificate(String tOtherCertificate) {
        this.tOtherCertificate = tOtherCertificate;
    }

    /**
     * @return The iAbilityRateId
     */
    @JsonProperty("iAbilityRateId")
    public String getIAbilityRateId() {
        return iAbilityRateId;
    }

    /**
     * @param iAbilityRateId The iAbilityRateId
     */
    @JsonProperty("iAbilityRateId")
    public void setIAbilityRateId(String iAbilityRateId) {
        this.iAbilityRateId = iAbilityRateId;
    }

    /**
     * @return The dRate
     */
    @JsonProperty("dRate")
    public String getDRate() {
        return dRate;
    }

    /**
     * @param dRate The dRate
     */
    @JsonProperty("dRate")
    public void setDRate(String dRate) {
        this.dRate = dRate;
    }

    /**
     * @return The iPaymentTypeId
     */
    @JsonProperty("iPaymentTypeId")
    public String getIPaymentTypeId() {
        return iPaymentTypeId;
    }

    /**
     * @param iPaymentTypeId The iPaymentTypeId
     */
    @JsonProperty("iPaymentTypeId")
    public void setIPaymentTypeId(String iPaymentTypeId) {
        this.iPaymentTypeId = iPaymentTypeId;
    }

    /**
     * @return The dPaymentRate
     */
    @JsonProperty("dPaymentRate")
    public String getDPaymentRate() {
        return dPaymentRate;
    }

    /**
     * @param dPaymentRate The dPaymentRate
     */
    @JsonProperty("dPaymentRate")
    public void setDPaymentRate(String dPaymentRate) {
        this.dPaymentRate = dPaymentRate;
    }

    /**
     * @return The eAvailabilityStatus
     */
    @JsonProperty("eAvailabilityStatus")
    public String getEAvailabilityStatus() {
        return eAvailabilityStatus;
    }

    /**
     * @param eAvailabilityStatus The eAvailabilityStatus
     */
    @JsonProperty("eAvailabilityStatus")
    public void setEAvailabilityStatus(String eAvailabilityStatus) {
        this.eAvailabilityStatus = eAvailabilityStatus;
    }

    /**
     * @return The ePushNotification
     */
    @JsonProperty("ePushNotification")
    public String getEPushNotification() {
        return ePushNotification;
    }

    /**
     * @param ePushNotification The ePushNotification
     */
    @JsonProperty("ePushNotification")
    public void setEPushNotification(String ePushNotification) {
        this.ePushNotification = ePushNotification;
    }

    /**
     * @return The eMessageNotification
     */
    @JsonProperty("eMessageNotification")
    public String getEMessageNotification() {
        return eMessageNotification;
    }

    /**
     * @param eMessageNotification The eMessageNotification
     */
    @JsonProperty("eMessageNotification")
    public void setEMessageNotification(String eMessageNotification) {
        this.eMessageNotification = eMessageNotification;
    }

    /**
     * @return The ePlatform
     */
    @JsonProperty("ePlatform")
    public String getEPlatform() {
        return ePlatform;
    }

    /**
     * @param ePlatform The ePlatform
     */
    @JsonProperty("ePlatform")
    public void setEPlatform(String ePlatform) {
        this.ePlatform = ePlatform;
    }

    /**
     * @return The vIPAddress
     */
    @JsonProperty("vIPAddress")
    public String getVIPAddress() {
        return vIPAddress;
    }

    /**
     * @param vIPAddress The vIPAddress
     */
    @JsonProperty("vIPAddress")
    public void setVIPAddress(String vIPAddress) {
        this.vIPAddress = vIPAddress;
    }

    /**
     * @return The tDeviceId
     */
    @JsonProperty("tDeviceId")
    public String getTDeviceId() {
        return tDeviceId;
    }

    /**
     * @param tDeviceId The tDeviceId
     */
    @JsonProperty("tDeviceId")
    public void setTDeviceId(String tDeviceId) {
        this.tDeviceId = tDeviceId;
    }

    /**
     * @return The tDeviceToken
     */
    @JsonProperty("tDeviceToken")
    public String getTDeviceToken() {
        return tDeviceToken;
    }

    /**
     * @param tDeviceToken The tDeviceToken
     */
    @JsonProperty("tDeviceToken")
    public void setTDeviceToken(String tDeviceToken) {
        this.tDeviceToken = tDeviceToken;
    }

    /**
     * @return The eDeviceType
     */
    @JsonProperty("eDeviceType")
    public String getEDeviceType() {
        return eDeviceType;
    }

    /**
     * @param eDeviceType The eDeviceType
     */
    @JsonProperty("eDeviceType")
    public void setEDeviceType(String eDeviceType) {
        this.eDeviceType = eDeviceType;
    }

    /**
     * @return The dtPostedDateTime
     */
    @JsonProperty("dtPostedDateTime")
    public String getDtPostedDateTime() {
        return dtPostedDateTime;
    }

    /**
     * @param dtPostedDateTime The dtPostedDateTime
     */
    @JsonProperty("dtPostedDateTime")
    public void setDtPostedDateTime(String dtPostedDateTime) {
        this.dtPostedDateTime = dtPostedDateTime;
    }

    /**
     * @return The eStatus
     */
    @JsonProperty("eStatus")
    public String getEStatus() {
        return eStatus;
    }

    /**
     * @param eStatus The eStatus
     */
    @JsonProperty("eStatus")
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    /**
     * @return The dAvgRating
     */
    @JsonProperty("dAvgRating")
    public String getDAvgRating() {
        return dAvgRating;
    }

    /**
     * @param dAvgRating The dAvgRating
     */
    @JsonProperty("dAvgRating")
    public void setDAvgRating(String dAvgRating) {
        this.dAvgRating = dAvgRating;
    }

    /**
     * @return The distance
     */
    @JsonProperty("distance")
    public String getDistance() {
        return distance;
    }

    /**
     * @param distance The distance
     */
    @JsonProperty("distance")
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * @return The total_completed_jobs
     */
    @JsonProperty("total_completed_jobs")
    public Integer getTotalCompletedJobs() {
        // Returns the boxed value, so callers must handle null before doing arithmetic with it.
        return totalCompletedJobs;
    }

    /**
     * @param totalCompletedJobs The total_completed_jobs
     */
    @JsonProperty("total_completed_jobs")
    public void setTotalCompletedJobs(Integer totalCompletedJobs) {
        this.totalCompletedJobs = totalCompletedJobs;
    }

    // Returns the field itself, not a copy, so entries a caller adds or removes through this map
    // show up in the next serialization. Jackson writes each entry as a top-level key beside the
    // declared properties, not nested under a separate key.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each incoming key that matches no declared property. For
    // example, {"iTechnicianId":"7","rank":2} sets iTechnicianId to "7" and stores rank mapped to
    // the Integer 2.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, so only the last one read is kept. Values
        // keep whatever type Jackson produced, so nested objects arrive as maps and arrays as
        // lists.
        this.additionalProperties.put(name, value);
    }

}
