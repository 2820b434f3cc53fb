/*
 * Loads the drafts from VEAPI into a list on every start and sends each row's buttons to edit,
 * export or delete. Editing and exporting first check that the draft's media can still be read; a
 * draft that fails the check is deleted and the list reloaded. Editing starts VideoEditActivity
 * for a result and keeps the draft in mCurrentDraft, so onActivityResult can hand the returned
 * video on and offer to delete that draft. Exporting builds a VirtualVideo from the draft's
 * scenes; the export listener, the dialog's Cancel button and onDestroy share mExportVideo,
 * mExportDialog, mExportProgress and mCancelExport, and a second export cannot start while one is
 * held.
 */
package com.miberen.local.video.videoeditsdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.editsdk.model.VideoInfo;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.pro.api.VEAPI;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoeditsdk.utils.SDKUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.listener.ExportListener;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.VideoConfig;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The editor's drafts: lists the saved drafts (cover, date, length) and lets the user open one in
 * the editor again, export it straight to a video, or delete it. A draft whose media files are
 * gone is removed when it is opened.
 */
public class DraftListActivity extends AppCompatActivity {

    /**
     * Request code given to editDraft; onActivityResult ignores results that carry any other code.
     */
    private final int REQUEST_EDIT = 500;

    private RecyclerView mRecyclerView;
    private DraftAdapter mAdapter;
    private final ArrayList<VideoInfo> mVideoInfoList = new ArrayList<>();
    private TextView no_drafts_text;
    /** The draft opened in the editor, asked about when the editor returns an export. */
    private VideoInfo mCurrentDraft;

