/*
 * Holds a reply mapped by Gson, with a text field display_msg and an integer msg. Each field is
 * read and written through its own getter and setter.
 */
package com.bellerel.mafundistechnician.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Common_response {

    @SerializedName("display_msg")
    @Expose
    private String display_msg;

    @SerializedName("msg")
    @Expose
    private int msg;

    public String getDisplay_msg() {
        return display_msg;
    }

    public void setDisplay_msg(String display_msg) {
        this.display_msg = display_msg;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
