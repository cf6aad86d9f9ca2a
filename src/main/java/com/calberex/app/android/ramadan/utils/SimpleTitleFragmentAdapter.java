/*
 * Feeds a ViewPager2 with the fragments held as values of a String-to-Fragment map, in the map's
 * iteration order. The first constructor starts with an empty insertion-ordered map, the second
 * uses the caller's map as given, and setMap swaps in another map that later calls read.
 */
package com.calberex.app.android.ramadan.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleTitleFragmentAdapter extends FragmentStateAdapter {
    private Map<String, Fragment> mListFragment;
    private int mId;
    private FragmentManager mFragmentManager;

    public SimpleTitleFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                      Context context, int id) {
        super(fragmentManager, lifecycle);
        mFragmentManager = fragmentManager;
        mId = id;
        mListFragment = new LinkedHashMap<>();
    }

    public SimpleTitleFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                      Context context, int id, Map<String, Fragment> map) {
        super(fragmentManager, lifecycle);
        mFragmentManager = fragmentManager;
        mId = id;
        mListFragment = map;
    }

    public void setMap(Map<String, Fragment> map) {
        mListFragment = map;
    }

    public void setId(int id) {
        mId = id;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The values are copied to an array on every call, so the order is the map's order at that
        // moment, and the Fragment object stored in the map is the one returned. Example: with
        // three entries, position 4 gives 4 % 3 = 1, the second fragment.
        Fragment fragments[] = mListFragment.values().toArray(new Fragment[0]);
        return fragments[position % (mListFragment.size())];
    }

    @Override
    public int getItemCount() {
        // The page count is the number of map entries, so an empty map gives no pages.
        return mListFragment.size();
    }

    public int getItemPosition(Object object) {
        return -2;
    }
}
