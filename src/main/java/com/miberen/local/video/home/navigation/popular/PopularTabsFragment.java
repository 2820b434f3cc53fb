/*
 * Gives DefaultTabFragment a default tab list holding only POPULAR; the other overrides add no
 * behaviour of their own.
 */
package com.miberen.local.video.home.navigation.popular;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.home.common.fragments.DefaultTabFragment;
import com.miberen.local.video.other.TabEnum;

import java.util.ArrayList;
import java.util.List;

public class PopularTabsFragment extends DefaultTabFragment {
    private static String TAG = PopularTabsFragment.class.getSimpleName();

    public List<CommunityLabelInfo> getUserTabs() {
        return null;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public void reorderTabs(int i) {
    }

    public List<Object> getDefaultTabs() {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        List<Object> arrayList = new ArrayList();
        arrayList.add(TabEnum.POPULAR);
        return arrayList;
    }

    public void onResume() {
        super.onResume();
    }
}
