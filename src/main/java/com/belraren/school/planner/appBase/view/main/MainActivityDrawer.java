/*
 * Runs the app's main screen: a side drawer whose rows either switch between six screens or run
 * one-off actions such as rating, sharing and opening pages. The six screens are added once to one
 * container and switched by hiding the others and showing one, so each keeps its state while
 * hidden. currentFragment and drawerPosition track the shown screen. Toolbar buttons and the
 * schedule popup menu forward to that screen, and only act when it has the matching type. Results
 * from the lesson editor and restore lists set flags that make a screen reload the next time it is
 * switched to. Static members keep one interstitial ad that BackPressedAd shows before running a
 * callback.
 */
package com.belraren.school.planner.appBase.view.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.DrawerAdapter;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.appBase.models.drawer.DrawerRowModel;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.utils.AdConstants;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.adBackScreenListener;
import com.belraren.school.planner.appBase.view.ProVersionActivity;
import com.belraren.school.planner.appBase.view.SettingFragment;
import com.belraren.school.planner.appBase.view.books.BookListFragment;
import com.belraren.school.planner.appBase.view.homework.HomeworkFragment;
import com.belraren.school.planner.appBase.view.lession.LessonListActivity;
import com.belraren.school.planner.appBase.view.notes.NoteListFragment;
import com.belraren.school.planner.appBase.view.peoples.PeoplePagerFragment;
import com.belraren.school.planner.appBase.view.schedule.SchedulePagerFragment;
import com.belraren.school.planner.backupRestore.RestoreDriveListActivity;
import com.belraren.school.planner.backupRestore.RestoreListActivity;
import com.belraren.school.planner.databinding.ActivityMainDrawerBinding;

import java.util.ArrayList;

public class MainActivityDrawer extends BaseActivityBinding {

    /**
     * Static so that the static ad methods can build and load ads. setBinding sets it before
     * calling LoadAd, which needs it.
     */
    private static Context mainContext;
    private FragmentManager fm;
    private SchedulePagerFragment schedulePagerFragment;
    private HomeworkFragment homeworkFragment;
    private BookListFragment bookListFragment;
    private PeoplePagerFragment peoplePagerFragment;
    private NoteListFragment noteListFragment;
    private SettingFragment settingFragment;
    /**
     * -1 matches no drawer id, so the first openFragment call always performs a switch. Afterwards
     * it holds a Constants drawer id, not a list index.
     */
    public int drawerPosition = -1;
    /**
     * Read by every toolbar and menu handler, which check its type before casting. It is set in
     * openFragmentUsingType and makeFragmentVisible.
     */
    private Fragment currentFragment;
    public ArrayList<DrawerRowModel> drawerList;
    private ActivityMainDrawerBinding binding;
    public ImageView imgAdd, imgDelete, imgShare;
    public ToolbarModel toolbarModel;
    /**
     * Each flag marks a screen whose data changed while it was not shown. openFragmentUsingType
     * reloads that screen and clears its flag only when switching to it from another screen.
     */
    private boolean isUpdateSchedule;
    private boolean isUpdateHomework;
    private boolean isUpdateBook;
    private boolean isUpdatePeople;
    private boolean isUpdateNote;
    public TextView textWeekType;
    /**
     * Shared by all instances and cleared in onDestroy by the instance that set mainContext. It
     * stays null while the app is ad-free.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * The callback BackPressedAd received most recently. BackScreen runs it either right away or
     * after the ad closes.
     */
    private static adBackScreenListener mAdBackScreenListener;

    @Override
    protected void setBinding() {
        // mainContext must be set before LoadAd, because LoadAd reads only the static field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_drawer);
        mainContext = this;
        LoadAd();
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        binding.includedMainView.includedToolbar.setModel(toolbarModel);
        binding.includedMainView.includedToolbar.imgOther.setImageResource(R.drawable.gradient_option);
        // These views are kept in fields because setToolbarAndMenu later changes their images and
        // visibility.
        textWeekType = binding.includedMainView.includedToolbar.textWeekType;
        imgAdd = binding.includedMainView.includedToolbar.imgAdd;
        imgDelete = binding.includedMainView.includedToolbar.imgDelete;
        imgShare = binding.includedMainView.includedToolbar.imgShare;
        // The activity is the click listener, and onClick dispatches on the view id.
        imgAdd.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        binding.includedMainView.includedToolbar.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false in both callbacks leaves query events to the SearchView's
                // default handling, so no search is performed here.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.includedMainView.includedToolbar.imgDrawer.setOnClickListener(this);
        binding.includedMainView.includedToolbar.imgOther.setOnClickListener(this);
        binding.imgCloseDrawer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Add, delete and share only do something while homework is shown. The option menu only
        // appears for schedule.
        switch (v.getId()) {
            case R.id.imgDrawer:
                openCloseDrawer(true);
                break;
            case R.id.imgOther:
                showOptionMenu();
                break;
            case R.id.imgCloseDrawer:
                openCloseDrawer(false);
                break;
            case R.id.imgAdd:
                onAddClick();
                break;
            case R.id.imgDelete:
                onDeleteClick();
                break;
            case R.id.imgShare:
                onShareClick();
                break;
        }
    }

