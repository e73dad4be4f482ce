/*
 * Serves ViewPager2 pages from a list of fragment instances, in the order they were added.
 */
package com.lorvovio.wallpaperthree.ui.activity.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages made of the fragments added, in order.
 */
public class MainAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public MainAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, not a new one; position must be below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list, so it is 0 until a fragment is added.
        return fragments.size();
    }
}
