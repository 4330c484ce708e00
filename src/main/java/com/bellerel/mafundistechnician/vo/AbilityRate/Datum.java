/*
 * Binds one JSON object with the keys iAbilityRateId and vTitle to a bean through Jackson. Both
 * values stay as text, nulls are dropped on write, and undeclared keys are kept in a side map so
 * they are written back out.
 */
package com.bellerel.mafundistechnician.vo.AbilityRate;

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
        "iAbilityRateId",
        "vTitle"
})
public class Datum {

    @JsonProperty("iAbilityRateId")
    private String iAbilityRateId;
    @JsonProperty("vTitle")
    private String vTitle;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The annotation fixes the exact key. From the getter name alone, Jackson would lower-case the
    // leading capitals and derive iabilityRateId, a second property that the input never carries.
    @JsonProperty("iAbilityRateId")
    public String getIAbilityRateId() {
        return iAbilityRateId;
    }

    @JsonProperty("iAbilityRateId")
    public void setIAbilityRateId(String iAbilityRateId) {
        this.iAbilityRateId = iAbilityRateId;
    }

    @JsonProperty("vTitle")
    public String getVTitle() {
        return vTitle;
    }

    @JsonProperty("vTitle")
    public void setVTitle(String vTitle) {
        this.vTitle = vTitle;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each undeclared key while reading, and a key repeated in the input
    // keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
