/*
 * Shows a two-page swipe pager, teacher list at position 0 and friend list at position 1, with two
 * tab views that jump to a page when clicked. The tab position stored in the binding follows every
 * page change, whether it comes from a click or a swipe. reFreshData marks both lists as needing a
 * refresh but reloads only the page currently shown. The flag for the other page stays set, and
 * outside code can read or change it through the accessors. initMethods creates both pages before
 * setupPager attaches the adapter.
 */
package com.belraren.school.planner.appBase.view.peoples;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentBinding;
import com.belraren.school.planner.appBase.view.friends.FriendListFragment;
import com.belraren.school.planner.appBase.view.teachers.TeacherListFragment;
import com.belraren.school.planner.databinding.FragmentPeoplePagerBinding;

public class PeoplePagerFragment extends BaseFragmentBinding {


    /**
     * Assigned in setBinding and null before that, which is why reFreshData checks it before
     * touching the pager.
     */
    private FragmentPeoplePagerBinding binding;
    private TeacherListFragment teacherListFragment;
    private FriendListFragment friendListFragment;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Pending-refresh flag for the friend page, paired with isUpdateTeacher below; reFreshData
     * sets both and clears only the one whose page is current.
     */
    private boolean isUpdateFriend;
    private boolean isUpdateTeacher;


    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater layoutInflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_people_pager, container, false);
        // Starting at 0 matches the pager's first page, the teacher list.
        binding.setTabPosition(0);
    }

    @Override
    protected void setOnClicks() {
        binding.linTeacher.setOnClickListener(this);
        binding.linFriend.setOnClickListener(this);
    }


    @Override
    protected void setToolbar() {
        ;
    }


    @Override
    public void onClick(View view) {
        // Clicks from any other view fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.linTeacher:
                scrollPager(0);
                break;
            case R.id.linFriend:
                scrollPager(1);
                break;
        }
    }

    private void scrollPager(int position) {
        // The tab position is set here for clicks; swipes set it through onPageSelected instead.
        binding.setTabPosition(position);
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    protected void initMethods() {
        // Both fragments must exist before setupPager, because getItem hands them out directly;
        // instantiateItem swaps in the kept pages where the pager restores them instead.
        teacherListFragment = new TeacherListFragment();
        friendListFragment = new FriendListFragment();
        setupPager();
    }

    private void setupPager() {
        // With only two pages, a limit of 2 keeps both page views alive, so switching tabs never
        // rebuilds either list.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Every position except 0 yields the friend list; getCount returning 2 limits
                // positions to 0 and 1.
                if (position == 0) {
                    return teacherListFragment;
                } else {
                    return friendListFragment;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A recreated view gets the pages the child fragment manager kept, without
                // getItem, so the fields are pointed at the pages actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    teacherListFragment = (TeacherListFragment) fragment;
                } else {
                    friendListFragment = (FriendListFragment) fragment;
                }
                return fragment;
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and setCurrentItem, keeping the tab indicator in step with
                // the page shown.
                binding.setTabPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Example: with page 1 showing, the friend check matches, so the friend list reloads and
     * isUpdateFriend becomes false, while isUpdateTeacher stays true. If binding is still null,
     * both flags stay true.
     */
    public void reFreshData() {
        isUpdateFriend = true;
        isUpdateTeacher = true;
        Log.i("reFreshData", "reFreshData: ");
        if (binding != null) {
            // getItem returns the stored field, which instantiateItem keeps pointed at the live
            // page, so the instanceof test checks the page actually on screen.
            if (isUpdateFriend && pagerAdapter.getItem(binding.viewPager.getCurrentItem()) instanceof FriendListFragment) {
                Log.i("friendListFragment", "reFreshData: ");
                friendListFragment.reFillData(friendListFragment.getBinding());
                isUpdateFriend = false;
            }
            if (isUpdateTeacher && pagerAdapter.getItem(binding.viewPager.getCurrentItem()) instanceof TeacherListFragment) {
                Log.i("teacherListFragment", "reFreshData: ");
                teacherListFragment.reFillData(teacherListFragment.getBinding());
                isUpdateTeacher = false;
            }
        }

    }

    public void updateList(String keyword){

    }

    public boolean isUpdateFriend() {
        return isUpdateFriend;
    }

    public boolean isUpdateTeacher() {
        return isUpdateTeacher;
    }

    public void setUpdateFriend(boolean updateFriend) {
        isUpdateFriend = updateFriend;
    }

    public void setUpdateTeacher(boolean updateTeacher) {
        isUpdateTeacher = updateTeacher;
    }
}
