/*
 * Holds one job entry as a Jackson data-binding object. It carries the job's codes, amounts, dates
 * and statuses, a set of flat consumer and rating fields, and two nested objects:
 * TechnicianDetails under technician_details and ConsumerDetails under consumer_details. Every
 * scalar is a String, and keys not declared here are collected into a map by setAdditionalProperty
 * and written back by getAdditionalProperties, so unknown keys survive a read-then-write round
 * trip. The job fields use explicitly annotated getters and setters, while the later fields use
 * unannotated accessors whose names Jackson maps back to the field key. Fields and accessors are
 * interleaved, so a field may be declared below its accessors.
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
 * Null fields, including a missing nested object, are left out on writing. The order list sets the
 * sequence of the keys it names. Declared keys absent from it (consumerid, dAvgRating and
 * eTechnicianToConsumerRatingStatus) come after the listed ones, and map extras come last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "iJobId",
        "vJobCode",
        "iConsumerId",
        "iCategoryId",
        "tTitle",
        "tLocation",
        "dBudgetRange",
        "dSubTotal",
        "dDiscount",
        "dTotal",
        "tDescription",
        "dStartDate",
        "dEndDate",
        "dtStartDateTime",
        "dtFinishDateTime",
        "eRequestForPayment",
        "eAcceptRejectRequestForPayment",
        "ePaymentVerified",
        "dtPostedDateTime",
        "eStatus",
        "eBidStatus",
        "category_image",
        "technician_details",
        "consumer_details",
        "tPhoto",
        "vName",
        "tAddress",
        "dtStartDateTimeStatus",
        "dRate",
        "vPhone",
        "consumeremail",
        "consumerphone",
        "consumerjobcompleted",
        "consumeravailablity",
        "vEmail"
})
public class Datum {

    // Amounts such as dSubTotal, dDiscount and dTotal are Strings as well, so this object does no
    // arithmetic or format check on them; Jackson's default coercion keeps a JSON number like 150
    // as "150".
    @JsonProperty("iJobId")
    private String iJobId;
    @JsonProperty("vJobCode")
    private String vJobCode;
    @JsonProperty("iConsumerId")
    private String iConsumerId;
    @JsonProperty("iCategoryId")
    private String iCategoryId;
    @JsonProperty("tTitle")
    private String tTitle;
    @JsonProperty("tLocation")
    private String tLocation;
    @JsonProperty("dBudgetRange")
    private String dBudgetRange;
    @JsonProperty("dSubTotal")
    private String dSubTotal;
    @JsonProperty("dDiscount")
    private String dDiscount;
    @JsonProperty("dTotal")
    private String dTotal;
    @JsonProperty("tDescription")
    private String tDescription;
    @JsonProperty("dStartDate")
    private String dStartDate;
    @JsonProperty("dEndDate")
    private String dEndDate;
    @JsonProperty("dtStartDateTime")
    private String dtStartDateTime;
    @JsonProperty("dtFinishDateTime")
    private String dtFinishDateTime;
    @JsonProperty("eRequestForPayment")
    private String eRequestForPayment;
    @JsonProperty("eAcceptRejectRequestForPayment")
    private String eAcceptRejectRequestForPayment;
    @JsonProperty("ePaymentVerified")
    private String ePaymentVerified;
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("eStatus")
    private String eStatus;
    @JsonProperty("eBidStatus")
    private String eBidStatus;
    // The Java field name categoryImage differs from the key category_image, and the annotation
    // here and on its accessors is what ties the two together.
    @JsonProperty("category_image")
    private String categoryImage;

    // Unannotated accessors like this one rely on Jackson's default naming. getConsumerid maps to
    // "consumerid", and in the later pairs a lowercase letter after get or set is kept, so
    // gettAddress maps to "tAddress" and getdRate maps to "dRate", matching the annotated field
    // keys. Renaming one of them to the capitalised form, such as getTAddress, would derive
    // "taddress" instead and split it from the field.
    public String getConsumerid() {
        return consumerid;
    }

    public void setConsumerid(String consumerid) {
        this.consumerid = consumerid;
    }

    public String getdAvgRating() {
        return dAvgRating;
    }

    public void setdAvgRating(String dAvgRating) {
        this.dAvgRating = dAvgRating;
    }

    // This field is separate from iConsumerId above; each is read and written only under its own
    // key.
    @JsonProperty("consumerid")
    private String consumerid;
    @JsonProperty("dAvgRating")
    private String dAvgRating;
    // Jackson binds nested objects through their own classes. When the key is absent the field
    // stays null and, under NON_NULL, is left out on writing; ConsumerDetails keeps its own extras
    // map for unknown nested keys.
    @JsonProperty("technician_details")
    private TechnicianDetails technicianDetails;
    @JsonProperty("consumer_details")
    private ConsumerDetails consumerDetails;
    @JsonProperty("vName")
    private String vName;

    @JsonProperty("tAddress")
    private String tAddress;

    public String getConsumerjobcompleted() {
        return consumerjobcompleted;
    }

    public void setConsumerjobcompleted(String consumerjobcompleted) {
        this.consumerjobcompleted = consumerjobcompleted;
    }

    public String getConsumeravailablity() {
        return consumeravailablity;
    }

    public void setConsumeravailablity(String consumeravailablity) {
        this.consumeravailablity = consumeravailablity;
    }

    public String getConsumeremail() {
        return consumeremail;
    }

    public void setConsumeremail(String consumeremail) {
        this.consumeremail = consumeremail;
    }

    @JsonProperty("vEmail")
    private String vEmail;

    public String gettAddress() {
        return tAddress;
    }

    public void settAddress(String tAddress) {
        this.tAddress = tAddress;
    }

    public String getvEmail() {
        return vEmail;
    }

    public void setvEmail(String vEmail) {
        this.vEmail = vEmail;
    }


    // This field sits alongside vPhone and the phone inside consumer_details. Each is a separate
    // key filled only from its own JSON key, so nothing here copies one value into another.
    @JsonProperty("consumerphone")
    private String consumerphone;

    public String getConsumerphone() {
        return consumerphone;
    }

    public void setConsumerphone(String consumerphone) {
        this.consumerphone = consumerphone;
    }

    @JsonProperty("dRate")
    private String dRate;
    @JsonProperty("vPhone")
    private String vPhone;
    // Catch-all for undeclared keys; @JsonIgnore stops the map itself from appearing as an
    // "additionalProperties" key. Its place among the regular fields has no effect on the output
    // key order.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("dtStartDateTimeStatus")
    private String dtStartDateTimeStatus;

    @JsonProperty("consumeravailablity")
    private String consumeravailablity;

    @JsonProperty("consumeremail")
    private String consumeremail;

    @JsonProperty("consumerjobcompleted")
    private String consumerjobcompleted;

    public String gettPhoto() {
        return tPhoto;
    }

    public void settPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    @JsonProperty("tPhoto")
    private String tPhoto;

    public String getvPhone() {
        return vPhone;
    }

    public void setvPhone(String vPhone) {
        this.vPhone = vPhone;
    }

    public String getdRate() {
        return dRate;
    }

    public void setdRate(String dRate) {
        this.dRate = dRate;
    }

    public String getDtStartDateTimeStatus() {
        return dtStartDateTimeStatus;
    }

    public void setDtStartDateTimeStatus(String dtStartDateTimeStatus) {
        this.dtStartDateTimeStatus = dtStartDateTimeStatus;
    }

    public String getvName() {
        return vName;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public String geteTechnicianToConsumerRatingStatus() {
        return eTechnicianToConsumerRatingStatus;
    }

    public void seteTechnicianToConsumerRatingStatus(String eTechnicianToConsumerRatingStatus) {
        this.eTechnicianToConsumerRatingStatus = eTechnicianToConsumerRatingStatus;
    }

    @JsonProperty("eTechnicianToConsumerRatingStatus")
    private String eTechnicianToConsumerRatingStatus;

    // The job accessors below carry explicit keys because default naming would turn getIJobId into
    // "ijobId" and getDBudgetRange into "dbudgetRange", which differ from the field keys. The
    // annotation keeps each value under a single key on both read and write.
    @JsonProperty("iJobId")
    public String getIJobId() {
        return iJobId;
    }

    @JsonProperty("iJobId")
    public void setIJobId(String iJobId) {
        this.iJobId = iJobId;
    }

    @JsonProperty("vJobCode")
    public String getVJobCode() {
        return vJobCode;
    }

    @JsonProperty("vJobCode")
    public void setVJobCode(String vJobCode) {
        this.vJobCode = vJobCode;
    }

    @JsonProperty("iConsumerId")
    public String getIConsumerId() {
        return iConsumerId;
    }

    @JsonProperty("iConsumerId")
    public void setIConsumerId(String iConsumerId) {
        this.iConsumerId = iConsumerId;
    }

    @JsonProperty("iCategoryId")
    public String getICategoryId() {
        return iCategoryId;
    }

    @JsonProperty("iCategoryId")
    public void setICategoryId(String iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    @JsonProperty("tTitle")
    public String getTTitle() {
        return tTitle;
    }

    @JsonProperty("tTitle")
    public void setTTitle(String tTitle) {
        this.tTitle = tTitle;
    }

    @JsonProperty("tLocation")
    public String getTLocation() {
        return tLocation;
    }

    @JsonProperty("tLocation")
    public void setTLocation(String tLocation) {
        this.tLocation = tLocation;
    }

    @JsonProperty("dBudgetRange")
    public String getDBudgetRange() {
        return dBudgetRange;
    }

    @JsonProperty("dBudgetRange")
    public void setDBudgetRange(String dBudgetRange) {
        this.dBudgetRange = dBudgetRange;
    }

    @JsonProperty("dSubTotal")
    public String getDSubTotal() {
        return dSubTotal;
    }

    @JsonProperty("dSubTotal")
    public void setDSubTotal(String dSubTotal) {
        this.dSubTotal = dSubTotal;
    }

    @JsonProperty("dDiscount")
    public String getDDiscount() {
        return dDiscount;
    }

    @JsonProperty("dDiscount")
    public void setDDiscount(String dDiscount) {
        this.dDiscount = dDiscount;
    }

    @JsonProperty("dTotal")
    public String getDTotal() {
        return dTotal;
    }

    @JsonProperty("dTotal")
    public void setDTotal(String dTotal) {
        this.dTotal = dTotal;
    }

    @JsonProperty("tDescription")
    public String getTDescription() {
        return tDescription;
    }

    @JsonProperty("tDescription")
    public void setTDescription(String tDescription) {
        this.tDescription = tDescription;
    }

    @JsonProperty("dStartDate")
    public String getDStartDate() {
        return dStartDate;
    }

    @JsonProperty("dStartDate")
    public void setDStartDate(String dStartDate) {
        this.dStartDate = dStartDate;
    }

    @JsonProperty("dEndDate")
    public String getDEndDate() {
        return dEndDate;
    }

    @JsonProperty("dEndDate")
    public void setDEndDate(String dEndDate) {
        this.dEndDate = dEndDate;
    }

    @JsonProperty("dtStartDateTime")
    public String getDtStartDateTime() {
        return dtStartDateTime;
    }

    @JsonProperty("dtStartDateTime")
    public void setDtStartDateTime(String dtStartDateTime) {
        this.dtStartDateTime = dtStartDateTime;
    }

    @JsonProperty("dtFinishDateTime")
    public String getDtFinishDateTime() {
        return dtFinishDateTime;
    }

    @JsonProperty("dtFinishDateTime")
    public void setDtFinishDateTime(String dtFinishDateTime) {
        this.dtFinishDateTime = dtFinishDateTime;
    }

    @JsonProperty("eRequestForPayment")
    public String getERequestForPayment() {
        return eRequestForPayment;
    }

    @JsonProperty("eRequestForPayment")
    public void setERequestForPayment(String eRequestForPayment) {
        this.eRequestForPayment = eRequestForPayment;
    }

    @JsonProperty("eAcceptRejectRequestForPayment")
    public String getEAcceptRejectRequestForPayment() {
        return eAcceptRejectRequestForPayment;
    }

    @JsonProperty("eAcceptRejectRequestForPayment")
    public void setEAcceptRejectRequestForPayment(String eAcceptRejectRequestForPayment) {
        this.eAcceptRejectRequestForPayment = eAcceptRejectRequestForPayment;
    }

    @JsonProperty("ePaymentVerified")
    public String getEPaymentVerified() {
        return ePaymentVerified;
    }

    @JsonProperty("ePaymentVerified")
    public void setEPaymentVerified(String ePaymentVerified) {
        this.ePaymentVerified = ePaymentVerified;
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

    @JsonProperty("eBidStatus")
    public String getEBidStatus() {
        return eBidStatus;
    }

    @JsonProperty("eBidStatus")
    public void setEBidStatus(String eBidStatus) {
        this.eBidStatus = eBidStatus;
    }

    @JsonProperty("category_image")
    public String getCategoryImage() {
        return categoryImage;
    }

    @JsonProperty("category_image")
    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    // Returns the nested object itself, so changes made through it appear when this Datum is
    // written.
    @JsonProperty("technician_details")
    public TechnicianDetails getTechnicianDetails() {
        return technicianDetails;
    }

    @JsonProperty("technician_details")
    public void setTechnicianDetails(TechnicianDetails technicianDetails) {
        this.technicianDetails = technicianDetails;
    }

    @JsonProperty("consumer_details")
    public ConsumerDetails getConsumerDetails() {
        return consumerDetails;
    }

    @JsonProperty("consumer_details")
    public void setConsumerDetails(ConsumerDetails consumerDetails) {
        this.consumerDetails = consumerDetails;
    }

    // Returns the live map, not a copy. Jackson writes each entry as a top-level key after the
    // declared ones, so an extra key read in comes back out on the next write.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once for each unknown key during reading; a repeated key name overwrites
    // the earlier value through HashMap.put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
