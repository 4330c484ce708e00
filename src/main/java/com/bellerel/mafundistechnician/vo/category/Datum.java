/*
 * Binds one JSON object with the keys iCategoryId, tTitle, tPhoto and eStatus through Jackson,
 * keeping every value as a String, the id included. Any key outside those four is collected in
 * additionalProperties and written back as a top-level key on output.
 */
package com.bellerel.mafundistechnician.vo.category;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "iCategoryId",
    "tTitle",
    "tPhoto",
    "eStatus"
})
public class Datum {

    @JsonProperty("iCategoryId")
    private String iCategoryId;
    @JsonProperty("tTitle")
    private String tTitle;
    @JsonProperty("tPhoto")
    private String tPhoto;
    @JsonProperty("eStatus")
    private String eStatus;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Annotated on the accessor as well as the field because Jackson would otherwise derive
    // icategoryId from getICategoryId by lower-casing the leading capitals, which does not match
    // the field's key.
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

    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    @JsonProperty("eStatus")
    public String getEStatus() {
        return eStatus;
    }

    @JsonProperty("eStatus")
    public void setEStatus(String eStatus) {
        this.eStatus = eStatus;
    }

    // Returns the live map, so changes made through it appear in the next serialised output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
