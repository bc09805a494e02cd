/*
 * Shows one school week's timetable as a horizontal strip of day chips above a pager with one page
 * per active day. Rows for the current week number are read from the Room database, grouped by day
 * into the model's week map, and handed to a page built for each active day, starting from the
 * configured first day of the week. Bottom sheets change the active lesson days, the first day and
 * the one- or two-week mode. Each of these, like the week toggle in the host activity, ends in
 * reInitPager, which rebuilds the chips and pages from the database. Public methods let pages keep
 * the in-memory map in step with their edits and share the day or week as text.
 */
package com.belraren.school.planner.appBase.view.schedule;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.CustomSpinnerAdapter;
import com.belraren.school.planner.appBase.adapter.ScheduleWeekDayAdapter;
import com.belraren.school.planner.appBase.adapter.SelectionAdapter;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentBinding;
import com.belraren.school.planner.appBase.models.schedule.SchedulePagerListModel;
import com.belraren.school.planner.appBase.models.selection.SelectionRowModel;
import com.belraren.school.planner.appBase.models.spinner.SpinnerRowModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleDayEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.BottomsheetDialogFirstDayBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogLessonDaysBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogWeekTypeBinding;
import com.belraren.school.planner.databinding.FragmentSchedulePagerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SchedulePagerFragment extends BaseFragmentBinding {
    private FragmentSchedulePagerBinding binding;
    private SchedulePagerListModel model;
    private AppDataBase db;

    /**
     * Day numbers flagged active in the day table. This stays null until setWeekList first runs,
     * and ShareWeekSchedule later walks it.
     */
    private List<Integer> listActiveDay = null;
    private List<ScheduleRowModel> listSchedule;
    private BottomSheetDialog dialogBottomLessonDays, dialogBottomScheduleType, dialogBottomFirstDay;
    private BottomsheetDialogLessonDaysBinding bindingBottomSheetLessonDays;
    private BottomsheetDialogWeekTypeBinding bindingBottomSheetScheduleType;
    private BottomsheetDialogFirstDayBinding bindingBottomSheetFirstDay;
    private FragmentPagerAdapterSchedule pagerAdapter;
    /**
     * Pages in the same order as model.getListDays(). Both are appended in the same loop of
     * setWeekList, so a pager position indexes both lists.
     */
    private ArrayList<ScheduleFragment> listScheduleFrag;
    private ArrayList<SpinnerRowModel> dayOfWeekList;
    /**
     * Index into dayOfWeekList of the day picked in the first-day sheet. The spinner listener
     * updates it, and Save reads it.
     */
    private int selectedDayOfWeekPos = 0;
    /**
     * Working copy of the day table for the lesson-days sheet. Toggles change only this list, and
     * Save writes it back. Each open rebuilds it, so Cancel or Close drops unsaved toggles.
     */
    private ArrayList<SelectionRowModel> listLessonDays;
    private List<ScheduleRowModel> list;
    private ArrayList<ScheduleRowModel> listDay;

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the layout and sets up the no-data texts and the database handle.
        // getViewBinding and everything else read binding, so this must run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_pager, container, false);
        model = new SchedulePagerListModel();
        model.setNoDataIcon(R.drawable.drawer_schedule);
        model.setNoDataText(getString(R.string.noDataTitleScheduleDays));
        model.setNoDataDetail(getString(R.string.noDataDescScheduleDays));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setOnClicks() {
        // The fragment itself is the click listener. onClick tells the sources apart by view id.
        binding.btnSetupDays.setOnClickListener(this);
        // The week-number label lives in the host activity. It is wired and shown only when the
        // host is MainActivityDrawer, and only in two-week mode (week type 2). It displays the
        // current week number.
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).textWeekType.setOnClickListener(this);
            ((MainActivityDrawer) getActivity()).textWeekType.setVisibility(AppPref.getScheduleWeekType(context) == 2 ? View.VISIBLE : View.GONE);
            ((MainActivityDrawer) getActivity()).textWeekType.setText(AppPref.getScheduleWeekNumber(context) + "");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSetupDays:
                showBottomSheetDialogLessonDays();
                break;
            case R.id.textWeekType:
                setupWeekTypeData();
                break;
        }
    }

    /**
     * Flips the stored week number: 1 becomes 2, and any other value becomes 1. The pager is then
     * rebuilt so it shows that week's rows.
     */
    private void setupWeekTypeData() {
        if (AppPref.getScheduleWeekNumber(context) == 1 ) {
            AppPref.setScheduleWeekNumber(context, 2);
        } else {
            AppPref.setScheduleWeekNumber(context, 1);
        }
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).textWeekType.setText(AppPref.getScheduleWeekNumber(context) + "");
        }
        reInitPager();
    }

    @Override
    protected void initMethods() {
        // setupPager and setupDayRecycler must come first. Loading the data fills listScheduleFrag
        // and calls notify on the pager adapter and the recycler adapter, which those two methods
        // create.
        setupPager();
        setupDayRecycler();
        fillPagerData();
    }

    private void fillPagerData() {
        getAllWeekData();
    }

    private void getAllWeekData() {
        list = new ArrayList<>();
        listDay = new ArrayList<>();
        // Empties the week map before reloading, so rows from another week number do not remain in
        // it.
        model.getMapWeek().clear();
        // If the query throws, list stays empty and every page is built with no rows.
        try {
            list.addAll(db.scheduleDao().getAllWeek(AppPref.getScheduleWeekNumber(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Groups rows by their day value. For example, rows for days 2, 2 and 4 give map entries 2
        // -> [r0, r1] and 4 -> [r2]. The first row for a day creates that day's list.
        for (int i = 0; i < list.size(); i++) {
            int dayKey = list.get(i).getEntityModel().getDay();
            if (model.getMapWeek().containsKey(dayKey)) {
                listDay.add(list.get(i));
                model.getMapWeek().get(dayKey).add(list.get(i));
            } else {
                ArrayList<ScheduleRowModel> week = new ArrayList<>();
                week.add(list.get(i));
                model.getMapWeek().put(dayKey, week);
            }
        }
        setWeekList();
    }

    private void setWeekList() {
        try {
            // If this fails, listActiveDay keeps its old value, which is null on the first load,
            // and then no pages are built.
            listActiveDay = db.scheduleDayDao().getAllActive();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Visits all seven Calendar day values once, starting at the stored first day. Starting
        // from Monday (2), the order is 2,3,4,5,6,7,1. Only days in listActiveDay get a chip and a
        // page, so the pager follows the first-day order. A day with no rows gets whatever the map
        // holds for it, which may be null.
        int startDayOfWeek = AppPref.getFirstDayOfWeek(context);
        if (listActiveDay != null && listActiveDay.size() > 0) {
            for (int i = 0; i < 7; i++) {
                if (listActiveDay.contains(startDayOfWeek)) {
                    Log.i("startDayOfWeek", "fillPagerData: " + startDayOfWeek);
                    model.getListDays().add(new SelectionRowModel(AppConstants.getDayName(startDayOfWeek, true), startDayOfWeek, false));
                    listScheduleFrag.add(ScheduleFragment.newInstance(startDayOfWeek, model.getMapWeek().get(startDayOfWeek)));
                }
                // Calendar.SATURDAY (7) wraps to Calendar.SUNDAY (1), so the seven steps cover the
                // week exactly once.
                if (startDayOfWeek == Calendar.SATURDAY)
                    startDayOfWeek = Calendar.SUNDAY;
                else
                    startDayOfWeek++;
            }
        }
        // listScheduleFrag is the same instance the adapter already holds. Passing it again plus
        // notifyDataSetChanged makes the pager rebuild every page, because getItemPosition returns
        // POSITION_NONE.
        pagerAdapter.setListScheduleFra(listScheduleFrag);
        pagerAdapter.notifyDataSetChanged();
        // Visibility and today's selection depend on the chips just built. The day strip is
        // notified last so that the selection flags set here are drawn.
        setViewVisibility();
        setDaySelection();
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // With no active days, model.getListDays() is empty. The data area is hidden and the
        // no-data panel shows instead.
        binding.linData.setVisibility(model.getListDays().size() > 0 ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.getListDays().size() > 0 ? View.GONE : View.VISIBLE);

    }

    private void setupPager() {
        listScheduleFrag = new ArrayList<>();
        // The adapter keeps a reference to listScheduleFrag, not a copy. Later clears and adds
        // change what the pager shows once it is notified.
        pagerAdapter = new FragmentPagerAdapterSchedule(getChildFragmentManager(), listScheduleFrag);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                try {
                    // On each page change, every chip is cleared, then the chip at the same
                    // position is selected. After the clear, the ternary always sets true.
                    selectionAll(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (model.getListDays().size() > 0)
                        model.getListDays().get(position).setSelected(!model.getListDays().get(position).isSelected() ? true : false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The chip's viewType is its Calendar day value. That value becomes the
                    // current day, which keys the week map.
                    if (model.getListDays().size() > 0)
                        model.setCurrentDay(model.getListDays().get(position).getViewType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hands the page a fresh list holding that day's current map rows. Edits reported
                // through updateList, deleteList or copyToList therefore show up when the page is
                // selected again.
                ArrayList<ScheduleRowModel> list = new ArrayList<>();
                try {
                    if (model.getMapWeek().get(model.getCurrentDay()) != null)
                        list.addAll(model.getMapWeek().get(model.getCurrentDay()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listScheduleFrag.get(position).reFillData(listScheduleFrag.get(position).getBinding(), list);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupDayRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The strip adapter reads model.getListDays() directly. Chips added later appear after
        // notifyDataSetChanged.
        binding.recycler.setAdapter(new ScheduleWeekDayAdapter(context, true, model.getListDays(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // Tapping a chip only moves the pager. Chip selection and the current day are then
                // updated by onPageSelected.
                binding.viewPager.setCurrentItem(position);
            }
        }));

    }

    /**
     * Selects today's chip if today is an active day, else the first chip. Calendar.DAY_OF_WEEK
     * uses the same 1..7 values stored as each chip's viewType. For example, on a Wednesday (4)
     * with chips [2,4,6], the chip at index 1 is selected and the pager moves to page 1.
     */
    private void setDaySelection() {
        Calendar cal = Calendar.getInstance();
        if (model.getListDays().size() > 0) {
            boolean found = false;
            for (int i = 0; i < model.getListDays().size(); i++) {
                if (model.getListDays().get(i).getViewType() == cal.get(Calendar.DAY_OF_WEEK)) {
                    model.getListDays().get(i).setSelected(true);
                    model.setCurrentDay(model.getListDays().get(i).getViewType());

                    try {
                        binding.viewPager.setCurrentItem(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    found = true;
                    break;
                }
            }
            // Today is not an active day, so the first chip in first-day order is used.
            if (!found) {
                try {
                    model.getListDays().get(0).setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    model.setCurrentDay(model.getListDays().get(0).getViewType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    binding.viewPager.setCurrentItem(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    private void selectionAll(boolean select) {
        for (int i = 0; i < model.getListDays().size(); i++) {
            model.getListDays().get(i).setSelected(select);
        }
    }



    public void showBottomSheetDialogLessonDays() {
        dialogBottomLessonDays = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        // A transparent window background lets the sheet layout's own shape show.
        dialogBottomLessonDays.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bindingBottomSheetLessonDays = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bottomsheet_dialog_lesson_days, null, false);
        dialogBottomLessonDays.setContentView(bindingBottomSheetLessonDays.getRoot());
        bindingBottomSheetLessonDays.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes one row per day back to the day table. The key is the day number as text,
                // together with the day and its selected flag. The pager is then rebuilt so added
                // or removed days show up.
                for (int i = 0; i < listLessonDays.size(); i++) {
                    db.scheduleDayDao().update(new ScheduleDayEntityModel("" + listLessonDays.get(i).getViewType(), listLessonDays.get(i).getViewType(), listLessonDays.get(i).isSelected()));
                }
                reInitPager();
                try {
                    dialogBottomLessonDays.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bindingBottomSheetLessonDays.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomLessonDays.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bindingBottomSheetLessonDays.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomLessonDays.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The list must be filled before the recycler is set up, because the adapter is built over
        // listLessonDays.
        fillLessonDayData();
        setupLessonDayRecycler();


        dialogBottomLessonDays.show();
    }

    private void reInitPager() {
        // Both lists must be emptied before reloading, because setWeekList only appends to them.
        // Without this, chips and pages would repeat after each rebuild.
        model.getListDays().clear();
        listScheduleFrag.clear();
        fillPagerData();

    }

    private void fillLessonDayData() {
        listLessonDays = new ArrayList<>();
        // One SelectionRowModel per stored day row, in the order the DAO returns them, carrying
        // the day number and its saved selected flag.
        List<ScheduleDayEntityModel> list = db.scheduleDayDao().getAll();
        for (int i = 0; i < list.size(); i++) {
            listLessonDays.add(new SelectionRowModel(AppConstants.getDayName(list.get(i).getDay(), false), list.get(i).getDay(), list.get(i).isSelected()));
        }
    }

    private void setupLessonDayRecycler() {
        // Two-column grid. A tap flips only the in-memory flag of that row.
        bindingBottomSheetLessonDays.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        bindingBottomSheetLessonDays.recycler.setAdapter(new SelectionAdapter(context, false, listLessonDays, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                listLessonDays.get(position).setSelected(!listLessonDays.get(position).isSelected());
            }
        }));
    }

    /**
     * Tells only the page on screen to ask and clear; the rows go through deleteAllSchedule once
     * the user confirms. With no pages, it shows the no-data text instead.
     */
    public void clearAllSchedule() {
        if (listScheduleFrag.size() > 0)
            listScheduleFrag.get(binding.viewPager.getCurrentItem()).clearAndNotify(listScheduleFrag.get(binding.viewPager.getCurrentItem()).getBinding());
        else
            AppConstants.toastShort(context, model.getNoDataText());
    }

    /**
     * Removes every schedule row from the database and empties the in-memory map. The chips and
     * pages are not rebuilt here.
     */
    public void deleteAllSchedule() {
        db.scheduleDao().deleteAll();
        model.getMapWeek().clear();
    }

    public void showBottomSheetDialogFirstDay() {
        dialogBottomFirstDay = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialogBottomFirstDay.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bindingBottomSheetFirstDay = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bottomsheet_dialog_first_day, null, false);
        dialogBottomFirstDay.setContentView(bindingBottomSheetFirstDay.getRoot());
        bindingBottomSheetFirstDay.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to Monday if the picked position cannot be read.
                int type = Calendar.MONDAY;
                try {
                    // The position comes from the spinner listener or from
                    // getSelectedPositionByType. The stored value is a Calendar day constant.
                    type = dayOfWeekList.get(selectedDayOfWeekPos).getType();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Saving the first day reorders the chips and pages, so the pager is rebuilt.
                AppPref.setFirstDayOfWeek(context, type);
                reInitPager();
                try {
                    dialogBottomFirstDay.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bindingBottomSheetFirstDay.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomFirstDay.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bindingBottomSheetFirstDay.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomFirstDay.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        setFirstDayOfWeekPicker();


        dialogBottomFirstDay.show();
    }

    private void setFirstDayOfWeekPicker() {
        fillFirstDayOfWeekList();
        // Marks the stored first day as selected. If the stored value matches no row, position 0,
        // Monday, is used.
        selectedDayOfWeekPos = getSelectedPositionByType(dayOfWeekList, AppPref.getFirstDayOfWeek(context));
        dayOfWeekList.get(selectedDayOfWeekPos).setSelected(true);
        bindingBottomSheetFirstDay.spinnerFirstDayOfWeek.setAdapter(new CustomSpinnerAdapter(context, dayOfWeekList, false));
        bindingBottomSheetFirstDay.spinnerFirstDayOfWeek.setSelection(selectedDayOfWeekPos);
        bindingBottomSheetFirstDay.spinnerFirstDayOfWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Keeps exactly one row flagged, namely the spinner's current item.
                setSelectionAll(dayOfWeekList, false);
                selectedDayOfWeekPos = position;
                dayOfWeekList.get(selectedDayOfWeekPos).setSelected(true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Seven rows, Monday through Sunday. Each label is paired with its Calendar constant, which is
     * the value saved as the first day.
     */
    private void fillFirstDayOfWeekList() {
        dayOfWeekList = new ArrayList<>();

        SpinnerRowModel row = new SpinnerRowModel();
        row.setValue("Monday");
        row.setType(Calendar.MONDAY);
        dayOfWeekList.add(row);

        SpinnerRowModel row2 = new SpinnerRowModel();
        row2.setValue("Tuesday");
        row2.setType(Calendar.TUESDAY);
        dayOfWeekList.add(row2);

        SpinnerRowModel row3 = new SpinnerRowModel();
        row3.setValue("Wednesday");
        row3.setType(Calendar.WEDNESDAY);
        dayOfWeekList.add(row3);

        SpinnerRowModel row4 = new SpinnerRowModel();
        row4.setValue("Thursday");
        row4.setType(Calendar.THURSDAY);
        dayOfWeekList.add(row4);

        SpinnerRowModel row5 = new SpinnerRowModel();
        row5.setValue("Friday");
        row5.setType(Calendar.FRIDAY);
        dayOfWeekList.add(row5);

        SpinnerRowModel row6 = new SpinnerRowModel();
        row6.setValue("Saturday");
        row6.setType(Calendar.SATURDAY);
        dayOfWeekList.add(row6);

        SpinnerRowModel row7 = new SpinnerRowModel();
        row7.setValue("Sunday");
        row7.setType(Calendar.SUNDAY);
        dayOfWeekList.add(row7);
    }

    /**
     * Returns the index of the first row whose type equals selectedType, or 0 when none matches or
     * the list is empty.
     */
    private int getSelectedPositionByType(ArrayList<SpinnerRowModel> list, int selectedType) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == selectedType)
                return i;
        }
        return 0;
    }

    private void setSelectionAll(ArrayList<SpinnerRowModel> list, boolean select) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(select);
        }
    }

    public void showBottomSheetDialogWeekType() {
        dialogBottomScheduleType = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialogBottomScheduleType.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bindingBottomSheetScheduleType = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.bottomsheet_dialog_week_type, null, false);
        dialogBottomScheduleType.setContentView(bindingBottomSheetScheduleType.getRoot());
        // Starts from the stored mode. Tapping either option changes only the binding's value
        // until Save.
        bindingBottomSheetScheduleType.setScheduleType(AppPref.getScheduleWeekType(context));
        bindingBottomSheetScheduleType.lin1Week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindingBottomSheetScheduleType.setScheduleType(1);
            }
        });
        bindingBottomSheetScheduleType.lin2Week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindingBottomSheetScheduleType.setScheduleType(2);
            }
        });
        bindingBottomSheetScheduleType.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing single-week mode (1) also resets the week number to 1, so the pager
                // loads week 1 rows. The activity label's visibility and text are refreshed before
                // the pager is rebuilt.
                AppPref.setScheduleWeekType(context, bindingBottomSheetScheduleType.getScheduleType());
                if (AppPref.getScheduleWeekType(context) == 1) {
                    AppPref.setScheduleWeekNumber(context, 1);
                }
                if (getActivity() instanceof MainActivityDrawer) {
                    ((MainActivityDrawer) getActivity()).textWeekType.setVisibility(AppPref.getScheduleWeekType(context) == 2 ? View.VISIBLE : View.GONE);
                    ((MainActivityDrawer) getActivity()).textWeekType.setText(AppPref.getScheduleWeekNumber(context) + "");
                }
                reInitPager();
                try {
                    dialogBottomScheduleType.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        bindingBottomSheetScheduleType.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomScheduleType.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bindingBottomSheetScheduleType.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialogBottomScheduleType.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBottomScheduleType.show();
    }

    /**
     * Delegates to the page on screen. With no pages, it shows the no-data text instead.
     */
    public void shareDaySchedule() {
        if (listScheduleFrag.size() > 0)
            listScheduleFrag.get(binding.viewPager.getCurrentItem()).shareDaySchedule();
        else
            AppConstants.toastShort(context, model.getNoDataText());
    }

    /**
     * Builds a plain-text summary of the week from the in-memory map and passes it to the share
     * helper. The builder is captured by all three callbacks and is shared in onPostExecute.
     */
    public void ShareWeekSchedule() {
        listSchedule = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // Only two-week mode appends the week number to the heading.
                builder.append("Schedule for week" + (AppPref.getScheduleWeekType(context) ==1 ? "" : (AppPref.getScheduleWeekNumber(context) + "")) + "\n\n");
            }

            @Override
            public void doInBackground() {
                // Days follow listActiveDay's order from the day table, not the first-day order
                // used by the pager. Each day gets a heading and numbered lines of lesson name and
                // class text, such as "1. name, class". A day with no rows gets only its heading
                // and a blank line.
                for (int i = 0; i < listActiveDay.size(); i++) {
                    builder.append("Schedule for " + AppConstants.getDayName(listActiveDay.get(i), false) + "\n");
                    try {
                        listSchedule = model.getMapWeek().get(listActiveDay.get(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (listSchedule != null && listSchedule.size() > 0) {
                        for (int s = 0; s < listSchedule.size(); s++) {
                            builder.append((s + 1) + ". " + listSchedule.get(s).getLessonEntityModel().getName() + ", " + listSchedule.get(s).getEntityModel().getClassText() + "\n");
                        }
                    }
                    builder.append("\n");
                }
            }

            @Override
            public void onPostExecute() {
                AppConstants.shareText(context, builder.toString());
            }
        }).execute();
    }

    /**
     * Keeps the map in step with a page's edit. A position of -1 appends the row, creating the
     * day's list if it is missing. Any other position replaces that index. Failures such as a
     * missing list or a bad index are caught and only logged.
     */
    public void updateList(int day, int position, ScheduleRowModel entityModel) {
        try {
            if (position != -1)
                model.getMapWeek().get(day).set(position, entityModel);
            else {
                if (model.getMapWeek().get(day) == null)
                    model.getMapWeek().put(day, new ArrayList<>());
                model.getMapWeek().get(day).add(entityModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the row at position from that day's list. If the day has no list or the index is out
     * of range, the exception is logged and nothing changes.
     */
    public void deleteList(int day, int position, ScheduleRowModel entityModel) {
        try {
            model.getMapWeek().get(day).remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the given rows to the day's list, creating the list first if the day has none.
     */
    public void copyToList(int day, List<ScheduleRowModel> list) {
        if (model.getMapWeek().get(day) == null)
            model.getMapWeek().put(day, new ArrayList<>());
        model.getMapWeek().get(day).addAll(list);
    }

    /**
     * Reloads the week from the database and rebuilds the chips and pages.
     */
    public void reFreshData() {
        reInitPager();
    }

    /**
     * Serves pages straight from the shared fragment list, so getCount follows that list's current
     * size.
     */
    private class FragmentPagerAdapterSchedule extends FragmentStatePagerAdapter {

        private ArrayList<ScheduleFragment> listScheduleFra;

        public void setListScheduleFra(ArrayList<ScheduleFragment> listScheduleFra) {
            this.listScheduleFra = listScheduleFra;
        }

        @SuppressLint("WrongConstant")
        public FragmentPagerAdapterSchedule(FragmentManager fm, ArrayList<ScheduleFragment> listScheduleFra) {
            super(fm);
            this.listScheduleFra = listScheduleFra;
        }

        @Override
        public Fragment getItem(int position) {
            return listScheduleFra.get(position);
        }

        @Override
        public int getCount() {
            return listScheduleFra.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged drop and recreate
            // all pages. This is needed because reInitPager replaces every fragment in the list.
            return POSITION_NONE;
        }
    }
}
