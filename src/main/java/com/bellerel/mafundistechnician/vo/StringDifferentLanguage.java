/*
 * Gathers, under block comments that group them by screen, public static String fields that each
 * hold a fixed text key. In all but three fields the value spells the field name exactly, so the
 * key can be read off the declaration. Two of the three write "&" where the name has "and", and
 * one adds a trailing S. The fields are not final, so a write through any of them changes what
 * every later reader in the process sees.
 */
package com.bellerel.mafundistechnician.vo;

/**
 * Every member is static and no constructor is declared, so the default public constructor yields
 * an object with no state of its own; the fields are reached through the class name.
 */
public class StringDifferentLanguage {
/*Sign in Screen*/
    public static String CHOOSE_LANGUAGE = "CHOOSE_LANGUAGE";
    public static String ACCEPT = "ACCEPT";


    /* LOGIN SCREEN*/
    public static String LOGIN = "LOGIN";
    /**
     * PHONE_NUMBER and PHONE hold different strings, so they are separate keys even though both
     * concern the phone.
     */
    public static String PHONE_NUMBER = "PHONE_NUMBER";
    public static String SEND_OTP = "SEND_OTP";

    /*REGISTRATION SCREEN*/
    public static String REGISTRATION = "REGISTRATION";
    public static String NEW_REGISTRATION = "NEW_REGISTRATION";
    public static String CREATE_ACCOUNT = "CREATE_ACCOUNT";
    public static String NAME = "NAME";
    public static String EMAIL = "EMAIL";
    public static String OPTIONAL = "OPTIONAL";
    public static String PHONE = "PHONE";
    public static String UPLOAD_PHOTO = "UPLOAD_PHOTO";
    public static String SELECT_FROM_GALLERY = "SELECT_FROM_GALLERY";
    public static String MESSAGE_NOTIFICATION = "MESSAGE_NOTIFICATION";
    /**
     * The value uses "&" where the name says "and", so this field yields
     * "ACCEPT_PRIVACY_POLICY_&_TERMS_AND_CONDITION", not a copy of its name.
     */
    public static String ACCEPT_PRIVACY_POLICY_and_TERMS_AND_CONDITION = "ACCEPT_PRIVACY_POLICY_&_TERMS_AND_CONDITION";
    public static String SIGN_UP = "SIGN_UP";
    public static String ALREADY_HAVE_AN_ACCOUNT = "ALREADY_HAVE_AN_ACCOUNT";
    /**
     * LOG_IN differs from LOGIN only by the underscore, so "LOG_IN".equals("LOGIN") is false and
     * the two are distinct keys.
     */
    public static String LOG_IN = "LOG_IN";
    public static String LANGUAGE = "LANGUAGE";

    /*OTP VERIFICATION SCREEN*/
    public static String OTP_VERIFICATION = "OTP_VERIFICATION";
    public static String VERIFY_OTP = "VERIFY_OTP";

    /*JOB TYPE SCREEN*/

    public static String JOBE_TYPE = "JOBE_TYPE";
    public static String JOBS = "JOBS";
    public static String BUDGET = "BUDGET";
    public static String ENTER_AMOUNT = "ENTER_AMOUNT";
    public static String SUBMIT = "SUBMIT";

    /*Drawer items screen*/

    public static String MY_PROFILE = "MY_PROFILE";
    public static String SETTINGS = "SETTINGS";
    public static String NOTIFICATION = "NOTIFICATION";
    public static String SUPPORT = "SUPPORT";
    public static String ABOUT_FUNDI = "ABOUT_FUNDI";
    /**
     * Here too "and" in the name becomes "&" in the value, giving "TERMS_&_CONDITION"; it does not
     * equal TERM_AND_CONDITION below.
     */
    public static String TERMS_and_CONDITION = "TERMS_&_CONDITION";

    /*Side Drawer Screen*/
    public static String MESSAGES = "MESSAGES";
    public static String SEND = "SEND";

    /*MY PROFILE SCREEN*/

