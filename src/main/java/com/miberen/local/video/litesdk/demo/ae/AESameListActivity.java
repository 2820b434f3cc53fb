/*
 * Shows AE template categories as scrollable tabs, each backed by its own page. onCreate ends the
 * activity at once when no network is reported; otherwise it builds the title bar and pager views,
 * then initData shows a loading dialog and asks SortModel for categories using URLs from the SDK
 * UI configuration. A non-empty category list makes initPager create one AESamePageFragment per
 * category, link tabs and pager in both directions and close the dialog. An empty list only closes
 * the dialog, and a failure shows a toast and finishes. Any RESULT_OK coming back to this activity
 * is passed on to its caller with the video path, picture path and action, and the activity
 * closes.
 */
package com.miberen.local.video.litesdk.demo.ae;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.fragment.AESamePageFragment;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.BaseActivity;
import com.miberen.local.video.vesdk.publik.adapter.MyPagerAdapter;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.utils.CoreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板同款列表Activity
 */
public class AESameListActivity extends BaseActivity {

    private TabLayout tablayout;
    private ViewPager viewPager;
    private SortModel mSortModel;
    /**
     * Keeps a copy of the last non-empty category list received in onSort.
     */
    private ArrayList<ISortApi> mSortList = new ArrayList<>();
    private String mTypeUrl;
    private String mDataUrl;

    private void initPager(List<ISortApi> list, String dataUrl) {
        // Titles and fragments are filled in the same loop, so tab i always matches page i.
        int size = list.size();
        String[] titles = new String[size];
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            titles[index] = list.get(index).getName();
            fragmentArrayList.add(AESamePageFragment.newInstance(list.get(index), dataUrl));
        }
        MyPagerAdapter ad = new MyPagerAdapter(getSupportFragmentManager(), titles, fragmentArrayList);
        // Tabs are created from the adapter's titles here, before the same adapter is set on the
        // pager below.
        tablayout.setTabsFromPagerAdapter(ad);
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Swiping pages moves the selected tab; the tab listener below does the reverse by moving
        // the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                tablayout));
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

        viewPager.setAdapter(ad);
        // The loading dialog opened in initData closes only once the pager has its pages.
        SysAlertDialog.cancelLoadingDialog();
    }

    private void initView() {
        $(R.id.titlebar_layout).setBackgroundColor(getResources().getColor(R.color.veliteuisdk_transparent));
        $(R.id.btnRight).setVisibility(View.GONE);
        ExtButton extButton = (ExtButton) $(R.id.btnLeft);
        extButton.setOnClickListener(v -> onBackPressed());
        TextView textTitle = (TextView) $(R.id.tvTitle);
        textTitle.setText(R.string.veliteuisdk_ae_same_style);

        tablayout = (TabLayout) $(R.id.tabLayout);
        viewPager = (ViewPager) $(R.id.viewPager);
    }

    public void initData() {
        UIConfiguration uiConfig = BaseSdkEntry.getSdkService().getUIConfig();
        // The type URL is used to fetch categories; filterUrl becomes the data URL handed to every
        // page fragment.
        mTypeUrl = uiConfig.mResTypeUrl;
        mDataUrl = uiConfig.filterUrl;
        SysAlertDialog.showLoadingDialog(this, R.string.veliteuisdk_isloading);
        // Only onSort and onFailed act; onData and onSuccess do nothing on this screen.
        mSortModel = new SortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSort(ArrayList<ISortApi> list) {
                // With a null or empty list no pager is built, so the screen stays open with no
                // tabs once the dialog closes.
                if (list != null && list.size() > 0) {
                    mSortList.clear();
                    mSortList.addAll(list);
                    initPager(list, mDataUrl);
                } else {
                    SysAlertDialog.cancelLoadingDialog();
                }
            }

            @Override
            public void onData(List list, String sortName) {

            }

            @Override
            public void onSuccess(List list) {

            }

            @Override
            public void onFailed() {
                //获取数据分类失败
                SysAlertDialog.cancelLoadingDialog();
                onToast(R.string.veliteuisdk_load_http_failed);
                finish();
            }
        }, mTypeUrl, mDataUrl, "recorderAE");
        // Starts the request; the callbacks above run when it completes, after initData has
        // returned.
        mSortModel.getApiSort();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are forwarded; any other result keeps this list open. The request
        // code is not checked, so any successful child result is relayed.
        if (resultCode == RESULT_OK) {
            String videoPath = data.getStringExtra("intent_key_video_path");
            String imagePath = data.getStringExtra("intent_key_picture_path");

            Intent intent = new Intent();
            intent.putExtra("intent_key_picture_path", imagePath);
            intent.putExtra("intent_key_video_path", videoPath);
            intent.putExtra("intent_key_action",
                    data.getIntExtra("intent_key_action", -1));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public static final int REQUEST_FOR_DETAIL_CODE = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = "AESameListActivity";
        setContentView(R.layout.veliteuisdk_activity_ae_list_layout);
        // A result of 0 from the network check ends the activity before any view is set up or any
        // request is made.
        if (CoreUtils.checkNetworkInfo(this) == 0) {
            onToast(R.string.veliteuisdk_please_check_network);
            finish();
            return;
        }

        initView();

        initData();
    }
}
