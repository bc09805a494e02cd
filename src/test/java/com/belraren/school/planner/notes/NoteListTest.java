/*
 * Robolectric tests of the drawer's Notes: list order and attachment markers, the add and edit
 * bottom sheet, confirmed deletion, photos through the permission and cropper, and voice recording
 * and playback. Each test seeds rows straight into AppDataBase and files into the app's private
 * image and audio roots, then opens the list with openNotes. It drives the UI by clicking views
 * and calling Screens.settle before reading views, the database and the disk. A create listener
 * set in setUp collects every ShadowMediaPlayer into players, so play can return the one the app
 * just made. RecorderThatWrites replaces the recorder shadow so takes leave real files and pause
 * state can be read. Most helpers read the latest shown dialog, so they must be called in
 * on-screen order.
 */
package com.belraren.school.planner.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.audio.AudioEntityModel;
import com.belraren.school.planner.appBase.roomsDB.image.ImageEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteEntityModel;
import com.belraren.school.planner.appBase.roomsDB.notes.NoteRowModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.view.FullScreenImageActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.notes.NoteListFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Issue 13: the drawer's Notes, with photos and voice recordings, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = NoteListTest.RecorderThatWrites.class)
public class NoteListTest {

    /**
     * Robolectric's recorder writes nothing and prepares in any state; like a device's, this one
     * writes the file it was pointed at, pauses, and must be set up again before a prepare.
     */
    @Implements(MediaRecorder.class)
    public static class RecorderThatWrites extends ShadowMediaRecorder {
        /**
         * Set by start to the recorder that most recently started, so a test can reach the one the
         * app created.
         */
        static RecorderThatWrites last;
        /**
         * Only pause and resume change this; tests read it to see what the app asked for.
         */
        boolean paused;

        @Implementation
        @Override
        protected void prepare() {
            // Refusing unless the data source is configured makes a prepare after stop or reset
            // fail the test when sources and output were not set again.
            if (getState() != STATE_DATA_SOURCE_CONFIGURED) throw new IllegalStateException("prepare in state " + getState());
            super.prepare();
        }

        /**
         * Limited to API 24 and up, where MediaRecorder has pause and resume.
         */
        @Implementation(minSdk = 24)
        protected void pause() {
            paused = true;
        }

