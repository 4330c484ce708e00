/*
 * Represents one element of the Gallary list held by Data, pairing iTechnicianGallaryId with
 * tImage as text. Jackson builds one per array element, drops nulls on write and keeps undeclared
 * keys in a map that it writes back as top-level keys.
 */
package com.bellerel.mafundistechnician.vo.Displayprofile;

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
        "iTechnicianGallaryId",
        "tImage"
})
public class Gallary {

    @JsonProperty("iTechnicianGallaryId")
    private String iTechnicianGallaryId;
    @JsonProperty("tImage")
    private String tImage;
    // Starts as a fresh empty HashMap per instance, so elements of the same array never share
    // extra keys. A key repeated within one element keeps only its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("iTechnicianGallaryId")
    public String getITechnicianGallaryId() {
        return iTechnicianGallaryId;
    }

    @JsonProperty("iTechnicianGallaryId")
    public void setITechnicianGallaryId(String iTechnicianGallaryId) {
        this.iTechnicianGallaryId = iTechnicianGallaryId;
    }

    @JsonProperty("tImage")
    public String getTImage() {
        return tImage;
    }

    @JsonProperty("tImage")
    public void setTImage(String tImage) {
        this.tImage = tImage;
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
