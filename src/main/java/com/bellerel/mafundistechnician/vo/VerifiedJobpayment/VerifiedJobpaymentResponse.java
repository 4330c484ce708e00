/*
 * Binds a JSON reply carrying an integer msg and a display_msg text through Jackson, holding any
 * other key in additionalProperties so it is written back out flat beside them.
 */
package com.bellerel.mafundistechnician.vo.VerifiedJobpayment;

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
public class VerifiedJobpaymentResponse {

    @JsonProperty("msg")
    private Integer msg;
    @JsonProperty("display_msg")
    private String display_msg;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Needs no annotation: Jackson derives display_msg from this method name, which equals the
    // field's key, so both merge into one property.
    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }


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

    // Returns the live map, so entries added through it are serialised after msg and display_msg.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A repeated unknown key overwrites its earlier value, so the last one read is kept.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
