/*
 * Subclass of TagFragment that keeps all of its behavior except two values: the ad placement is
 * fixed at 3 and the page name is "ca_tag".
 */
package com.miberen.local.video.home.navigation.ca;

import com.miberen.local.video.home.navigation.news.tabs.TagFragment;

public class CATagFragment extends TagFragment {
    public static final String PAGE_NAME = "ca_tag";
    private static final String TAG = CATagFragment.class.getSimpleName();

    public CATagFragment() {

    }


    @Override
    public int getAdPlacement() {
        return 3;
    }


    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

}
