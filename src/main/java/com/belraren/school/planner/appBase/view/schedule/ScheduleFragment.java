/*
 * Shows one day's schedule rows in a list and lets the user add, edit, delete, copy and share
 * them. Each change is written to the Room database through the lesson, schedule and schedule-day
 * DAOs and applied to the in-memory row list behind the adapter. When the parent is a
 * SchedulePagerFragment, the same change is also passed to it, and the adapter is then refreshed.
 * The edit sheet is built once in initMethods and reused. showBottomSheetDialog sets the shared
 * detailPos and detailRowModel, which the save and delete handlers read later. The copy sheet is
 * rebuilt on every open from the day/week pairs stored in the database.
 */
package com.belraren.school.planner.appBase.view.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.ScheduleAdapter;
import com.belraren.school.planner.appBase.adapter.SelectionAdapter;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.schedule.ScheduleListModel;
import com.belraren.school.planner.appBase.models.selection.SelectionRowModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.CopyWeekDayDBModel;
import com.belraren.school.planner.appBase.roomsDB.schedule.ScheduleRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnLessonDialogClick;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.BottomsheetDialogCopyBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogScheduleBinding;
import com.belraren.school.planner.databinding.FragmentScheduleBinding;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragment extends BaseFragmentRecyclerBinding {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM_DAY = "ARG_PARAM_DAY";
    private static final String ARG_PARAM_LIST = "ARG_PARAM_LIST";
    private FragmentScheduleBinding binding;
    /**
     * Holds the row list, the cached lesson names and the empty-state texts. ScheduleAdapter
     * receives this same list object, so changing the list and then calling notifyAdapter is how
     * the screen is refreshed.
     */
    private ScheduleListModel model = new ScheduleListModel();

    private ArrayAdapter<String> adapterLesson;
    private AppDataBase db;

    /**
     * Day/week pairs loaded for the copy sheet; fillCopyData splits them into the week 1 list and
     * the other-week list.
     */
    private List<CopyWeekDayDBModel> listCopyWeekDay;
    private ArrayList<SelectionRowModel> listCopyWeek1;
    private ArrayList<SelectionRowModel> listCopyWeek2;

    private BottomSheetDialog dialogBottomSheet;
    private BottomSheetDialog dialogBottomCopy;

    private BottomsheetDialogScheduleBinding bindingBottomSheet;
    private BottomsheetDialogCopyBinding bindingBottomSheetCopy;

    /**
     * Trimmed lesson name read from the sheet's field on save; updateData uses it to find or
     * create the lesson entity.
     */
    private String lesson;
    /**
     * Working row edited by the sheet. For an existing row its schedule fields are copied into a
     * fresh ScheduleRowModel, but the lesson entity object is the same one the listed row holds.
     */
    private ScheduleRowModel detailRowModel;
    private LessonEntityModel lessonEntityModel;
    /**
     * Stays -1 until onCreate reads the day from the arguments; new and copied rows take this day.
     */
    private int day = -1;
    /**
     * Index of the row being edited, or -1 when the sheet is adding a row; save and delete branch
     * on it.
     */
    private int detailPos = -1;


    public ScheduleFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the day and its rows into the fragment's arguments, so they are read back in onCreate,
     * including when the system recreates the fragment.
     */
    public static ScheduleFragment newInstance(int day, ArrayList<ScheduleRowModel> list) {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_DAY, day);
        args.putParcelableArrayList(ARG_PARAM_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getArguments() != null) {
                day = getArguments().getInt(ARG_PARAM_DAY);
                // The rows are added into the model's own list rather than replacing it, because
                // the adapter is built on that list object.
                ArrayList<ScheduleRowModel> list = getArguments().getParcelableArrayList(ARG_PARAM_LIST);
                if (list != null)
                    model.getArrayList().addAll(list);
            }
        } catch (Exception e) {
            // Any failure while reading the arguments is only logged, and the fragment starts with
            // an empty list.
            e.printStackTrace();
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the root is handed back through
        // getViewBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);

        model.setNoDataIcon(R.drawable.drawer_schedule);
        model.setNoDataText(getString(R.string.noDataTitleSchedule));
        model.setNoDataDetail(getString(R.string.noDataDescSchedule));

        binding.setModel(model);
        // The database handle is taken here, so every DAO call in this class depends on setBinding
        // having run first.
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.fabAdd.setOnClickListener(this);
        binding.btnCopyData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The FAB opens the sheet in add mode (-1); the copy button opens the copy sheet.
        switch (v.getId()) {
            case R.id.fabAdd:
                showBottomSheetDialog(-1);
                break;
            case R.id.btnCopyData:
                showBottomSheetDialogCopy();
                break;
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(
                new ScheduleAdapter(context, model.getArrayList(),
                        new OnRecyclerItemClick() {
                            @Override
                            public void onClick(int pos, int clickType) {
                                // Only CLICK_TYPE_ROW opens the edit sheet; other types are
                                // ignored here.
                                if (clickType == Constants.CLICK_TYPE_ROW) {
                                    showBottomSheetDialog(pos);
                                }
                            }
                        }));

        // Hides the FAB while scrolling down (dy > 0) and shows it on any upward scroll. The
        // visibility checks skip calls that would not change anything.
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.GONE);
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Empty-state panels are updated first, then the whole list is redrawn, because callers add,
     * replace or remove rows at any index.
     */
    private void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility() {
        // model.isListData() decides which of the two panels is shown; exactly one of them is
        // visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setViewVisibility();
        // Must run before any row or FAB click, because showBottomSheetDialog uses the sheet and
        // binding created here.
        setupBottomSheetDialog();
    }

    private void setupBottomSheetDialog() {
        // Built once and reused for every add and edit. Cancelling is turned off, so the sheet
        // closes only through close, cancel/delete or a successful save.
        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);
        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_schedule, null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        bindingBottomSheet.etLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the row is flagged as an empty lesson, tapping the lesson field only shows
                // a hint.
                if (detailRowModel.getEntityModel().isEmptyLesson())
                    AppConstants.toastShort(context, "Uncheck empty lesson first.");
            }
        });

        bindingBottomSheet.linEmptyLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the flag on the working row only; nothing is stored until Save.
                detailRowModel.getEntityModel().setEmptyLesson(!detailRowModel.getEntityModel().isEmptyLesson());
            }
        });

        bindingBottomSheet.linZeroLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailRowModel.getEntityModel().setZeroLesson(!detailRowModel.getEntityModel().isZeroLesson());
            }
        });

        bindingBottomSheet.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Class text and lesson name are trimmed before checking and saving, so stray
                // spaces are not stored.
                detailRowModel.getEntityModel().setClassText(detailRowModel.getEntityModel().getClassText().trim());
                detailRowModel.getLessonEntityModel().setName(detailRowModel.getLessonEntityModel().getName().trim());
                // Save reads the lesson from the field, not from the model; for example "  Math "
                // becomes "Math".
                lesson = bindingBottomSheet.etLesson.getText().toString().trim();

                // A lesson name is required only for rows that are not empty lessons. An
                // empty-lesson row goes to updateData whatever the field holds.
                if (!detailRowModel.getEntityModel().isEmptyLesson()) {
                    if (lesson.length() > 0) {
                        updateData();
                    } else {
                        AppConstants.toastShort(context, "Please Enter Your Lesson");
                        bindingBottomSheet.etLesson.requestFocus();
                    }
                } else {
                    updateData();
                }
            }
        });

        bindingBottomSheet.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBottomSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        bindingBottomSheet.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode this button reads "Delete" and asks for confirmation first; in add
                // mode it just closes the sheet.
                if (detailPos != -1) {
                    String msg = getString(R.string.delete_msg);
                    // The confirmation text is built with HTML markup: a line break and the bold
                    // target name.
                    msg += "<br />";
                    msg += " <b>This Schedule</b>";

                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                            msg, true, true, getString(R.string.delete), getString(R.string.cancel),
                            new OnTwoButtonDialogClick() {
                                @Override
                                public void onOk() {
                                    try {
                                        dialogBottomSheet.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // A failed database delete is only logged; the row is
                                        // still removed from the screen and from the parent.
                                        db.scheduleDao().delete(detailRowModel.getEntityModel());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The parent is told first, while detailPos still points at
                                    // the row that is about to be removed.
                                    deletePagerList();
                                    // Removes by index, using the list position saved when the
                                    // sheet opened.
                                    model.getArrayList().remove(detailPos);
                                    notifyAdapter();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        bindingBottomSheet.imgLessonPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker lists the names loaded when the sheet opened. The chosen name only
                // fills the field, and Save still reads it from there.
                AppConstants.showLessonPicker(context, model.getListLesson(),
                        new OnLessonDialogClick() {
                            @Override
                            public void onOk(String lesson) {
                                bindingBottomSheet.etLesson.setText(lesson);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

    /**
     * Finds or creates the lesson, then inserts or updates the schedule row, mirrors the change to
     * the parent, refreshes the list and closes the sheet. contains is an exact, case-sensitive
     * match against names loaded when the sheet opened. A new name is inserted as a custom lesson
     * with a fresh id. A known name is fetched by its lowercased text.
     */
    private void updateData() {
        // To Update Lesson
        if (!model.getListLesson().contains(lesson)) {
            lessonEntityModel = new LessonEntityModel(AppConstants.getUniqueId(), Constants.LESSON_TYPE_CUSTOM, lesson, false);
            try {
                db.lessonDao().insert(lessonEntityModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The new name is cached too, so the picker and autocomplete include it without a
            // reload.
            model.getListLesson().add(lesson);
            detailRowModel.setLessonEntityModel(lessonEntityModel);
        } else {
            lessonEntityModel = db.lessonDao().getDetailBy(lesson.toLowerCase());
            detailRowModel.setLessonEntityModel(lessonEntityModel);
        }

        // To update Schedule
        detailRowModel.getEntityModel().setLessonId(lessonEntityModel.getId());
        // detailPos -1 inserts the row and appends it at the end. Any other value updates the
        // stored row and replaces the list entry at that index.
        if (detailPos == -1) {
            try {
                db.scheduleDao().insert(detailRowModel.getEntityModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            model.getArrayList().add(detailRowModel);
        } else {
            try {
                db.scheduleDao().update(detailRowModel.getEntityModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            model.getArrayList().set(detailPos, detailRowModel);
        }
        // The parent is updated before the local refresh, with the same day, position and row.
        updatePagerList();
        notifyAdapter();
        try {
            dialogBottomSheet.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after each save with a listener whose BackScreen does nothing.
        MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
            @Override
            public void BackScreen() {
            }
        });
    }

    /**
     * Passes detailPos as is, so -1 reaches the parent for a newly added row. With any other
     * parent, only this fragment's list changes.
     */
    private void updatePagerList() {
        if (getParentFragment() instanceof SchedulePagerFragment)
            ((SchedulePagerFragment) getParentFragment()).updateList(day, detailPos, detailRowModel);
    }

    private void deletePagerList() {
        if (getParentFragment() instanceof SchedulePagerFragment)
            ((SchedulePagerFragment) getParentFragment()).deleteList(day, detailPos, detailRowModel);
    }

    /**
     * Opens the sheet for adding (pos -1) or editing (pos is the list index), and sets the state
     * that the save and delete handlers depend on.
     */
    private void showBottomSheetDialog(int pos) {
        detailPos = pos;
        if (detailPos != -1) {
            detailRowModel = new ScheduleRowModel();
            // Each schedule field is copied one by one into a fresh row, so changes on the sheet
            // stay off the listed row until Save.
            detailRowModel.getEntityModel().setId(model.getArrayList().get(detailPos).getEntityModel().getId());
            detailRowModel.getEntityModel().setLessonId(model.getArrayList().get(detailPos).getEntityModel().getLessonId());
            detailRowModel.getEntityModel().setWeekType(model.getArrayList().get(detailPos).getEntityModel().getWeekType());
            detailRowModel.getEntityModel().setDay(model.getArrayList().get(detailPos).getEntityModel().getDay());
            detailRowModel.getEntityModel().setClassText(model.getArrayList().get(detailPos).getEntityModel().getClassText());
            detailRowModel.getEntityModel().setEmptyLesson(model.getArrayList().get(detailPos).getEntityModel().isEmptyLesson());
            detailRowModel.getEntityModel().setZeroLesson(model.getArrayList().get(detailPos).getEntityModel().isZeroLesson());
            detailRowModel.setLessonEntityModel(model.getArrayList().get(detailPos).getLessonEntityModel());

            bindingBottomSheet.txtTitle.setText("Update Schedule");
            bindingBottomSheet.btnCancel.setText("Delete");
        } else {
            detailRowModel = new ScheduleRowModel();
            // A new row gets a fresh id and this fragment's day; the other fields keep the
            // defaults of ScheduleRowModel.
            detailRowModel.getEntityModel().setId(AppConstants.getUniqueId());
            detailRowModel.getEntityModel().setDay(day);
            bindingBottomSheet.txtTitle.setText("Add Schedule");
            bindingBottomSheet.btnCancel.setText("Cancel");
        }
        // If the name cannot be read, the error is logged and the field keeps the text it already
        // had.
        try {
            bindingBottomSheet.etLesson.setText(detailRowModel.getLessonEntityModel().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lesson names are reloaded from the database on every open. The same list feeds
        // autocomplete, the picker and updateData's contains check.
        model.getListLesson().clear();
        try {
            model.getListLesson().addAll(db.lessonDao().getAllName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapterLesson = new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, model.getListLesson());
        bindingBottomSheet.etLesson.setAdapter(adapterLesson);
        // Binds the working row, so the sheet's inputs show and edit that row.
        bindingBottomSheet.setModel(detailRowModel);
        dialogBottomSheet.show();
    }

    /**
     * Unlike the edit sheet, this one is created on every open and keeps the default cancel
     * behaviour.
     */
    private void showBottomSheetDialogCopy() {
        dialogBottomCopy = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialogBottomCopy.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bindingBottomSheetCopy = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_copy, null, false);
        dialogBottomCopy.setContentView(bindingBottomSheetCopy.getRoot());

        bindingBottomSheetCopy.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBottomCopy.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Loaded before fillCopyData, which only reads this field.
        listCopyWeekDay = db.scheduleDayDao().getCopyWeekDayList();

        fillCopyData();

        dialogBottomCopy.show();
    }

    /**
     * Builds the week 1 and other-week choice lists. Each choice stores the day number as its
     * second argument, which the click handlers later read back through getViewType.
     */
    private void fillCopyData() {
        listCopyWeek1 = new ArrayList<>();
        listCopyWeek2 = new ArrayList<>();

        for (int i = 0; i < listCopyWeekDay.size(); i++) {
            // Only week type 1 goes to the first list; every other value goes to the second.
            if (listCopyWeekDay.get(i).getWeekType() == 1) {
                listCopyWeek1.add(new SelectionRowModel(
                        AppConstants.getDayName(listCopyWeekDay.get(i).getDay(), false),
                        listCopyWeekDay.get(i).getDay(), false));
            } else {
                listCopyWeek2.add(new SelectionRowModel(
                        AppConstants.getDayName(listCopyWeekDay.get(i).getDay(), false),
                        listCopyWeekDay.get(i).getDay(), false));
            }
        }

        if (listCopyWeek1.size() > 0) {
            bindingBottomSheetCopy.linData.setVisibility(View.VISIBLE);
            bindingBottomSheetCopy.linWeek1.setVisibility(View.VISIBLE);
            bindingBottomSheetCopy.linNoData.setVisibility(View.GONE);
            setupRecyclerCopyWeek1();
        } else {
            bindingBottomSheetCopy.linData.setVisibility(View.GONE);
            bindingBottomSheetCopy.linWeek1.setVisibility(View.GONE);
            bindingBottomSheetCopy.linNoData.setVisibility(View.VISIBLE);
        }

        // Week 2 choices appear only when the saved week type is 2. For example, no week 1
        // entries, three week 2 entries and a saved type of 1 show the no-data panel. When the
        // second list is empty, the week 2 section keeps its layout default.
        if (listCopyWeek2.size() > 0) {
            if (AppPref.getScheduleWeekType(context) == 2) {
                bindingBottomSheetCopy.linData.setVisibility(View.VISIBLE);
                bindingBottomSheetCopy.linWeek2.setVisibility(View.VISIBLE);
                bindingBottomSheetCopy.linNoData.setVisibility(View.GONE);
                setupRecyclerCopyWeek2();
            } else {
                if (listCopyWeek1.size() > 0) {
                    bindingBottomSheetCopy.linData.setVisibility(View.VISIBLE);
                    bindingBottomSheetCopy.linNoData.setVisibility(View.GONE);
                } else {
                    bindingBottomSheetCopy.linData.setVisibility(View.GONE);
                    bindingBottomSheetCopy.linNoData.setVisibility(View.VISIBLE);
                }
                bindingBottomSheetCopy.linWeek2.setVisibility(View.GONE);
            }
        }
    }

    private void setupRecyclerCopyWeek1() {
        // Two columns of day choices.
        bindingBottomSheetCopy.recyclerWeek1.setLayoutManager(new GridLayoutManager(context, 2));
        bindingBottomSheetCopy.recyclerWeek1.setAdapter(
                new SelectionAdapter(context, false, listCopyWeek1,
                        new OnRecyclerItemClick() {
                            @Override
                            public void onClick(int pos, int clickType) {
                                // getViewType returns the day number stored in fillCopyData, so
                                // this copies from that day in week 1.
                                copyScheduleFrom(listCopyWeek1.get(pos).getViewType(), 1);
                            }
                        }));
    }

    private void setupRecyclerCopyWeek2() {
        bindingBottomSheetCopy.recyclerWeek2.setLayoutManager(new GridLayoutManager(context, 2));
        bindingBottomSheetCopy.recyclerWeek2.setAdapter(
                new SelectionAdapter(context, false, listCopyWeek2,
                        new OnRecyclerItemClick() {
                            @Override
                            public void onClick(int pos, int clickType) {
                                copyScheduleFrom(listCopyWeek2.get(pos).getViewType(), 2);
                            }
                        }));
    }

    /**
     * Loads every row for the chosen source day and week and reuses those loaded objects as new
     * rows. Each one gets a fresh id, the current week number from preferences and this fragment's
     * day, and is inserted. The source rows are left as they are: copying a Monday with three rows
     * into Wednesday adds three new rows.
     */
    private void copyScheduleFrom(int sourceDay, int sourceWeekType) {
        List<ScheduleRowModel> scheduleList = db.scheduleDao().getAllDay(sourceDay, sourceWeekType);

        for (int i = 0; i < scheduleList.size(); i++) {
            // This local variable shadows the field, so the field is reached as this.model below.
            ScheduleRowModel model = scheduleList.get(i);
            model.getEntityModel().setId(AppConstants.getUniqueId());
            model.getEntityModel().setWeekType(AppPref.getScheduleWeekNumber(context));
            model.getEntityModel().setDay(day);
            try {
                db.scheduleDao().insert(model.getEntityModel());
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.model.getArrayList().add(model);
        }

        // Sent after the loop, so the parent receives rows that already carry their new ids and
        // day.
        copyToPagerList(scheduleList);

        try {
            dialogBottomCopy.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyAdapter();
    }

    private void copyToPagerList(List<ScheduleRowModel> scheduleList) {
        if (getParentFragment() instanceof SchedulePagerFragment)
            ((SchedulePagerFragment) getParentFragment()).copyToList(day, scheduleList);
    }


    public void updateList(String keyword) {

    }

    /**
     * Builds a heading line, then one numbered line per row in list order, such as "1. Math, 5A",
     * and hands the text to AppConstants.shareText.
     */
    public void shareDaySchedule() {
        StringBuilder res = new StringBuilder();

        res.append("Schedule for "+AppConstants.getDayName(day, false) + "\n");

        for (int i = 0; i < model.getArrayList().size(); i++) {
            res.append((i+1)+". "+model.getArrayList().get(i).getLessonEntityModel().getName()
                    +", "+model.getArrayList().get(i).getEntityModel().getClassText() + "\n");
        }

        AppConstants.shareText(context, res.toString());
    }

    /**
     * Stays null until setBinding runs; callers pass it back into reFillData or clearAndNotify.
     */
    public FragmentScheduleBinding getBinding() {
        return binding;
    }

    /**
     * Works on the model behind the given binding, not on this fragment's own model, so it can
     * refill another page's view. A null binding is ignored, and the old rows are cleared before
     * the new ones are added.
     */
    public void reFillData(FragmentScheduleBinding binding, ArrayList<ScheduleRowModel> scheduleList) {
        if(binding != null) {
            binding.getModel().getArrayList().clear();
            binding.getModel().getArrayList().addAll(scheduleList);
            notifyAdapter(binding);
        }
    }

    /**
     * After confirmation this deletes every schedule row through the pager, then empties only the
     * list behind the given binding and refreshes it.
     */
    public void clearAndNotify(FragmentScheduleBinding binding) {
        String msg = getString(R.string.clear_msg);
        msg += "<br />";
        msg += " <b>All Schedule</b>";

        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name),
                msg, true, true, getString(R.string.clear), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        if (getParentFragment() instanceof SchedulePagerFragment)
                            ((SchedulePagerFragment) getParentFragment()).deleteAllSchedule();
                        // Without a binding the database clear through the parent still happens,
                        // but no view is refreshed.
                        if(binding != null) {
                            binding.getModel().getArrayList().clear();
                            notifyAdapter(binding);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Same as notifyAdapter(), but it reads the model and recycler from the given binding, so it
     * can refresh another fragment's view.
     */
    private void notifyAdapter(FragmentScheduleBinding binding) {
        setViewVisibility(binding);
        if (binding.recycler.getAdapter() != null)
            binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void setViewVisibility(FragmentScheduleBinding binding) {
        binding.linData.setVisibility(binding.getModel().isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(binding.getModel().isListData() ? View.GONE : View.VISIBLE);
    }

}
