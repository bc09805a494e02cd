/*
 * Maps this app's layout resource IDs and view tags to the binding classes that wrap those
 * layouts, and maps binding-variable indices to their names. getDataBinder first turns a resource
 * ID into a small internal number, 1 to 60, through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the
 * root view's tag and picks one of two switch methods by (internalId - 1) / 50. That method builds
 * the matching binding only when the tag is exactly "layout/<name>_0". getLayoutId goes the other
 * way, from such a tag to the resource ID, and convertBrIdToString turns a variable index into its
 * name. All three tables are static and filled once in static initializers, so instances of the
 * class carry no fields of their own.
 */
package com.belraren.school.planner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belraren.school.planner.databinding.ActivityBackupTransferGuidBindingImpl;
import com.belraren.school.planner.databinding.ActivityFullScreenImageBindingImpl;
import com.belraren.school.planner.databinding.ActivityLessonListBindingImpl;
import com.belraren.school.planner.databinding.ActivityMainDrawerBindingImpl;
import com.belraren.school.planner.databinding.ActivityMainDrawerSlidingBindingImpl;
import com.belraren.school.planner.databinding.ActivityProVersionBindingImpl;
import com.belraren.school.planner.databinding.ActivityRestoreListBindingImpl;
import com.belraren.school.planner.databinding.ActivitySplashBindingImpl;
import com.belraren.school.planner.databinding.ActivityUserAddEditBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogBackupBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogExportBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogRecyclerListBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogRestoreBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogSoundRecorderBindingImpl;
import com.belraren.school.planner.databinding.AlertDialogTwoButtonBindingImpl;
import com.belraren.school.planner.databinding.AppBarMainBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogBackupRestoreBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogBookBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogCopyBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogFilterTypeBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogFirstDayBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogFriendBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogHomeworkBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogLessonBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogLessonDaysBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogNoteBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogScheduleBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogTeacherBindingImpl;
import com.belraren.school.planner.databinding.BottomsheetDialogWeekTypeBindingImpl;
import com.belraren.school.planner.databinding.FragmentBookListBindingImpl;
import com.belraren.school.planner.databinding.FragmentFriendListBindingImpl;
import com.belraren.school.planner.databinding.FragmentHomeworkBindingImpl;
import com.belraren.school.planner.databinding.FragmentHomeworkPagerBindingImpl;
import com.belraren.school.planner.databinding.FragmentMainBindingImpl;
import com.belraren.school.planner.databinding.FragmentNoteListBindingImpl;
import com.belraren.school.planner.databinding.FragmentPeoplePagerBindingImpl;
import com.belraren.school.planner.databinding.FragmentScheduleBindingImpl;
import com.belraren.school.planner.databinding.FragmentSchedulePagerBindingImpl;
import com.belraren.school.planner.databinding.FragmentSettingBindingImpl;
import com.belraren.school.planner.databinding.FragmentTeacherListBindingImpl;
import com.belraren.school.planner.databinding.RowAddItemBindingImpl;
import com.belraren.school.planner.databinding.RowBookBindingImpl;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemBindingImpl;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemNewBindingImpl;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.belraren.school.planner.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.belraren.school.planner.databinding.RowDrawerItemBindingImpl;
import com.belraren.school.planner.databinding.RowFriendBindingImpl;
import com.belraren.school.planner.databinding.RowHomeworkBindingImpl;
import com.belraren.school.planner.databinding.RowHomeworkImageBindingImpl;
import com.belraren.school.planner.databinding.RowLessonBindingImpl;
import com.belraren.school.planner.databinding.RowLessonNameBindingImpl;
import com.belraren.school.planner.databinding.RowNoteAudioBindingImpl;
import com.belraren.school.planner.databinding.RowNoteBindingImpl;
import com.belraren.school.planner.databinding.RowScheduleBindingImpl;
import com.belraren.school.planner.databinding.RowScheduleWeekDayBindingImpl;
import com.belraren.school.planner.databinding.RowSelectionIconItemBindingImpl;
import com.belraren.school.planner.databinding.RowSelectionItemBindingImpl;
import com.belraren.school.planner.databinding.RowTeacherBindingImpl;
import com.belraren.school.planner.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four views of the same layout set in step: the numeric constants, the resource-to-internal
 * table, the tag strings checked in the two switch methods, and the tag-to-resource map in
 * InnerLayoutIdLookup. Adding or removing a layout means touching all four. A gap in any one makes
 * getDataBinder return null, getLayoutId return 0, or a tag check throw for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats any result not above 0 as "not one of these layouts". The numbers follow
   * the alphabetical order of the layout names. Inserting a new name in the middle therefore
   * shifts every later number, and can move a layout across the 50 boundary into the other switch
   * method.
   */
  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 2;

  private static final int LAYOUT_ACTIVITYLESSONLIST = 3;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 4;

  private static final int LAYOUT_ACTIVITYMAINDRAWERSLIDING = 5;

  private static final int LAYOUT_ACTIVITYPROVERSION = 6;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 9;

  /**
   * Alert-dialog layouts take IDs 10 to 15. Like every ID up to 50, their cases belong in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ALERTDIALOGBACKUP = 10;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 11;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 12;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 13;

  private static final int LAYOUT_ALERTDIALOGSOUNDRECORDER = 14;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 15;

  private static final int LAYOUT_APPBARMAIN = 16;

  /**
   * Bottom-sheet layouts run from 17 to 29, one constant per layout, in the same alphabetical
   * order as their resource names.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE = 17;

  private static final int LAYOUT_BOTTOMSHEETDIALOGBOOK = 18;

  private static final int LAYOUT_BOTTOMSHEETDIALOGCOPY = 19;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFILTERTYPE = 20;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFIRSTDAY = 21;

  private static final int LAYOUT_BOTTOMSHEETDIALOGFRIEND = 22;

  private static final int LAYOUT_BOTTOMSHEETDIALOGHOMEWORK = 23;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLESSON = 24;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLESSONDAYS = 25;

  private static final int LAYOUT_BOTTOMSHEETDIALOGNOTE = 26;

  private static final int LAYOUT_BOTTOMSHEETDIALOGSCHEDULE = 27;

  private static final int LAYOUT_BOTTOMSHEETDIALOGTEACHER = 28;

  private static final int LAYOUT_BOTTOMSHEETDIALOGWEEKTYPE = 29;

  /**
   * Fragment layouts take 30 to 40. These are still below the 50 boundary, so they are dispatched
   * to the first switch method.
   */
  private static final int LAYOUT_FRAGMENTBOOKLIST = 30;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 31;

  private static final int LAYOUT_FRAGMENTHOMEWORK = 32;

  private static final int LAYOUT_FRAGMENTHOMEWORKPAGER = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTNOTELIST = 35;

  private static final int LAYOUT_FRAGMENTPEOPLEPAGER = 36;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 37;

  private static final int LAYOUT_FRAGMENTSCHEDULEPAGER = 38;

  private static final int LAYOUT_FRAGMENTSETTING = 39;

  private static final int LAYOUT_FRAGMENTTEACHERLIST = 40;

  /**
   * Row layouts start at 41 and run to 59, so they are split between the two switch methods. 41 to
   * 50 are handled in the first, 51 and up in the second.
   */
  private static final int LAYOUT_ROWADDITEM = 41;

  private static final int LAYOUT_ROWBOOK = 42;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 43;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMNEW = 44;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 45;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 46;

  private static final int LAYOUT_ROWDRAWERITEM = 47;

  private static final int LAYOUT_ROWFRIEND = 48;

  private static final int LAYOUT_ROWHOMEWORK = 49;

  /**
   * 50 is the last ID handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in integer
   * division.
   */
  private static final int LAYOUT_ROWHOMEWORKIMAGE = 50;

  /**
   * 51 is the first ID of the second bucket: (51 - 1) / 50 is 1, so its case sits in
   * internalGetViewDataBinding1 rather than the first method.
   */
  private static final int LAYOUT_ROWLESSON = 51;

  private static final int LAYOUT_ROWLESSONNAME = 52;

  private static final int LAYOUT_ROWNOTE = 53;

  private static final int LAYOUT_ROWNOTEAUDIO = 54;

  private static final int LAYOUT_ROWSCHEDULE = 55;

  private static final int LAYOUT_ROWSCHEDULEWEEKDAY = 56;

  private static final int LAYOUT_ROWSELECTIONICONITEM = 57;

  private static final int LAYOUT_ROWSELECTIONITEM = 58;

  private static final int LAYOUT_ROWTEACHER = 59;

  /**
   * 60 is the highest ID and also the size of both layout tables. An ID of 101 or more would
   * compute bucket 2, which getDataBinder has no case for, so it would return null without a tag
   * check error.
   */
  private static final int LAYOUT_TOOLBARBINDING = 60;

  /**
   * Keys are R.layout resource IDs and values are the internal constants above. The initial
   * capacity of 60 equals the number of put calls in the static block, so the array does not have
   * to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs one resource ID with one internal ID. If two layouts ever shared a resource
    // ID, the later put would replace the earlier value. The order of the puts does not affect
    // lookups, because SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_lesson_list, LAYOUT_ACTIVITYLESSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_main_drawer_sliding, LAYOUT_ACTIVITYMAINDRAWERSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_sound_recorder, LAYOUT_ALERTDIALOGSOUNDRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_backup_restore, LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_book, LAYOUT_BOTTOMSHEETDIALOGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_copy, LAYOUT_BOTTOMSHEETDIALOGCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_filter_type, LAYOUT_BOTTOMSHEETDIALOGFILTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_first_day, LAYOUT_BOTTOMSHEETDIALOGFIRSTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_friend, LAYOUT_BOTTOMSHEETDIALOGFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_homework, LAYOUT_BOTTOMSHEETDIALOGHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_lesson, LAYOUT_BOTTOMSHEETDIALOGLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_lesson_days, LAYOUT_BOTTOMSHEETDIALOGLESSONDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_note, LAYOUT_BOTTOMSHEETDIALOGNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_schedule, LAYOUT_BOTTOMSHEETDIALOGSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_teacher, LAYOUT_BOTTOMSHEETDIALOGTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.bottomsheet_dialog_week_type, LAYOUT_BOTTOMSHEETDIALOGWEEKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_homework, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_homework_pager, LAYOUT_FRAGMENTHOMEWORKPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_note_list, LAYOUT_FRAGMENTNOTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_people_pager, LAYOUT_FRAGMENTPEOPLEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_schedule_pager, LAYOUT_FRAGMENTSCHEDULEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.fragment_teacher_list, LAYOUT_FRAGMENTTEACHERLIST);
    // From here the row layouts begin. row_add_item (41) to row_homework_image (50) land in the
    // first switch method, and row_lesson (51) onward in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_add_item, LAYOUT_ROWADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_book, LAYOUT_ROWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_custom_spinner_item_new, LAYOUT_ROWCUSTOMSPINNERITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_friend, LAYOUT_ROWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_homework, LAYOUT_ROWHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_homework_image, LAYOUT_ROWHOMEWORKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_lesson, LAYOUT_ROWLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_lesson_name, LAYOUT_ROWLESSONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_note, LAYOUT_ROWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_note_audio, LAYOUT_ROWNOTEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_schedule_week_day, LAYOUT_ROWSCHEDULEWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_selection_icon_item, LAYOUT_ROWSELECTIONICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.row_teacher, LAYOUT_ROWTEACHER);
    // Last entry of the table. A layout missing here is looked up as 0 by getDataBinder, which
    // then returns null before the view's tag is even read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.belraren.school.planner.R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for internal IDs 1 to 50. Every case here accepts one exact tag string. A
   * different tag for a known ID throws IllegalArgumentException naming the layout and the
   * received tag. An ID with no case here drops out of the switch and yields null. The component
   * and view are handed unchanged to the binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number rather than the resource ID, so the labels are the small
    // constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, simply compares unequal and reaches the throw below.
        if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
          return new ActivityBackupTransferGuidBindingImpl(component, view);
        }
        // Reached when the root view carries a tag for some other layout or variant. The message
        // includes the tag value, so the mismatch shows up in the exception text.
        throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_full_screen_image_0".equals(tag)) {
          return new ActivityFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLESSONLIST: {
        if ("layout/activity_lesson_list_0".equals(tag)) {
          return new ActivityLessonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lesson_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDRAWER: {
        // The comparison is exact, so a view tagged "layout/activity_main_drawer_sliding_0" fails
        // this case even though the name starts the same way. That view is matched only under
        // internal ID 5.
        if ("layout/activity_main_drawer_0".equals(tag)) {
          return new ActivityMainDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDRAWERSLIDING: {
        if ("layout/activity_main_drawer_sliding_0".equals(tag)) {
          return new ActivityMainDrawerSlidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_drawer_sliding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVERSION: {
        if ("layout/activity_pro_version_0".equals(tag)) {
          return new ActivityProVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERADDEDIT: {
        if ("layout/activity_user_add_edit_0".equals(tag)) {
          return new ActivityUserAddEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGBACKUP: {
        if ("layout/alert_dialog_backup_0".equals(tag)) {
          return new AlertDialogBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGEXPORT: {
        if ("layout/alert_dialog_export_0".equals(tag)) {
          return new AlertDialogExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
        if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
          return new AlertDialogRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGRESTORE: {
        if ("layout/alert_dialog_restore_0".equals(tag)) {
          return new AlertDialogRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGSOUNDRECORDER: {
        if ("layout/alert_dialog_sound_recorder_0".equals(tag)) {
          return new AlertDialogSoundRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_sound_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOGTWOBUTTON: {
        if ("layout/alert_dialog_two_button_0".equals(tag)) {
          return new AlertDialogTwoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        // The "_0" suffix is part of the required tag. A view tagged "layout/app_bar_main_1" would
        // fall through to the exception rather than be accepted.
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGBACKUPRESTORE: {
        if ("layout/bottomsheet_dialog_backup_restore_0".equals(tag)) {
          return new BottomsheetDialogBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGBOOK: {
        if ("layout/bottomsheet_dialog_book_0".equals(tag)) {
          return new BottomsheetDialogBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_book is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGCOPY: {
        if ("layout/bottomsheet_dialog_copy_0".equals(tag)) {
          return new BottomsheetDialogCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFILTERTYPE: {
        if ("layout/bottomsheet_dialog_filter_type_0".equals(tag)) {
          return new BottomsheetDialogFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_filter_type is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFIRSTDAY: {
        if ("layout/bottomsheet_dialog_first_day_0".equals(tag)) {
          return new BottomsheetDialogFirstDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_first_day is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGFRIEND: {
        if ("layout/bottomsheet_dialog_friend_0".equals(tag)) {
          return new BottomsheetDialogFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGHOMEWORK: {
        if ("layout/bottomsheet_dialog_homework_0".equals(tag)) {
          return new BottomsheetDialogHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGLESSON: {
        if ("layout/bottomsheet_dialog_lesson_0".equals(tag)) {
          return new BottomsheetDialogLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGLESSONDAYS: {
        if ("layout/bottomsheet_dialog_lesson_days_0".equals(tag)) {
          return new BottomsheetDialogLessonDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_lesson_days is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGNOTE: {
        if ("layout/bottomsheet_dialog_note_0".equals(tag)) {
          return new BottomsheetDialogNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_note is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGSCHEDULE: {
        if ("layout/bottomsheet_dialog_schedule_0".equals(tag)) {
          return new BottomsheetDialogScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGTEACHER: {
        if ("layout/bottomsheet_dialog_teacher_0".equals(tag)) {
          return new BottomsheetDialogTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDIALOGWEEKTYPE: {
        if ("layout/bottomsheet_dialog_week_type_0".equals(tag)) {
          return new BottomsheetDialogWeekTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_dialog_week_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKLIST: {
        // Worked trace: R.layout.fragment_book_list maps to 30, (30 - 1) / 50 is 0, so the first
        // method handles it. The view must then be tagged "layout/fragment_book_list_0" to get a
        // FragmentBookListBindingImpl.
        if ("layout/fragment_book_list_0".equals(tag)) {
          return new FragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORK: {
        if ("layout/fragment_homework_0".equals(tag)) {
          return new FragmentHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORKPAGER: {
        if ("layout/fragment_homework_pager_0".equals(tag)) {
          return new FragmentHomeworkPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTELIST: {
        if ("layout/fragment_note_list_0".equals(tag)) {
          return new FragmentNoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLEPAGER: {
        if ("layout/fragment_people_pager_0".equals(tag)) {
          return new FragmentPeoplePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEPAGER: {
        if ("layout/fragment_schedule_pager_0".equals(tag)) {
          return new FragmentSchedulePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERLIST: {
        if ("layout/fragment_teacher_list_0".equals(tag)) {
          return new FragmentTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDITEM: {
        if ("layout/row_add_item_0".equals(tag)) {
          return new RowAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBOOK: {
        if ("layout/row_book_0".equals(tag)) {
          return new RowBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMSPINNERITEM: {
        if ("layout/row_custom_spinner_item_0".equals(tag)) {
          return new RowCustomSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMSPINNERITEMNEW: {
        // Exact match again matters: "layout/row_custom_spinner_item_0" is rejected here, because
        // that tag belongs to internal ID 43, not 44.
        if ("layout/row_custom_spinner_item_new_0".equals(tag)) {
          return new RowCustomSpinnerItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_spinner_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
        if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
          return new RowCustomSpinnerItemOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
        if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
          return new RowCustomSpinnerItemOpenValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRAWERITEM: {
        if ("layout/row_drawer_item_0".equals(tag)) {
          return new RowDrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFRIEND: {
        if ("layout/row_friend_0".equals(tag)) {
          return new RowFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEWORK: {
        if ("layout/row_homework_0".equals(tag)) {
          return new RowHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEWORKIMAGE: {
        // ID 50 is the final case of this method; anything above it must be placed in
        // internalGetViewDataBinding1.
        if ("layout/row_homework_image_0".equals(tag)) {
          return new RowHomeworkImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_homework_image is invalid. Received: " + tag);
      }
    }
    // Reached when internalId has no case in this switch. getDataBinder does not send IDs above 50
    // here, so in practice this covers numbers the lookup table never produces.
    return null;
  }

  /**
   * Same pattern as the first method, for internal IDs 51 to 60: the ones for which (internalId -
   * 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ROWLESSON: {
        // Worked trace: R.layout.row_lesson maps to 51, and (51 - 1) / 50 is 1, which selects this
        // method. The tag must be exactly "layout/row_lesson_0" or an IllegalArgumentException is
        // thrown.
        if ("layout/row_lesson_0".equals(tag)) {
          return new RowLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWLESSONNAME: {
        if ("layout/row_lesson_name_0".equals(tag)) {
          return new RowLessonNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_lesson_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTE: {
        if ("layout/row_note_0".equals(tag)) {
          return new RowNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTEAUDIO: {
        if ("layout/row_note_audio_0".equals(tag)) {
          return new RowNoteAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_note_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULE: {
        if ("layout/row_schedule_0".equals(tag)) {
          return new RowScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSCHEDULEWEEKDAY: {
        if ("layout/row_schedule_week_day_0".equals(tag)) {
          return new RowScheduleWeekDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_schedule_week_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTIONICONITEM: {
        // row_selection_icon_item (57) and row_selection_item (58) are separate cases. A view
        // tagged for one is rejected by the other even though the names differ by one word.
        if ("layout/row_selection_icon_item_0".equals(tag)) {
          return new RowSelectionIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selection_icon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSELECTIONITEM: {
        if ("layout/row_selection_item_0".equals(tag)) {
          return new RowSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTEACHER: {
        if ("layout/row_teacher_0".equals(tag)) {
          return new RowTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBINDING: {
        // ID 60, the highest in the table, builds ToolbarBindingBindingImpl when the tag is
        // "layout/toolbar_binding_0".
        if ("layout/toolbar_binding_0".equals(tag)) {
          return new ToolbarBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
      }
    }
    // Reached when internalId lies outside 51 to 60. The bucket arithmetic in getDataBinder keeps
    // lower IDs out of this method.
    return null;
  }

  /**
   * Single-root entry point. It resolves the resource ID, checks that the root view has a tag,
   * picks the switch method by bucket and returns its binding. It returns null for a layout not in
   * the table or a bucket with no method. It throws RuntimeException for a tagless root and
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource ID that was never put, which the next check
    // turns into a null result.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this table skip the tag read entirely, so a foreign view with no tag does
    // not cause an exception here.
    if(internalId > 0) {
      Object tag = view.getTag();
      // For a known layout a missing tag is treated as an error, not as a null result, because the
      // switch methods need the tag to choose and check the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the IDs into blocks of 50: 1 gives 0/50 = 0, 50 gives 49/50 = 0,
      // 51 gives 50/50 = 1, and 60 gives 59/50 = 1.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for resource IDs absent from the table and for any bucket value other than 0 or 1.
    return null;
  }

  /**
   * Overload taking several root views. It returns null for a null or empty array. For a known
   * layout it throws if the first view has no tag. After that check every path in this method ends
   * at return null, so no binding is built through it for any layout in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is examined. Tags on the remaining views are never read here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into a resource ID, returning 0 for a null tag or a tag not in the map.
   * For example, "layout/row_book_0" gives R.layout.row_book. "layout/row_book_1" gives 0, since
   * the map holds only "_0" keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static block.
    // The 60-entry map is therefore built on the first tag lookup rather than when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer into the int return
    // value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under a binding-variable index. For example, 10 gives "model"
   * and 0 gives "_all". SparseArray.get returns null for any index not put in InnerBrLookup, such
   * as 51 or -1, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, the first call loads InnerBrLookup and fills its array; later calls reuse
    // the same static table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list with exactly one mapper each time it is called. The capacity of 1 matches
   * that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // one. A new instance is created on every call rather than cached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table, loaded on first use through convertBrIdToString. Keys run
   * contiguously from 0 to 50, so 51 entries fit in the initial capacity of 52 without growing.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Index 0 is "_all" rather than a single variable name. Every other index from 1 to 50
      // carries one named variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "searchMenu");
      sKeys.put(2, "currentDate");
      sKeys.put(3, "listLesson");
      sKeys.put(4, "zeroLesson");
      sKeys.put(5, "otherMenu");
      sKeys.put(6, "quotes");
      sKeys.put(7, "mapWeek");
      sKeys.put(8, "birthDateInMillis");
      sKeys.put(9, "homeWork");
      sKeys.put(10, "model");
      sKeys.put(11, "arrayList");
      sKeys.put(12, "selected");
      sKeys.put(13, "add");
      sKeys.put(14, "image");
      sKeys.put(15, "imageName");
      sKeys.put(16, "emptyLesson");
      sKeys.put(17, "author");
      sKeys.put(18, "completed");
      sKeys.put(19, "classText");
      sKeys.put(20, "scheduleType");
      sKeys.put(21, "audioName");
      sKeys.put(22, "viewType");
      sKeys.put(23, "listDays");
      sKeys.put(24, "name");
      sKeys.put(25, "playing");
      sKeys.put(26, "filterType");
      sKeys.put(27, "desc");
      sKeys.put(28, "back");
      sKeys.put(29, "tabPosition");
      sKeys.put(30, "title");
      sKeys.put(31, "delete");
      sKeys.put(32, "phoneNo");
      sKeys.put(33, "dateInMillis");
      sKeys.put(34, "otherEtText");
      sKeys.put(35, "imageUrl");
      sKeys.put(36, "iconType");
      sKeys.put(37, "otherEtHint");
      sKeys.put(38, "share");
      sKeys.put(39, "audio");
      sKeys.put(40, "entityModel");
      sKeys.put(41, "address");
      sKeys.put(42, "filePath");
      sKeys.put(43, "lessonId");
      sKeys.put(44, "progressMenu");
      sKeys.put(45, "home");
      sKeys.put(46, "otherEt");
      sKeys.put(47, "lastUpdatedDate");
      sKeys.put(48, "rowModel");
      sKeys.put(49, "currentDay");
      // Last entry, index 50. An index above it has no name here and convertBrIdToString returns
      // null for it.
      sKeys.put(50, "spinnerMenu");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Its keys are the exact tag strings the
   * switch methods accept, and its values are the same resource IDs used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // If a key here ever differed from the literal in the matching switch case, getLayoutId
      // would resolve a tag that getDataBinder then rejects with IllegalArgumentException for the
      // same view.
      sKeys.put("layout/activity_backup_transfer_guid_0", com.belraren.school.planner.R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_full_screen_image_0", com.belraren.school.planner.R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_lesson_list_0", com.belraren.school.planner.R.layout.activity_lesson_list);
      sKeys.put("layout/activity_main_drawer_0", com.belraren.school.planner.R.layout.activity_main_drawer);
      sKeys.put("layout/activity_main_drawer_sliding_0", com.belraren.school.planner.R.layout.activity_main_drawer_sliding);
      sKeys.put("layout/activity_pro_version_0", com.belraren.school.planner.R.layout.activity_pro_version);
      sKeys.put("layout/activity_restore_list_0", com.belraren.school.planner.R.layout.activity_restore_list);
      sKeys.put("layout/activity_splash_0", com.belraren.school.planner.R.layout.activity_splash);
      sKeys.put("layout/activity_user_add_edit_0", com.belraren.school.planner.R.layout.activity_user_add_edit);
      sKeys.put("layout/alert_dialog_backup_0", com.belraren.school.planner.R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", com.belraren.school.planner.R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_recycler_list_0", com.belraren.school.planner.R.layout.alert_dialog_recycler_list);
      sKeys.put("layout/alert_dialog_restore_0", com.belraren.school.planner.R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_sound_recorder_0", com.belraren.school.planner.R.layout.alert_dialog_sound_recorder);
      sKeys.put("layout/alert_dialog_two_button_0", com.belraren.school.planner.R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", com.belraren.school.planner.R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_dialog_backup_restore_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_backup_restore);
      sKeys.put("layout/bottomsheet_dialog_book_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_book);
      sKeys.put("layout/bottomsheet_dialog_copy_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_copy);
      sKeys.put("layout/bottomsheet_dialog_filter_type_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_filter_type);
      sKeys.put("layout/bottomsheet_dialog_first_day_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_first_day);
      sKeys.put("layout/bottomsheet_dialog_friend_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_friend);
      sKeys.put("layout/bottomsheet_dialog_homework_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_homework);
      sKeys.put("layout/bottomsheet_dialog_lesson_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_lesson);
      sKeys.put("layout/bottomsheet_dialog_lesson_days_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_lesson_days);
      sKeys.put("layout/bottomsheet_dialog_note_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_note);
      sKeys.put("layout/bottomsheet_dialog_schedule_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_schedule);
      sKeys.put("layout/bottomsheet_dialog_teacher_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_teacher);
      sKeys.put("layout/bottomsheet_dialog_week_type_0", com.belraren.school.planner.R.layout.bottomsheet_dialog_week_type);
      sKeys.put("layout/fragment_book_list_0", com.belraren.school.planner.R.layout.fragment_book_list);
      sKeys.put("layout/fragment_friend_list_0", com.belraren.school.planner.R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_homework_0", com.belraren.school.planner.R.layout.fragment_homework);
      sKeys.put("layout/fragment_homework_pager_0", com.belraren.school.planner.R.layout.fragment_homework_pager);
      sKeys.put("layout/fragment_main_0", com.belraren.school.planner.R.layout.fragment_main);
      sKeys.put("layout/fragment_note_list_0", com.belraren.school.planner.R.layout.fragment_note_list);
      sKeys.put("layout/fragment_people_pager_0", com.belraren.school.planner.R.layout.fragment_people_pager);
      sKeys.put("layout/fragment_schedule_0", com.belraren.school.planner.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_schedule_pager_0", com.belraren.school.planner.R.layout.fragment_schedule_pager);
      sKeys.put("layout/fragment_setting_0", com.belraren.school.planner.R.layout.fragment_setting);
      sKeys.put("layout/fragment_teacher_list_0", com.belraren.school.planner.R.layout.fragment_teacher_list);
      sKeys.put("layout/row_add_item_0", com.belraren.school.planner.R.layout.row_add_item);
      sKeys.put("layout/row_book_0", com.belraren.school.planner.R.layout.row_book);
      sKeys.put("layout/row_custom_spinner_item_0", com.belraren.school.planner.R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_new_0", com.belraren.school.planner.R.layout.row_custom_spinner_item_new);
      sKeys.put("layout/row_custom_spinner_item_open_0", com.belraren.school.planner.R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", com.belraren.school.planner.R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_drawer_item_0", com.belraren.school.planner.R.layout.row_drawer_item);
      sKeys.put("layout/row_friend_0", com.belraren.school.planner.R.layout.row_friend);
      sKeys.put("layout/row_homework_0", com.belraren.school.planner.R.layout.row_homework);
      sKeys.put("layout/row_homework_image_0", com.belraren.school.planner.R.layout.row_homework_image);
      sKeys.put("layout/row_lesson_0", com.belraren.school.planner.R.layout.row_lesson);
      sKeys.put("layout/row_lesson_name_0", com.belraren.school.planner.R.layout.row_lesson_name);
      sKeys.put("layout/row_note_0", com.belraren.school.planner.R.layout.row_note);
      sKeys.put("layout/row_note_audio_0", com.belraren.school.planner.R.layout.row_note_audio);
      sKeys.put("layout/row_schedule_0", com.belraren.school.planner.R.layout.row_schedule);
      sKeys.put("layout/row_schedule_week_day_0", com.belraren.school.planner.R.layout.row_schedule_week_day);
      sKeys.put("layout/row_selection_icon_item_0", com.belraren.school.planner.R.layout.row_selection_icon_item);
      sKeys.put("layout/row_selection_item_0", com.belraren.school.planner.R.layout.row_selection_item);
      sKeys.put("layout/row_teacher_0", com.belraren.school.planner.R.layout.row_teacher);
      // Final entry, giving 60 keys: one per internal ID, so every layout in the dispatch table
      // can also be found from its tag.
      sKeys.put("layout/toolbar_binding_0", com.belraren.school.planner.R.layout.toolbar_binding);
    }
  }
}
