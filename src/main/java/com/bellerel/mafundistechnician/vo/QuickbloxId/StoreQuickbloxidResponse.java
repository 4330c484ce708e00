/*
 * Models a JSON object with an integer msg and a display_msg string for both Jackson and Gson.
 * Jackson also collects undeclared keys into a map and writes them back at the top level.
 */
package com.bellerel.mafundistechnician.vo.QuickbloxId;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are omitted when Jackson writes the object, and msg precedes display_msg.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "msg",
        "display_msg"
})
public class StoreQuickbloxidResponse {

    @JsonProperty("msg")
    private Integer msg;
    // Both annotations name the key display_msg, so Jackson and Gson each map it to displayMsg;
    // for msg, Gson falls back on the field name, which already matches.
    @JsonProperty("display_msg")
    @SerializedName("display_msg")
    private String displayMsg;
    // Jackson does not write this field as a nested object; the any-getter spreads its entries out
    // as top-level keys instead.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("msg")
    public Integer getMsg() {
        return msg;
    }

    @JsonProperty("msg")
    public void setMsg(Integer msg) {
        this.msg = msg;
    }

    @JsonProperty("display_msg")
    public String getDisplayMsg() {
        return displayMsg;
    }

    @JsonProperty("display_msg")
    public void setDisplayMsg(String displayMsg) {
        this.displayMsg = displayMsg;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    // Jackson calls this for each key not declared above; a repeated key replaces the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
