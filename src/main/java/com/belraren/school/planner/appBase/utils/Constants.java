/*
 * Fixed values shared across the app: contact and policy text, file and database names, request
 * codes, menu ids, sort and filter keys, view and click type codes, repeat units, date patterns
 * and lesson type ids. There are no methods and every member is static. The few members that are
 * not final (policy URLs, disclosure text, and the user, category and transaction type ints) can
 * be reassigned by any caller at run time.
 */
package com.belraren.school.planner.appBase.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    public static final String APP_EMAIL_ID = "support@planner-mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - MySchedule: School Planner, Homework & Timetable";
    /**
     * Ends at "id=", so a package name has to be appended to make a full store link.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static String TERMS_OF_SERVICE_URL = "https://planner-docs.example/terms-of-service";
    /**
     * AdConstants reads this when the policy label is tapped and again for its fallback link, so
     * reassigning it changes what both open.
     */
    public static String PRIVACY_POLICY_URL = "https://planner-docs.example/privacy-policy";
    /**
     * Each "\n\n" puts a blank line between the four paragraphs of this text.
     */
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo save homework, book, notes images into local phone, allow access to storage permission.\n\nTo save recording from notes section into local phone, allow access to audio permission.\n\nWe store your data on your device only, we don’t store them on our server.";

    public static final int REQUEST_CODE_ALARM_ID = 11104;

    public static final String APP_DB_NAME = "school.db";
    public static final int APP_DB_VERSION = 1;
    public static final String RATTING_BAR_TITLE = "How was your experience with us?";
    /**
     * Directory names paired with file-name prefixes, one pair for backups and one for reports.
     */
    public static final String DB_BACKUP_DIRECTORY = "SchoolBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static final String REPORT_DIRECTORY = "DemoReport";
    public static final String REPORT_FILE_NAME_PRE = "Report";

    /**
     * These three groups all reuse the numbers 1 and 2, so a stored value only has meaning
     * together with the group it came from.
     */
    public static int USER_TYPE_PERSONAL = 1;
    public static int USER_TYPE_BUSINESS = 2;

    public static int CAT_TYPE_INCOME = 1;
    public static int CAT_TYPE_EXPENSE = 2;

    public static int TRANSACTION_TYPE_CREDIT = 1;
    public static int TRANSACTION_TYPE_DEBIT = 2;

    /**
     * Category keys stored as upper-case strings.
     */
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";
    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    /**
     * Permission codes fall in 1051 to 1057 and picker codes in 1101 to 1102, so one result
     * callback can tell them apart by value.
     */
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PERM_FILE = 1053;
    public static final int REQUEST_PERM_FILE_PATH = 1054;
    public static final int REQUEST_PERM_AUDIO = 1057;
    public static final int REQUEST_PICK_CONTACT = 1101;
    public static final int REQUEST_PICK_FILE_PATH = 1102;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_SIGN_IN = 1005;


    /**
     * Menu ids numbered 1 to 17, with no gaps or repeats.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_DEMO_LIST = 9;
    public static final int DRAWER_ITEM_NOTES = 10;
    public static final int DRAWER_ITEM_PEOPLE = 11;
    public static final int DRAWER_ITEM_BOOKS = 12;
    public static final int DRAWER_ITEM_TIME_TO_END = 13;
    public static final int DRAWER_ITEM_EVENTS = 14;
    public static final int DRAWER_ITEM_HOME_WORK = 15;
    public static final int DRAWER_ITEM_SCHEDULE = 16;
    public static final int DRAWER_ITEM_PROVERSION = 17;


    /**
     * Sort keys are readable phrases, so they match by string equality, and editing the text
     * changes the key itself.
     */
    public static final String ORDER_TYPE_DATE_ASC = "Date ascending";
    public static final String ORDER_TYPE_DATE_DESC = "Date descending";
    public static final String ORDER_TYPE_NAME_ASC = "Name ascending";
    public static final String ORDER_TYPE_NAME_DESC = "Name descending";
    public static final String ORDER_TYPE_AMOUNT_ASC = "Amount ascending";
    public static final String ORDER_TYPE_AMOUNT_DESC = "Amount descending";
    public static final String ORDER_TYPE_COMPANION_ASC = "Companion ascending";
    public static final String ORDER_TYPE_COMPANION_DESC = "Companion descending";

    /**
     * Filter keys whose values are the same as their own names.
     */
    public static final String FILTER_TYPE_PENDING = "FILTER_TYPE_PENDING";
    public static final String FILTER_TYPE_COMPLETED = "FILTER_TYPE_COMPLETED";
    public static final String FILTER_TYPE_ALL_LIST = "FILTER_TYPE_ALL_LIST";

    /**
     * Calendar view modes, from a single day (1) up to a whole month (4).
     */
    public static final int EVENT_VIEW_MODE_DAY = 1;
    public static final int EVENT_VIEW_MODE_THREE_DAYS = 2;
    public static final int EVENT_VIEW_MODE_WEEK = 3;
    public static final int EVENT_VIEW_MODE_MONTH = 4;

    public static final int REQUEST_CODE_SETTING = 1004;
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_FILTER = 1004;


    /**
     * Item view type codes for list rows: header 1, row 2, bottom 3.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final int CLICK_TYPE_ADD = 3;

    /**
     * Repeat units are ordered from minutes (1) to years (6), so a larger code always means a
     * coarser unit.
     */
    public static final int EVENT_REPEAT_TYPE_MINUTES = 1;
    public static final int EVENT_REPEAT_TYPE_HOURS = 2;
    public static final int EVENT_REPEAT_TYPE_DAYS = 3;
    public static final int EVENT_REPEAT_TYPE_WEEKS = 4;
    public static final int EVENT_REPEAT_TYPE_MONTHS = 5;
    public static final int EVENT_REPEAT_TYPE_YEARS = 6;

    /**
     * Both begin with a slash, so they can be appended straight to a base directory path without
     * adding a separator.
     */
    public static final String PATH_AUDIO = "/Audio";
    public static final String PATH_IMAGE = "/Images";

    public static final int IMAGE_TYPE_HOMEWORK = 1;
    public static final int IMAGE_TYPE_NOTE = 2;


    /**
     * Key strings whose values are the same as their own names.
     */
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Its time to check today class schedule.";
    public static final int REQUEST_CODE_SET_ALARM = 1111;

    /**
     * Each formatter uses the device's default locale and time zone, so day and month names follow
     * the phone's language. "hh" is the 12-hour clock (01 to 12), read together with the "a"
     * marker.
     */
    public static final DateFormat DATE_FORMAT_EVENT_EDIT = new SimpleDateFormat("EEE,dd/MM/yyyy, hh:mm a");
    public static final DateFormat DATE_FORMAT_HOME_WORK = new SimpleDateFormat("EEE, dd MMMM yyyy");
    public static final DateFormat DATE_FORMAT_DATE_DDMMYYYY = new SimpleDateFormat("dd/MM/yyyy");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year, then month, then day, all zero-padded, so these strings sort alphabetically in date
     * order, which the dd/MM/yyyy form above does not.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * "LLL" gives the standalone short month name, while "MMMM" elsewhere gives the full name.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    /**
     * "HH" here is the 24-hour clock (00 to 23), and "SSS" adds milliseconds.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    //LessonTypes
    public static final int LESSON_TYPE_CUSTOM = 0;
    /**
     * Ids run from 0 (custom) to 25 without gaps, so they can index a 26-entry table directly.
     */
    public static final int LESSON_TYPE_ALGEBRA = 1;
    public static final int LESSON_TYPE_ART_CULTURE = 2;
    public static final int LESSON_TYPE_ART = 3;
    public static final int LESSON_TYPE_ASTRONOMY = 4;
    public static final int LESSON_TYPE_BIOLOGY = 5;
    public static final int LESSON_TYPE_CHEMISTRY = 6;
    public static final int LESSON_TYPE_DRAWING = 7;
    public static final int LESSON_TYPE_ECOLOGY = 8;
    public static final int LESSON_TYPE_ECONOMY = 9;
    public static final int LESSON_TYPE_ENGLISH_LANGUAGE = 10;
    public static final int LESSON_TYPE_GEOGRAPHY = 11;
    public static final int LESSON_TYPE_GEOMETRY = 12;
    public static final int LESSON_TYPE_HINDI_LANGUAGE = 13;
    public static final int LESSON_TYPE_HISTORY = 14;
    public static final int LESSON_TYPE_IT = 15;
    public static final int LESSON_TYPE_LITERATURE = 16;
    public static final int LESSON_TYPE_MATHS = 17;
    public static final int LESSON_TYPE_MEDICINE = 18;
    public static final int LESSON_TYPE_MUSIC = 19;
    public static final int LESSON_TYPE_NATIONAL_DEFENCE = 20;
    public static final int LESSON_TYPE_PHYSICS = 21;
    public static final int LESSON_TYPE_PSYCHOLOGY = 22;
    public static final int LESSON_TYPE_SCIENCE_OF_LOW = 23;
    public static final int LESSON_TYPE_SOCIOLOGY = 24;
    public static final int LESSON_TYPE_WORK = 25;
}
