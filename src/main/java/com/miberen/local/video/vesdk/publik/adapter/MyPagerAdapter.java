/*
 * Serves a list of fragments to a ViewPager, one page per fragment, with titles taken from a
 * parallel array.
 */
package com.miberen.local.video.vesdk.publik.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a tabbed pager: one fragment per tab, titled by the matching entry of titles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private final ArrayList<Fragment> mFragments;

    public MyPagerAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        // With this behavior only the page on screen reaches the resumed state; the others stay at
        // most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, not the titles.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no titles were given or the page lies past the end of the titles
        // array.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
