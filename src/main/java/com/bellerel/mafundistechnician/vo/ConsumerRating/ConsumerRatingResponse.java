/*
 * Carries a reply of an Integer msg and a text display_msg parsed by Jackson. Null fields are
 * skipped when writing, and unrecognised keys are collected into a map and emitted again as
 * top-level keys.
 */
package com.bellerel.mafundistechnician.vo.ConsumerRating;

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
        "msg",
        "display_msg"
})
public class ConsumerRatingResponse {

    // This is a boxed Integer rather than int, so a reply without msg leaves it null instead of 0,
    // and NON_NULL then omits it on write.
    @JsonProperty("msg")
    private Integer msg;
    @JsonProperty("display_msg")
    private String display_msg;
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
    public String getDisplay_msg() {
        return display_msg;
    }

    @JsonProperty("display_msg")
    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    // Returns the live map, not a copy, so changes a caller makes show up in the next
    // serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
