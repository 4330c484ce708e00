/*
 * Reads a two-key reply, an Integer msg and a text display_msg, through Jackson. Any other keys go
 * into a map that is written back as top-level keys, and null fields are left out on write.
 */
package com.bellerel.mafundistechnician.vo.CancelJob;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Written key order comes from this list, not from declaration order, so msg is written before
 * display_msg even though display_msg is declared first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "msg",
        "display_msg"
})
public class CanceljobResponse {
    @JsonProperty("display_msg")
    private String display_msg;

    // Without an annotation this getter still links to the field: dropping get from getDisplay_msg
    // and lower-casing the leading D gives display_msg, the field's key.
    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    // Swaps in the given map by reference, so later unknown keys are stored in it and
    // getAdditionalProperties returns that same map.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @JsonProperty("msg")
    private Integer msg;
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
