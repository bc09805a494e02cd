/*
 * Shows the notes stored in the app database as a list, and edits one note at a time in a bottom
 * sheet that also holds its image and audio attachments. fillDataFromDB loads rows on a background
 * task into the model's list, and the recycler adapter shares that list object.
 * showBottomSheetDialog fills a fresh NoteRowModel and the attachment lists. Save writes the note
 * and rewrites its image and audio rows, copying newly picked or recorded files under the private
 * roots. Images come from a crop activity after storage permission, and clips come from a
 * MediaRecorder dialog after microphone permission; one MediaPlayer plays them back.
 * setupBottomSheetDialog must run before showBottomSheetDialog, because it creates the lists and
 * the sheet binding that the latter clears and uses.
 */
package com.belraren.school.planner.appBase.view.notes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.HomeworkImageAdapter;
import com.belraren.school.planner.appBase.adapter.NoteAdapter;
import com.belraren.school.planner.appBase.adapter.NoteAudioAdapter;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.belraren.school.planner.appBase.models.notes.NoteListModel;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.CopyFileListener;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.FullScreenImageActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.databinding.AlertDialogSoundRecorderBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogNoteBinding;
import com.belraren.school.planner.databinding.FragmentNoteListBinding;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the result of a storage or microphone request
 * comes back to onPermissionsGranted or onPermissionsDenied, which then resume or abandon the
 * action that asked for it.
 */
