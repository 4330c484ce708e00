/*
 * Holds one flat JSON profile record for Jackson to bind and write, with every named key mapped to
 * a String field, including those carrying coordinates, rates, identifiers and a date-time, so no
 * number or date parsing happens here. Deserialising fills the annotated fields and routes any key
 * not listed into additionalProperties through the any-setter. Serialising writes the listed keys
 * in the declared order, drops nulls, then adds the stored extras as top-level keys. No rule links
 * one field to another, so any combination of values, all nulls included, is accepted.
 */
package com.bellerel.mafundistechnician.vo.displayprofile;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Only null fields are dropped on output, and an empty string is still written. Keys are written
 * in this order, so iQuickBlockId comes last even though its accessors sit at the top of the
 * class, and extra keys from the map follow after all of them.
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
    "iQuickBlockId"
})
public class Data {

    // These accessors carry no annotation yet still bind to iQuickBlockId: stripping get or set
    // leaves iQuickBlockId, whose first letter is already lower case, so Jackson's derived name
    // equals the field's annotated key and both merge into one property.
    public String getiQuickBlockId() {
        return iQuickBlockId;
    }

    public void setiQuickBlockId(String iQuickBlockId) {
        this.iQuickBlockId = iQuickBlockId;
    }

    // Each field names its JSON key exactly, prefixes included, because keys are matched
    // case-sensitively; a key spelled differently, such as itechnicianId, would not reach this
    // field but would fall into additionalProperties.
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
    // Coordinates are kept as text, so a latitude sent as the string "12.5" stays "12.5" and any
    // distance maths must parse it first.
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
    // dRate and dPaymentRate are strings as well; compared as text, "9" sorts after "10", so
    // sorting or summing needs numeric parsing first.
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
    // The posting time stays in whatever text format the sender used, and nothing here checks or
    // converts it.
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("eStatus")
    private String eStatus;
    // The average rating is text too, so a missing rating stays null and is omitted on output
    // rather than written as 0.
    @JsonProperty("dAvgRating")
    private String dAvgRating;
    @JsonProperty("iQuickBlockId")
    private String iQuickBlockId;
    // Ignored as a property in its own right so its entries are written flat beside the named keys
    // instead of under an additionalProperties key. No method here replaces this map, so it is
    // never null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The annotation on each getter and setter, not just on the field, keeps the key intact: from
    // getITechnicianId Jackson alone would derive itechnicianId by lower-casing the leading
    // capitals, which would not match the field's key and could be written out as a second key.
    @JsonProperty("iTechnicianId")
    public String getITechnicianId() {
        return iTechnicianId;
    }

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

    // Returns the stored text unchanged, so a rate received as the string "250.00" comes back as
    // "250.00" with its trailing zeros, because no numeric conversion takes place.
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

    // Status-like fields such as this one and eStatus are free text: no set of allowed values is
    // enforced, so any string received is stored and returned as is.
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

    // Returns the live map, not a copy, so entries a caller adds here are written out on the next
    // serialisation, after the named keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each JSON key that matches no named property; a repeated unknown
    // key overwrites the earlier entry, so the last value read is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