    /**
     * Set when an export starts and cleared in onExportEnd or onDestroy; while it is set, onExport
     * returns at once, so extra taps on Export do nothing.
     */
    private VirtualVideo mExportVideo;
    private AlertDialog mExportDialog;
    private ProgressBar mExportProgress;
    /**
     * Set by the Cancel button or by onDestroy; onExporting returns its negation, which asks the
     * running export to stop.
     */
    private boolean mCancelExport;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the layout is
        // inflated with it; a night mode of 0 picks AppMainTheme and any other value picks the
        // night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_list_layout);
        TextView title = (TextView) findViewById(R.id.titleTv);
        title.setText(getString(R.string.drafts));
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every start, so a draft saved or changed in the editor shows at once.
        initData();
    }

    private void initView() {
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        no_drafts_text = (TextView) findViewById(R.id.no_drafts_text);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new DraftAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Clearing first keeps rows from appearing twice when the same drafts are loaded again on
        // the next start.
        mVideoInfoList.clear();
        mVideoInfoList.addAll(VEAPI.getInstance().getDraftList(this));
        // The empty-list text follows the reloaded list, and notifyDataSetChanged rebinds every
        // row because the whole list was replaced.
        no_drafts_text.setVisibility(mVideoInfoList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /** Whether every media file of the draft can still be read. */
    private boolean mediaExist(VideoInfo info) {
        // A draft with no scenes counts as unusable, so it is deleted just like one whose files
        // are gone.
        if (info.getSceneList().isEmpty()) {
            return false;
        }
        for (Scene scene : info.getSceneList()) {
            for (MediaObject media : scene.getAllMedia()) {
                // Null media entries are skipped; the first path that no longer exists ends the
                // check with false.
                if (media != null && !FileUtils.isExist(this, media.getMediaPath())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The broken draft is deleted and the list reloaded, so its row goes away right after the
     * toast.
     */
    private void somethingNotExits(VideoInfo info) {
        Toast.makeText(this, R.string.somethingNotExits, Toast.LENGTH_SHORT).show();
        VEAPI.getInstance().deleteDraft(this, info);
        initData();
    }

    private void onEdit(VideoInfo info) {
        if (!mediaExist(info)) {
            somethingNotExits(info);
            return;
        }
        // Kept so that onActivityResult knows which draft the returned export came from.
        mCurrentDraft = info;
        VideoEditActivity.editDraft(this, info.getId(), REQUEST_EDIT);
    }

    private void onDelete(final VideoInfo info) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_draft_video)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The return value of deleteDraft picks the toast; the list is reloaded either
                    // way.
                    boolean deleted = VEAPI.getInstance().deleteDraft(this, info);
                    Toast.makeText(this, deleted ? R.string.delete_success : R.string.delete_failed,
                            Toast.LENGTH_SHORT).show();
                    initData();
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the editor that carries data goes further.
        if (requestCode != REQUEST_EDIT || resultCode != RESULT_OK || data == null) {
            return;
        }
        String editResult = data.getStringExtra(VideoEditActivity.EDIT_RESULT);
        if (TextUtils.isEmpty(editResult)) {
            return;
        }
        // The exported video is handed on before the question about the draft, so it is kept
        // whatever the user answers.
        SDKUtils.onVideoExport(this, editResult);
        // Copied and cleared before the dialog, so a later result cannot offer the same draft
        // again; no dialog is shown once the activity is finishing.
        final VideoInfo draft = mCurrentDraft;
        mCurrentDraft = null;
        if (draft == null || isFinishing()) {
            return;
        }
        // The draft has become a video: offer to discard it.
        new AlertDialog.Builder(this)
                .setMessage(R.string.draft_dialog_title_release)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    VEAPI.getInstance().deleteDraft(this, draft);
                    initData();
                })
                .show();
    }

    /** Exports a draft as it is, then shows the video in a player. */
    private void onExport(VideoInfo info) {
        if (mExportVideo != null) {
            return;
        }
        if (!mediaExist(info)) {
            somethingNotExits(info);
            return;
        }
        final String outPath = VEAPI.getInstance().newExportPath();
        mExportVideo = new VirtualVideo();
        // The draft's scenes are added in their stored order and exported with a default
        // VideoConfig.
        for (Scene scene : info.getSceneList()) {
            mExportVideo.addScene(scene);
        }
        // Reset for each export so that a cancel from an earlier export cannot stop this one.
        mCancelExport = false;
        mExportVideo.export(this, outPath, new VideoConfig(), new ExportListener() {
            @Override
            public void onExportStart() {
                // The progress dialog is built only when the export reports its start; it is not
                // cancelable, so only its Cancel button stops the export, and the screen is kept
                // on until onExportEnd.
                mExportProgress = new ProgressBar(DraftListActivity.this, null,
                        android.R.attr.progressBarStyleHorizontal);
                int pad = (int) (16 * getResources().getDisplayMetrics().density);
                mExportProgress.setPadding(pad, pad, pad, pad);
                mExportDialog = new AlertDialog.Builder(DraftListActivity.this)
                        .setTitle(R.string.exporting)
                        .setView(mExportProgress)
                        .setCancelable(false)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            mCancelExport = true;
                            if (mExportVideo != null) {
                                mExportVideo.cancelExport();
                            }
                        })
                        .show();
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public boolean onExporting(int progress, int max) {
                if (mExportProgress != null) {
                    // The max is at least 1, so a max of 0 still gives a valid bar; for example,
                    // progress 50 of max 200 fills a quarter of it.
                    mExportProgress.setMax(Math.max(1, max));
                    mExportProgress.setProgress(progress);
                }
                // Returning false asks the export to stop; true lets it go on.
                return !mCancelExport;
            }

            @Override
            public void onExportEnd(int result, int extra, String message) {
                // The screen-on flag and the dialog are cleared first; dismiss is skipped once the
                // activity is destroyed. The VirtualVideo is then released and nulled, which lets
                // a new export start.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (mExportDialog != null && mExportDialog.isShowing() && !isDestroyed()) {
                    mExportDialog.dismiss();
                }
                mExportDialog = null;
                mExportProgress = null;
                if (mExportVideo != null) {
                    mExportVideo.release();
                    mExportVideo = null;
                }
                File out = new File(outPath);
                // Success needs both a result at or above RESULT_SUCCESS and an output file on
                // disk. Otherwise any partial file is deleted, and the failure toast is shown
                // unless the user cancelled.
                if (result >= VirtualVideo.RESULT_SUCCESS && out.exists()) {
                    SDKUtils.onVideoExport(DraftListActivity.this, outPath);
                    SDKUtils.onPlayVideo(DraftListActivity.this, outPath);
                } else {
                    out.delete();
                    if (result != VirtualVideo.WHAT_EXPORT_CANCEL) {
                        Toast.makeText(DraftListActivity.this, R.string.export_failed, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // An export still running when the activity is destroyed is cancelled and released here,
        // and its dialog is dismissed along with the window.
        if (mExportVideo != null) {
            mCancelExport = true;
            mExportVideo.cancelExport();
            mExportVideo.release();
            mExportVideo = null;
        }
        if (mExportDialog != null && mExportDialog.isShowing()) {
            mExportDialog.dismiss();
        }
        mExportDialog = null;
        mExportProgress = null;
        super.onDestroy();
    }

    /**
     * Rounds to whole seconds, treats negative values as zero and shows minutes:seconds. For
     * example, 75.6 rounds to 76 and gives "01:16"; minutes go past 59, so 3700 gives "61:40".
     */
    private static String formatDuration(float seconds) {
        int total = Math.max(0, Math.round(seconds));
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
    }

    /**
     * Binds rows straight from mVideoInfoList, so the list may only change together with a notify
     * call, as initData does.
     */
    class DraftAdapter extends RecyclerView.Adapter<DraftAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_draft_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row's click listeners capture that row's VideoInfo; rebinding a recycled holder
            // replaces them.
            final VideoInfo info = mVideoInfoList.get(position);
            SDKUtils.setCover(holder.ivThumb, info.getCover());
            // The creation time in milliseconds is formatted in the device locale, with a medium
            // date and a short time.
            holder.tvCreateTime.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                    .format(new Date(info.getCreateTime())));
            holder.tvDuration.setText(formatDuration(info.getDuration()));
            holder.btnEdit.setOnClickListener(v -> onEdit(info));
            holder.btnExport.setOnClickListener(v -> onExport(info));
            holder.btnDelete.setOnClickListener(v -> onDelete(info));
        }

        @Override
        public int getItemCount() {
            return mVideoInfoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView ivThumb;
            TextView tvCreateTime, tvDuration, btnEdit, btnExport, btnDelete;

            ViewHolder(View itemView) {
                super(itemView);
                ivThumb = (SimpleDraweeView) itemView.findViewById(R.id.ivCover);
                tvCreateTime = (TextView) itemView.findViewById(R.id.tvCreateTime);
                tvDuration = (TextView) itemView.findViewById(R.id.tvDuration);
                btnEdit = (TextView) itemView.findViewById(R.id.btnEdit);
                btnExport = (TextView) itemView.findViewById(R.id.btnExport);
                btnDelete = (TextView) itemView.findViewById(R.id.btnDelete);
                // Fonts are set when the holder is created, so once per item view rather than on
                // every bind.
                TypefaceUtils.setFontRegular(btnExport, itemView.getContext(), "1");
                TypefaceUtils.setFontRegular(btnEdit, itemView.getContext(), "1");
                TypefaceUtils.setFontRegular(btnDelete, itemView.getContext(), "1");
            }
        }
    }
}
