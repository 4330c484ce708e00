/*
 * Maps one flat JSON object to and from Java through Jackson, with thirty-five named keys each
 * bound to a private String field by a matching getter and setter. Every value is kept exactly as
 * the text that arrived, and nothing here parses, checks or converts it. Keys with no named field
 * are gathered into a side map while reading and written back out as top-level keys, so a read
 * followed by a write keeps them. The fields and that map are the only state, and no method
 * depends on another or on call order.
 */
package com.bellerel.mafundistechnician.vo.postProfileUpdate;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops any field still null when writing, so an instance where only setVName and
 * setVEmail were called comes out with just those two keys; an empty string is not null and is
 * still written. The order list fixes the sequence of the named keys on output only, and incoming
 * keys may arrive in any order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "iTechnicianId",
    "iQuickBlockId",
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
    "iCurrencyId",
    "ePlatform",
    "vIPAddress",
    "tDeviceId",
    "tDeviceToken",
    "eDeviceType",
    "dtPostedDateTime",
    "eStatus",
    "dAvgRating"
})
public class Data {

    // Each key string appears three times, on the field, the getter and the setter, and all three
    // must match exactly, case and leading letters included. Renaming one copy alone would split
    // the key into two properties on the wire.
    @JsonProperty("iTechnicianId")
    private String iTechnicianId;
    @JsonProperty("iQuickBlockId")
    private String iQuickBlockId;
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
    // The value is held as text, so a JSON number such as 12.5 is taken in through Jackson's
    // default scalar coercion and is written back as the quoted string "12.5". Callers that need a
    // number must parse it themselves.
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
    @JsonProperty("iCurrencyId")
    private String iCurrencyId;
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
    @JsonProperty("dAvgRating")
    private String dAvgRating;
    // Ignored as a field so it is never written as a nested "additionalProperties" object, and
    // reached only through the any-getter and any-setter below. It is created up front so
    // setAdditionalProperty never meets a null map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The explicit name is needed because Jackson would otherwise derive the key from the method
    // name by lower-casing its leading capitals, turning getITechnicianId into a key like
    // "itechnicianId" that no longer matches the field's key.
    @JsonProperty("iTechnicianId")
    public String getITechnicianId() {
        return iTechnicianId;
    }

    // Stores the argument as given, null included; a null here makes the key vanish from the next
    // write because of the NON_NULL rule on the class.
    @JsonProperty("iTechnicianId")
    public void setITechnicianId(String iTechnicianId) {
        this.iTechnicianId = iTechnicianId;
    }

    @JsonProperty("iQuickBlockId")
    public String getIQuickBlockId() {
        return iQuickBlockId;
    }

    @JsonProperty("iQuickBlockId")
    public void setIQuickBlockId(String iQuickBlockId) {
        this.iQuickBlockId = iQuickBlockId;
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

    // Like every other value, this is stored without range or format checks, so an out-of-range or
    // non-numeric string is kept and written back unchanged.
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

    @JsonProperty("iCurrencyId")
    public String getICurrencyId() {
        return iCurrencyId;
    }

    @JsonProperty("iCurrencyId")
    public void setICurrencyId(String iCurrencyId) {
        this.iCurrencyId = iCurrencyId;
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

    // No date pattern is applied, so whatever text arrives is kept as-is and goes out in the same
    // form.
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

    // This is the last named key in the order list. Any extra keys held in the side map are
    // written in addition to it and to the other named keys.
    @JsonProperty("dAvgRating")
    public String getDAvgRating() {
        return dAvgRating;
    }

    @JsonProperty("dAvgRating")
    public void setDAvgRating(String dAvgRating) {
        this.dAvgRating = dAvgRating;
    }

    // Returns the live map rather than a copy, so entries a caller adds or removes show up in the
    // next write. During writing, each entry becomes its own top-level key. For example, reading
    // {"vName":"A","x":1} and then writing gives both vName and x. Extra keys come out in HashMap
    // iteration order, which is not fixed.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each incoming key that has no named property, which stops
    // unknown keys from failing the read. A repeated name replaces the earlier value, since put
    // overwrites it. Under Jackson's defaults for an Object target, nested objects arrive as maps
    // and arrays arrive as lists.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
