/*
 * Binds a flat JSON object of text-valued fields to Java and back through Jackson, with each key
 * tied to a String field that has a getter and setter. When reading, keys with no matching
 * property go through setAdditionalProperty into one map. When writing, getAdditionalProperties
 * puts those entries out as top-level keys beside the named ones. Named properties are written in
 * the order the @JsonPropertyOrder list gives, not the order the fields are declared in, and null
 * ones are dropped. Every value, including coordinates, rates and the posted timestamp, stays a
 * String, so callers must do any parsing.
 */
package com.bellerel.mafundistechnician.vo.otp;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A property that is unset or set to null is left out of the output entirely rather than written
 * as null, so a reader of the JSON cannot tell a missing key from a null value.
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
        "currencySymbol"
})
public class Data {

    // Fields are declared alphabetically, but output order comes from the list above, which names
    // every field and puts currencySymbol last.
    @JsonProperty("currencySymbol")
    private String currencySymbol;
    @JsonProperty("dAvgRating")
    private String dAvgRating;
    @JsonProperty("dLatitude")
    private String dLatitude;
    @JsonProperty("dLongitude")
    private String dLongitude;
    @JsonProperty("dPaymentRate")
    private String dPaymentRate;
    @JsonProperty("dRate")
    private String dRate;
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("eAvailabilityStatus")
    private String eAvailabilityStatus;
    @JsonProperty("eDeviceType")
    private String eDeviceType;
    @JsonProperty("eFundiType")
    private String eFundiType;
    @JsonProperty("eMessageNotification")
    private String eMessageNotification;
    @JsonProperty("ePlatform")
    private String ePlatform;
    @JsonProperty("ePushNotification")
    private String ePushNotification;
    @JsonProperty("eStatus")
    private String eStatus;
    @JsonProperty("iAbilityRateId")
    private String iAbilityRateId;
    @JsonProperty("iPaymentTypeId")
    private String iPaymentTypeId;
    @JsonProperty("iTechnicianId")
    private String iTechnicianId;
    @JsonProperty("tCategoryId")
    private String tCategoryId;
    @JsonProperty("tCityCouncil")
    private String tCityCouncil;
    @JsonProperty("tDeviceId")
    private String tDeviceId;
    @JsonProperty("tDeviceToken")
    private String tDeviceToken;
    @JsonProperty("tHomeAddress")
    private String tHomeAddress;
    @JsonProperty("tNationalID")
    private String tNationalID;
    @JsonProperty("tOfficeAddress")
    private String tOfficeAddress;
    @JsonProperty("tOtherCertificate")
    private String tOtherCertificate;
    @JsonProperty("tPhoto")
    private String tPhoto;
    @JsonProperty("tStatutoryDocuments")
    private String tStatutoryDocuments;
    @JsonProperty("tVetaCertificate")
    private String tVetaCertificate;
    @JsonProperty("tVotingID")
    private String tVotingID;
    @JsonProperty("vEmail")
    private String vEmail;
    @JsonProperty("vIPAddress")
    private String vIPAddress;
    @JsonProperty("vName")
    private String vName;
    // vOTP is a String here, while the login Data type holds the same key as an Integer, so this
    // type binds it as text and that one as a number.
    @JsonProperty("vOTP")
    private String vOTP;
    @JsonProperty("vPhone")
    private String vPhone;

    // Catch-all for keys that have no named property. @JsonIgnore stops the map itself from being
    // written as a nested "additionalProperties" key, because the any-getter flattens its entries
    // instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // No @JsonProperty is needed here, because Jackson's bean naming turns getCurrencySymbol and
    // setCurrencySymbol into currencySymbol, which already matches the annotated field.
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    // The explicit name matters on these accessors: from getITechnicianId Jackson's default naming
    // lowercases the leading capitals and derives "itechnicianId", which would not match the
    // field's iTechnicianId key.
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

    // Returns the code exactly as the JSON carried it, so leading zeros and surrounding whitespace
    // survive, unlike the Integer form in the login type.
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

    // dLatitude and dLongitude hold the raw text from the JSON, and nothing here checks that they
    // parse as numbers or lie in range.
    @JsonProperty("dLatitude")
    public String getDLatitude() {
        return dLatitude;
    }

    // Accepts any string, including null, and a null drops the dLatitude key from the next output.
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

    // Ids such as iTechnicianId, iAbilityRateId and tCategoryId are held as text, so comparing
    // them compares strings, not numbers; for example "10" sorts before "9".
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

    // dRate, like dPaymentRate and dAvgRating, keeps its numeric value as text, so arithmetic
    // needs an explicit parse that can fail on malformed input.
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

    // e-prefixed fields such as eAvailabilityStatus are plain strings, and the setter accepts any
    // value, with no check against a fixed set.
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

    // tDeviceId and tDeviceToken are stored and returned unchanged, and nothing here checks their
    // format.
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

    // dtPostedDateTime is kept as the text received, with no date parsing or time-zone handling,
    // so any format or zone conversion is up to the caller.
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

    // eStatus is written near the end of the output, after dtPostedDateTime and before dAvgRating,
    // as the order list dictates, even though the field is declared much earlier.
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

    // Returns the live map rather than a copy, so entries a caller adds or removes change what the
    // next serialization writes as extra top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unrecognised key. A repeated key overwrites the earlier
    // value because HashMap.put replaces it. Values arrive as Jackson builds them untyped, for
    // example maps for nested objects and lists for arrays.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
