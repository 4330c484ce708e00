/*
 * Jackson mapping for one item with an iCategoryId and a tTitle, both kept as text; keys beyond
 * these two are collected in additionalProperties instead of being dropped.
 */
package com.bellerel.mafundistechnician.vo.Jobtype;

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
        "tTitle"
})
public class Datum {

    @JsonProperty("iCategoryId")
    private String iCategoryId;
    @JsonProperty("tTitle")
    private String tTitle;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // These annotations tie each accessor to its field's JSON key; without them Jackson would name
    // the properties icategoryId and ttitle from the method names.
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A key that appears twice keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
