/*
 * Holds the same DIALOG_EXTRA and qb_ key strings as CommanKey, plus qb_id. Only DIALOG_EXTRA is
 * final.
 */
package com.bellerel.mafundistechnician.util;

/**
 * Constant store for application constants
 *
 */
public class ConstantStore {

    public static final String DIALOG_EXTRA = "Dialogs";
    public static String qb_user_name = "user_name";
    public static String qb_password = "password";
    public static String qb_name = "name";
    public static String qb_id = "id";

}
