package com.bellerel.mafundistechnician.util;

/** A help answer, as HTML. */
public class Child {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
