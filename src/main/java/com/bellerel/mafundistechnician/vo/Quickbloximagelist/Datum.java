/*
 * Maps one JSON object with the string values iQuickBlockId and tPhoto through Jackson. Any other
 * keys are stored in a map when reading and written back as top-level keys when writing.
 */
package com.bellerel.mafundistechnician.vo.Quickbloximagelist;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted on output, so a missing tPhoto produces an object with iQuickBlockId
 * alone.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "iQuickBlockId",
        "tPhoto"
})
public class Datum {

    @JsonProperty("iQuickBlockId")
    private String iQuickBlockId;
    @JsonProperty("tPhoto")
    private String tPhoto;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Both accessors carry explicit names because Jackson's default naming would map
    // getIQuickBlockId to iquickBlockId and getTPhoto to tphoto, which would break the keys.
    @JsonProperty("iQuickBlockId")
    public String getIQuickBlockId() {
        return iQuickBlockId;
    }

    @JsonProperty("iQuickBlockId")
    public void setIQuickBlockId(String iQuickBlockId) {
        this.iQuickBlockId = iQuickBlockId;
    }

    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    // Returns the same map instance that Jackson fills, not a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    // Jackson calls this per unmapped key; if the same key appears twice, the later value wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
