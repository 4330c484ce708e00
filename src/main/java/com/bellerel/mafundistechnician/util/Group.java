package com.bellerel.mafundistechnician.util;

import java.util.ArrayList;

/** A help question: its text and its answers (HelpFragment adds to the list it is given). */
public class Group {

    private String name;
    private ArrayList<Child> items = new ArrayList<Child>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Child> getItems() {
        return items;
    }
}