        @Implementation(minSdk = 24)
        protected void resume() {
            paused = false;
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            // Assigned after the base start, so last only ever points at a recorder that reached
            // start.
            last = this;
            // A fixed short byte sequence is written to the configured output path, so the take
            // exists with nonzero length. A write failure becomes an IllegalStateException that
            // fails the calling test.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', '3', 'g', 'p'});
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Filled in creation order by the listener from setUp; play takes the last entry.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private MainActivityDrawer main;
    private NoteListFragment notes;

    @Before
    public void setUp() {
        // Registered before every test so that each MediaPlayer the app creates is recorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    // ---- jobs -------------------------------------------------------------------------------

    @Test
    public void listsNotesNewestFirstWithPhotoAndRecordingMarks() throws IOException {
        // Days 1, 2 and 3 give rising update times, so newest first must read Newest, Middle, Old.
        // Old has only a photo and Newest only a recording.
        seedImage(seedNote("Old", 1), "old.jpg");
        seedNote("Middle", 2);
        seedAudio(seedNote("Newest", 3), "new.3gp");
        openNotes();
        assertEquals(Arrays.asList("Newest", "Middle", "Old"), Arrays.asList(title(row(0)), title(row(1)), title(row(2))));
        // Markers are found by content description, and each row must show only the markers for
        // the attachments it has.
        assertEquals(View.GONE, mark(row(0), "Has images").getVisibility());
        assertEquals(View.VISIBLE, mark(row(0), "Has audio").getVisibility());
        assertEquals(View.GONE, mark(row(1), "Has audio").getVisibility());
        assertEquals(View.VISIBLE, mark(row(2), "Has images").getVisibility());
        assertEquals(View.GONE, mark(row(2), "Has audio").getVisibility());
        Screens.shot(main, "notes-list");
    }

    @Test
    public void addsANoteWithTitleAndText() {
        openNotes();
        Dialog sheet = openAdd();
        assertEquals("Add Note", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        type(sheet, "Maths", "Learn chapter 4");
        save(sheet);
        assertFalse(sheet.isShowing());
        assertEquals("Maths", title(row(0)));
        // With a single note, the first stored row is the one just saved.
        NoteRowModel stored = db().noteDao().getAll().get(0);
        assertEquals("Maths", stored.getEntityModel().getTitle());
        assertEquals("Learn chapter 4", stored.getEntityModel().getDesc());
    }

    @Test
    public void editingANoteMovesItsDateToNow() {
        // Older gets day 1, so it sits at position 1 under Newer, and open(1) edits it.
        seedNote("Older", 1);
        String id = seedNote("Newer", 2);
        openNotes();
        Dialog sheet = open(1);
        assertEquals("Update Note", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Older", edits(sheet).get(0).getText().toString());
        edits(sheet).get(0).setText("Renamed");
        // before is taken just ahead of save, so a stored date at or after it shows the edit set
        // the date to now instead of keeping day 1.
        long before = System.currentTimeMillis();
        save(sheet);
        NoteEntityModel renamed = db().noteDao().getAll().get(0).getEntityModel();
        assertEquals("Renamed", renamed.getTitle());
        assertTrue(renamed.getLastUpdatedDate() >= before);
        // Renamed is now the newest and moves to the top. A count of 2 and Newer keeping its id at
        // index 1 show the note was updated in place, not added.
        assertEquals(Arrays.asList("Renamed", "Newer"), Arrays.asList(title(row(0)), title(row(1))));
        assertEquals(2, db().noteDao().getAll().size());
        assertEquals(id, db().noteDao().getAll().get(1).getEntityModel().getId());
    }

    @Test
    public void deletingANoteAfterConfirmingRemovesItAndItsFiles() throws IOException {
        String id = seedNote("Trip", 1);
        File photo = seedImage(id, "trip.jpg");
        File voice = seedAudio(id, "trip.3gp");
        openNotes();
        Dialog sheet = open(0);
        // When a saved note is edited, the cancel button reads Delete; button checks the label
        // before returning it.
        button(sheet, R.id.btnCancel, "Delete").performClick();
        confirm("This Note");
        Screens.settle(Duration.ofSeconds(1));
        assertFalse(sheet.isShowing());
        assertTrue(db().noteDao().getAll().isEmpty());
        assertFalse(photo.exists());
        assertFalse(voice.exists());
        // With the last note gone, the list must show its empty-state view.
        assertEquals(View.VISIBLE, notes.getView().findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void attachesAPhotoThroughTheCropperAfterTheStoragePermission() throws IOException {
        openNotes();
        Dialog sheet = openAdd();
        type(sheet, "Map", "");
        // The add-image tap asks for storage permission first; pickPhoto answers the permission
        // request and the cropper.
        sheet.findViewById(R.id.linAddImage).performClick();
        pickPhoto();
        // The image list holds one item more than there are photos: one photo gives 2, and
        // removing it leaves 1 (see removesAPhotoAfterConfirming).
        assertEquals(2, images(sheet).getAdapter().getItemCount());
        save(sheet);
        String id = db().noteDao().getAll().get(0).getEntityModel().getId();
        // 2 matches the value seedImage stores, and images are looked up by that value and the
        // note id.
        List<ImageEntityModel> stored = db().imageDao().getAll(2, id);
        assertEquals(1, stored.size());
        // Only a bare file name is stored, and it resolves under the private image root to a
        // non-empty file.
        assertFalse(stored.get(0).getImageName().contains("/"));
        assertTrue(new File(AppConstants.getPrivatePathImageRoot(app) + stored.get(0).getImageName()).length() > 0);
        assertEquals(View.VISIBLE, mark(row(0), "Has images").getVisibility());
    }

    @Test
    public void removesAPhotoAfterConfirming() throws IOException {
        String id = seedNote("Map", 1);
        File photo = seedImage(id, "map.jpg");
        openNotes();
        Dialog sheet = open(0);
        // Deleting the only photo needs a confirmation, then leaves just the extra list item.
        item(images(sheet), 0).findViewById(R.id.imgDelete).performClick();
        confirm("This Attachment");
        assertEquals(1, images(sheet).getAdapter().getItemCount());
        // Save is pressed before the database row and the file are checked.
        save(sheet);
        assertTrue(db().imageDao().getAll(2, id).isEmpty());
        assertFalse(photo.exists());
        assertEquals(View.GONE, mark(row(0), "Has images").getVisibility());
    }

    @Test
    public void opensAPhotoFullScreen() throws IOException {
        File photo = seedImage(seedNote("Map", 1), "map.jpg");
        openNotes();
        Dialog sheet = open(0);
        item(images(sheet), 0).performClick();
        Activity full = Screens.next();
        assertEquals(FullScreenImageActivity.class, full.getClass());
        // The activity receives the photo's full file path, not the stored bare name.
        assertEquals(photo.getPath(), full.getIntent().getStringExtra(FullScreenImageActivity.EXTRA_IMAGE_URL));
        Screens.shot(full, "photo-full-screen");
    }

    @Test
    public void recordsAVoiceNoteAfterTheMicrophonePermissionAndPlaysItBack() {
        openNotes();
        Dialog sheet = openAdd();
        type(sheet, "Poem", "");
        sheet.findViewById(R.id.linAddAudio).performClick();
        // The first tap must ask for RECORD_AUDIO alone; grant then delivers the result that opens
        // the recorder dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        grant(asked);
        Dialog recorder = ShadowDialog.getLatestDialog();
        assertNotNull(recorder.findViewById(R.id.chronometer));
        // Three seconds of settle let the chronometer advance before the screenshot.
        Screens.settle(Duration.ofSeconds(3));
        Screens.shot(main, "note-recorder");
        recorder.findViewById(R.id.btnOk).performClick();
        assertFalse(recorder.isShowing());
        // OK closes the recorder and adds the take, so the audio list holds the take plus its
        // extra item.
        assertEquals(2, audio(sheet).getAdapter().getItemCount());
        save(sheet);
        String id = db().noteDao().getAll().get(0).getEntityModel().getId();
        List<AudioEntityModel> stored = db().audioDao().getAll(id);
        assertEquals(1, stored.size());
        File saved = new File(AppConstants.getPrivatePathAudioRoot(app) + stored.get(0).getAudioName());
        // The nonzero length comes from the bytes RecorderThatWrites writes on start.
        assertTrue(saved.length() > 0);

        // Reopening the saved note and tapping the clip must start a player on that same file.
        sheet = open(0);
        ShadowMediaPlayer player = play(audio(sheet), 0, saved);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        Screens.shot(main, "note-recording-playing");
    }

    @Test
    public void theRecorderCancelDiscardsTheTake() {
        openNotes();
        Dialog sheet = openAdd();
        Dialog recorder = openRecorder(sheet);
        // openRecorder starts a take at once, and the first entry of the temp directory is taken
        // as that take's file.
        File take = new File(AppConstants.getTempFileDir(app)).listFiles()[0];
        Screens.settle(Duration.ofSeconds(3));
        Chronometer timer = recorder.findViewById(R.id.chronometer);
        // After 3 seconds the timer shows 00:03; reset must bring it back to 00:00.
        assertEquals("00:03", timer.getText().toString());
        recorder.findViewById(R.id.imgReset).performClick();
        Screens.settle(Duration.ofMillis(200));
        assertEquals("00:00", timer.getText().toString());
        // After reset, tapping play/pause leaves the timer at 00:00 through 2 more seconds.
        recorder.findViewById(R.id.imgPlayPause).performClick();
        Screens.settle(Duration.ofSeconds(2));
        assertEquals("00:00", timer.getText().toString());
        assertTrue(take.exists());
        // Cancel must delete the take file and leave only the extra audio item.
        recorder.findViewById(R.id.btnCancel).performClick();
        assertFalse(recorder.isShowing());
        assertFalse(take.exists());
        assertEquals(1, audio(sheet).getAdapter().getItemCount());
    }

    @Test
    public void theRecorderPausesAndGoesOnRecordingTheSameTake() {
        openNotes();
        View pauseResume = openRecorder(openAdd()).findViewById(R.id.imgPlayPause);
        // Read right after the recorder opens, so this is the recorder that dialog started.
        RecorderThatWrites recorder = RecorderThatWrites.last;
        pauseResume.performClick();
        assertTrue(recorder.paused);
        pauseResume.performClick();
        assertFalse(recorder.paused);
        // After resume, the recorder must still be recording the same take, with no new prepare,
        // and the button must show pause again.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(shows(pauseResume, R.drawable.pause));
    }

    @Test
    public void playsAndPausesAnAttachedRecording() throws IOException {
        File voice = seedAudio(seedNote("Poem", 1), "poem.3gp");
        openNotes();
        Dialog sheet = open(0);
        ShadowMediaPlayer player = play(audio(sheet), 0, voice);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(shows(item(audio(sheet), 0), R.drawable.pause));
        // Tapping the playing clip moves its player to END, not to a paused state, and the icon
        // goes back to play.
        item(audio(sheet), 0).findViewById(R.id.imgPlayPause).performClick();
        Screens.settle(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertTrue(shows(item(audio(sheet), 0), R.drawable.play));
    }

    @Test
    public void playbackPausesOnBackAndWhenTheAppStops() throws IOException {
        File voice = seedAudio(seedNote("Poem", 1), "poem.3gp");
        openNotes();
        Dialog sheet = open(0);
        ShadowMediaPlayer first = play(audio(sheet), 0, voice);
        // Swiping the sheet away leaves the clip playing behind the list; Back pauses it.
        BottomSheetBehavior.from(sheet.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_HIDDEN);
        Screens.settle(Duration.ofSeconds(1));
        assertFalse(sheet.isShowing());
        // Hiding the sheet alone leaves the player STARTED; only Back on the activity ends it.
        assertEquals(ShadowMediaPlayer.State.STARTED, first.getState());
        main.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, first.getState());

        // After Back the list is reopened through the drawer, and stopping the activity must also
        // end the second player.
        Screens.openDrawerRow(main, "Notes");
        sheet = open(0);
        ShadowMediaPlayer second = play(audio(sheet), 0, voice);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        assertEquals(ShadowMediaPlayer.State.END, second.getState());
    }

    @Test
    public void removesARecordingAfterConfirming() throws IOException {
        String id = seedNote("Poem", 1);
        File voice = seedAudio(id, "poem.3gp");
        openNotes();
        Dialog sheet = open(0);
        item(audio(sheet), 0).findViewById(R.id.imgDelete).performClick();
        confirm("This Attachment");
        assertEquals(1, audio(sheet).getAdapter().getItemCount());
        save(sheet);
        assertTrue(db().audioDao().getAll(id).isEmpty());
        assertFalse(voice.exists());
        assertEquals(View.GONE, mark(row(0), "Has audio").getVisibility());
    }

    @Test
    public void openingASavedNoteListsItsPhotosAndRecordings() throws IOException {
        String id = seedNote("Science fair", 1);
        seedImage(id, "fair.jpg");
        seedAudio(id, "fair.3gp");
        openNotes();
        Dialog sheet = open(0);
        assertEquals("Science fair", edits(sheet).get(0).getText().toString());
        // getChildCount counts laid-out rows: one attachment plus the extra item gives 2 in each
        // list.
        assertEquals(2, images(sheet).getChildCount());
        assertEquals(2, audio(sheet).getChildCount());
        Screens.shot(main, "note-with-photo-and-recording");
    }

    // ---- rules ------------------------------------------------------------------------------

    @Test
    public void aBlankTitleIsRefusedAndATitleIsStoredTrimmed() {
        openNotes();
        Dialog sheet = openAdd();
        // Empty and whitespace-only titles must both be refused with the toast while the sheet
        // stays open. The toast is reset each round so the check reads this save's toast.
        for (String blank : new String[]{"", "   "}) {
            ShadowToast.reset();
            type(sheet, blank, "text");
            save(sheet);
            assertEquals("Please enter title of note", ShadowToast.getTextOfLatestToast());
            assertTrue(sheet.isShowing());
        }
        assertTrue(db().noteDao().getAll().isEmpty());
        // Padding on title and text must be trimmed away before storing.
        type(sheet, "  Maths  ", " text ");
        save(sheet);
        assertEquals("Maths", db().noteDao().getAll().get(0).getEntityModel().getTitle());
        assertEquals("text", db().noteDao().getAll().get(0).getEntityModel().getDesc());
    }

    @Test
    public void attachmentsAreKeptPerNote() throws IOException {
        // A gets day 2, so it is at position 0; only A has attachments.
        String a = seedNote("A", 2);
        File photoA = seedImage(a, "a.jpg");
        File voiceA = seedAudio(a, "a.3gp");
        seedNote("B", 1);
        openNotes();
        Dialog sheet = open(0);
        assertEquals(2, images(sheet).getChildCount());
        assertEquals(2, audio(sheet).getChildCount());
        // The sheet is closed with fabClose before B is opened, so B's lists are read from a fresh
        // sheet.
        sheet.findViewById(R.id.fabClose).performClick();
        sheet = open(1);
        // B shows only the extra item in each list, so attachments are looked up per note.
        assertEquals(1, images(sheet).getChildCount());
        assertEquals(1, audio(sheet).getChildCount());
        edits(sheet).get(1).setText("changed");
        // Saving B moves its date to now, so B is now at position 0, which the reopen below checks
        // by title.
        save(sheet);
        sheet = open(0);
        assertEquals("B", edits(sheet).get(0).getText().toString());
        button(sheet, R.id.btnCancel, "Delete").performClick();
        confirm("This Note");
        // Deleting B must leave A's rows and files untouched.
        assertEquals(Arrays.asList("A"), Arrays.asList(title(row(0))));
        assertEquals(1, db().imageDao().getAll(2, a).size());
        assertEquals(1, db().audioDao().getAll(a).size());
        assertTrue(photoA.exists() && voiceA.exists());
    }

    @Test
    public void onlyOneRecordingPlaysAtATime() throws IOException {
        String id = seedNote("Songs", 1);
        File one = seedAudio(id, "one.3gp");
        File two = seedAudio(id, "two.3gp");
        openNotes();
        Dialog sheet = open(0);
        RecyclerView clips = audio(sheet);
        // The sheet is taken to list clips in the order audioDao returns, so first is the position
        // of one.3gp and 1 - first is two.3gp.
        int first = db().audioDao().getAll(id).get(0).getAudioName().equals("one.3gp") ? 0 : 1;
        ShadowMediaPlayer playerOne = play(clips, first, one);
        // Starting the second clip must end the first player and switch its icon back to play.
        ShadowMediaPlayer playerTwo = play(clips, 1 - first, two);
        assertEquals(ShadowMediaPlayer.State.END, playerOne.getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, playerTwo.getState());
        assertTrue(shows(item(clips, first), R.drawable.play));
        assertTrue(shows(item(clips, 1 - first), R.drawable.pause));
        // A tap on the whole row item also stops playback, not only the button.
        item(clips, 1 - first).performClick();
        Screens.settle(Duration.ofMillis(200));
        assertEquals(ShadowMediaPlayer.State.END, playerTwo.getState());
        assertTrue(shows(item(clips, 1 - first), R.drawable.play));
        // Playing one again creates a new player, which play returns as the newest in players.
        ShadowMediaPlayer again = play(clips, first, one);
        assertEquals(ShadowMediaPlayer.State.STARTED, again.getState());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private AppDataBase db() {
        // Every seed and check goes through this call, so rows written here are expected in the
        // app's list.
        return AppDataBase.getAppDatabase(app);
    }

    private void openNotes() {
        main = (MainActivityDrawer) Screens.openMain();
        Screens.openDrawerRow(main, "Notes");
        // The last NoteListFragment among the manager's fragments is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoteListFragment) notes = (NoteListFragment) f;
        }
    }

    private View row(int position) {
        // Each row lookup settles 300 ms first. findViewHolderForAdapterPosition returns null for
        // rows that are not laid out, so only laid-out positions can be read.
        Screens.settle(Duration.ofMillis(300));
        RecyclerView list = notes.getView().findViewById(R.id.recycler);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        // The title is the first TextView in depth-first order within the row.
        return views(row, TextView.class).get(0).getText().toString();
    }

    private static View mark(View row, String description) {
        for (ImageView image : views(row, ImageView.class)) {
            if (description.contentEquals(image.getContentDescription())) return image;
        }
        throw new AssertionError("no " + description);
    }

    private Dialog openAdd() {
        notes.getView().findViewById(R.id.fabAdd).performClick();
        Screens.settle(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    private Dialog open(int position) {
        row(position).performClick();
        Screens.settle(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the recorder from the sheet with the microphone permission already granted. */
    private Dialog openRecorder(Dialog sheet) {
        // Granting up front lets the add-audio tap open the recorder without a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        sheet.findViewById(R.id.linAddAudio).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static List<EditText> edits(Dialog sheet) {
        // EditTexts are collected from the whole window in depth-first order; callers rely on
        // title first and text second.
        return views(sheet.getWindow().getDecorView(), EditText.class);
    }

    private static void type(Dialog sheet, String title, String text) {
        edits(sheet).get(0).setText(title);
        edits(sheet).get(1).setText(text);
    }

    private static void save(Dialog sheet) {
        sheet.findViewById(R.id.btnSave).performClick();
        Screens.settle(Duration.ofSeconds(1));
    }

    private static View button(Dialog sheet, int id, String text) {
        TextView button = sheet.findViewById(id);
        assertEquals(text, button.getText().toString());
        return button;
    }

    private static void confirm(String what) {
        // Checks that the latest dialog's message names what is being removed before pressing OK.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txtMsg)).getText().toString().contains(what));
        dialog.findViewById(R.id.btnOk).performClick();
        Screens.settle(Duration.ofMillis(300));
    }

    private static RecyclerView images(Dialog sheet) {
        // Settles first so the list reflects the latest adapter changes before it is read.
        Screens.settle(Duration.ofMillis(300));
        return sheet.findViewById(R.id.recyclerImages);
    }

    private static RecyclerView audio(Dialog sheet) {
        Screens.settle(Duration.ofMillis(300));
        return sheet.findViewById(R.id.recyclerAudio);
    }

    private static View item(RecyclerView list, int position) {
        // Unlike row, there is no settle here; callers get the list through images or audio, which
        // settle first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean shows(View clip, int drawable) {
        ImageView icon = clip.findViewById(R.id.imgPlayPause);
        // Icons are compared by drawable constant state, which drawables loaded from the same
        // resource share; this tells play from pause.
        return icon.getDrawable().getConstantState().equals(main.getDrawable(drawable).getConstantState());
    }

    private void grant(ShadowActivity.PermissionsRequest asked) {
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported granted to the activity.
        int[] results = new int[asked.requestedPermissions.length];
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        Screens.settle(Duration.ofMillis(300));
    }

    /** Answers the storage permission, then the cropper stand-in's image request with a real PNG. */
    private void pickPhoto() throws IOException {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        grant(asked);
        // The crop request is only peeked, so the intent stays usable for receiveResult on main,
        // while Screens.next brings up the cropper.
        Intent crop = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity cropper = Screens.next();
        assertEquals(CropImageActivity.class, cropper.getClass());
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = png(new File(app.getCacheDir(), "gallery.png"));
        // The cropper's own pick request is answered with a real PNG. Its result code and data are
        // then handed to main as the answer to the crop request.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(cropper.isFinishing());
        shadowOf(main).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Screens.settle(Duration.ofMillis(300));
    }

    /** Taps the clip after telling Robolectric's player about the file the app hands it. */
    private ShadowMediaPlayer play(RecyclerView clips, int position, File file) {
        // The URI uses the provider authority the app is expected to use. It is registered with a
        // 60,000 ms duration and no preparation delay so the shadow player can prepare it.
        Uri uri = FileProvider.getUriForFile(app, "com.belraren.school.planner.provider", file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        item(clips, position).findViewById(R.id.imgPlayPause).performClick();
        Screens.settle(Duration.ofMillis(200));
        // The newest player must carry exactly that data source, which proves the tap played this
        // file.
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(app, uri), player.getDataSource());
        return player;
    }

    private String seedNote(String title, int day) {
        NoteEntityModel note = new NoteEntityModel();
        note.setId(UUID.randomUUID().toString());
        note.setTitle(title);
        note.setDesc(title + " text");
        // Each day adds 86,400,000 ms to a fixed base, so a larger day means a later date and a
        // row nearer the top; day 3 is two days after day 1.
        note.setLastUpdatedDate(1_717_200_000_000L + day * 86_400_000L);
        db().noteDao().insert(note);
        return note.getId();
    }

    private File seedImage(String noteId, String name) throws IOException {
        // The 2 matches the value the tests pass to imageDao().getAll.
        db().imageDao().insert(new ImageEntityModel(UUID.randomUUID().toString(), 2, noteId, name));
        return png(new File(AppConstants.getPrivatePathImageRoot(app) + name));
    }

    private File seedAudio(String noteId, String name) throws IOException {
        db().audioDao().insert(new AudioEntityModel(UUID.randomUUID().toString(), noteId, name));
        File file = new File(AppConstants.getPrivatePathAudioRoot(app) + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes make the file non-empty; playback never reads them, since play registers
            // the media info.
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static File png(File file) throws IOException {
        // A 1200 by 800 bitmap in one solid colour is enough to give a real, non-empty PNG.
        Bitmap bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the parent before its children, and the root counts when it matches, so
        // list order follows the view tree.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }
}