public class NoteListFragment extends BaseFragmentRecyclerBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Key under which newInstance puts the date in the fragment's argument bundle.
     */
    private static final String ARG_PARAM_DATE = "ARG_PARAM_DATE";
    /**
     * detailPos is -1 while the sheet adds a new note, and otherwise holds the index in the
     * model's list of the note being edited. oldPlayingPos is the index in listAudio of the clip
     * last toggled by playPause, or -1 before any clip has been toggled.
     */
    private int detailPos = -1, oldPlayingPos = -1;
    private FragmentNoteListBinding binding;
    private NoteListModel model;
    /**
     * Binding and dialog of the single bottom sheet, built once in setupBottomSheetDialog and
     * reused for every add and edit.
     */
    private BottomsheetDialogNoteBinding bindingBottomSheet;
    private BottomSheetDialog dialogBottomSheet;
    private AppDataBase db;
    /**
     * The note currently open in the sheet. It is a new object on each opening, so edits bound to
     * the sheet do not touch the list row until Save puts it back.
     */
    private NoteRowModel detailRowModel;
    /**
     * Recorder for the current take. mediaRecorderSetup releases the previous one and replaces it
     * for each new dialog or reset.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Null whenever no clip is playing, because both pause methods release it and set it to null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Shared by the record dialog's handlers. It is true while a take is paused and after the
     * recorder has been stopped.
     */
    boolean isPause = false;
    /**
     * Images shown in the sheet. A name without "/" is a file under the private image root, and a
     * name with "/" is an absolute path that Save still has to copy.
     */
    private ArrayList<ImageEntityModel> listImages;
    /**
     * Names whose files deleteCopiedAttachments deletes from the private image root when the sheet
     * is closed with fabClose.
     */
    private ArrayList<String> listImagesAdded;
    /**
     * Stored image names the user deleted in the sheet. Their files are deleted only when Save
     * runs, so closing without saving keeps them.
     */
    private ArrayList<String> listImagesRemoved;
    /**
     * Audio clips shown in the sheet, following the same "/" rule as listImages: a bare name is
     * stored, and a path with "/" still has to be copied.
     */
    private ArrayList<AudioEntityModel> listAudio;
    /**
     * Audio counterpart of listImagesAdded, deleted from the private audio root on fabClose.
     */
    private ArrayList<String> listAudioAdded;
    /**
     * Stored clip names removed in the sheet, deleted from disk by updateAudio on Save.
     */
    private ArrayList<String> listAudioRemoved;

    /**
     * Factory that puts the given date into the arguments bundle under ARG_PARAM_DATE before
     * returning the fragment.
     */
    public static NoteListFragment newInstance(long date) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getArguments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getViewBinding() {
        // Valid only after setBinding has inflated the layout; before that, binding is null.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the list layout and builds the model with an empty list. That same list object
        // is later handed to NoteAdapter, so loads, adds and deletes mutate it in place instead of
        // replacing it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_note_list, container, false);
        model = new NoteListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.drawer_notes);
        model.setNoDataText(getString(R.string.noDataTitleNotes));
        model.setNoDataDetail(getString(R.string.noDataDescNotes));
        // The model drives the no-data panel's icon, title and description as well as the list.
        binding.setModel(model);

        // Database handle used by every DAO call in this fragment, both on the background task and
        // on the main thread.
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        // The add button is the only view routed to this fragment's onClick.
        binding.fabAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fabAdd:
                // -1 opens the sheet in add mode.
                showBottomSheetDialog(-1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void fillData() {
        // Each fill reloads the whole list from the database rather than merging rows.
        fillDataFromDB();
    }

    private void fillDataFromDB() {
        // The rows are read into a local list on the background step; the adapter's list is
        // replaced by them and announced to the adapter on the main thread afterwards.
        final List<NoteRowModel> list = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                try {
                    // If the query throws, list stays empty, so the post step clears the shown
                    // list and the no-data panel appears.
                    list.addAll(db.noteDao().getAll());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                model.getArrayList().addAll(list);
                // false keeps the order the DAO returned; sorting by last update happens only
                // after a save or delete.
                notifyAdapter(false);
            }
        }).execute();
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The click passes the row position, which showBottomSheetDialog treats as update mode
        // because it is not -1.
        binding.recycler.setAdapter(new NoteAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                showBottomSheetDialog(pos);
            }
        }));
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down hides the add button and scrolling up shows it again. A dy of 0
                // changes nothing, and the visibility checks keep repeated events from resetting
                // the same state.
                if (dy > 0 && binding.fabAdd.getVisibility() == View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.GONE);
                } else if (dy < 0 && binding.fabAdd.getVisibility() != View.VISIBLE) {
                    binding.fabAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Optionally sorts, then syncs the data and no-data panels, then redraws the whole list. The
     * adapter check covers a call made before setRecycler has attached one.
     */
    private void notifyAdapter(boolean isSortBy) {
        if (isSortBy) {
            sortBy();
        }
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void sortBy() {
        // Sorts newest first by comparing rhs against lhs. For example, dates 100 and 200 place
        // the 200 row first. Long.compare also avoids the overflow that subtracting two longs
        // could cause.
        Collections.sort(model.getArrayList(), new Comparator<NoteRowModel>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(NoteRowModel lhs, NoteRowModel rhs) {
                return Long.compare(rhs.getEntityModel().getLastUpdatedDate(), lhs.getEntityModel().getLastUpdatedDate());
            }
        });
    }

    private void setViewVisibility() {
        // Both panels depend on the same isListData result, so exactly one of the two is visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initMethods() {
        // Sets the panels before any data arrives, and builds the sheet once so that its lists
        // exist before any open, add or delete.
        setViewVisibility();
        setupBottomSheetDialog();
    }

    /**
     * Builds the sheet, its two horizontal attachment lists and all its buttons. The six lists are
     * created here once, then cleared and refilled by showBottomSheetDialog on each opening.
     */
    private void setupBottomSheetDialog() {
        listImages = new ArrayList<>();
        listImagesAdded = new ArrayList<>();
        listImagesRemoved = new ArrayList<>();
        listAudio = new ArrayList<>();
        listAudioAdded = new ArrayList<>();
        listAudioRemoved = new ArrayList<>();

        dialogBottomSheet = new BottomSheetDialog(context, R.style.AppThemeBottomSheetDialogTheme);
        // The transparent window background lets the sheet layout's own shape show instead of the
        // dialog's default background.
        dialogBottomSheet.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches cannot dismiss the sheet, so it closes only through
        // Save, close, cancel or delete, each of which stops playback.
        dialogBottomSheet.setCancelable(false);
        dialogBottomSheet.setCanceledOnTouchOutside(false);
        bindingBottomSheet = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_note, null, false);
        dialogBottomSheet.setContentView(bindingBottomSheet.getRoot());

        bindingBottomSheet.recyclerImages.setHasFixedSize(true);
        bindingBottomSheet.recyclerImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // On every show, the sheet is forced fully expanded. Skipping the collapsed state means a
        // drag down hides it instead of leaving it half open.
        dialogBottomSheet.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        // The image adapter reports a click type: CLICK_TYPE_ADD picks a new image, CLICK_TYPE_BTN
        // deletes one after confirmation, and any other type opens the image full screen.
        bindingBottomSheet.recyclerImages.setAdapter(new HomeworkImageAdapter(context, listImages, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                if (type == Constants.CLICK_TYPE_ADD) {
//                    Add image
                    pausePlaying();
                    checkPermAndPickImage();
                } else if (type == Constants.CLICK_TYPE_BTN) {
//                    Delete image
                    String caption = getString(R.string.delete_msg) + "<br /> <b>This Attachment</b>";
                    // Copied into a final local so the confirmation callback, which runs later,
                    // can use the index.
                    final int position = pos;
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), caption, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {
                            // Only a stored image, whose name has no "/", is queued for file
                            // deletion on Save. A just-picked image, whose name is a path, is
                            // simply dropped from the list.
                            if (!listImages.get(position).getImageName().contains("/")) {
                                listImagesRemoved.add(listImages.get(position).getImageName());
                            }
                            listImages.remove(position);
                            bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
//                    View image
                    pausePlaying();
                    // Opens the image's URL in the full-screen viewer after stopping any clip.
                    FullScreenImageActivity.showImage(context, listImages.get(pos).getImageUrl());
                }
            }
        }));

        bindingBottomSheet.recyclerAudio.setHasFixedSize(true);
        bindingBottomSheet.recyclerAudio.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Same click types as the image list, except that a plain click toggles playback of that
        // clip through playPause.
        bindingBottomSheet.recyclerAudio.setAdapter(new NoteAudioAdapter(context, listAudio, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                if (type == Constants.CLICK_TYPE_ADD) {
                    pausePlaying();
                    checkPermAndRecordAudio();
                } else if (type == Constants.CLICK_TYPE_BTN) {
                    String caption = getString(R.string.delete_msg) + "<br /> <b>This Attachment</b>";
                    final int position = pos;
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), caption, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {
                            // The clip being removed is stopped first. After remove(), the
                            // positions shift, so an index past it moves down with its clip.
                            if (oldPlayingPos == position) {
                                pausePlaying();
                            } else if (oldPlayingPos > position) {
                                oldPlayingPos--;
                            }
                            // Same rule as for images: only a stored clip's bare name goes to
                            // listAudioRemoved for deletion on Save.
                            if (!listAudio.get(position).getAudioName().contains("/")) {
                                listAudioRemoved.add(listAudio.get(position).getAudioName());
                            }
                            listAudio.remove(position);
                            bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    // Toggles this clip and stops whichever other clip was playing.
                    playPause(pos);
                }
            }
        }));

        bindingBottomSheet.linAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausePlaying();
                checkPermAndPickImage();
            }
        });

        bindingBottomSheet.linAddAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausePlaying();
                checkPermAndRecordAudio();
            }
        });

        bindingBottomSheet.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and description are trimmed in the note itself, so the trimmed values are
                // both checked and stored.
                detailRowModel.getEntityModel().setTitle(detailRowModel.getEntityModel().getTitle().trim());
                detailRowModel.getEntityModel().setDesc(detailRowModel.getEntityModel().getDesc().trim());
                // The has-image and has-audio flags come from the list sizes at save time. For
                // example, removing the only image clears the flag.
                detailRowModel.setImage(listImages.size() > 0);
                detailRowModel.setAudio(listAudio.size() > 0);
                // A title that is empty after trimming shows a toast and leaves the sheet open
                // with nothing written.
                if (detailRowModel.getEntityModel().getTitle().length() > 0) {
                    // Attachments are rewritten before the note row, using the note id fixed when
                    // the sheet opened. A failed note insert or update is only printed, so the
                    // attachment rows stay written.
                    updateAttachments();
                    if (detailPos == -1) {
//                            Add record
                        try {
                            // In add mode, the id and the last-updated time were already set when
                            // the sheet opened.
                            db.noteDao().insert(detailRowModel.getEntityModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The new note is appended and then moved into place by the sort below.
                        model.getArrayList().add(detailRowModel);
                    } else {
//                            Update record
                        detailRowModel.getEntityModel().setLastUpdatedDate(AppConstants.getCalendar().getTimeInMillis());
                        try {
                            // The last-updated time was refreshed just before, so the sort moves
                            // an edited note to the top.
                            db.noteDao().update(detailRowModel.getEntityModel());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Replaces the original row with the edited copy at the same index before
                        // re-sorting.
                        model.getArrayList().set(detailPos, detailRowModel);
                    }
                    // Sorts newest first and redraws the list, which also switches from the
                    // no-data panel after the first note is added.
                    notifyAdapter(true);
                    pausePlaying();
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MainActivityDrawer.BackPressedAd(new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                        }
                    });
                } else {
                    AppConstants.toastShort(context, "Please enter title of note");
                }
            }
        });

        // Closes without saving. Queued removals are not applied, and detailRowModel is a separate
        // copy, so the list row and the stored attachments stay as they were.
        bindingBottomSheet.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteCopiedAttachments();
                pausePlaying();
                try {
                    dialogBottomSheet.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // In update mode this button reads "Delete" and removes the note after confirmation; in
        // add mode it reads "Cancel" and just closes.
        bindingBottomSheet.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailPos != -1) {
//                    Delete record
                    String caption = getString(R.string.delete_msg) + "<br /> <b>This Note</b>";
                    AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), caption, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {
                            // Deletes the files of the attachments still in the sheet's lists,
                            // using the private roots plus each name.
                            deleteAllAttachments();
                            try {
                                dialogBottomSheet.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Removes the note row. The failure is printed, and the list entry
                                // is removed either way.
                                db.noteDao().delete(detailRowModel.getEntityModel());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // detailPos is an int, so this removes by index the row that was
                            // opened.
                            model.getArrayList().remove(detailPos);
                            notifyAdapter(true);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
//                    Cancel sheet
                    try {
                        dialogBottomSheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs on both branches, and in delete mode it runs as soon as the confirmation
                // appears, whichever choice the user then makes.
                pausePlaying();
            }
        });
    }

    /**
     * Used only when a note is deleted; it clears both attachment kinds from disk.
     */
    private void deleteAllAttachments() {
        deleteAllImage();
        deleteAllAudio();
    }

    /**
     * Deletes files by name under the private roots. Exceptions are printed per file so that one
     * failure does not stop the rest.
     */
    private void deleteCopiedAttachments() {
        for (int i = 0; i < listImagesAdded.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathImageRoot(context) + listImagesAdded.get(i)).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < listAudioAdded.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathAudioRoot(context) + listAudioAdded.get(i)).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * position -1 opens an empty new note, and any other value opens a copy of that row. All six
     * attachment lists are cleared first so that nothing leaks from the previous opening.
     */
    private void showBottomSheetDialog(int position) {
        detailPos = position;

        listImages.clear();
        listImagesAdded.clear();
        listImagesRemoved.clear();
        listAudio.clear();
        listAudioAdded.clear();
        listAudioRemoved.clear();
        // The adapters are redrawn right after clearing, so the emptied lists are shown before any
        // refill.
        bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
        bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
        if (detailPos != -1) {
//            Update mode
            detailRowModel = new NoteRowModel();
            // Copies the row's fields into a new NoteRowModel, so edits in the sheet stay out of
            // the list until Save.
            detailRowModel.getEntityModel().setId(model.getArrayList().get(detailPos).getEntityModel().getId());
            detailRowModel.getEntityModel().setLastUpdatedDate(model.getArrayList().get(detailPos).getEntityModel().getLastUpdatedDate());
            detailRowModel.getEntityModel().setTitle(model.getArrayList().get(detailPos).getEntityModel().getTitle());
            detailRowModel.getEntityModel().setDesc(model.getArrayList().get(detailPos).getEntityModel().getDesc());
            detailRowModel.setImage(model.getArrayList().get(detailPos).isImage());
            detailRowModel.setAudio(model.getArrayList().get(detailPos).isAudio());

            try {
                // Loads this note's images and clips directly on the calling thread. A failed
                // query leaves that list empty.
                listImages.addAll(db.imageDao().getAll(Constants.IMAGE_TYPE_NOTE, detailRowModel.getEntityModel().getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                listAudio.addAll(db.audioDao().getAll(detailRowModel.getEntityModel().getId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();

            bindingBottomSheet.txtTitle.setText("Update Note");
            bindingBottomSheet.btnCancel.setText("Delete");
        } else {
//            Add mode
            detailRowModel = new NoteRowModel();
            // A new note gets a unique id and the current time here, so attachments added before
            // Save already carry the final note id.
            detailRowModel.getEntityModel().setId(AppConstants.getUniqueId());
            detailRowModel.getEntityModel().setLastUpdatedDate(AppConstants.getCalendar().getTimeInMillis());
            bindingBottomSheet.txtTitle.setText("Add Note");
            bindingBottomSheet.btnCancel.setText("Cancel");
        }
        // Binds the new note before showing the sheet, so its fields show this note and not the
        // previous one.
        bindingBottomSheet.setModel(detailRowModel);
        dialogBottomSheet.show();
    }

    public void checkPermAndPickImage() {
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Pick and crop runs only when both storage permissions are already held.
            pickAndCropImage();
        } else {
            // This request code must match the one checked in onPermissionsGranted, which re-runs
            // the pick after a grant; REQUEST_PERM_AUDIO does the same for recording.
            requestPermissions(context, getString(R.string.rationale_image), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void pickAndCropImage() {
        // Starts the cropper with guidelines and a requested output size of 600 by 600. Because it
        // is started with this fragment, its result arrives in onActivityResult.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setRequestedSize(600, 600)
                .start(context, this);
    }

    private void checkPermAndRecordAudio() {
        // Recording needs only the microphone permission; a grant later opens the dialog from
        // onPermissionsGranted.
        if (isHasPermissions(context, Manifest.permission.RECORD_AUDIO)) {
            showSoundRecordDialog();
        } else {
            requestPermissions(context, getString(R.string.rationale_audio), Constants.REQUEST_PERM_AUDIO, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Opens a recorder dialog that starts recording at once into a new temporary file. OK adds the
     * take to listAudio, Cancel stops and deletes it, and reset starts over into the same file.
     */
    public void showSoundRecordDialog() {
        final AlertDialogSoundRecorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_sound_recorder, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The file name comes from the current date and time, so each dialog writes to a new file
        // in the temporary directory.
        String audioName = AppConstants.getAudioName(AppConstants.getFileNameCurrentDateTime());
        final String pathToSave = AppConstants.getTempFileDir(context) + File.separator + audioName;
        // Setup must come before start, since mediaRecorderStart prepares the recorder built here.
        mediaRecorderSetup(pathToSave);
        mediaRecorderStart(binding);

        binding.imgReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts into the same path, so the file of the abandoned take is overwritten.
                mediaRecorderReset(binding, pathToSave);
            }
        });

        // MediaRecorder pauses and resumes only from API 24; below it the button is hidden and a
        // take runs until OK, Cancel or reset.
        binding.imgPlayPause.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? View.VISIBLE : View.GONE);
        binding.imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // isPause is true while the take is paused. The button pauses when recording and
                // resumes otherwise, on the same recorder and file.
                try {
                    if (!isPause) {
                        mediaRecorder.pause();
                        binding.chronometer.stop();
                        binding.imgPlayPause.setImageResource(R.drawable.play);
                    } else {
                        mediaRecorder.resume();
                        binding.chronometer.start();
                        binding.imgPlayPause.setImageResource(R.drawable.pause);
                    }
                    isPause = !isPause;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recorder is stopped before its output file is deleted.
                mediaRecorderStop(binding);
                new File(pathToSave).delete();//Wipe recorded file
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mediaRecorderStop(binding);
                // The clip is built from a new id, the open note's id and the temporary path. That
                // path contains "/", so Save later copies it under the private audio root.
                listAudio.add(new AudioEntityModel(AppConstants.getUniqueId(), detailRowModel.getEntityModel().getId(), pathToSave));
                bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Shows the dialog only if it is not already visible; a failure to show is printed.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MediaRecorder needs this order: source, then output format, then encoder and output file,
     * all before prepare. For each new take, the previous recorder is released before being
     * replaced.
     */
    public void mediaRecorderSetup(String path) {
        // The previous take's recorder, already stopped, is released before it is replaced.
        if (mediaRecorder != null) mediaRecorder.release();
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(path);
    }

    private void mediaRecorderStart(AlertDialogSoundRecorderBinding binding) {
        try {
            // prepare must succeed before start. A failure on either is printed and leaves the
            // chronometer stopped and isPause unchanged.
            mediaRecorder.prepare();
            mediaRecorder.start();
            isPause = false;
            binding.chronometer.start();
            binding.imgPlayPause.setImageResource(R.drawable.pause);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void mediaRecorderReset(AlertDialogSoundRecorderBinding binding, String path) {
        try {
            mediaRecorderStop(binding);
            //Wipe file if created
            new File(path).delete();
            mediaRecorderSetup(path);
            mediaRecorderStart(binding);
            // Rebasing the chronometer to the current elapsed time makes it read zero, so the new
            // take's timer starts from 00:00.
            binding.chronometer.setBase(SystemClock.elapsedRealtime());
            binding.chronometer.stop();
            binding.chronometer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mediaRecorderStop(AlertDialogSoundRecorderBinding binding) {
        try {
            // Marks the take as not running before stopping, so the button shows play afterwards.
            // A stop on a recorder that never started throws and is printed.
            isPause = true;
            binding.chronometer.stop();
            mediaRecorder.stop();
            binding.imgPlayPause.setImageResource(R.drawable.play);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the clip is idle, any other clip flagged as playing is stopped and this one starts; if it
     * is playing, it is stopped. For example, with clip 0 playing, tapping clip 2 stops 0, plays 2
     * and sets oldPlayingPos to 2.
     */
    private void playPause(int pos) {
        if (!listAudio.get(pos).isPlaying()) {
            if (oldPlayingPos != -1) {
//                Stop the previously playing clip
                try {
                    if (listAudio.get(oldPlayingPos).isPlaying()) {
                        pause(listAudio.get(oldPlayingPos));
                        listAudio.get(oldPlayingPos).setPlaying(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            playVoice(listAudio.get(pos));
        } else {
            pause(listAudio.get(pos));
        }
        // Recorded even when playVoice finds no file, so pausePlaying later checks this index.
        oldPlayingPos = pos;
    }

    private void playVoice(AudioEntityModel audio) {
        // Plays at full volume without looping, and only if isVoiceFound confirms the file.
        if (isVoiceFound(audio)) {
            play(100, false, audio);
        }
    }

    private boolean isVoiceFound(AudioEntityModel audio) {
        // True only for a non-blank name whose file exists under the private audio root plus that
        // name.
        return audio.getAudioName() != null && audio.getAudioName().trim().length() > 0
                && new File(AppConstants.getPrivatePathAudioRoot(context) + audio.getAudioName()).exists();
    }

    private void play(int volume, boolean loop, final AudioEntityModel audio) {
        // Playback uses the clip's URL rather than its name.
        String audioPath = audio.getAudioUrl();
        try {
            // A player left after its clip completed is released before the new one is made.
            pause();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From API 21, the file is opened through a content URI from the FileProvider
                    // authority; older versions parse the path directly. Any exception before
                    // setPlaying(true) is printed and leaves the clip flagged as not playing.
                    mediaPlayer = MediaPlayer.create(context, FileProvider.getUriForFile(context.getApplicationContext(), "com.belraren.school.planner.provider", new File(audioPath)));
                } else {
                    mediaPlayer = MediaPlayer.create(context, Uri.parse(audioPath));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // volumeForMusic maps 100 to 1.0f, and the same value is used for both channels.
            mediaPlayer.setVolume(volumeForMusic(volume), volumeForMusic(volume));
            mediaPlayer.setLooping(loop);
            mediaPlayer.start();
            audio.setPlaying(true);
            bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
            // When the clip ends by itself, its flag is cleared and the list is redrawn. The
            // player stays until the next pause call releases it.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    audio.setPlaying(false);
                    bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Thread.sleep(40);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * stop is attempted, then release always runs in the finally block, and the field is set to
     * null so later calls see no player. With no player, the clip's flag and the list are left
     * untouched.
     */
    private void pause(AudioEntityModel audio) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mediaPlayer.release();
                    mediaPlayer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            audio.setPlaying(false);
            bindingBottomSheet.recyclerAudio.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Same stop and release as pause(AudioEntityModel), but no clip flag is changed and the list
     * is not redrawn.
     */
    private void pause() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    mediaPlayer.release();
                    mediaPlayer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops the last toggled clip if it is still flagged as playing. A stale index after the lists
     * were cleared throws inside the try and is only printed.
     */
    public void pausePlaying() {
        if (oldPlayingPos != -1) {
//            Stop the clip if it is still playing
            try {
                if (listAudio.get(oldPlayingPos).isPlaying()) {
                    pause(listAudio.get(oldPlayingPos));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a 0 to 100 percentage into MediaPlayer's 0 to 1 scale; for example, 50 gives 0.5f.
     */
    public float volumeForMusic(int volume) {
        return volume / 100f;
    }

    public void updateList(String text) {
    }

    private boolean isHasPermissions(Context context, String... perms) {
        // Returns true only if every listed permission is already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // Requests on behalf of this fragment, so the system result returns to
        // onRequestPermissionsResult below.
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each request code re-runs the action that asked for the permission: picking an image or
        // opening the recorder.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            pickAndCropImage();
        } else if (requestCode == Constants.REQUEST_PERM_AUDIO) {
            showSoundRecordDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A dialog pointing to the app settings appears only if some permission was permanently
        // denied; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The cropped image's absolute path is stored as the name. Its "/" marks it to be copied
        // under the private image root on save. IMAGE_TYPE_NOTE is the same type used to query and
        // clear this note's images.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A cancelled or failed crop adds nothing to the list.
            if (resultCode == Activity.RESULT_OK) {
                listImages.add(new ImageEntityModel(
                        AppConstants.getUniqueId(),
                        Constants.IMAGE_TYPE_NOTE,
                        detailRowModel.getEntityModel().getId(),
                        result.getUri().getPath()));
                // The new image shows at once, but nothing is written until Save.
                bindingBottomSheet.recyclerImages.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Copies src into dst through file channels. A missing source returns without calling the
     * listener, and onCopied runs only after a successful transfer. onError can run more than
     * once, once for each failed open, transfer or close.
     */
    private void copyFile(File src, File dst, CopyFileListener listener) {
        if (!src.exists()) {
            return;
        }
        FileChannel inChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        FileChannel outChannel = null;
        try {
            outChannel = new FileOutputStream(dst).getChannel();
        } catch (FileNotFoundException e) {
            listener.onError(e.getMessage());
            e.printStackTrace();
        }
        if (outChannel != null && inChannel != null) {
            try {
                // Copies the full source length starting at position 0 of the destination.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
                listener.onCopied(dst.getAbsolutePath());
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        // Each channel is closed separately, so a failure to close one does not skip the other.
        if (inChannel != null) {
            try {
                inChannel.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
        if (outChannel != null) {
            try {
                outChannel.close();
            } catch (IOException e) {
                listener.onError(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds each path as the private image root plus the stored name.
     */
    private void deleteAllImage() {
        for (int i = 0; i < listImages.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathImageRoot(context) + listImages.get(i).getImageName()).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds each path as the private audio root plus the stored name.
     */
    private void deleteAllAudio() {
        for (int i = 0; i < listAudio.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathAudioRoot(context) + listAudio.get(i).getAudioName()).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs from Save before the note row is written, and applies removals, copies and row rewrites
     * for both kinds.
     */
    private void updateAttachments() {
        updateImages();
        updateAudio();
    }

    private void updateImages() {
        // Removed stored images are deleted from disk first, then the rows are rewritten.
        for (int i = 0; i < listImagesRemoved.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathImageRoot(context) + listImagesRemoved.get(i)).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every image row for this note under IMAGE_TYPE_NOTE is dropped and then the whole current
        // list is re-inserted below. After a save, the table holds exactly listImages, whatever it
        // held before.
        try {
            db.imageDao().deleteAll(Constants.IMAGE_TYPE_NOTE, detailRowModel.getEntityModel().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each image whose name is a path is copied to a new file named from the current date and
        // time. copyFile runs its callback synchronously, so the bare file name replaces the path
        // before the insert loop. A failed copy leaves the path as the name.
        for (int i = 0; i < listImages.size(); i++) {
            if (listImages.get(i).getImageName().length() > 0 && listImages.get(i).getImageName().contains("/")) {
//                Need to copy from element url to app dir
                final int index = i;
                final String fileName = AppConstants.getImageName(AppConstants.getFileNameCurrentDateTime());
                final String storagePath = AppConstants.getPrivatePathImageRoot(context) + fileName;
                File src = new File(listImages.get(i).getImageName());
                File dst = new File(storagePath);
                copyFile(src, dst, new CopyFileListener() {
                    @Override
                    public void onCopied(String url) {
                        listImages.get(index).setImageName(fileName);
                    }

                    @Override
                    public void onError(String msg) {
                        AppConstants.logDebug("onError", "error => " + msg);
                    }
                });
            }
        }
        // Inserts every image in the current list under this note, including any whose copy
        // failed.
        for (int i = 0; i < listImages.size(); i++) {
            try {
                db.imageDao().insert(listImages.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateAudio() {
        // Deletes the files of stored clips the user removed, before the rows are rewritten.
        for (int i = 0; i < listAudioRemoved.size(); i++) {
            try {
                new File(AppConstants.getPrivatePathAudioRoot(context) + listAudioRemoved.get(i)).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Drops every audio row for this note id, so the inserts below leave exactly listAudio
            // in the table.
            db.audioDao().deleteAll(detailRowModel.getEntityModel().getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A recorded clip, named by its temporary path, is copied under the private audio root,
        // and on success its name becomes the bare file name.
        for (int i = 0; i < listAudio.size(); i++) {
            if (listAudio.get(i).getAudioName().length() > 0 && listAudio.get(i).getAudioName().contains("/")) {
//                Need to copy from element url to app dir
                final int index = i;
                final String fileName = AppConstants.getAudioName(AppConstants.getFileNameCurrentDateTime());
                final String storagePath = AppConstants.getPrivatePathAudioRoot(context) + fileName;
                File src = new File(listAudio.get(i).getAudioName());
                File dst = new File(storagePath);
                copyFile(src, dst, new CopyFileListener() {
                    @Override
                    public void onCopied(String url) {
                        listAudio.get(index).setAudioName(fileName);
                    }

                    @Override
                    public void onError(String msg) {
                        AppConstants.logDebug("onError", "error => " + msg);
                    }
                });
            }
        }
        // Inserts each clip in the current list, whether or not its copy succeeded.
        for (int i = 0; i < listAudio.size(); i++) {
            try {
                db.audioDao().insert(listAudio.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void reFreshData() {
        // Public entry point that reloads the whole list from the database on the background task.
        fillDataFromDB();
    }
}