    public static String BASIC_INFORMATION = "BASIC_INFORMATION";
    public static String LEGAL_DOCUMENTS = "LEGAL_DOCUMENTS";
    public static String MY_RATE = "MY_RATE";
    public static String PROFILE_PICTURES = "PROFILE_PICTURES";
    public static String ADDRESS = "ADDRESS";
    public static String FUNDI_TYPE = "FUNDI_TYPE";
    public static String INDIVIDUAL = "INDIVIDUAL";
    public static String TEAM = "TEAM";
    public static String CONTRACTOR = "CONTRACTOR";
    /**
     * The value matches the field name character for character, including the spelling TECHNICAN,
     * and differs from the key CHOOSE_TECHNICIAN_TYPE.
     */
    public static String TECHNICAN_TYPE = "TECHNICAN_TYPE";

    public static String SELECT_CATEGORY = "SELECT_CATEGORY";
    public static String STATUTORY_DOCUMENTS = "STATUTORY_DOCUMENTS";
    public static String NATIONAL_ID = "NATIONAL_ID";
    public static String VOTING_CARD_OR_OTHER_ID = "VOTING_CARD_OR_OTHER_ID";
    public static String CITY_COUNCIL = "CITY_COUNCIL";
    public static String VETA_CERTIFICATE = "VETA_CERTIFICATE";
    public static String OTHER_CERTIFICATE = "OTHER_CERTIFICATE";

    public static String ABILITY_TO_SELECT_RATE = "ABILITY_TO_SELECT_RATE";
    public static String PREFERRED_PAYMENT_MODE = "PREFERRED_PAYMENT_MODE";
    public static String ALLOW_PUSH_NOTIFICATION = "ALLOW_PUSH_NOTIFICATION";

    /*Change Language Screen*/
    public static String CHANGE_LANGUAGE = "CHANGE_LANGUAGE";

    /*MY Proposals Screen*/
    public static String MY_PROPOSALS = "MY_PROPOSALS";
    /**
     * ONGOING, COMPLETED and CANCEL are three separate keys; CANCEL is also distinct from CANCELED
     * and CANCEL_JOB, declared later.
     */
    public static String ONGOING = "ONGOING";
    public static String COMPLETED = "COMPLETED";
    public static String CANCEL = "CANCEL";

    /*Job Detail Screen*/
    public static String JOB_DETAIL = "JOB_DETAIL";

    /*Common Text*/
    public static String LOGIN_VIA_SOCIAL_NETWORKS = "LOGIN_VIA_SOCIAL_NETWORKS";

    /* Home Screen*/
    public static String TOTAL_JOBS_COMPLETED = "TOTAL_JOBS_COMPLETED";
    /**
     * AVAILABLE, AVAILABILITY, NOT_AVAILABILITY and NOT_AVAILABLE each hold their own string, so
     * none can stand in for another in a string comparison.
     */
    public static String AVAILABLE = "AVAILABLE";
    public static String SEND_OFFER = "SEND_OFFER";
    public static String FIND_TECHNICIAN = "FIND_TECHNICIAN";
    public static String START_DATE = "START_DATE";
    public static String END_DATE = "END_DATE";
    public static String TOTAL_BIDDERS = "TOTAL_BIDDERS";
    public static String RADIUS = "RADIUS";
    public static String GO = "GO";

    public static String POST_JOB = "POST_JOB";
    public static String MY_JOBS = "MY_JOBS";
    public static String LOGOUT = "LOGOUT";
    public static String CLOSE = "CLOSE";
    public static String TECHNICIAN_PROFILE = "TECHNICIAN_PROFILE";
    public static String JOB_TYPE = "JOB_TYPE";
    public static String JOB_TITLE = "JOB_TITLE";
    public static String JOB_LOCATION = "JOB_LOCATION";
    public static String DESCRIPTIONS = "DESCRIPTIONS";
    public static String DONE = "DONE";

    /*Notification*/
    public static String ACTIVE = "ACTIVE";

