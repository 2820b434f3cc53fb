package com.miberen.local.video.litesdk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.adapter.TempRecorderAdapter;
import com.miberen.local.video.litesdk.ae.AETemplateUtils;
import com.miberen.local.video.litesdk.ae.RecorderAETemplateUtils;
import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.litesdk.demo.ae.AESameListActivity;
import com.miberen.local.video.litesdk.mvp.model.AESortModel;
import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;
import com.miberen.local.video.vesdk.publik.fragment.BaseFragment;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.lib.utils.CoreUtils;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One category page of the "same style" template list: the category's templates in a grid. A
 * tap downloads the template when needed, makes it the recording template and opens the camera;
 * the recording comes back to the list activity ({@link AESameListActivity#REQUEST_FOR_DETAIL_CODE}).
 */
public class AESamePageFragment extends BaseFragment {

    private static final String ARG_SORT_ID = "sort_id";
    private static final String ARG_DATA_URL = "data_url";

    private final ArrayList<AETemplateInfo> mList = new ArrayList<>();
    private TempRecorderAdapter mAdapter;
    private DownLoadUtils mDownLoadUtils;

    public static AESamePageFragment newInstance(ISortApi sort, String dataUrl) {
        AESamePageFragment fragment = new AESamePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SORT_ID, sort.getId());
        bundle.putString(ARG_DATA_URL, dataUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        mAdapter = new TempRecorderAdapter();
        mAdapter.setOnItemClickListener((position, item) -> onSelect(position));
        recyclerView.setAdapter(mAdapter);
        mRoot = recyclerView;
        Bundle args = getArguments();
        String sortId = args != null ? args.getString(ARG_SORT_ID) : null;
        String dataUrl = args != null ? args.getString(ARG_DATA_URL) : null;
        new AESortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSort(ArrayList<ISortApi> list) {
            }

            @Override
            public void onData(List list, String id) {
                if (list != null && isRunning) {
                    mList.clear();
                    for (Object item : list) {
                        mList.add((AETemplateInfo) item);
                    }
                    mAdapter.addAEData(mList);
                }
            }

            @Override
            public void onSuccess(List list) {
            }

            @Override
            public void onFailed() {
                if (isRunning) {
                    onToast(getString(R.string.veliteuisdk_load_http_failed));
                }
            }
        }, null, dataUrl, "recorderAE").getRecorderAE(sortId);
        return recyclerView;
    }

    private void onSelect(final int position) {
        if (position < 0 || position >= mList.size() || mDownLoadUtils != null) {
            return;
        }
        final AETemplateInfo info = mList.get(position);
        if (!TextUtils.isEmpty(info.getDataPath())) {
            record(info);
            return;
        }
        final String zipFile = RecorderTempFragment.getAEFilePath(info);
        if (new File(zipFile).exists()) {
            onDownloaded(position, info, zipFile);
            return;
        }
        if (CoreUtils.checkNetworkInfo(getContext()) == 0) {
            onToast(getString(R.string.veliteuisdk_please_check_network));
            return;
        }
        mAdapter.setdownStart(position);
        mDownLoadUtils = new DownLoadUtils(getContext(), info.getUrl().hashCode(), info.getUrl(), zipFile);
        mDownLoadUtils.DownFile(new IDownListener() {
            @Override
            public void onProgress(long id, int progress) {
                mAdapter.setdownProgress(position, progress);
            }

            @Override
            public void Finished(long id, String path) {
                mDownLoadUtils = null;
                mAdapter.setdownEnd(position);
                if (isRunning) {
                    onDownloaded(position, info, zipFile);
                }
            }

            @Override
            public void Canceled(long id) {
                mDownLoadUtils = null;
                mAdapter.setdownFailed(position);
            }

            @Override
            public void onFailed(long id, int error) {
                mDownLoadUtils = null;
                mAdapter.setdownFailed(position);
                if (isRunning) {
                    onToast(getString(R.string.veliteuisdk_download_failed));
                }
            }
        });
    }

    /** Reads the downloaded package, keeping the listing fields, and records with it. */
    private void onDownloaded(int position, AETemplateInfo listed, String zipFile) {
        AETemplateInfo parsed;
        try {
            parsed = AETemplateUtils.parseAE(zipFile);
        } catch (JSONException | IOException e) {
            onToast(getString(R.string.veliteuisdk_ae_template_error));
            return;
        }
        parsed.setName(listed.getName());
        parsed.setIconPath(listed.getIconPath());
        parsed.setUrl(listed.getUrl());
        parsed.setUpdatetime(listed.getUpdatetime());
        mList.set(position, parsed);
        mAdapter.upItem(parsed, position);
        record(parsed);
    }

    private void record(final AETemplateInfo info) {
        RecorderAETemplateUtils.load(info, new RecorderAETemplateUtils.LoadListener() {
            @Override
            public void onLoadComplete(AETemplateInfo loaded) {
                FragmentActivity activity = getActivity();
                if (activity != null && isRunning) {
                    activity.startActivityForResult(new Intent(activity, AbstractRecordActivity.class),
                            AESameListActivity.REQUEST_FOR_DETAIL_CODE);
                }
            }

            @Override
            public void onLoadFailed(String msg) {
                if (isRunning) {
                    Toast.makeText(getContext(), R.string.veliteuisdk_ae_template_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (mDownLoadUtils != null) {
            mDownLoadUtils.setCancel();
            mDownLoadUtils = null;
        }
        super.onDestroyView();
    }
}
