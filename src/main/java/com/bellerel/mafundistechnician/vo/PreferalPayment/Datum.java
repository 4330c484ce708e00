/*
 * Maps one JSON object with the string values iPaymentTypeId and vTitle through Jackson. Unmatched
 * keys are kept in a map when reading and emitted again as top-level keys when writing.
 */
package com.bellerel.mafundistechnician.vo.PreferalPayment;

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
        "iPaymentTypeId",
        "vTitle"
})
public class Datum {

    // Held as a String, so a numeric JSON value is kept as its text; for example, 7 becomes "7"
    // under Jackson's default coercion.
    @JsonProperty("iPaymentTypeId")
    private String iPaymentTypeId;
    @JsonProperty("vTitle")
    private String vTitle;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Explicit names matter here: by default Jackson would turn getIPaymentTypeId into the key
    // ipaymentTypeId and getVTitle into vtitle, and neither would match the JSON.
    @JsonProperty("iPaymentTypeId")
    public String getIPaymentTypeId() {
        return iPaymentTypeId;
    }

    @JsonProperty("iPaymentTypeId")
    public void setIPaymentTypeId(String iPaymentTypeId) {
        this.iPaymentTypeId = iPaymentTypeId;
    }

    @JsonProperty("vTitle")
    public String getVTitle() {
        return vTitle;
    }

    @JsonProperty("vTitle")
    public void setVTitle(String vTitle) {
        this.vTitle = vTitle;
    }

    // Exposes the live map, not a copy, and its entries are flattened into the top level of the
    // output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
