/*
 * Lists the saved template drafts from TemplateDBProvider in a vertical RecyclerView, one row per
 * draft with a cover, a name, media counts, and edit and delete buttons. The list is reloaded from
 * the database in every onStart through initData. Editing goes through onSelectedImp. A draft with
 * no data path has its template zip downloaded first, parsed by initNextAETemp, and fed back into
 * onSelectedImp. A draft that already has a data path opens AEPreviewActivity. The download
 * callbacks and the progress dialog's cancel listener coordinate through the shared fields
 * downLoadUtils, mProgressDialog and bCancelByUser.
 */
package com.miberen.local.video.videoeditsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.oldSdkPackage.AEPreviewActivity;
import com.miberen.local.video.vesdk.publik.BaseActivity;
import com.miberen.local.video.oldSdkPackage.IShortVideoInfo;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.oldSdkPackage.ae.AETemplateUtils;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoeditsdk.utils.SDKUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.http.MD5;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.listener.ExportListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * TAG, isRunning and onToast are not declared here and come from BaseActivity; isRunning is what
 * the download callbacks check before touching the UI.
 */
public class TemplateDraftListActivity extends BaseActivity {

    /**
     * Request code that onActivityResult requires together with RESULT_OK before it reads the edit
     * result.
     */
    private final int REQUEST_EDIT = 500;
    private RecyclerView mRecyclerView;
    private DraftAdapter mAdapter;
    /**
     * Backing list for DraftAdapter. The adapter reads this field on every call, so initData can
     * replace the list object and the adapter still sees the new one.
     */
    private List<AETemplateInfo> mVideoInfoList;
    /**
     * The download in flight. Each terminal download callback sets it to null, and so does the
     * progress dialog's cancel listener.
     */
    private DownLoadUtils downLoadUtils;
    private ExtProgressDialog mProgressDialog;
    /**
     * 当前正在编辑的AE对象
     */
    private AETemplateInfo mCurrentDraft = null;

    /**
     * Gates the editor launch in onSelectedImp; nothing in this class changes it from true.
     */
    private boolean editVideoWithTemplate = true;

    /**
     * The last parsed template handed to AEPreviewActivity.
     */
    private AETemplateInfo mAETemplateInfo;
    private String videoFilePath;
    private TextView no_drafts_text;

    /**
     * Builds template entries from JSON strings. Any missing key or malformed entry ends the loop,
     * and only the entries parsed before it are returned.
     */
    private List<AETemplateInfo> constructAETemplateInfoFromStr(List<String> templateInfoList) {

        List<AETemplateInfo> aeTemplate = new ArrayList<>();
        try {
            for (String data : templateInfoList) {
                AETemplateInfo aeTemplateInfo = new AETemplateInfo();
                JSONObject jsonObject = new JSONObject(data);
                aeTemplateInfo.setCoverAsp((float) jsonObject.getDouble("coverAsp"), 960, 540);
                aeTemplateInfo.setUrl(jsonObject.getString("url"));
                aeTemplateInfo.setIconPath(jsonObject.getString("iconPath"));
                aeTemplateInfo.setName(jsonObject.getString("name"));
                aeTemplateInfo.setVideoUrl(jsonObject.getString("videoUrl"));
                aeTemplateInfo.setMediaNum(jsonObject.getInt("picNum"),
                        jsonObject.getInt("textNum"), jsonObject.getInt("videoNum"));
                aeTemplateInfo.setUpdatetime(jsonObject.getString("updatetime"));
                aeTemplateInfo.setSkipWatermark(jsonObject.getBoolean("skipWatermark"));
                aeTemplateInfo.setPremium(jsonObject.getBoolean("premium"));
                aeTemplateInfo.setTemplateId(jsonObject.getInt("templateId"));
                aeTemplateInfo.setOrgId(jsonObject.getInt("orgId"));
                aeTemplateInfo.setZipFile(jsonObject.getString("zipFile"));
                aeTemplate.add(aeTemplateInfo);
            }
        } catch (Exception e) {

        }
        return aeTemplate;
    }

    /**
     * Set only by the download dialog's cancel listener and reset at each download start. Canceled
     * and onFailed read it to avoid showing a failure toast after the user stopped the download.
     */
    private boolean bCancelByUser = false;

