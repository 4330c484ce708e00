/*
 * Reads a reply's msg, its list of Datum rows and display_msg through Jackson, parking any other
 * top-level key in additionalProperties; when written back, null fields are left out.
 */
package com.bellerel.mafundistechnician.vo.Jobtype;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The reply's envelope: msg 1 is success; display_msg is the server's message.
 * The field names are the reply's keys, so Retrofit's Gson converter fills them too.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "msg",
        "data",
        "display_msg"
})
public class JobtypeResponse {

    // Stays null, not 0, if the reply omits msg.
    @JsonProperty("msg")
    private Integer msg;
    // Holds rows in reply order; null if data is missing.
    @JsonProperty("data")
    private List<Datum> data;
    @JsonProperty("display_msg")
    private String display_msg;
    // Marked ignored so the map is not itself read or written as a key.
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

    @JsonProperty("data")
    public List<Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<Datum> data) {
        this.data = data;
    }

    @JsonProperty("display_msg")
    public String getDisplayMsg() {
        return display_msg;
    }

    @JsonProperty("display_msg")
    public void setDisplayMsg(String display_msg) {
        this.display_msg = display_msg;
    }

    // Returns the backing map directly; its entries are written as top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    // Each unknown key seen while reading lands here, and repeats overwrite.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

}
