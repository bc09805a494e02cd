/*
 * Collects a user's setup choices (birth date, first day of the week, a one- or two-week schedule
 * type and which weekdays have lessons) and saves them to preferences and to the schedule-day
 * table. setBinding creates the binding, the database handle and the calendar, and the other hooks
 * and click handlers use all three, so it must run before them. The toolbar's save icon calls
 * addUpdate, which checks that a birth date was picked, writes the preferences and inserts one row
 * per weekday. On first launch it then may ask about enabling the system lock before opening the
 * main screen.
 */
package com.belraren.school.planner.appBase.view.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.CustomSpinnerAdapter;
import com.belraren.school.planner.appBase.adapter.SelectionAdapter;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.appBase.models.selection.SelectionRowModel;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.ActivityUserAddEditBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEditUserActivity extends BaseActivityBinding {

    /**
     * Keys for intent extras; openItemList writes the deleted flag and echoes the edit flag and
     * position it read from the starting intent.
     */
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_ID = "id";
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_POSITION = "position";
    /**
     * Save guard: the first save that passes validation sets it false, so further taps on save do
     * nothing while this activity lives; a failed validation leaves it true so the user can retry.
     */
    boolean isClicked = true;
    public ToolbarModel toolbarModel;
    private ActivityUserAddEditBinding binding;
    /**
     * Holds the date shown when the picker opens (initially fifteen years back) and receives the
     * date the user picks.
     */
    private Calendar calendar;
    /**
     * -1 means no birth date picked yet; isValid rejects a save while it stays -1.
     */
    private long birthDate = -1;
    private ArrayList<SpinnerRowModel> dayOfWeekList;
    /**
     * Index into dayOfWeekList of the current spinner choice, read by addUpdate.
     */
    private int selectedDayOfWeekPos = 0;
    /**
     * Lesson-day rows whose selected flags are toggled by grid taps and written to the database on
     * save.
     */
    private ArrayList<SelectionRowModel> listLessonDays;
    private AppDataBase db;


    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        db = AppDataBase.getAppDatabase(this);
        setModelDetail();
    }

    private void setModelDetail() {
        // Default schedule type 1; the two week rows switch it between 1 and 2, and addUpdate
        // stores whatever value is bound at save time.
        binding.setScheduleType(1);

        calendar = AppConstants.getCalendar();
        // Moves the year back fifteen, so if the current year is 2000 the picker first opens in
        // 1985.
        calendar.set(calendar.YEAR, calendar.get(calendar.YEAR) - 15);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Details");
        toolbarModel.setOtherMenu(true);

        // The "other" slot shows a save icon, and onClick routes its id to addUpdate.
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save_gradient);
        binding.includedToolbar.setModel(toolbarModel);
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);

        binding.linBirthDay.setOnClickListener(this);
        binding.lin1Week.setOnClickListener(this);
        binding.lin2Week.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case matches a view registered in setOnClicks; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.lin1Week:
                binding.setScheduleType(1);
                break;
            case R.id.lin2Week:
                binding.setScheduleType(2);
                break;
            case R.id.linBirthDay:
                showDatePickerDialog();
                break;
        }
    }

    @Override
    protected void initMethods() {
        setFirstDayOfWeekPicker();
        setupLessonDays();
    }

    private void setFirstDayOfWeekPicker() {
        fillFirstDayOfWeekList();
        // Finds the stored first day among the rows; an unknown stored value falls back to
        // position 0, Monday.
        selectedDayOfWeekPos = getSelectedPositionByType(
                dayOfWeekList, AppPref.getFirstDayOfWeek(context));
        // Marks the matching row before the adapter is attached, so the adapter receives a list
        // that already has one selected row.
        dayOfWeekList.get(selectedDayOfWeekPos).setSelected(true);

        binding.spinnerFirstDayOfWeek.setAdapter(
                new CustomSpinnerAdapter(this, dayOfWeekList, false));
        binding.spinnerFirstDayOfWeek.setSelection(selectedDayOfWeekPos);
        binding.spinnerFirstDayOfWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Clears every flag before setting the new one, so exactly one row stays selected.
                setSelectionAll(dayOfWeekList, false);
                selectedDayOfWeekPos = position;
                dayOfWeekList.get(selectedDayOfWeekPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void fillFirstDayOfWeekList() {
        // Rows run Monday to Sunday and carry the Calendar day constant as their type, so a stored
        // Calendar.SUNDAY resolves to position 6.
        dayOfWeekList = new ArrayList<>();
        SpinnerRowModel spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Monday");
        spinnerRowModel.setType(Calendar.MONDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Tuesday");
        spinnerRowModel.setType(Calendar.TUESDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Wednesday");
        spinnerRowModel.setType(Calendar.WEDNESDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Thursday");
        spinnerRowModel.setType(Calendar.THURSDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Friday");
        spinnerRowModel.setType(Calendar.FRIDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Saturday");
        spinnerRowModel.setType(Calendar.SATURDAY);
        dayOfWeekList.add(spinnerRowModel);

        spinnerRowModel = new SpinnerRowModel();
        spinnerRowModel.setValue("Sunday");
        spinnerRowModel.setType(Calendar.SUNDAY);
        dayOfWeekList.add(spinnerRowModel);
    }

    private int getSelectedPositionByType(ArrayList<SpinnerRowModel> list, int type) {
        // Linear scan that returns the first row whose type matches.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == type) {
                return i;
            }
        }
        return 0;
    }

    private void setSelectionAll(ArrayList<SpinnerRowModel> list, boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(isSelected);
        }
    }

    private void showDatePickerDialog() {
        // The picker opens on the calendar's current fields, so a second opening starts at the
        // previously picked date.
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.AppThemeDialogActionBar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only year, month and day are replaced; the calendar's other fields keep their
                // values and become part of the stored millis.
                calendar.set(calendar.YEAR, year);
                calendar.set(calendar.MONTH, monthOfYear);
                calendar.set(calendar.DAY_OF_MONTH, dayOfMonth);
                binding.txtBirthDay.setText(AppConstants.getFormattedDate(
                        calendar.getTimeInMillis(), AppPref.getDateFormat(context)));
                // Storing the millis is what lets isValid pass on the next save.
                birthDate = calendar.getTimeInMillis();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Caps selection at now, so future birth dates cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        try {
            // Any exception from showing the dialog is printed, and the dialog is then not shown.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupLessonDays() {
        fillLessonDayData();
        setupLessonDayRecycler();
    }

    private void fillLessonDayData() {
        // Sunday through Saturday, with Monday to Friday preselected and the weekend unselected.
        listLessonDays = new ArrayList<>();
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.SUNDAY, false),
                Calendar.SUNDAY, false));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.MONDAY, false),
                Calendar.MONDAY, true));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.TUESDAY, false),
                Calendar.TUESDAY, true));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.WEDNESDAY, false),
                Calendar.WEDNESDAY, true));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.THURSDAY, false),
                Calendar.THURSDAY, true));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.FRIDAY, false),
                Calendar.FRIDAY, true));
        listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(Calendar.SATURDAY, false),
                Calendar.SATURDAY, false));
    }

    private void setupLessonDayRecycler() {
        // Two-column grid, so the seven days fill four rows.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recycler.setAdapter(new SelectionAdapter(context, false, listLessonDays, new OnRecyclerItemClick() {
            @Override
            public void onClick(int postition, int action) {
                // Flips the tapped row's flag; the action argument is not used.
                listLessonDays.get(postition).setSelected(!listLessonDays.get(postition).isSelected());
            }
        }));
    }

    private void addUpdate() {
        if (isClicked) {
            // The only check is that a birth date exists; the lesson days may all be unselected.
            if (!isValid()) {
                AppConstants.toastShort(context, "Please select your birth date.");
                return;
            }

            isClicked = false;

            // Defaults to Monday if the lookup throws, for example when the list was never filled.
            Integer dayOfWeek = Calendar.MONDAY;
            try {
                dayOfWeek = dayOfWeekList.get(selectedDayOfWeekPos).getType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppPref.setFirstDayOfWeek(context, dayOfWeek);
            // Concatenation stores the millis as text, e.g. 946684800000 becomes "946684800000".
            AppPref.setBirthDateInMillis(context, birthDate + "");
            // Saves 1 or 2, whichever schedule type the binding currently holds.
            AppPref.setScheduleWeekType(context, binding.getScheduleType());

            for (int j = 0; j < listLessonDays.size(); j++) {
                // Each row's getViewType value serves both as the entity's string key and as its
                // number, paired with the row's selected flag; the insert runs on the calling
                // thread.
                db.scheduleDayDao().insert(new ScheduleDayEntityModel(listLessonDays.get(j).getViewType() + "", listLessonDays.get(j).getViewType(), listLessonDays.get(j).isSelected()));

            }
            // Only a first launch goes on to the lock prompt and the main screen; on later saves
            // nothing further happens here.
            if (AppPref.isFirstLaunch(context)) {
                checkSysLock();
            }
        }
    }

    private void openMainActivity() {
        // The flag is cleared before the main screen starts, so it is cleared even if
        // startActivity throws.
        AppPref.setFirstLaunch(context, false);
        try {
            startActivity(new Intent(AddEditUserActivity.this, MainActivityDrawer.class));
            // Finishing removes this screen, so pressing back on the main screen does not return
            // here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isValid() {
        return !(birthDate == -1);
    }

    private void openItemList(boolean isDeleted) {

        // The result carries the deleted flag plus the starting intent's edit flag and position,
        // defaulting to false and 0 when those extras are absent.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        // RESULT_OK is sent whether or not an item was deleted; the caller reads the deleted flag
        // to tell the two cases apart.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void checkSysLock() {
        // When AppConstants reports the device as secure, the user is asked first; otherwise the
        // main screen opens directly.
        if (AppConstants.isDeviceSecure(context)) {
            enableSysLockDialog();
        } else {
            openMainActivity();
        }
    }

    private void enableSysLockDialog() {
        String msg = getString(R.string.enable_system_loc);
        // Both buttons lead to the main screen; only Yes also sets the system-lock preference.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.yes), getString(R.string.no), new OnTwoButtonDialogClick() {

            @Override
            public void onOk() {
                AppPref.setSystemLock(context, true);
                openMainActivity();
            }

            @Override
            public void onCancel() {
                openMainActivity();
            }
        });
    }
}
