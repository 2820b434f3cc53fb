/*
 * Shows recorder AE templates in a five-column grid and turns a tapped template into a loaded one
 * for the registered listener. The list comes from an AESortModel built from the URL and id in the
 * fragment's arguments. A background pass swaps each entry whose zip already exists locally for
 * its parsed form before the adapter receives the list. On selection, an entry without a data path
 * first gets its zip (written from the activity's assets when the id is "segmentation", downloaded
 * otherwise), is parsed and replaced, and selection runs again. mAEInfos is shared by the
 * background pass, the download callbacks and selection, and its indices are used as adapter
 * positions.
 */
package com.miberen.local.video.litesdk.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.adapter.TempRecorderAdapter;
import com.miberen.local.video.litesdk.ae.AETemplateUtils;
import com.miberen.local.video.litesdk.ae.RecorderAETemplateUtils;
import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.litesdk.mvp.model.AESortModel;
import com.miberen.local.video.vesdk.publik.fragment.BaseFragment;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.http.MD5;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RecorderTempFragment extends BaseFragment {
    /**
     * Replaced in place by index as templates are parsed, so an index here must keep matching the
     * adapter position of the same item.
     */
    private ArrayList<AETemplateInfo> mAEInfos = new ArrayList<>();
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String AE_DATA_URL = "ae_type_url";
    private static final String AE_ID = "ae_id";
    private OnTempListener mListener;
    private RecyclerView mRvTemplate;

    private TempRecorderAdapter mAdapter;
    private DownLoadUtils mDownLoadUtils;
    private AETemplateInfo mCurrentAEInfo;

    private String mId;

    /**
     * The name joins the URL's MD5 with the update time, so "<md5>" plus an update time of 3 gives
     * "<md5>3.zip". A template whose update time changes maps to a new file and is fetched again.
     */
    public static String getAEFilePath(AETemplateInfo mCurrentAEInfo) {
        return PathUtils.getAEPath() + "/" + MD5.getMD5(mCurrentAEInfo.getUrl()) + mCurrentAEInfo.getUpdatetime() + ".zip";
    }

    /**
     * Copies the list entry's name, icon, URL and update time onto the parsed result, so
     * getAEFilePath on the replacement still points at the same zip. Returns null when parsing
     * yields nothing or throws, and callers then leave the list unchanged.
     */
    private AETemplateInfo initNextAETemplate(String zipFile, AETemplateInfo info) {
        try {
            AETemplateInfo aeTemplateInfo = AETemplateUtils.parseAE(zipFile);
            if (aeTemplateInfo != null) {
                aeTemplateInfo.setName(info.getName());
                aeTemplateInfo.setIconPath(info.getIconPath());
                aeTemplateInfo.setZipFile(zipFile);
                aeTemplateInfo.setUrl(info.getUrl());
                aeTemplateInfo.setUpdatetime(info.getUpdatetime());
                return aeTemplateInfo;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 初始化模板列表
     */
    private void initRecycler() {
        mRvTemplate = (RecyclerView) $(R.id.rv_data);
        // Five columns; the local name says linear, but the manager is a vertical staggered grid.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        mRvTemplate.setLayoutManager(linearLayoutManager);
        mAdapter = new TempRecorderAdapter();
        mRvTemplate.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object item) {
                // The clicked position is used directly as an index into mAEInfos.
                onSelectItem(pos);
            }
        });
    }

    private void loadAETemplate() {
        ThreadPoolUtils.executeEx(new ThreadPoolUtils.ThreadPoolRunnable() {
            @Override
            public void onBackground() {
                // Runs on a worker thread and writes parsed templates back into the shared list;
                // entries whose zip is absent stay as the server sent them.
                for (int index = 0; index < mAEInfos.size(); index++) {
                    AETemplateInfo info = mAEInfos.get(index);
                    String zipFile = getAEFilePath(info);
                    if (FileUtils.isExist(zipFile)) {
                        try {
                            if (FileUtils.isExist(zipFile)) {
                                AETemplateInfo aeTemplateInfo = AETemplateUtils.parseAE(zipFile);
                                if (aeTemplateInfo != null) {
                                    aeTemplateInfo.setName(info.getName());
                                    aeTemplateInfo.setIconPath(info.getIconPath());
                                    aeTemplateInfo.setZipFile(zipFile);
                                    aeTemplateInfo.setUrl(info.getUrl());
                                    aeTemplateInfo.setUpdatetime(info.getUpdatetime());
                                    mAEInfos.set(index, aeTemplateInfo);
                                }
                            } else {
                                Log.e(TAG, "onBackground: " + zipFile + " not exist");
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();

                        }
                    }
                }
            }

            @Override
            public void onEnd() {
                // Runs after the background pass, so the adapter receives the list with every
                // locally available template already parsed.
                mAdapter.addAEData(mAEInfos);
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.veliteuisdk_fragment_recorder_temp, container, false);
        initRecycler();
        String url = null;
        Bundle bundle = getArguments();
        // Without arguments, both the URL and mId stay null and are still passed to the model.
        if (bundle != null) {
            url = bundle.getString(AE_DATA_URL);
            mId = bundle.getString(AE_ID);
        }
        // 根据id加载资源
        new AESortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSuccess(List list) {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onData(List list, String id) {
                // Only this callback uses its result; a null list keeps the current entries,
                // otherwise the contents are replaced and the local-zip pass runs again.
                if(list!=null){
                    mAEInfos.clear();
                    mAEInfos.addAll(list);
                    loadAETemplate();
                }
            }

            @Override
            public void onSort(ArrayList<ISortApi> sortList) {

            }
        }, null, url, "recorderAE").getRecorderAE(mId);
        return mRoot;
    }

    /**
     * onCreateView reads these arguments back to choose what AESortModel fetches.
     */
    public static RecorderTempFragment newInstance(String dataUrl,String id) {
        RecorderTempFragment fragment = new RecorderTempFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AE_DATA_URL, dataUrl);
        bundle.putString(AE_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 选择模板
     */
    private void onSelectItem(final int position) {
        // Throws for an out-of-range position; getPosition checks bounds before calling here.
        mCurrentAEInfo = mAEInfos.get(position);
        if (mCurrentAEInfo == null) {
            return;
        }
        // For this id the zip comes from the app's assets rather than the network, so no
        // connectivity check is made.
        if ("segmentation".equals(mId)) {
            if (TextUtils.isEmpty(mCurrentAEInfo.getDataPath())) {
                ThreadPoolUtils.executeEx(new ThreadPoolUtils.ThreadPoolRunnable() {
                    @Override
                    public void onBackground() {
                        // The entry's URL is passed as the asset name; the file is written only
                        // when it is missing and the fragment is still attached to an activity.
                        String localPath = getAEFilePath(mCurrentAEInfo);
                        if (!new File(localPath).exists()) {
                            Activity activity = getActivity();
                            if (activity != null) {
                                CoreUtils.assetRes2File(activity.getAssets(), mCurrentAEInfo.getUrl(), localPath);
                            }
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Parses whatever file is at the path now; if it was never written,
                        // initNextAETemplate returns null and the selection silently stops here.
                        String localPath = getAEFilePath(mCurrentAEInfo);
                        File localFile = new File(localPath);
                        AETemplateInfo mAETemplateInfo = initNextAETemplate(localFile.getAbsolutePath(), mCurrentAEInfo);
                        if (mAETemplateInfo!=null) {
                            mAEInfos.set(position, mAETemplateInfo);
                            mAdapter.upItem(mAETemplateInfo, position);
                            // The repeated call reaches the load branch only if the parsed entry
                            // now has a data path.
                            onSelectItem(position);
                        }
                    }
                });
            } else {
                // A template that already has a data path is loaded directly, and the listener
                // receives the loaded info along with this list's id.
                RecorderAETemplateUtils.load(mCurrentAEInfo, new RecorderAETemplateUtils.LoadListener() {
                    @Override
                    public void onLoadComplete(AETemplateInfo info) {
                        if (mListener != null) {
                            mListener.onItemClick(info, mId);

                        }
                    }

                    @Override
                    public void onLoadFailed(String msg) {
                        SysAlertDialog.showAutoHideDialog(getContext(), 0, R.string.veliteuisdk_ae_template_error, 0);
                    }
                });

            }
        } else {
            if (TextUtils.isEmpty(mCurrentAEInfo.getDataPath())) { //ae模板还需要下载
                // A result of zero is treated as no connection, and no download is started.
                if (CoreUtils.checkNetworkInfo(getContext()) == 0) {
                    onToast(getString(R.string.veliteuisdk_please_check_network));
                    return;
                }
                //文件存储目录
                String zipFile = getAEFilePath(mCurrentAEInfo);
                //下载文件到本地
                mDownLoadUtils = new DownLoadUtils(getContext(), mCurrentAEInfo.getUrl().hashCode(), mCurrentAEInfo.getUrl(), zipFile);
                mDownLoadUtils.setInterval(1);
                mDownLoadUtils.setItemTime(100);
                // Every download callback below updates the adapter at this same captured
                // position.
                mAdapter.setdownStart(position);
                mDownLoadUtils.DownFile(new IDownListener() {
                    @Override
                    public void Canceled(long arg0) {
                        // Each terminal callback drops the downloader reference.
                        mDownLoadUtils = null;
                        if (isRunning) {
                            onToast(getString(R.string.veliteuisdk_download_failed));
                        }
                        mAdapter.setdownFailed(position);
                    }

                    @Override
                    public void Finished(long arg0, String arg1) {
                        mDownLoadUtils = null;
                        // If the fragment has stopped running, the downloaded file is left on disk
                        // and the adapter state stays untouched.
                        if (!isRunning) {
                            return;
                        }
                        mAdapter.setdownEnd(position);
                        // Reads the entry back from the list by position instead of using
                        // mCurrentAEInfo, which a later selection may have changed while the
                        // download ran.
                        String localPath = getAEFilePath(mAEInfos.get(position));
                        File localFile = new File(localPath);
                        if (localFile.exists()) {
                            AETemplateInfo mAETemplateInfo = initNextAETemplate(localFile.getAbsolutePath(), mAEInfos.get(position));
                            if (mAETemplateInfo != null) {
                                mAEInfos.set(position, mAETemplateInfo);
                                mAdapter.upItem(mAETemplateInfo, position);
                                if (isRunning) {
                                    // Selecting again routes the freshly parsed template to the
                                    // load branch as if it had been tapped.
                                    onSelectItem(position);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(long arg0, int arg1) {
                        mDownLoadUtils = null;
                        // While the fragment runs, an error code of -1 is reported as a network
                        // problem and other codes as a failed download.
                        if (arg1 == -1) {
                            if (isRunning) {
                                onToast(getString(R.string.veliteuisdk_please_check_network));
                            }
                        } else {
                            if (isRunning) {
                                onToast(getString(R.string.veliteuisdk_download_failed));
                            }
                        }
                        // The item is marked failed even when the fragment is not running; only
                        // the toast depends on isRunning.
                        mAdapter.setdownFailed(position);
                    }

                    @Override
                    public void onProgress(long arg0, int arg1) {
                        // The progress value from the downloader is passed to the adapter
                        // unchanged.
                        mAdapter.setdownProgress(position, arg1);
                    }
                });
            } else {

                // Same loading path as the segmentation branch, but reads the entry from the list
                // at the given position.
                RecorderAETemplateUtils.load(mAEInfos.get(position), new RecorderAETemplateUtils.LoadListener() {
                    @Override
                    public void onLoadComplete(AETemplateInfo info) {
                        if (mListener != null) {
                            mListener.onItemClick(info, mId);

                        }
                    }

                    @Override
                    public void onLoadFailed(String msg) {
                        SysAlertDialog.showAutoHideDialog(getContext(), 0, R.string.veliteuisdk_ae_template_error, 0);
                    }
                });
            }
        }
    }

    /**
     * Implemented by the host to receive each template once it has finished loading.
     */
    public interface OnTempListener {
        /**
         * 当列表的选项点击时回调
         *
         */
        void onItemClick(AETemplateInfo info, String id);
    }

    /**
     * With no listener set, loaded templates are dropped without notice.
     */
    public void setListener(OnTempListener listener) {
        mListener = listener;
    }

    /**
     * 清除选中状态
     */
    public void clearChecked(String id) {
        // Clears this grid's selection only when a different, non-empty id reports a selection, so
        // a selection in one list unchecks the others.
        if (!TextUtils.isEmpty(id) && !id.equals(mId)) {
            if (mAdapter != null) {
                mAdapter.clearChecked();
            }
        }

    }

    /**
     * 选中指定条目，用于外部调用，仅限当前列表有用
     *
     * @param position 指定条目
     */
    public AETemplateInfo getPosition(final int position) {
        // Returns the entry as it is now; the asynchronous selection steps may later replace it in
        // the list with its parsed form.
        if (position >= 0 && position < mAEInfos.size()) {
            mRvTemplate.scrollToPosition(position);
            onSelectItem(position);
            return mAEInfos.get(position);
        }
        return null;
    }




    /**
     * Reruns the local-zip pass only for the list whose id matches, passing the refreshed list to
     * the adapter again.
     */
    public void updateItem(String id) {
        if (TextUtils.equals(mId, id)) {
            loadAETemplate();
        }
    }
}
