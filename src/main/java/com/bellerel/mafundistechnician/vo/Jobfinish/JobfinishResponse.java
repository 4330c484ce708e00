/*
 * Jackson mapping for a reply holding an integer msg and a text display_msg; unknown top-level
 * keys go into additionalProperties on read and come back out as top-level keys on write.
 */
package com.bellerel.mafundistechnician.vo.Jobfinish;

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
public class JobfinishResponse {

    @JsonProperty("display_msg")
    private String display_msg;
    // Integer rather than int, so a missing or null msg stays null and, under NON_NULL, is left
    // out of the output.
    @JsonProperty("msg")
    private Integer msg;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    // Keeps the given map itself, not a copy; it must be mutable and non-null for
    // setAdditionalProperty to work.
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
        this.additionalProperties.put(name, value);
    }

}
