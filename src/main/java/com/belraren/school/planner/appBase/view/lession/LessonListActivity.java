/*
 * Lists the lessons stored in the Room database and lets the user add, rename, re-icon and delete
 * them. The model's list is the one list shared by LessonAdapter, the load task, the save handler
 * and the delete handler; each change is made to it and then the adapter is notified. One bottom
 * sheet, built once, serves both add and edit, with detailPos telling the two apart and
 * detailRowModel holding a detached copy of the row being edited. setBinding must run before
 * setRecycler, fillData and the click handlers, since they all read model, binding and db.
 */
package com.belraren.school.planner.appBase.view.lession;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.LessonAdapter;
import com.belraren.school.planner.appBase.adapter.SelectionIconAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseActivityRecyclerBinding;
import com.belraren.school.planner.appBase.models.lesson.LessonListModel;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.ItemOffsetDecoration;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.databinding.ActivityLessonListBinding;
import com.belraren.school.planner.databinding.AlertDialogRecyclerListBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogLessonBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LessonListActivity extends BaseActivityRecyclerBinding
{
    private ActivityLessonListBinding binding;
    private LessonListModel model;
    private ToolbarModel toolbarModel;

    private BottomsheetDialogLessonBinding bindingBottomSheet;
    private BottomSheetDialog dialogBottomSheet;
    private LessonEntityModel detailRowModel;
    /**
     * -1 means the sheet is adding a new lesson; any other value is the list index of the row
     * being edited.
     */
    private int detailPos = -1;
    /**
     * Becomes true only when an existing lesson is updated through the sheet, and is reported to
     * the caller as RESULT_OK on back.
     */
    private boolean isResultOk;
    private AppDataBase db;

    @Override
    protected void callApi() {

    }

    @Override
    protected void setBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson_list);
        model = new LessonListModel();
        // The list is created here and handed to the adapter in setRecycler, so later code must
        // clear and refill it rather than replace it.
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.no_data);
        model.setNoDataText(getString(R.string.noDataTitleLesson));
        model.setNoDataDetail(getString(R.string.noDataDescLesson));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    protected void setToolbar()
    {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.lesson_editor));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.fabAdd: {
                // -1 opens the sheet in add mode.
                showBottomSheetDialog(-1);
                break;
            }
            case R.id.imgBack: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    protected void fillData()
    {
            final List<LessonEntityModel> list = new ArrayList<>();
            new BackgroundAsync(context, true, "", new OnAsyncBackground()
        {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground()
            {
                try {
                    // Reads into the local list; the adapter's list is only replaced on the main
                    // thread below. There is no sort here, so rows keep the DAO's order.
                    list.addAll(db.lessonDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // Cleared and refilled on the main thread so the adapter keeps pointing at the
                // same list object.
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                // False skips sorting; notifyAdapter still updates the data and no-data views and
                // refreshes the adapter.
                notifyAdapter(false);
            }
        }).execute();
    }

    @Override
    protected void setRecycler()
    {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new LessonAdapter(context, model.getArrayList(), new OnRecyclerItemClick()
        {
            @Override
            public void onClick(int position, int type)
            {
                // CLICK_TYPE_ROW is edit, anything else is delete
                if (type == Constants.CLICK_TYPE_ROW) {
                    showBottomSheetDialog(position);
                } else {
                    deleteItem(position);
                }
            }
        }));
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the add button and scrolling up shows it again; dy
                // == 0 leaves it as it is.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.GONE);
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void deleteItem(int position)
    {
        // The message is built with HTML tags, so the dialog helper is expected to render it as
        // markup.
        String msg = getString(R.string.delete_msg) + "<br /> <b>This Lesson</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // A soft delete: the row is kept in the table and marked deleted through an
                // update.
                model.getArrayList().get(position).setDeleted(true);
                long res = 0;
                try {
                    res = db.lessonDao().update(model.getArrayList().get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The row leaves the list and the view only when the update reports at least one
                // changed row, so a failed write keeps it on screen.
                if (res > 0) {
                    model.getArrayList().remove(position);
                    binding.recycler.getAdapter().notifyItemRemoved(position);
                    // Shows the no-data view when this was the last row.
                    setViewVisibility();
                    AppConstants.toastShort(context, "Your  deleted successfully");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * True after a save, so a new or renamed lesson takes its place by name; false after a load,
     * keeping the database order.
     */
    private void notifyAdapter(boolean isAdd)
    {
        if (isAdd) {
            sortList();
        }
        setViewVisibility();
        // Guards calls made before setRecycler has attached the adapter.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void sortList()
    {
        Collections.sort(model.getArrayList(), new Comparator<LessonEntityModel>() {
            public int compare(LessonEntityModel a, LessonEntityModel b) {
                // Comparison ignores case by lowercasing both names: for "banana" and "Apple",
                // "apple" sorts before "banana", so Apple comes first.
                return a.getName().toLowerCase().compareTo(b.getName().toLowerCase());
            }
        });
    }

    private void setViewVisibility() {
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        setupBottomSheetDialog();
    }

    /**
     * Built once and reused; showBottomSheetDialog only rebinds it to a fresh model before each
     * show.
     */
    private void setupBottomSheetDialog()
    {
        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside touches are ignored, so only Save, Cancel and the close button dismiss
        // the sheet.
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);
        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_lesson, null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        bindingBottomSheet.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIconPicker();
            }
        });
        bindingBottomSheet.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed before the check, so a name of only spaces counts as empty
                // and is rejected.
                detailRowModel.setName(detailRowModel.getName().trim());
                if (detailRowModel.getName().length() > 0) {
                    // Add mode: the row is inserted and appended to the list.
                    if (detailPos == -1) {
                        try {
                            db.lessonDao().insert(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        model.getArrayList().add(detailRowModel);
                    } else {
                        try {
                            db.lessonDao().update(detailRowModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Edit mode: the copy replaces the original row at the index that opened
                        // the sheet.
                        model.getArrayList().set(detailPos, detailRowModel);
                        isResultOk = true;
                    }
                    // Sorting after the add or replace can move the row to another index;
                    // notifyDataSetChanged redraws the whole list, so no per-row index has to be
                    // tracked.
                    notifyAdapter(true);
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppConstants.toastShort(context, "Please Enter Your Lesson");
                    bindingBottomSheet.etName.requestFocus();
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
                try {
                    dialogBottomSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showBottomSheetDialog(int position)
    {
        // Stored for the Save handler, which reads it to choose insert or update.
        detailPos = position;
        if (detailPos != -1) {
            // The sheet is bound to a new object with the row's values copied in, so typing or
            // picking an icon does not change the shown row until Save replaces it; Cancel or
            // close leaves the list row unchanged.
            detailRowModel = new LessonEntityModel();
            detailRowModel.setId(model.getArrayList().get(detailPos).getId());
            detailRowModel.setIconType(model.getArrayList().get(detailPos).getIconType());
            detailRowModel.setName(model.getArrayList().get(detailPos).getName());
            detailRowModel.setDefault(model.getArrayList().get(detailPos).isDefault());
            detailRowModel.setDeleted(model.getArrayList().get(detailPos).isDeleted());
            bindingBottomSheet.txtTitle.setText("Update Lesson");
            bindingBottomSheet.btnCancel.setText("Cancel");
        } else {
            detailRowModel = new LessonEntityModel();
            // A new lesson gets its id here, before it is ever saved.
            detailRowModel.setId(AppConstants.getUniqueId());
            bindingBottomSheet.txtTitle.setText("Add Lesson");
            bindingBottomSheet.btnCancel.setText("Cancel");


        }
        // Binding the sheet to detailRowModel lets the name field and the icon picker both write
        // into the same object that Save reads.
        bindingBottomSheet.setModel(detailRowModel);
        dialogBottomSheet.show();
    }

    private void showIconPicker()
    {
        AlertDialogRecyclerListBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_recycler_list, null, false);
        // A new dialog is built on each call, unlike the bottom sheet.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dataBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dataBinding.txtTitle.setText("Select Icon");
        dataBinding.recycler.setLayoutManager(new GridLayoutManager(context, 2));
        dataBinding.recycler.setHasFixedSize(true);
        dataBinding.recycler.addItemDecoration(new ItemOffsetDecoration(context, R.dimen.cardItemOffset));
        // The list of choices comes from AppConstants.getLessonIconTypeList and is shown in a grid
        // two columns wide.
        dataBinding.recycler.setAdapter(new SelectionIconAdapter(context, AppConstants.getLessonIconTypeList(), new OnRecyclerItemClick()
        {
            @Override
            public void onClick(int position, int type) {
                // The type value passed by the adapter, not the clicked position, becomes the
                // lesson's icon type; it is written into the sheet's copy, so it is stored only if
                // the user then saves.
                detailRowModel.setIconType(type);

                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        dataBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // Checks that the dialog is not already showing before showing it.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Set before the superclass call finishes the activity, so the caller sees RESULT_OK after
        // any update.
        if (isResultOk) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

}
