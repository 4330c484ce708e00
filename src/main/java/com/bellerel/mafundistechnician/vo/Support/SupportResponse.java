/*
 * Binds a small JSON reply with two integer values, msg and data, and a display_msg text through
 * Jackson, in both directions. Any other key is kept in additionalProperties by the any-setter and
 * written back as a top-level key by the any-getter, so unknown keys survive a read and a
 * re-write.
 */
package com.bellerel.mafundistechnician.vo.Support;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A null msg or data is left out of the output entirely instead of being written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "msg",
    "data",
    "display_msg"
})
public class SupportResponse {

    @JsonProperty("msg")
    private Integer msg;
    @JsonProperty("data")
    private Integer data;
    @JsonProperty("display_msg")
    private String display_msg;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }


    // Replaces the store with the caller's map itself, so later unknown keys are written into that
    // same map and the any-getter returns it.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("msg")
    public Integer getMsg() {
        return msg;
    }

    @JsonProperty("msg")
    public void setMsg(Integer msg) {
        this.msg = msg;
    }

    @JsonProperty("data")
    public Integer getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Integer data) {
        this.data = data;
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