    /**
     * The block comments are layout only: a field's place under a heading has no effect on its
     * value or on how it is reached.
     */
    public static String STATUS = "STATUS";
    public static String UPDATE = "UPDATE";
    public static String PROFILE = "PROFILE";
    public static String PRIVACY_POLICY = "PRIVACY_POLICY";
    /**
     * TERM_AND_CONDITION is singular and spelled with "AND", so it is a third key next to
     * TERMS_and_CONDITION and the two privacy-policy acceptance keys.
     */
    public static String TERM_AND_CONDITION = "TERM_AND_CONDITION";
    public static String CANCELED = "CANCELED";
    public static String NO_ANY_RECORDS_FOUND = "NO_ANY_RECORDS_FOUND";
    public static String SKIP = "SKIP";
    public static String PROCEED = "PROCEED";
    public static String ENTER_MESSAGE = "ENTER_MESSAGE";
    public static String AVAILABILITY = "AVAILABILITY";
    public static String NOT_AVAILABILITY = "NOT_AVAILABILITY";
    public static String CHATUSERSLIST = "CHATUSERSLIST";
    public static String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static String DUE_DATE = "DUE_DATE";
    public static String SEARCH_HERE = "SEARCH_HERE";
    public static String BUDGET_RANGE = "BUDGET_RANGE";

    //TOAST or Validation Message

    public static String PLEASE_SELECT_PROFILE_PICTURE = "PLEASE_SELECT_PROFILE_PICTURE";
    public static String PLEASE_ENTER_YOUR_PHONE_NUMBER = "PLEASE_ENTER_YOUR_PHONE_NUMBER";
    public static String ENTER_YOUR_OTP = "ENTER_YOUR_OTP";
    public static String YOUR_PHONE_NO_DOES_NOT_MATCH = "YOUR_PHONE_NO_DOES_NOT_MATCH";
    public static String PLEASE_ENTER_VALID_DATE = "PLEASE_ENTER_VALID_DATE";
    public static String PLEASE_ENTER_AMOUNT = "PLEASE_ENTER_AMOUNT";
    public static String PLEASE_SELECT_DUE_DATE = "PLEASE_SELECT_DUE_DATE";
    public static String PLEASE_ENTER_MESSAGE = "PLEASE_ENTER_MESSAGE";
    /**
     * THIS_PASSWORD_IS_TOO_SHORT and THIS_PASSWORD_IS_INCORRECT below are distinct keys.
     */
    public static String THIS_PASSWORD_IS_TOO_SHORT = "THIS_PASSWORD_IS_TOO_SHORT";
    public static String ENTER_VALID_EMAIL = "ENTER_VALID_EMAIL";
    public static String SELECT_JOB_CATEGORY = "SELECT_JOB_CATEGORY";
    public static String THIS_PASSWORD_IS_INCORRECT = "THIS_PASSWORD_IS_INCORRECT";
    public static String PLEASE_ENETER_JOB_TITLE = "PLEASE_ENETER_JOB_TITLE";
    public static String PLEASE_SELECT_JOB_LOCATION = "PLEASE_SELECT_JOB_LOCATION";
    public static String SELECT_YOUR_BUDGET = "SELECT_YOUR_BUDGET";
    public static String ENTER_JOB_DESCRIPTION_HERE = "ENTER_JOB_DESCRIPTION_HERE";
    public static String THIS_FIELD_IS_REQUIRED = "THIS_FIELD_IS_REQUIRED";
    public static String CHOOSE_JOB_START_DATE = "CHOOSE_JOB_START_DATE";
    public static String CHOOSE_JOB_END_DATE = "CHOOSE_JOB_END_DATE";
    public static String CHECK_YOUR_INTERNET_CONNECTION = "CHECK_YOUR_INTERNET_CONNECTION";
    public static String PLEASE_ENTER_YOUR_NAME = "PLEASE_ENTER_YOUR_NAME";
    public static String PLEASE_SELECT_PRIVACYPOLICY_AND_TERMS = "PLEASE_SELECT_PRIVACYPOLICY_AND_TERMS";
    /**
     * NEXT sits among the validation keys only by position; like every field here it is a plain
     * static string.
     */
    public static String NEXT = "NEXT";
    public static String PLEASE_ENTER_VALID_PHONE_NUMBER = "PLEASE_ENTER_VALID_PHONE_NUMBER";
    public static String JOB_CODE = "JOB_CODE";
    public static String REQUEST_FOR_PAYMENT = "REQUEST_FOR_PAYMENT";
    public static String PAYMENT_VERIFIED = "PAYMENT_VERIFIED";
    public static String POSTED_BY = "POSTED_BY";
    public static String POSTED = "POSTED";
    public static String FINISH_JOB = "FINISH_JOB";
    public static String CANCEL_JOB = "CANCEL_JOB";
    public static String NOTIFY_CUSTOMER = "NOTIFY_CUSTOMER";
    public static String START_JOB = "START_JOB";

