/*
 * String keys. Only EMAIL and DIALOG_EXTRA are final, so any code can reassign the qb_ fields.
 */
package com.bellerel.mafundistechnician.util;

public class CommanKey {
    public final static String EMAIL = "email";
    public static final String DIALOG_EXTRA = "Dialogs";

    public static String qb_user_name = "user_name";
    public static String qb_password = "password";
    public static String qb_name = "name";
}