    /**
     * Callback pair for the yes/no dialog built in onAlertDelete.
     */
    interface IDialog {
        void onDialogPos();

        void onDialogNeg();
    }

    /**
     * Shows a confirmation with the delete-draft message. The "no" button reports through
     * onDialogNeg and the "yes" button through onDialogPos. A destroyed activity gets no dialog,
     * because it has no window to attach it to.
     */
    private void onAlertDelete(int strId, final IDialog callback) {
        if (isDestroyed()) {
            return;
        }
        // SysAlertDialog takes the negative label and listener before the positive ones, which is
        // why "no" comes first here.
        SysAlertDialog.showAlertDialog(this, "",
                getString(R.string.delete_draft_video), getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onDialogNeg();
                        }
                    }
                }, getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onDialogPos();
                        }
                    }
                });

    }

    /**
     * Deletes the draft through SdkEntry, optionally toasts whether that succeeded, and then
     * rereads the list from the database so the screen matches storage.
     */
    private void onDeleteShortImp(IShortVideoInfo videoInfo, boolean tip) {
        boolean btemp = SdkEntry.deleteDraft(TemplateDraftListActivity.this, videoInfo);
        if (tip) {
            Toast.makeText(
                    this,
                    getString(btemp ? R.string.delete_success
                            : R.string.delete_failed), Toast.LENGTH_SHORT
            )
                    .show();
        }

        initData();
    }

    private void onEditResult(String videoPath) {
        SDKUtils.onVideoExport(this, videoPath);
        SDKUtils.onPlayVideo(this, videoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code falls through to super only.
        if ((resultCode == RESULT_OK) && (requestCode == REQUEST_EDIT)) {
            String edit_result = data.getStringExtra("edit_result");

            // An empty or missing edit result is ignored.
            if (!TextUtils.isEmpty(edit_result)) {
                if (mCurrentDraft != null) {

                    onAlertDelete(R.string.draft_dialog_title_release, new IDialog() {
                        @Override
                        public void onDialogPos() {

                        }

                        @Override
                        public void onDialogNeg() {

                        }
                    });

                } else {
                    String tip = "onActivityResult:" + edit_result;
                    Toast.makeText(this, edit_result, Toast.LENGTH_LONG).show();
                }

            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it. A night-mode value of 0 picks the day theme; any other value picks the night
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        TAG = "DraftListActivity";
        setContentView(R.layout.activity_draft_list_layout);
        TextView tvMyVideo = (TextView) findViewById(R.id.titleTv);
        tvMyVideo.setText(getString(R.string.template_drafts));
        // initView must run here because it creates the adapter and the list that initData, called
        // next from onStart, relies on.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every start means drafts added or removed in the editor show up on return.
        initData();
    }

    private void initData() {

        // The old list is emptied and then replaced by a fresh list from the database. An empty
        // result shows the no-drafts text instead of rows.
        mVideoInfoList.clear();
        mVideoInfoList = new TemplateDBProvider().getAllAETemplateInfo();
        if (mVideoInfoList.size() == 0) {
            no_drafts_text.setVisibility(View.VISIBLE);
        } else {
            no_drafts_text.setVisibility(View.GONE);
        }
        // A full refresh is needed because the whole list object was swapped.
        mAdapter.notifyDataSetChanged();

    }

    private void initView() {
        findViewById(R.id.btnLeft)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        no_drafts_text = (TextView) findViewById(R.id.no_drafts_text);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        );
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter(this);
        // Creating the list after the adapter is fine, because the adapter only reads
        // mVideoInfoList when the RecyclerView asks for counts or binds.
        mVideoInfoList = new ArrayList<>();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Handles a tap in two passes. A draft with no data path is downloaded and parsed, and this
     * method then calls itself with the parsed info. The second pass opens the editor. A null
     * template, including a failed parse after the download, only shows the template error toast.
     */
    private void onSelectedImp(final int position, final AETemplateInfo aeTemplateInfo) {
        if (null == aeTemplateInfo) {
            onToast(R.string.ae_template_error);
            return;
        }
        // 模板尚未解析时先下载模板包
        if (TextUtils.isEmpty(aeTemplateInfo.getDataPath())) {
            // A network-check result of 0 stops here with a prompt, and nothing is downloaded.
            if (CoreUtils.checkNetworkInfo(this) == 0) {
                onToast(getString(R.string.network_check_to_download_template));
                return;
            }

            // Finished recomputes this same path to find the file, so both calls must keep the
            // same inputs.
            final String filePath = getAEFilePath(aeTemplateInfo);
            // The keep-screen-on flag is cleared in Canceled and onFailed, and in Finished while
            // the dialog is still showing.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            bCancelByUser = false;
            downLoadUtils = new DownLoadUtils(this, aeTemplateInfo.getUrl().hashCode(),
                    aeTemplateInfo.getUrl(), filePath);
            downLoadUtils.setInterval(1);
            downLoadUtils.setItemTime(100);
            // Cancelling the dialog marks the stop as user-initiated, cancels the transfer and
            // drops both references. Later callbacks then find null fields and skip the dialog
            // work.
            mProgressDialog = SysAlertDialog.showProgressDialog(this,
                    R.string.dialog_download_ing, false, true, new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            bCancelByUser = true;
                            if (downLoadUtils != null) {
                                downLoadUtils.setCancel();
                                downLoadUtils = null;
                            }
                            mProgressDialog = null;
                        }
                    });
            mProgressDialog.setCanceledOnTouchOutside(false);
            // onProgress passes its value straight to setProgress, so progress is measured against
            // this maximum of 100.
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(1);

            downLoadUtils.DownFile(new IDownListener() {

                // Cleans up the dialog, the download reference and the screen flag. The failure
                // toast appears only while the activity is running and the user did not cancel.
                @Override
                public void Canceled(long arg0) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    if (!isRunning || bCancelByUser) {
                        return;
                    }
                    onToast(getString(R.string.download_failed));
                }

                @Override
                public void Finished(long arg0, String arg1) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mProgressDialog.setProgress(100);
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    if (isRunning) {
                        File file = new File(getAEFilePath(aeTemplateInfo));
                        if (file.exists()) {
                            AETemplateInfo info = initNextAETemp(file.getAbsolutePath(), aeTemplateInfo);
                            if (info != null) {
                                // initNextAETemp does not copy the unique id. It is restored here
                                // because the editor receives it as "id" and the delete button
                                // uses it as the database key.
                                info.setTemplateUniqueId(aeTemplateInfo.getTemplateUniqueId());
                            }
                            if (isRunning) {
                                onSelectedImp(position, info);
                            }
                        }
                    }
                }

                @Override
                public void onFailed(long arg0, int arg1) {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                    downLoadUtils = null;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // A code of -1 always shows the network prompt, even after a user cancel or
                    // once the activity has stopped. Other codes are silent in those two cases.
                    if (arg1 == -1) {
                        onToast(getString(R.string.please_check_network));
                    } else if (!isRunning || bCancelByUser) {
                        return;
                    } else {
                        try {
                            onToast(getString(R.string.download_failed));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onProgress(long arg0, int arg1) {
                    // Progress is applied only while the dialog exists and the activity is
                    // running.
                    if (mProgressDialog != null && isRunning) {
                        mProgressDialog.setProgress(arg1);
                    }
                }
            });

        } else {
            // A template that already has a data path is ready, so it is kept and passed to the
            // editor. Any exception while building or starting the intent is only logged.
            mAETemplateInfo = aeTemplateInfo;
            if (editVideoWithTemplate) {
                try {
                    Intent editorintent = new Intent(this, AEPreviewActivity.class);
                    editorintent.putExtra("ae_Info", mAETemplateInfo);
                    // The editor receives the whole template under "ae_Info", plus the template
                    // id, the draft's unique id and a flag marking this as a template edit.
                    editorintent.putExtra("template.id", mAETemplateInfo.getTemplateId());
                    editorintent.putExtra("id", mAETemplateInfo.getTemplateUniqueId());
                    editorintent.putExtra("is.template.edit", true);
                    startActivity(editorintent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Parses the downloaded zip, then copies the listing's display, media-count, timing,
     * watermark, premium and id fields onto the parsed object. It also points the zip file at the
     * local path. A null parse or any exception returns null.
     */
    private AETemplateInfo initNextAETemp(String filePath, AETemplateInfo mAETemplateInfo) {
        try {
            AETemplateInfo aeTemplateInfo = AETemplateUtils.parseAE(filePath);
            if (null == aeTemplateInfo) {
                return null;
            }
            aeTemplateInfo.setName(mAETemplateInfo.getName());
            aeTemplateInfo.setIconPath(mAETemplateInfo.getIconPath());
            aeTemplateInfo.setZipFile(filePath);
            aeTemplateInfo.setCoverAsp(mAETemplateInfo.getCoverAsp(), 0, 0);

            aeTemplateInfo.setMediaNum(mAETemplateInfo.getPicNum(),
                    mAETemplateInfo.getTextNum(), mAETemplateInfo.getVideoNum());
            aeTemplateInfo.setVideoUrl(mAETemplateInfo.getVideoUrl());
            aeTemplateInfo.setUrl(mAETemplateInfo.getUrl());
            aeTemplateInfo.setUpdatetime(mAETemplateInfo.getUpdatetime());
            aeTemplateInfo.setEnableRepeate(mAETemplateInfo.isEnableRepeate());
            aeTemplateInfo.setSkipWatermark(mAETemplateInfo.isSkipWatermark());
            aeTemplateInfo.setPremium(mAETemplateInfo.isPremium());
            aeTemplateInfo.setTemplateId(mAETemplateInfo.getTemplateId());
            aeTemplateInfo.setOrgId(mAETemplateInfo.getOrgId());
            return aeTemplateInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The file name is the MD5 of the URL, then the update time, then ".zip". For example, an
     * update time of "5" gives "<md5>5.zip", so the same template URL gets a different file once
     * its update time changes.
     */
    static String getAEFilePath(AETemplateInfo mTemplateInfo) {
        return PathUtils.getRdAEPath() + "/" + MD5.getMD5(mTemplateInfo.getUrl())
                + mTemplateInfo.getUpdatetime() + ".zip";
    }

    /**
     * An inner class, so it reads the outer mVideoInfoList directly rather than holding its own
     * copy.
     */
    class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {
        Context context;
        private LayoutInflater mLayoutInflater;


        DraftAdapter(Context context) {
            this.context = context;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public DraftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.item_draft_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(DraftAdapter.ViewHolder holder, final int position) {
            final AETemplateInfo shortVideoInfo = mVideoInfoList.get(position);

            // An icon path that exists on disk goes through SDKUtils.setCover. Any other path is
            // handed to Glide to load.
            if (FileUtils.isExist(shortVideoInfo.getIconPath())) {
                SDKUtils.setCover(holder.ivThumb, shortVideoInfo.getIconPath());
            } else {
                Glide.with(context).load(shortVideoInfo.getIconPath()).into(holder.ivThumb);
            }

            holder.tvCreateTime.setText(shortVideoInfo.getName());
            // For 2 videos, 1 text and 3 pics, the row reads "2 Videos,1 Texts,3 Pics"; the
            // wording does not change for counts of one.
            holder.tvDuration.setText(shortVideoInfo.getVideoNum() + " Videos," +shortVideoInfo.getTextNum()+" Texts," + shortVideoInfo.getPicNum() + " Pics");

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same two-pass flow as a tap on a fresh template, so an unparsed
                    // draft is downloaded first.
                    onSelectedImp(position,shortVideoInfo);
                }
            });

            holder.btnExport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the database row by unique id, then drops the entry at the bound
                    // position from the in-memory list, and redraws the whole list without
                    // reloading from the database.
                    new TemplateDBProvider().deleteTemplateDraft(shortVideoInfo.getTemplateUniqueId());
                    mVideoInfoList.remove(position);
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // Reads the size of whatever list object the field currently holds, so it stays in
            // step after initData swaps it.
            return mVideoInfoList.size();
        }

        /**
         * Shows the missing-content message, then deletes with tip set to false so a second toast
         * does not follow, and reloads the list.
         */
        private void somethingNotExits(IShortVideoInfo shortVideoInfo) {
            String stringId = getString(R.string.somethingNotExits);
            Toast.makeText(TemplateDraftListActivity.this, stringId, Toast.LENGTH_SHORT).show();
            onDeleteShortImp(shortVideoInfo, false);
        }

        /**
         * Views are looked up once per holder, and the buttons get their font here rather than at
         * every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView ivThumb;
            TextView tvCreateTime,tvDuration,btnEdit,btnExport,btnDelete;
            public ViewHolder(View itemView) {
                super(itemView);
                ivThumb = (SimpleDraweeView) itemView.findViewById(R.id.ivCover);
                tvCreateTime = (TextView) itemView.findViewById(R.id.tvCreateTime);
                tvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
                btnEdit = (TextView) itemView.findViewById(R.id.btnEdit);
                btnExport = (TextView) itemView.findViewById(R.id.btnExport);
                btnDelete = (TextView) itemView.findViewById(R.id.btnDelete);
                TypefaceUtils.setFontRegular(btnExport, context,"1");
                TypefaceUtils.setFontRegular(btnEdit, context,"1");
                TypefaceUtils.setFontRegular(btnDelete, context,"1");
            }
        }
    }


    /**
     * ExportListener that shows a horizontal progress dialog during export and lets the user stop
     * it. On success it registers the file and asks whether to delete the draft before playing.
     * setPath must be called before the export ends, because onExportEnd plays and registers
     * mPath.
     */
    private class ExportVideoLisenter implements ExportListener {
        private ImageView mBtnCancel;
        private AlertDialog mDialog = null;
        private ProgressBar mProgressBar;
        private TextView mTvTitle;
        private HorizontalProgressDialog epdExport = null;
        private boolean cancelExport = false;
        private String mPath;
        private IShortVideoInfo mVideoInfo;

        public ExportVideoLisenter(IShortVideoInfo shortVideoInfo) {
            mVideoInfo = shortVideoInfo;
        }

        @Override
        public void onExportStart() {
            // Dismissing the dialog only sets cancelExport, which takes effect at the next
            // onExporting. The dialog's own cancel button calls SdkEntry.cancelExport directly.
            epdExport = SysAlertDialog.showHoriProgressDialog(
                    TemplateDraftListActivity.this, getString(R.string.exporting), false, true,
                    new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            cancelExport = true;
                        }
                    }
            );
            epdExport.setCanceledOnTouchOutside(false);
            epdExport.setOnCancelClickListener(new HorizontalProgressDialog.onCancelClickListener() {

                @Override
                public void onCancel() {
                    SdkEntry.cancelExport();
                }
            });

            // Holds portrait orientation and keeps the screen on while the export runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        /**
         * Returning false asks the exporter to stop, which happens once cancelExport has been set
         * by dismissing the dialog.
         */
        @Override
        public boolean onExporting(int amount, int total) {
            if (epdExport != null) {
                epdExport.setProgress(amount);
                epdExport.setMax(total);
            }
            return !cancelExport;
        }

        @Override
        public void onExportEnd(int what, int arg, String info) {
            Log.e(TAG, "onExportEnd: " + what + "   :" + mPath);
            if (epdExport != null) {
                epdExport.dismiss();
                epdExport = null;
            }

            // Any code at or above RESULT_SUCCESS counts as success. "No" only plays the video,
            // while "yes" deletes the draft without a toast, reloads the list and then plays it.
            if (what >= VirtualVideo.RESULT_SUCCESS) {
                SDKUtils.onVideoExport(TemplateDraftListActivity.this, mPath);

                SysAlertDialog.showAlertDialog(
                        TemplateDraftListActivity.this, "",
                        TemplateDraftListActivity.this.getString(R.string.draft_dialog_title_release),
                        TemplateDraftListActivity.this.getString(R.string.no),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SDKUtils.onPlayVideo(TemplateDraftListActivity.this, mPath);
                            }
                        }, TemplateDraftListActivity.this.getString(R.string.yes),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onDeleteShortImp(mVideoInfo, false);
                                SDKUtils.onPlayVideo(TemplateDraftListActivity.this, mPath);
                            }
                        }
                );
            } else if (what == VirtualVideo.WHAT_EXPORT_CANCEL) {
                // 取消导出不需要任务提示
            } else {
                // The failure toast appends the raw code to the message, so a code of -5 shows the
                // exportFailed text followed by "-5".
                Log.e(TAG, "onExportEnd: " + what);
                String stringId = getString(R.string.exportFailed);
                Toast.makeText(TemplateDraftListActivity.this, stringId + what, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Sets the output path used by onExportEnd to register and play the file.
         */
        public void setPath(String path) {
            mPath = path;
        }
    }
}
