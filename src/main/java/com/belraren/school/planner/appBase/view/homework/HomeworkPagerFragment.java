package com.belraren.school.planner.appBase.view.homework;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentBinding;
import com.belraren.school.planner.appBase.models.homework.HomeworkFragModel;
import com.belraren.school.planner.appBase.models.homework.HomeworkPagerListModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.databinding.FragmentHomeworkPagerBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Day-by-day homework pager: a swipe moves the shown date one day back or forward, and each page
 * is a HomeworkFragment for that date.
 */
public class HomeworkPagerFragment extends BaseFragmentBinding
{
    private FragmentHomeworkPagerBinding binding;
    private HomeworkPagerListModel model;
    private FragmentPagerAdapterHomework pagerAdapter;
    private ArrayList<HomeworkFragModel> listHomeworkFrag;
    private int lastPosition;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homework_pager, container, false);
        model = new HomeworkPagerListModel();
        model.setCurrentDate(AppConstants.getCalendar().getTimeInMillis());
        binding.setModel(model);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    public void updateList(String fromWhere)
    {
    }

    @Override
    protected void initMethods()
    {
        setupPager();
        fillPagerData();
    }

    private void setupPager()
    {
        listHomeworkFrag = new ArrayList<>();
        pagerAdapter = new FragmentPagerAdapterHomework(getFragmentManager(), listHomeworkFrag);
        // Keeps one page on each side built, so getItem also runs for neighbours, not only for the
        // selected page.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // The shared date moves with the swipe, by the pages between the old and the new
                // selection, and stays the date of the selected page.
                Calendar calendar = AppConstants.getCalendar();
                calendar.setTimeInMillis(model.getCurrentDate());
                calendar.add(Calendar.DAY_OF_MONTH, position - lastPosition);
                model.setCurrentDate(calendar.getTimeInMillis());
                lastPosition = position;
                // The page the pager holds for this position (built through getItem if not yet).
                HomeworkFragment fragment = (HomeworkFragment) pagerAdapter.instantiateItem(binding.viewPager, position);
                fragment.updateList("");
                Log.i("Date", "onPageSelected: "+ AppConstants.getFormattedDate(model.getCurrentDate(), Constants.DATE_FORMAT_HOME_WORK));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void fillPagerData()
    {
        // Builds yesterday, today and tomorrow from the model date. The calendar is reset before
        // each entry because add() changes it in place. Example: the 1st gives the last day of the
        // previous month, then the 1st, then the 2nd.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(model.getCurrentDate());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        listHomeworkFrag.add(new HomeworkFragModel(calendar.getTimeInMillis(), HomeworkFragment.newInstance(calendar.getTimeInMillis())));

        calendar.setTimeInMillis(model.getCurrentDate());
        listHomeworkFrag.add(new HomeworkFragModel(calendar.getTimeInMillis(), HomeworkFragment.newInstance(calendar.getTimeInMillis())));

        calendar.setTimeInMillis(model.getCurrentDate());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        listHomeworkFrag.add(new HomeworkFragModel(calendar.getTimeInMillis(), HomeworkFragment.newInstance(calendar.getTimeInMillis())));

        // Start in the middle of the 100 pages so about 50 swipes are possible each way. Set
        // before setCurrentItem so page 50 shows the model date.
        lastPosition = 50;
        binding.viewPager.setCurrentItem(lastPosition);
        pagerAdapter.notifyDataSetChanged();
    }

    private class FragmentPagerAdapterHomework extends FragmentStatePagerAdapter
    {
        private ArrayList<HomeworkFragModel> listHomeworkFra;
        HomeworkFragment fragment;

        public FragmentPagerAdapterHomework(FragmentManager fm, ArrayList<HomeworkFragModel> listHomeworkFra) {
            super(fm);
            this.listHomeworkFra = listHomeworkFra;
        }

        @Override
        public Fragment getItem(int position)
        {
            // A page shows the shared date (that of the selected page, lastPosition) moved one day
            // for each page it lies to the right of it, or back for each page to the left. The
            // shared date itself moves only in onPageSelected.
            Calendar calendar = AppConstants.getCalendar();
            calendar.setTimeInMillis(model.getCurrentDate());
            calendar.add(Calendar.DAY_OF_MONTH, position - lastPosition);
            fragment = HomeworkFragment.newInstance(calendar.getTimeInMillis());

            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed page count; a position gives its page's date by its distance from the
            // selected page.
            return 100;
        }

        public ArrayList<HomeworkFragModel> getListHomeworkFra() {
            return listHomeworkFra;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so each one
            // gets a fresh fragment from getItem.
            return POSITION_NONE;
        }
    }
}
