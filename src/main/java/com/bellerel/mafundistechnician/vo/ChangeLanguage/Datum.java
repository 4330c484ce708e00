/*
 * Binds one JSON object with the keys iMultiContentId, iLanguageId, tCode and tTitle to a bean
 * through Jackson, all held as text. Null values are omitted on write, and keys it does not
 * declare are gathered in a side map that is written back out beside them.
 */
package com.bellerel.mafundistechnician.vo.ChangeLanguage;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output order follows this list rather than field order, so iMultiContentId is written before
 * iLanguageId even though it is declared second.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "iMultiContentId",
        "iLanguageId",
        "tCode",
        "tTitle"
})
public class Datum {

    @JsonProperty("iLanguageId")
    private String iLanguageId;
    @JsonProperty("iMultiContentId")
    private String iMultiContentId;
    @JsonProperty("tCode")
    private String tCode;
    @JsonProperty("tTitle")
    private String tTitle;
    // Not a property itself; it is filled and emitted only through the any-setter and any-getter
    // below. It starts as an empty map rather than null, so the first put always has a map to go
    // into.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("iMultiContentId")
    public String getIMultiContentId() {
        return iMultiContentId;
    }

    @JsonProperty("iMultiContentId")
    public void setIMultiContentId(String iMultiContentId) {
        this.iMultiContentId = iMultiContentId;
    }

    @JsonProperty("iLanguageId")
    public String getILanguageId() {
        return iLanguageId;
    }

    @JsonProperty("iLanguageId")
    public void setILanguageId(String iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    @JsonProperty("tCode")
    public String getTCode() {
        return tCode;
    }

    @JsonProperty("tCode")
    public void setTCode(String tCode) {
        this.tCode = tCode;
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

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
