/*
 * Holds a single string, offer_name, through a plain getter and setter.
 */
package com.bellerel.mafundistechnician.util;

/**
 * One offer card's label.
 */
public class Data {

    private String offer_name;

    public String getOffer_name() {
        return offer_name;
    }

    public void setOffer_name(String offer_name) {
        this.offer_name = offer_name;
    }
}
