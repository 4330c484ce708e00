/*
 * Jackson mapping for one notification entry with ten text properties, from iNotificationId to
 * tPhoto. On read, Jackson fills each named property through its annotated setter and sends every
 * other key to setAdditionalProperty. On write, it emits the ten properties in the listed order,
 * skips nulls, and also writes the collected extra keys at the top level.
 */
package com.bellerel.mafundistechnician.vo.Notification;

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
        "iNotificationId",
        "eFromType",
        "eToType",
        "iFromId",
        "iToId",
        "tMessage",
        "vImage",
        "dtPostedDateTime",
        "content",
        "tPhoto"
})
public class Datum {

    @JsonProperty("iNotificationId")
    private String iNotificationId;
    @JsonProperty("eFromType")
    private String eFromType;
    @JsonProperty("eToType")
    private String eToType;
    @JsonProperty("iFromId")
    private String iFromId;
    @JsonProperty("iToId")
    private String iToId;
    @JsonProperty("tMessage")
    private String tMessage;
    @JsonProperty("vImage")
    private String vImage;
    // Kept as raw text; nothing here parses or checks its date format.
    @JsonProperty("dtPostedDateTime")
    private String dtPostedDateTime;
    @JsonProperty("content")
    private String content;
    @JsonProperty("tPhoto")
    private String tPhoto;
    // Marked ignored so the map is not written as a nested additionalProperties object; its
    // contents reach JSON only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // The explicit name on each accessor keeps the JSON keys intact; otherwise Jackson would
    // derive inotificationId, efromType and similar names from the getters, so field and getter
    // would no longer share one property.
    @JsonProperty("iNotificationId")
    public String getINotificationId() {
        return iNotificationId;
    }

    @JsonProperty("iNotificationId")
    public void setINotificationId(String iNotificationId) {
        this.iNotificationId = iNotificationId;
    }

    @JsonProperty("eFromType")
    public String getEFromType() {
        return eFromType;
    }

    @JsonProperty("eFromType")
    public void setEFromType(String eFromType) {
        this.eFromType = eFromType;
    }

    @JsonProperty("eToType")
    public String getEToType() {
        return eToType;
    }

    @JsonProperty("eToType")
    public void setEToType(String eToType) {
        this.eToType = eToType;
    }

    @JsonProperty("iFromId")
    public String getIFromId() {
        return iFromId;
    }

    @JsonProperty("iFromId")
    public void setIFromId(String iFromId) {
        this.iFromId = iFromId;
    }

    @JsonProperty("iToId")
    public String getIToId() {
        return iToId;
    }

    @JsonProperty("iToId")
    public void setIToId(String iToId) {
        this.iToId = iToId;
    }

    @JsonProperty("tMessage")
    public String getTMessage() {
        return tMessage;
    }

    @JsonProperty("tMessage")
    public void setTMessage(String tMessage) {
        this.tMessage = tMessage;
    }

    @JsonProperty("vImage")
    public String getVImage() {
        return vImage;
    }

    @JsonProperty("vImage")
    public void setVImage(String vImage) {
        this.vImage = vImage;
    }

    @JsonProperty("dtPostedDateTime")
    public String getDtPostedDateTime() {
        return dtPostedDateTime;
    }

    @JsonProperty("dtPostedDateTime")
    public void setDtPostedDateTime(String dtPostedDateTime) {
        this.dtPostedDateTime = dtPostedDateTime;
    }

    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

    @JsonProperty("tPhoto")
    public String getTPhoto() {
        return tPhoto;
    }

    // Setters take the value as given, and a null here drops the property from output because of
    // NON_NULL.
    @JsonProperty("tPhoto")
    public void setTPhoto(String tPhoto) {
        this.tPhoto = tPhoto;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so a caller's changes show up in the next serialisation.
        return this.additionalProperties;
    }

    // Receives every key not matched to the ten properties; a key seen twice keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
