/*
 * Maps a JSON object with a numeric vOTP value to and from Java through Jackson. Any other keys
 * are kept in a map when read and written back beside vOTP, and a null vOTP is left out of the
 * output.
 */
package com.bellerel.mafundistechnician.vo.login;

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
        "vOTP"
})
public class Data {

    @JsonProperty("vOTP")
    private Integer vOTP;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("vOTP")
    public Integer getVOTP() {
        return vOTP;
    }

    @JsonProperty("vOTP")
    public void setVOTP(Integer vOTP) {
        this.vOTP = vOTP;
    }

    // Returns the live map, so changes a caller makes show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
