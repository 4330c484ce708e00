/*
 * Maps a JSON object holding an integer msg and a display_msg string onto a Jackson bean. Any
 * other keys are gathered into a map when reading and written back as top-level keys when writing,
 * so they survive a round trip.
 */
package com.bellerel.mafundistechnician.vo.Notifycustomer;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields that are null are left out when writing, so a reply with no msg produces only
 * display_msg; when both are set, msg is written first.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "msg",
        "display_msg"
})
public class NotifycustomerResponse {

    @JsonProperty("display_msg")
    private String display_msg;
    // This getter has no annotation, but Jackson still derives the key display_msg from the name
    // getDisplay_msg, so it matches the annotated field.
    public String getDisplay_msg() {
        return display_msg;
    }
    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }
    // Swaps in the caller's own map instance rather than a copy; it must not be null, because
    // setAdditionalProperty puts into it.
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
        return additionalProperties;
    }

    // Jackson calls this for each key not mapped above; a repeated key overwrites the earlier
    // value in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
