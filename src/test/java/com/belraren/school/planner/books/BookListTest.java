/*
 * Tests the Books screen reached from the main drawer: the grid of stored books, and the sheet for
 * adding, editing and deleting a book, its cover image and an attached file. Each test seeds rows
 * straight into the Room database and files on disk, opens the screen as a returning user through
 * Screens.openMain, taps through the sheet, and checks both the views and what the database and
 * image folder hold afterwards. Permission prompts and picker or cropper results are played back
 * by hand, since Robolectric does not answer them on its own.
 */
package com.belraren.school.planner.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belraren.school.planner.Screens.click;
import static com.belraren.school.planner.Screens.field;
import static com.belraren.school.planner.Screens.fill;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Drawer "Books": the grid of books and its sheet (jobs.md §5). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookListTest {
    /**
     * Both storage permissions are asked for together; granting them in the shadow application
     * lets later checks pass without a prompt.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDataBase db;
    private MainActivityDrawer main;
    private View screen;

    @Before
    public void openDatabase() {
        // The database is opened after TestMyApp has dropped the previous test's instance, so each
        // test starts with its own fresh database file.
        db = AppDataBase.getAppDatabase(app);
    }

    @Test
    public void listsBooksWithTheirCovers() throws Exception {
        // Dune gets a cover file written to the image folder; Emma is stored without one.
        seed("Dune", image("IMG_dune.jpg", Color.rgb(200, 120, 40)), "");
        seed("Emma", "", "");
        openBooks();
        RecyclerView grid = screen.findViewById(R.id.recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        String shown = String.join("\n", Screens.texts(grid));
        assertTrue(shown.contains("Dune") && shown.contains("Emma"));
        // With rows present, the empty-state panel is GONE; deletesABook checks that it turns
        // VISIBLE when the last book goes.
        assertEquals(View.GONE, screen.findViewById(R.id.linNoData).getVisibility());
        Screens.shot(main, "books");
    }

    @Test
    public void addsABook() {
        openBooks();
        Dialog sheet = openSheet(-1);
        assertEquals("Add Book", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        // The padded name checks that the sheet trims it: the stored name is Dune.
        fill(sheet, "Book name", " Dune ");
        fill(sheet, "Author", "Frank Herbert");
        fill(sheet, "Description", "Desert planet");
        fill(sheet, "Quotes", "Fear is the mind-killer.");
        click(sheet, R.id.btnSave);
        BookEntityModel book = db.bookDao().getAll().get(0);
        // Joining the four fields shows every mismatch in one failure message.
        assertEquals("Dune|Frank Herbert|Desert planet|Fear is the mind-killer.",
                book.getName() + "|" + book.getAuthor() + "|" + book.getDesc() + "|" + book.getQuotes());
        assertFalse(sheet.isShowing());
        assertTrue(String.join("\n", Screens.texts(screen.findViewById(R.id.recycler))).contains("Dune"));
    }

    @Test
    public void editsABook() {
        seed("Dune", "", "");
        openBooks();
        Dialog sheet = openSheet(0);
        assertEquals("Update Book", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Dune", field(sheet, "Book name").getText().toString());
        fill(sheet, "Book name", "Dune Messiah");
        click(sheet, R.id.btnSave);
        // There is still one row after saving, so the edit updated the book in place rather than
        // inserting a copy.
        assertEquals(1, db.bookDao().getAll().size());
        assertEquals("Dune Messiah", db.bookDao().getAll().get(0).getName());
        assertTrue(String.join("\n", Screens.texts(screen.findViewById(R.id.recycler))).contains("Dune Messiah"));
    }

    @Test
    public void deletesABookAndItsCoverAfterConfirming() throws Exception {
        // The cover's full path is built from the image root and the stored name, so its removal
        // can be checked after the delete.
        File cover = new File(AppConstants.getPrivatePathImageRoot(app), seed("Dune", image("IMG_dune.jpg", Color.BLUE), "").getImageName());
        openBooks();
        Dialog sheet = openSheet(0);
        // On an existing book, the sheet's cancel button is labelled Delete and asks for
        // confirmation before anything is removed.
        assertEquals("Delete", ((TextView) sheet.findViewById(R.id.btnCancel)).getText().toString());
        click(sheet, R.id.btnCancel);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Book"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        assertTrue(db.bookDao().getAll().isEmpty());
        // Deleting the book also deletes its cover file from the image folder.
        assertFalse(cover.exists());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void setsACoverThroughTheCropperAfterTheStoragePermission() throws Exception {
        openBooks();
        Dialog sheet = openSheet(-1);
        fill(sheet, "Book name", "Dune");
        click(sheet, R.id.imgAdd);
        // The first tap on the image button only asks for storage permission; Robolectric records
        // the request as a started activity with the permission action.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(STORAGE[0], asked.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).peekNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(STORAGE);
        // The grant is played back by hand, where 0 is PackageManager.PERMISSION_GRANTED for each
        // of the two permissions, and this lets the sheet go on to the cropper.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Screens.cropPhoto(main, photo(Color.RED));
        // After the crop, the delete icon shows, so the sheet holds the new image before it is
        // saved.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imgDelete).getVisibility());
        click(sheet, R.id.btnSave);
        BookEntityModel book = db.bookDao().getAll().get(0);
        // Only a file name under the image root is stored; getImageUrl gives the full path, and
        // that file must exist after saving.
        assertTrue(book.getImageName().startsWith("IMG_") && !book.getImageName().contains("/"));
        assertTrue(new File(book.getImageUrl()).exists());
    }

    @Test
    public void removesACoverAfterConfirming() throws Exception {
        File cover = new File(AppConstants.getPrivatePathImageRoot(app), seed("Dune", image("IMG_dune.jpg", Color.BLUE), "").getImageName());
        openBooks();
        Dialog sheet = openSheet(0);
        click(sheet, R.id.imgDelete);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Image"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.imgAdd).getVisibility());
        click(sheet, R.id.btnSave);
        assertEquals("", db.bookDao().getAll().get(0).getImageName());
        assertFalse(cover.exists());
    }

    @Test
    public void attachesAFileThroughThePicker() throws Exception {
        File pdf = document("dune.pdf");
        openBooks();
        Dialog sheet = openSheet(-1);
        fill(sheet, "Book name", "Dune");
        // Shot names carry the order taken, so this shot and the one after the pick show the sheet
        // before and after.
        Screens.shot(main, "book-sheet-no-file");
        click(sheet, R.id.imgPickFilePath);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        Activity picker = Screens.next();
        // The row whose item equals dune.pdf is found by walking the picker's adapter; the last
        // match wins, and -1 remains if there is none.
        ListView list = listIn(picker.getWindow().getDecorView());
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("dune.pdf".equals(list.getAdapter().getItem(i))) row = i;
        }
        // performItemClick with a null view still calls the list's item listener with the position
        // and id.
        list.performItemClick(null, row, row);
        Screens.deliverResult(main, picker);
        // The field shows just the file name, while the database keeps the full path.
        assertEquals("dune.pdf", field(sheet, "Book file").getText().toString());
        Screens.shot(main, "book-sheet-with-file");
        click(sheet, R.id.btnSave);
        assertEquals(pdf.getPath(), db.bookDao().getAll().get(0).getFilePath());
    }

    @Test
    public void clearsTheAttachedFileAfterConfirming() throws Exception {
        seed("Dune", "", document("dune.pdf").getPath());
        openBooks();
        Dialog sheet = openSheet(0);
        // With a file already attached, the same button asks to clear it instead of opening the
        // picker.
        click(sheet, R.id.imgPickFilePath);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMsg)).getText().toString().contains("This Book Path"));
        click(ShadowDialog.getLatestDialog(), R.id.btnOk);
        assertEquals("", field(sheet, "Book file").getText().toString());
        click(sheet, R.id.btnSave);
        assertEquals("", db.bookDao().getAll().get(0).getFilePath());
    }

    @Test
    public void opensTheAttachedFile() throws Exception {
        File pdf = document("dune.pdf");
        seed("Dune", "", pdf.getPath());
        openBooks();
        click(openSheet(0), R.id.fabShare);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the VIEW intent as its EXTRA_INTENT extra.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is shared through the app's FileProvider, so its external storage path becomes
        // a content Uri under the provider authority.
        assertEquals("content://com.belraren.school.planner.provider/external/dune.pdf", view.getData().toString());
    }

    @Test
    public void aBlankNameIsRefused() {
        openBooks();
        Dialog sheet = openSheet(-1);
        // Spaces alone count as blank after trimming, and the other filled fields do not make the
        // book savable.
        fill(sheet, "Book name", "   ");
        fill(sheet, "Author", "Anon");
        click(sheet, R.id.btnSave);
        assertEquals("Please enter book name.", ShadowToast.getTextOfLatestToast());
        assertTrue(db.bookDao().getAll().isEmpty());
        // A refused save leaves the sheet open with its input.
        assertTrue(sheet.isShowing());
    }

    @Test
    public void closingSheetsKeepsSavedCovers() throws Exception {
        File a = new File(AppConstants.getPrivatePathImageRoot(app), seed("Dune", image("IMG_a.jpg", Color.RED), "").getImageName());
        File b = new File(AppConstants.getPrivatePathImageRoot(app), seed("Emma", image("IMG_b.jpg", Color.GREEN), "").getImageName());
        // Granting up front makes imgAdd go straight to the cropper without a permission round
        // trip.
        shadowOf(app).grantPermissions(STORAGE);
        openBooks();
        // Closing a sheet without saving must not delete the cover of the book it showed.
        click(openSheet(0), R.id.fabClose);
        click(openSheet(1), R.id.fabClose);
        assertTrue(a.exists() && b.exists());
        // A new crop that is not saved leaves the stored cover and row alone.
        Dialog sheet = openSheet(0);
        click(sheet, R.id.imgAdd);
        Screens.cropPhoto(main, photo(Color.BLACK));
        click(sheet, R.id.fabClose);
        assertTrue(a.exists() && b.exists());
        // Exactly two files remain, so the unsaved crop left nothing behind in the image folder.
        assertEquals(2, new File(AppConstants.getPrivatePathImageRoot(app)).list().length);
        assertEquals(a.getName(), db.bookDao().getAll().get(0).getImageName());
    }

    @Test
    public void aFailedPickOrAMissingFileIsReportedAndTheSavedPathKept() throws Exception {
        String path = document("dune.pdf").getPath();
        seed("Dune", "", path);
        seed("Emma", "", "/nowhere/emma.pdf");
        shadowOf(app).grantPermissions(STORAGE);
        openBooks();
        Dialog sheet = openSheet(0);
        click(sheet, R.id.imgPickFilePath);
        // Declining the clear prompt keeps both the file name shown and the saved path.
        click(ShadowDialog.getLatestDialog(), R.id.btnCancel);
        assertEquals("dune.pdf", field(sheet, "Book file").getText().toString());
        click(sheet, R.id.btnSave);
        assertEquals(path, db.bookDao().getAll().get(0).getFilePath());

        sheet = openSheet(-1);
        click(sheet, R.id.imgPickFilePath);
        Activity picker = Screens.next();
        // Going back finishes the picker without a result, which the sheet reports as a failed
        // pick.
        picker.onBackPressed();
        Screens.deliverResult(main, picker);
        assertEquals("Something went wrong, please re-pick file.", ShadowToast.getTextOfLatestToast());
        click(sheet, R.id.fabClose);

        // Emma's saved path points to no file, so sharing shows a toast and starts no chooser.
        click(openSheet(1), R.id.fabShare);
        assertEquals("File not found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private void openBooks() {
        main = (MainActivityDrawer) Screens.openMain();
        Screens.openDrawerRow(main, main.getString(R.string.drawerTitleBooks));
        // The fragment under tag "4" is the screen the drawer row opened; isShown checks that it
        // and every parent are visible.
        screen = main.getSupportFragmentManager().findFragmentByTag("4").getView();
        assertTrue(screen.isShown());
    }

    /** Taps the add button (row -1) or a book in the grid and returns the sheet that opens. */
    private Dialog openSheet(int row) {
        if (row < 0) {
            screen.findViewById(R.id.fabAdd).performClick();
        } else {
            ((RecyclerView) screen.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        // Half a second lets the sheet open, after which getLatestDialog returns it.
        Screens.settle(Duration.ofMillis(500));
        return ShadowDialog.getLatestDialog();
    }

    private BookEntityModel seed(String name, String imageName, String filePath) {
        BookEntityModel book = new BookEntityModel();
        // A unique id for each seeded book keeps the rows distinct.
        book.setId(AppConstants.getUniqueId());
        book.setName(name);
        book.setImageName(imageName);
        book.setFilePath(filePath);
        db.bookDao().insert(book);
        return book;
    }

    /** A stored cover in the app's image folder; returns its file name. */
    private String image(String name, int color) throws Exception {
        // The picture is written as PNG data whatever extension the name has; only the name is
        // handed back for the database row.
        save(new File(AppConstants.getPrivatePathImageRoot(app), name), color);
        return name;
    }

    /** A photo somewhere on the device, for the image picker. */
    private File photo(int color) throws Exception {
        // The photo sits in the app's external files folder, outside the image folder, so it never
        // counts among stored covers.
        File file = new File(app.getExternalFilesDir(null), "photo.png");
        save(file, color);
        return file;
    }

    private static void save(File file, int color) throws Exception {
        // Each picture is 800 by 800 pixels and filled with a single color, which keeps the images
        // easy to tell apart in shots.
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A document in the storage folder the file picker lists. */
    private static File document(String name) throws Exception {
        // Files go in the root of external storage, which is where the picker in
        // attachesAFileThroughThePicker finds dune.pdf.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few bytes starting with a PDF header are enough for the file to exist under a .pdf
            // name.
            out.write("%PDF-1.4 dune".getBytes());
        }
        return file;
    }

    private static ListView listIn(View view) {
        // Returns the first ListView found depth first, or null when the tree has none.
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