    public static String CHOOSE_TECHNICIAN_TYPE = "CHOOSE_TECHNICIAN_TYPE";
    public static String THERE_ARE_NO_ANY_ONGOING_JOBS = "THERE_ARE_NO_ANY_ONGOING_JOBS";

    /**
     * The value ends in JOBS while the field name ends in JOB, so reading this field yields
     * "THERE_ARE_NO_ANY_COMPLETED_JOBS".
     */
    public static String THERE_ARE_NO_ANY_COMPLETED_JOB = "THERE_ARE_NO_ANY_COMPLETED_JOBS";

    public static String THERE_ARE_NO_ANY_CANCELLED_JOBS = "THERE_ARE_NO_ANY_CANCELLED_JOBS";

    public static String THERE_ARE_NO_ANY_PROPOSALS_JOBS = "THERE_ARE_NO_ANY_PROPOSALS_JOBS";
    public static String NO_HAVE_ANY_JOBS = "NO_HAVE_ANY_JOBS";
    public static String BID = "BID";
    public static String HELP = "HELP";
    /**
     * This key orders its words differently from PLEASE_SELECT_PRIVACYPOLICY_AND_TERMS, so the two
     * strings are unequal.
     */
    public static String PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY = "PLEASE_SELECT_TERMSCONDITIONS_AND_PRIVACYPOLICY";
    public static String PLEASE_SELECT_CATEGORY = "PLEASE_SELECT_CATEGORY";
    public static String CONSUMER_FEEDBACK = "CONSUMER_FEEDBACK";
    /**
     * The value keeps the mixed case of the name, "FEEDBACK_TO_Consumer"; a case-sensitive equals
     * against "FEEDBACK_TO_CONSUMER" is false.
     */
    public static String FEEDBACK_TO_Consumer = "FEEDBACK_TO_Consumer";
    public static String HOME_ADDRESS = "HOME_ADDRESS";
    public static String OFFICE_ADDRESS = "OFFICE_ADDRESS";
    public static String SELECT_IMAGE = "SELECT_IMAGE";
    public static String PHOTO_FROM_GALLERY = "PHOTO_FROM_GALLERY";
    public static String CAPTURE_FROM_CAMERA = "CAPTURE_FROM_CAMERA";
    /**
     * FEEDBACK_TO_TECHNICIAN is all upper case, unlike FEEDBACK_TO_Consumer, and is a separate key
     * from CONSUMER_FEEDBACK.
     */
    public static String FEEDBACK_TO_TECHNICIAN = "FEEDBACK_TO_TECHNICIAN";
    public static String PLEASE_WAIT = "PLEASE_WAIT";
    public static String ARE_YOU_SURE_YOU_WANT_TO_CALL_THIS_NUMBER = "ARE_YOU_SURE_YOU_WANT_TO_CALL_THIS_NUMBER";
    public static String CLOSEING_APPLICATION = "CLOSEING_APPLICATION";
    public static String ARE_YOU_SURE_YOU_WANT_TO_EXIT = "ARE_YOU_SURE_YOU_WANT_TO_EXIT";
    public static String YES = "YES";
    public static String NO = "NO";
    public static String CONVERSATION = "CONVERSATION";
    /**
     * The value repeats the field name exactly, including the spelling POERFOLIO.
     */
    public static String MY_POERFOLIO = "MY_POERFOLIO";
    public static String WAITING_FOR_OTP_SMS = "WAITING_FOR_OTP_SMS";
    /**
     * This mixed-case key, "Accept_Privacy_Policy_Terms_and_Condition", differs from
     * ACCEPT_PRIVACY_POLICY_and_TERMS_AND_CONDITION in case, word order and the "&".
     */
    public static String Accept_Privacy_Policy_Terms_and_Condition = "Accept_Privacy_Policy_Terms_and_Condition";
    /**
     * THANK_YOU is the last field; like the rest it can be reassigned at runtime, because none of
     * them is declared final.
     */
    public static String THANK_YOU = "THANK_YOU";
}
