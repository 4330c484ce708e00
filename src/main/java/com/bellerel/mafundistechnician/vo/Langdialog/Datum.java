/*
 * Gson-mapped item that holds an iLanguageId and a vTitle as text; Gson fills the fields directly,
 * and a key absent from the JSON leaves its field null.
 */
package com.bellerel.mafundistechnician.vo.Langdialog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("iLanguageId")
    @Expose
    private String iLanguageId;
    @SerializedName("vTitle")
    @Expose
    private String vTitle;

    public String getILanguageId() {
        return iLanguageId;
    }

    public void setILanguageId(String iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public String getVTitle() {
        return vTitle;
    }

    public void setVTitle(String vTitle) {
        this.vTitle = vTitle;
    }

}
