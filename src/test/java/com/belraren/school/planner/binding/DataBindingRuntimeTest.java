/*
 * Checks the generated binding classes against real layouts: a book row, the teacher list with its
 * adapter rows, and the lesson list with its included toolbar. Each test inflates through
 * DataBindingUtil, sets models and reads back what the views show with its own text walker.
 * Changes that bindings apply later are flushed by frame(), which runs the main looper for one
 * frame's worth of time.
 */
package com.belraren.school.planner.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.adapter.TeacherAdapter;
import com.belraren.school.planner.appBase.models.teachers.TeacherListModel;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherEntityModel;
import com.belraren.school.planner.appBase.roomsDB.teacher.TeacherRowModel;
import com.belraren.school.planner.databinding.ActivityLessonListBinding;
import com.belraren.school.planner.databinding.FragmentTeacherListBinding;
import com.belraren.school.planner.databinding.RowBookBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The data binding runtime the screens rest on: layout tags to bindings, ids, includes, rebinds. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    /**
     * Inflation goes through a context themed with AppTheme, so attributes the layouts take from
     * the theme resolve as they would on a device.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void bookRowShowsItsModelAndFollowsItsChanges() {
        RowBookBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_book, new FrameLayout(context), false);
        // bind on a root that already has a binding returns that binding, not a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        BookEntityModel book = book("Dune");
        binding.setEntityModel(book);
        // executePendingBindings applies the model at once instead of waiting for the next frame.
        binding.executePendingBindings();
        assertTrue(texts(binding.getRoot()).contains("Dune"));

        // A change to the bound model shows on the next frame.
        book.setName("Dune Messiah");
        // A pending rebind right after setName shows that the binding listens to the model's
        // change notices.
        assertTrue(binding.hasPendingBindings());
        frame();
        assertTrue(texts(binding.getRoot()).contains("Dune Messiah"));

        // A replaced model is no longer followed.
        binding.setEntityModel(book("Emma"));
        frame();
        // The first book is no longer bound, so its change must neither show here nor overwrite
        // the second book's name.
        book.setName("Ignored");
        frame();
        assertTrue(texts(binding.getRoot()).contains("Emma"));
        assertFalse(texts(binding.getRoot()).contains("Ignored"));
    }

    @Test
    public void teacherListFindsItsViewsAndBindsEachRowByItsLayoutTag() {
        FrameLayout parent = new FrameLayout(context);
        // With attach set to true, the inflated root is added to the parent, so it is the parent's
        // first child.
        FragmentTeacherListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_list, parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        // Each id in the layout becomes a binding field that points at the same view findViewById
        // finds.
        assertSame(binding.getRoot().findViewById(R.id.recycler), binding.recycler);
        assertSame(binding.getRoot().findViewById(R.id.fabAdd), binding.fabAdd);
        assertSame(binding.getRoot().findViewById(R.id.linNoData), binding.linNoData);

        TeacherListModel model = new TeacherListModel();
        model.setNoDataText("No teachers yet");
        binding.setModel(model);
        binding.executePendingBindings();
        assertTrue(texts(binding.linNoData).contains("No teachers yet"));

        ArrayList<TeacherRowModel> rows = new ArrayList<>();
        rows.add(teacher("Mrs Lee", "Maths"));
        rows.add(teacher("Mr Ode", "History"));
        // The RecyclerView creates no row views to read until it has a layout manager and has been
        // measured and laid out.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new TeacherAdapter(context, rows, (pos, button) -> { }));
        layout(binding.getRoot());
        List<String> shown = texts(binding.recycler);
        assertTrue(shown.toString(), shown.contains("Mrs Lee") && shown.contains("Maths"));
        assertTrue(shown.toString(), shown.contains("Mr Ode") && shown.contains("History"));

        // An edit of a row's nested teacher shows in that row without a new adapter pass.
        rows.get(1).getEntityModel().setName("Mr Odell");
        frame();
        assertTrue(texts(binding.recycler).contains("Mr Odell"));
    }

    @Test
    public void includedToolbarIsBoundAndRebindsThroughItsLayout() {
        ActivityLessonListBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_lesson_list, null, false);
        // The include's root takes the include tag's id, so the same view is found by that id from
        // the outer root.
        View toolbar = binding.includedToolbar.getRoot();
        assertSame(binding.getRoot().findViewById(R.id.includedToolbar), toolbar);
        // bind on the included root returns the included layout's own binding.
        assertSame(binding.includedToolbar, DataBindingUtil.bind(toolbar));
        assertSame(toolbar.findViewById(R.id.imgAdd), binding.includedToolbar.imgAdd);

        ToolbarModel model = new ToolbarModel();
        model.setTitle("Lessons");
        model.setAdd(true);
        binding.includedToolbar.setModel(model);
        // The containing binding applies its include's pending values.
        binding.executePendingBindings();
        assertTrue(texts(toolbar).contains("Lessons"));
        // setAdd(true) shows the add icon, and setAdd(false) below must hide it as GONE, not
        // INVISIBLE.
        assertEquals(View.VISIBLE, binding.includedToolbar.imgAdd.getVisibility());

        model.setTitle("Edit lessons");
        model.setAdd(false);
        frame();
        assertTrue(texts(toolbar).contains("Edit lessons"));
        assertEquals(View.GONE, binding.includedToolbar.imgAdd.getVisibility());
    }

    private static BookEntityModel book(String name) {
        BookEntityModel book = new BookEntityModel();
        // The name doubles as the id, so each book is distinct without a generator.
        book.setId(name);
        book.setName(name);
        return book;
    }

    private static TeacherRowModel teacher(String name, String lesson) {
        TeacherEntityModel teacher = new TeacherEntityModel();
        teacher.setId(name);
        teacher.setName(name);
        teacher.setPhoneNo("");
        teacher.setAddress("");
        teacher.setBirthDateInMillis(-1);
        TeacherRowModel row = new TeacherRowModel();
        row.setEntityModel(teacher);
        row.setLessonEntityModel(new LessonEntityModel(lesson, 0, lesson, false));
        return row;
    }

    private static void frame() {
        // Fifty milliseconds of looper time covers at least one frame at sixty frames a second,
        // which is when bindings apply queued changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void layout(View root) {
        // A fixed 720 by 1280 size gives the RecyclerView room to lay out both rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Unlike Screens.texts, a hidden parent is still walked and only hidden TextViews
        // themselves are left out, so GONE is checked on views directly.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
