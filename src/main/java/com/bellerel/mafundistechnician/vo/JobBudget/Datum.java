/*
 * Jackson mapping for one item carrying a dBudgetRange text value; any other keys in the item are
 * kept in a map and written back as top-level keys.
 */
package com.bellerel.mafundistechnician.vo.JobBudget;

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
        "dBudgetRange"
})
public class Datum {

    @JsonProperty("dBudgetRange")
    private String dBudgetRange;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The explicit name matters here: from getDBudgetRange alone Jackson would derive the property
    // dbudgetRange, which would not match the JSON key.
    @JsonProperty("dBudgetRange")
    public String getDBudgetRange() {
        return dBudgetRange;
    }

    @JsonProperty("dBudgetRange")
    public void setDBudgetRange(String dBudgetRange) {
        this.dBudgetRange = dBudgetRange;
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