    private void showOptionMenu() {
        // The option menu only exists for the schedule screen. Elsewhere the tap does nothing.
        if (drawerPosition == Constants.DRAWER_ITEM_SCHEDULE) {
            showScheduleOptions();
        }
    }

    private void showScheduleOptions() {
        // Each menu item forwards to a SchedulePagerFragment method through the helpers below, and
        // returns true to mark the click as handled.
        PopupMenu popup = new PopupMenu(context, binding.includedMainView.includedToolbar.imgOther);
        popup.inflate(R.menu.options_menu_schedule);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuSetDays:
                        setScheduleDays();
                        return true;
                    case R.id.menuSetFirstDay:
                        setFirstDay();
                        return true;
                    case R.id.menuSetWeek:
                        setWeekType();
                        return true;
                    case R.id.menuClearSchedule:
                        clearAllSchedule();
                        return true;
                    case R.id.menuShareDaySchedule:
                        shareDaySchedule();
                        return true;
                    case R.id.menuShareWeekSchedule:
                        shareWeekSchedule();
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    private void setScheduleDays() {
        // Each of these helpers checks the type before casting, so a tap while another screen is
        // current does nothing and cannot throw a cast error.
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).showBottomSheetDialogLessonDays();
        }
    }

    private void clearAllSchedule() {
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).clearAllSchedule();
        }
    }

    private void setFirstDay() {
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).showBottomSheetDialogFirstDay();
        }
    }

    private void setWeekType() {
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).showBottomSheetDialogWeekType();
        }
    }

    private void shareDaySchedule() {
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).shareDaySchedule();
        }
    }

    private void shareWeekSchedule() {
        if (currentFragment != null) {
            if (currentFragment instanceof SchedulePagerFragment)
                ((SchedulePagerFragment) currentFragment).ShareWeekSchedule();
        }
    }

    /**
     * On homework the add button shows a date picker, and setToolbarAndMenu sets its calendar
     * image.
     */
    private void onAddClick() {
        if (currentFragment instanceof HomeworkFragment) {
            ((HomeworkFragment) currentFragment).showDatePickerDialog();
        }
    }

    private void onDeleteClick() {
        if (currentFragment instanceof HomeworkFragment) {
            ((HomeworkFragment) currentFragment).showBottomSheetDialogFilterType();
        }
    }

    private void onShareClick() {
        if (currentFragment instanceof HomeworkFragment) {
            ((HomeworkFragment) currentFragment).showShareDialog();
        }
    }

    public void openLessonEditor() {
        // Request code 1004 is what onActivityResult matches to mark schedule and homework for
        // reload.
        Intent intent = new Intent(context, LessonListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1004);
    }

    public void openLocalBackups() {
        // Local and Drive backups share request code 1002, so a successful result from either one
        // marks every screen for reload.
        startActivityForResult(
                new Intent(context, RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                , 1002);
    }

    public void openDriveBackups() {
        startActivityForResult(
                new Intent(context, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                , 1002);
    }

    @Override
    protected void initMethods() {
        // A transparent scrim leaves the content behind the open drawer undimmed.
        binding.drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));
        // Order matters: the fragments and fm must exist before openHome switches to a screen, and
        // drawerList must be filled before openFragment reads it.
        initCalFrag();
        setDrawer();
        openHome();
    }

    private void initCalFrag() {
        fm = getSupportFragmentManager();
        // After a recreation (e.g. rotation) the fragment manager has restored the screens under
        // their tags: those are kept, and none is added a second time.
        if (fm.findFragmentByTag("1") != null) {
            // Tag "2" is never used, so tags run 1 and 3 through 7.
            schedulePagerFragment = (SchedulePagerFragment) fm.findFragmentByTag("1");
            homeworkFragment = (HomeworkFragment) fm.findFragmentByTag("3");
            bookListFragment = (BookListFragment) fm.findFragmentByTag("4");
            peoplePagerFragment = (PeoplePagerFragment) fm.findFragmentByTag("5");
            noteListFragment = (NoteListFragment) fm.findFragmentByTag("6");
            settingFragment = (SettingFragment) fm.findFragmentByTag("7");
            return;
        }
        // Each screen is added hidden in its own transaction. openHome then shows schedule by
        // hiding the rest.
        schedulePagerFragment = new SchedulePagerFragment();
        homeworkFragment = new HomeworkFragment();
        bookListFragment = new BookListFragment();
        peoplePagerFragment = new PeoplePagerFragment();
        noteListFragment = new NoteListFragment();
        settingFragment = new SettingFragment();
        fm.beginTransaction().add(R.id.frameContainer, schedulePagerFragment, "1").hide(schedulePagerFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, homeworkFragment, "3").hide(homeworkFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, bookListFragment, "4").hide(bookListFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, peoplePagerFragment, "5").hide(peoplePagerFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, noteListFragment, "6").hide(noteListFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, settingFragment, "7").hide(settingFragment).commit();
    }

    private void setDrawer() {
        fillDrawerArray();
        setDrawerRecycler();
    }

    /**
     * Row order fixes the drawer order, and openHome opens index 0, so the schedule row must stay
     * first. The fourth value is the id openFragmentUsingType switches on, not the list index:
     * index 0 holds DRAWER_ITEM_SCHEDULE. Rows whose third value is 3 (rate, share, privacy,
     * terms) run an action without changing the selected row.
     */
    private void fillDrawerArray() {
        drawerList = new ArrayList<>();
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleSchedule), R.drawable.drawer_schedule, 1, Constants.DRAWER_ITEM_SCHEDULE, true));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleHomework), R.drawable.drawer_homework, 1, Constants.DRAWER_ITEM_HOME_WORK, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleBooks), R.drawable.drawer_books, 1, Constants.DRAWER_ITEM_BOOKS, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePeople), R.drawable.drawer_people, 1, Constants.DRAWER_ITEM_PEOPLE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleNotes), R.drawable.drawer_notes, 1, Constants.DRAWER_ITEM_NOTES, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleSetting), R.drawable.drawer_setting, 1, Constants.DRAWER_ITEM_SETTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerProVersion), R.drawable.ic_pro, 2, Constants.DRAWER_ITEM_PROVERSION, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleRatting), R.drawable.drawer_rate_us, 3, Constants.DRAWER_ITEM_RATTING, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleShare), R.drawable.drawer_share, 3, Constants.DRAWER_ITEM_SHARE, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitlePrivacyPolicy), R.drawable.drawer_privacy_policy, 3, Constants.DRAWER_ITEM_PRIVACY_POLICY, false));
        drawerList.add(new DrawerRowModel(getString(R.string.drawerTitleTermsOfService), R.drawable.drawer_terms_of_service, 3, Constants.DRAWER_ITEM_TERMS_OF_SERVICE, false));
    }

    private void setDrawerRecycler() {
        // The adapter reads drawerList, so setDrawerSelection can change entries and only needs to
        // notify it.
        binding.recyclerDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerDrawer.setAdapter(new DrawerAdapter(this, drawerList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int clickType) {
                // clickType is ignored, and only the row position is passed on.
                openFragment(position);
            }
        }));
    }

    private void openFragment(int position) {
        // Only screen rows move the highlight. Action rows and the pro row leave it on the current
        // screen, because they open a dialog, share sheet, browser or another activity instead.
        if (drawerList.get(position).getViewType() == 1)
            setDrawerSelection(position);
        openFragmentUsingType(position);
    }

    private void setDrawerSelection(int position) {
        // Clears every row first, so exactly one row stays selected. onSaveInstanceState depends
        // on that to store a single index.
        for (int i = 0; i < drawerList.size(); i++) {
            drawerList.get(i).setSelected(false);
        }
        drawerList.get(position).setSelected(true);
        // Without this notify the drawer would keep drawing the old highlight.
        binding.recyclerDrawer.getAdapter().notifyDataSetChanged();
    }

    /**
     * The lint suppression covers passing Gravity.START where the drawer API expects a gravity
     * constant.
     */
    @SuppressLint("WrongConstant")
    private void openCloseDrawer(boolean isEnabled) {
        if (isEnabled) {
            // The state check avoids asking to open or close a drawer that is already in that
            // state. closeDrawers closes every drawer in the layout.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START))
                binding.drawerLayout.closeDrawers();
        }
    }

    /**
     * The switch is on the row's id, not on position. Example: position 1 holds DRAWER_ITEM_HOME_WORK,
     * which opens homework.
     */
    private void openFragmentUsingType(int position) {
        switch (drawerList.get(position).getConsPosition()) {
            case Constants.DRAWER_ITEM_HOME:
                // Both of these cases call openHome, which reopens row 0, the schedule screen.
                if (drawerPosition != Constants.DRAWER_ITEM_HOME) {
                    openHome();
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_ABOUT:
                if (drawerPosition != Constants.DRAWER_ITEM_ABOUT) {
                    openHome();
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SCHEDULE:
                // Re-selecting the shown screen skips the transaction and only closes the drawer.
                if (drawerPosition != Constants.DRAWER_ITEM_SCHEDULE) {
                    drawerPosition = Constants.DRAWER_ITEM_SCHEDULE;
                    // One transaction hides the other five screens and shows the chosen one, so
                    // exactly one of the six is visible after commit.
                    fm.beginTransaction()
                            .hide(homeworkFragment)
                            .hide(bookListFragment)
                            .hide(peoplePagerFragment)
                            .hide(noteListFragment)
                            .hide(settingFragment)
                            .show(schedulePagerFragment).commit();
                    // currentFragment must change before setToolbarAndMenu, which picks images and
                    // week-type visibility by its type.
                    currentFragment = schedulePagerFragment;
                    // Schedule shows only the other-menu button. The flags are in
                    // setToolbarAndMenu's order: search, other, add, delete, share.
                    setToolbarAndMenu(getString(R.string.drawerTitleSchedule), false, true, false, false, false);
                    // A pending reload, for example after the lesson editor returned OK, runs here
                    // once and is then cleared.
                    if(isUpdateSchedule){
                        if (currentFragment instanceof SchedulePagerFragment) {
                            ((SchedulePagerFragment) currentFragment).reFreshData();
                        }
                        isUpdateSchedule = false;
                    }
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_HOME_WORK:
                if (drawerPosition != Constants.DRAWER_ITEM_HOME_WORK) {
                    drawerPosition = Constants.DRAWER_ITEM_HOME_WORK;
                    fm.beginTransaction()
                            .hide(schedulePagerFragment)
                            .hide(bookListFragment)
                            .hide(peoplePagerFragment)
                            .hide(noteListFragment)
                            .hide(settingFragment)
                            .show(homeworkFragment).commit();
                    currentFragment = homeworkFragment;
                    // Homework enables add, delete and share, which onAddClick, onDeleteClick and
                    // onShareClick forward to it.
                    setToolbarAndMenu(getString(R.string.drawerTitleHomework), false, false, true, true, true);
                    if(isUpdateHomework){
                        if (currentFragment instanceof HomeworkFragment) {
                            ((HomeworkFragment) currentFragment).reFreshData();
                        }
                        isUpdateHomework = false;
                    }
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_BOOKS:
                if (drawerPosition != Constants.DRAWER_ITEM_BOOKS) {
                    drawerPosition = Constants.DRAWER_ITEM_BOOKS;
                    fm.beginTransaction()
                            .hide(schedulePagerFragment)
                            .hide(homeworkFragment)
                            .hide(peoplePagerFragment)
                            .hide(noteListFragment)
                            .hide(settingFragment)
                            .show(bookListFragment).commit();
                    currentFragment = bookListFragment;
                    setToolbarAndMenu(getString(R.string.drawerTitleBooks), false, false, false, false, false);
                    if(isUpdateBook){
                        if (currentFragment instanceof BookListFragment) {
                            ((BookListFragment) currentFragment).reFreshData();
                        }
                        isUpdateBook = false;
                    }
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_PEOPLE:
                if (drawerPosition != Constants.DRAWER_ITEM_PEOPLE) {
                    drawerPosition = Constants.DRAWER_ITEM_PEOPLE;
                    fm.beginTransaction()
                            .hide(schedulePagerFragment)
                            .hide(homeworkFragment)
                            .hide(bookListFragment)
                            .hide(noteListFragment)
                            .hide(settingFragment)
                            .show(peoplePagerFragment).commit();
                    currentFragment = peoplePagerFragment;
                    setToolbarAndMenu(getString(R.string.drawerTitlePeople), false, false, false, false, false);
                    if(isUpdatePeople){
                        if (currentFragment instanceof PeoplePagerFragment) {
                            ((PeoplePagerFragment) currentFragment).reFreshData();
                        }
                        isUpdatePeople = false;
                    }
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_NOTES:
                if (drawerPosition != Constants.DRAWER_ITEM_NOTES) {
                    drawerPosition = Constants.DRAWER_ITEM_NOTES;
                    fm.beginTransaction()
                            .hide(schedulePagerFragment)
                            .hide(homeworkFragment)
                            .hide(bookListFragment)
                            .hide(peoplePagerFragment)
                            .hide(settingFragment)
                            .show(noteListFragment).commit();
                    currentFragment = noteListFragment;
                    setToolbarAndMenu(getString(R.string.drawerTitleNotes), false, false, false, false, false);
                    if(isUpdateNote){
                        if (currentFragment instanceof NoteListFragment) {
                            ((NoteListFragment) currentFragment).reFreshData();
                        }
                        isUpdateNote = false;
                    }
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SETTING:
                if (drawerPosition != Constants.DRAWER_ITEM_SETTING) {
                    // Settings has no reload flag, so a restore does not refresh it through this
                    // switch.
                    drawerPosition = Constants.DRAWER_ITEM_SETTING;
                    fm.beginTransaction()
                            .hide(schedulePagerFragment)
                            .hide(homeworkFragment)
                            .hide(bookListFragment)
                            .hide(peoplePagerFragment)
                            .hide(noteListFragment)
                            .show(settingFragment).commit();
                    currentFragment = settingFragment;
                    setToolbarAndMenu(getString(R.string.drawerTitleSetting), false, false, false, false, false);
                }
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_RATTING:
                // Rating, feedback, share, privacy, terms and pro leave drawerPosition and
                // currentFragment unchanged, so the shown screen stays as it was.
                AppConstants.showRattingDialog(context, "How was your experience with us?",
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_FEEDBACK:
                AppConstants.emailUs(context);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_SHARE:
                AppConstants.shareApp(context);
                openCloseDrawer(false);
                break;

            case Constants.DRAWER_ITEM_PRIVACY_POLICY:
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;

            case Constants.DRAWER_ITEM_TERMS_OF_SERVICE:
                openCloseDrawer(false);
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;


            case Constants.DRAWER_ITEM_PROVERSION:
                startActivity(new Intent(this, ProVersionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                openCloseDrawer(false);
                break;
        }
    }

    private void openHome() {
        // Index 0 must be the schedule row: fillDrawerArray adds it first.
        openFragment(0);
    }

    public void setToolbarAndMenu(String title, boolean searchMenu, boolean otherMenu, boolean add, boolean delete, boolean share) {
        // Every call resets all toolbar flags, so a screen's buttons never carry over to the next
        // one.
        toolbarModel.setBack(false);
        toolbarModel.setTitle(title);
        toolbarModel.setSearchMenu(searchMenu);
        toolbarModel.setOtherMenu(otherMenu);
        toolbarModel.setAdd(add);
        toolbarModel.setDelete(delete);
        toolbarModel.setShare(share);

        // Homework also gets its button images and its filter setup each time it becomes the
        // current screen.
        if (currentFragment instanceof HomeworkFragment) {
            imgAdd.setImageResource(R.drawable.calendar_gradient);
            ((HomeworkFragment) currentFragment).setupFilterType();
            imgShare.setImageResource(R.drawable.share_gradient);
        }
        // The week-type label shows only on schedule, and only when the stored week type equals 2.
        // It is hidden on every other screen.
        if (currentFragment instanceof SchedulePagerFragment)
            textWeekType.setVisibility(AppPref.getScheduleWeekType(context) == 2 ? View.VISIBLE : View.GONE);
        else
            textWeekType.setVisibility(View.GONE);
    }

    /**
     * Unlike the drawer switching, replace removes the fragments in frameContainer and adds this
     * one. drawerPosition and the drawer selection are not changed.
     */
    public void makeFragmentVisible(Fragment fragment) {
        this.currentFragment = fragment;
        fm.beginTransaction().replace(R.id.frameContainer, this.currentFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // Audio in notes is paused before the screen can change, both here and in onStop.
        if (currentFragment instanceof NoteListFragment) {
            ((NoteListFragment) currentFragment).pausePlaying();
        }
        // Back from any screen other than schedule returns to schedule instead of leaving.
        if (!(currentFragment instanceof SchedulePagerFragment))
            openHome();
        else {
            // On schedule, the first back press shows the rating dialog and records that it was
            // shown, so the activity stays open. Later presses leave normally.
            if (!AppPref.IsRateUs(this)) {
                AppPref.setRateUs(this, true);

                AppConstants.showRattingDialog(context, "How was your experience with us?",
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
            } else super.onBackPressed();
        }
    }

    /**
     * The shown screen's drawer row is kept, so that a recreated activity (e.g. after rotation)
     * shows that screen again instead of schedule.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (int i = 0; i < drawerList.size(); i++) {
            if (drawerList.get(i).isSelected()) outState.putInt("drawerRow", i);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key gives 0, the schedule row. openFragment then switches only if that row
        // differs from drawerPosition.
        openFragment(savedInstanceState.getInt("drawerRow"));
    }

    @Override
    protected void onStop() {

        super.onStop();
        if (currentFragment instanceof NoteListFragment) {
            ((NoteListFragment) currentFragment).pausePlaying();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004: //if changes in lesson list
                    isUpdateSchedule = true;
                    isUpdateHomework = true;
                    break;

                case 1002://if restore save
                    updateAllData();
                    break;

                case Constants.REQUEST_CODE_SIGN_IN://Drive sign-in started by BackupRestore for the Settings backup
                    // Passed on by hand because the sign-in result arrives at this activity.
                    settingFragment.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static fields must not keep this activity alive nor serve later ad loads once it is
        // gone; the next MainActivityDrawer sets them again in setBinding.
        if (mainContext == this) {
            mainContext = null;
            admob_interstitial = null;
            mAdBackScreenListener = null;
        }
    }

    /**
     * Marks all five reloadable screens. The shown screen only reloads once the user switches away
     * and back.
     */
    public void updateAllData() {
        isUpdateSchedule = true;
        isUpdateHomework = true;
        isUpdateBook = true;
        isUpdatePeople = true;
        isUpdateNote = true;

    }

    public static void LoadAd() {
        try {
            // When ad-free, the method returns before any ad object is built, so
            // admob_interstitial keeps its earlier value, null on first use.
            if (AppPref.getIsAdfree(mainContext)) {
                return;
            }
            Log.d("Loadad", "called");
            admob_interstitial = new InterstitialAd(mainContext);
            admob_interstitial.setAdUnitId(AdConstants.AD_Full);
            AdRequest adRequest;
            // With npaflag set, the request carries an AdMob network extras bundle with the key
            // npa set to "1". Otherwise it is a plain request.
            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);
                adRequest = new AdRequest.Builder()
                        .build();
            }

            admob_interstitial.loadAd(adRequest);
            // The listener is what runs BackScreen after a shown ad is closed, and so the stored
            // callback and the reload.
            admob_interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    BackScreen();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * back screen listener
     * */
    private static void BackScreen() {
        // Runs the stored callback, then loads the next ad only while fewer ads than adLimit have
        // been shown. Example: with adLimit 3 and adCount 3, no further ad is loaded.
        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();
        if (AdConstants.adCount < AdConstants.adLimit) {
            LoadAd();
        }
    }

    public static void BackPressedAd(adBackScreenListener backScreenListener) {
        mAdBackScreenListener = backScreenListener;
        // With no ad object, no loaded ad, or the limit reached, the callback runs at once instead
        // of waiting for an ad to close.
        if (admob_interstitial == null) {
            BackScreen();
        } else if (admob_interstitial.isLoaded()) {
            // Example: adLimit 3 and adCount 2: the ad is shown and adCount becomes 3. When it
            // closes, BackScreen runs the callback and loads no new ad.
            if (AdConstants.adCount < AdConstants.adLimit) {
                try {
                    admob_interstitial.show();
                } catch (Exception e) {
                    // If show throws, the callback runs at once. adCount is still increased below,
                    // so the failed attempt counts toward the limit.
                    BackScreen();
                }
                AdConstants.adCount++;
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }
}
