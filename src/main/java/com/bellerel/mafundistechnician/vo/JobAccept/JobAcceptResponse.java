/*
 * Maps a JSON reply with an integer msg and a text display_msg through Jackson, and gathers any
 * other top-level keys into a map so they survive a read and are written back out.
 */
package com.bellerel.mafundistechnician.vo.JobAccept;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * When serialising, null properties are left out and msg is written before display_msg.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "msg",
        "display_msg"
})
public class JobAcceptResponse {

    @JsonProperty("display_msg")
    private String display_msg;
    @JsonProperty("msg")
    private Integer msg;
    // Not written as a property itself; setAdditionalProperty fills it and getAdditionalProperties
    // emits its entries as top-level keys.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    // Stores the caller's map by reference, so it must be mutable and non-null for later unknown
    // keys to be added.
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

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites its earlier value.
        this.additionalProperties.put(name, value);
    }

}
