/*
 * Builds mList in onCreate from the passed list or, if that is empty, from the stored template
 * named by id, and shows it as cards; only the selected card (mCurrent) plays its preview video.
 * "Use template" runs onUseTemplate, then packageUrl, then either the cached zip or a download,
 * then parse on a pool thread, then onParsed, which asks MediaSelection for media (REQUEST_PICK).
 * onActivityResult imports the picks on a pool thread and calls openPreview, whose REQUEST_PREVIEW
 * result is passed on to the caller. Download, parse and import share mProgressDialog and are
 * cleaned up by endDownload; mParsed carries the parsed template from onParsed to openPreview.
 */
package com.miberen.local.video.oldSdkPackage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.community.question.video.TemplateInterval;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.databinding.ActivityAedetailLayoutBinding;
import com.miberen.local.video.databinding.ItemAeHolderLayoutBinding;
import com.miberen.local.video.home.views.main.viewholders.other.BuyPremiumWebViewActivity;
import com.miberen.local.video.oldSdkPackage.ae.AETemplateUtils;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.miberen.local.video.oldSdkPackage.ui.SimpleDraweeViewUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownListener;
import com.vecore.base.http.MD5;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * "Make a video from a template": shows the templates passed in (or the one named by
 * "param_template_id", read from the stored template list) with their preview videos. "Use
 * template" downloads and unpacks the template's package, lets the user pick the pictures and
 * videos it takes (a video passed in as "file.path" fills the first place), then opens
 * {@link AEPreviewActivity} to fill in the texts, preview and export. The exported file comes back
 * to the caller with RESULT_OK in "edit_result", with the post details given to
 * {@link #gotoAEDetail} ("key.title", "music.id", "is.story", "is.chain", "parent.id",
 * "chain.id").
 */
public class AEDetailActivity extends AppCompatActivity {

    private static final String TAG = "AEDetailActivity";

    /**
     * Public extra keys; callers outside gotoAEDetail can set these directly.
     */
    public static final String EXTRA_LIST = "ae_list";
    public static final String EXTRA_POSITION = "ae_position";
    public static final String EXTRA_TEMPLATE_ID = "param_template_id";
    public static final String EXTRA_FILE_PATH = "file.path";
    public static final String EXTRA_TEXT = "param_external_text";
    public static final String EXTRA_AUDIO_PATH = "audio.file.path";

    /**
     * Request codes that let onActivityResult tell a media pick from a returning preview.
     */
    private static final int REQUEST_PICK = 4301;
    private static final int REQUEST_PREVIEW = 4302;

    /**
     * Background work posts its result through this handler so that dialogs, toasts and activity
     * starts run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Filled only in onCreate; the adapter reads it by position.
     */
    private final ArrayList<AETemplateInfo> mList = new ArrayList<>();
    private ActivityAedetailLayoutBinding mBinding;
    private TemplateAdapter mAdapter;
    /**
     * Index of the selected card, kept within mList's bounds by onCreate; only this card plays its
     * preview.
     */
    private int mCurrent;
    /**
     * One value for all cards: every card's switch shows and sets this flag, and it goes to
     * onParsed and the preview.
     */
    private boolean mRepeat;
    /**
     * Null until onParsed has run, so a pick result that arrives before that is ignored.
     */
    private AETemplateInfo mParsed;
    /**
     * Non-null only while a download is running; the cancel listener, endDownload and onDestroy
     * reset it.
     */
    private DownLoadUtils mDownload;
    /**
     * One dialog at a time, reused for download, unpacking and import; endDownload dismisses
     * whichever is showing.
     */
    private ExtProgressDialog mProgressDialog;
    /**
     * Set when the user cancels, so the failure callback that may follow shows no toast.
     */
    private boolean mCancelled;
    /**
     * Story and chain posts skip the premium check and the premium badge.
     */
    private boolean mStory;
    private boolean mChain;

    /**
     * Opens the templates of list at position for the result requestCode.
     *
     * @param templateId    id of the template the user tapped (kept with the result)
     * @param videoFilePath a video to use as the first media, or null
     * @param aeText        a text to use as the first text, or null
     * @param title         post title passed back with the result
     * @param audioFilePath a sound track for the video, or null
     */
    public static void gotoAEDetail(Activity activity, ArrayList<AETemplateInfo> list, int position, int requestCode,
                                    String templateId, String videoFilePath, String aeText, String title, String musicId,
                                    boolean isStory, boolean isChain, String parentId, String chainId,
                                    String audioFilePath) {
        // Same extras as the other overload plus "template.id".
        Intent intent = buildIntent(activity, list, position, videoFilePath, aeText, title, musicId, isStory, isChain,
                parentId, chainId, audioFilePath);
        intent.putExtra("template.id", templateId);
        activity.startActivityForResult(intent, requestCode);
    }

    /** As the other gotoAEDetail, without the tapped template's id. */
    public static void gotoAEDetail(Activity activity, ArrayList<AETemplateInfo> list, int position, int requestCode,
                                    String videoFilePath, String aeText, String title, String musicId,
                                    boolean isStory, boolean isChain, String parentId, String chainId,
                                    String audioFilePath) {
        activity.startActivityForResult(buildIntent(activity, list, position, videoFilePath, aeText, title, musicId,
                isStory, isChain, parentId, chainId, audioFilePath), requestCode);
    }

    /**
     * Null strings and a null list are stored as given; onCreate copes with a null or empty list.
     */
    private static Intent buildIntent(Activity activity, ArrayList<AETemplateInfo> list, int position,
                                      String videoFilePath, String aeText, String title, String musicId,
                                      boolean isStory, boolean isChain, String parentId, String chainId,
                                      String audioFilePath) {
        Intent intent = new Intent(activity, AEDetailActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST, list);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_FILE_PATH, videoFilePath);
        intent.putExtra(EXTRA_TEXT, aeText);
        intent.putExtra("key.title", title);
        intent.putExtra("music.id", musicId);
        intent.putExtra("is.story", isStory);
        intent.putExtra("is.chain", isChain);
        intent.putExtra("parent.id", parentId);
        intent.putExtra("chain.id", chainId);
        intent.putExtra(EXTRA_AUDIO_PATH, audioFilePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        mStory = in.getBooleanExtra("is.story", false);
        mChain = in.getBooleanExtra("is.chain", false);
        ArrayList<AETemplateInfo> list = null;
        try {
            // A list that cannot be read from the extras is logged and treated as no list, so the
            // stored-template fallback still gets a chance.
            list = in.getParcelableArrayListExtra(EXTRA_LIST);
        } catch (RuntimeException e) {
            Log.e(TAG, "bad template list", e);
        }
        if (list != null) {
            mList.addAll(list);
        }
        // Read before the fallback; when the fallback is used the position is reset to 0 because
        // that list has at most one entry.
        mCurrent = in.getIntExtra(EXTRA_POSITION, 0);
        if (mList.isEmpty()) {
            AETemplateInfo info = fromStoredTemplate(in.getStringExtra(EXTRA_TEMPLATE_ID));
            if (info != null) {
                mList.add(info);
            }
            mCurrent = 0;
        }
        if (mList.isEmpty()) {
            Toast.makeText(this, R.string.ae_template_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Clamps a bad position, for example 5 with three templates becomes 2 and -1 becomes 0, so
        // scrollToPosition and the binds stay in range.
        mCurrent = Math.max(0, Math.min(mCurrent, mList.size() - 1));
        // Only logs; the screen still opens.
        if (!SdkEntry.isInitialized()) {
            Log.w(TAG, "editor not initialised; using default folders");
        }
        mBinding = ActivityAedetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mAdapter = new TemplateAdapter();
        mBinding.rvAEList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvAEList.setAdapter(mAdapter);
        mBinding.rvAEList.scrollToPosition(mCurrent);
    }

    /** The template with this id from the stored template list, or null. */
    private static AETemplateInfo fromStoredTemplate(String templateId) {
        // No id means no stored template to look up.
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }
        Template template;
        try {
            // A failed database read is logged and ends in null, which onCreate turns into an
            // error toast and finish.
            template = new TemplateDBProvider().getTemplate(templateId);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot read template " + templateId, e);
            return null;
        }
        if (template == null) {
            return null;
        }
        // A zero size falls back to 960 by 540, which avoids a division by zero in the aspect
        // ratio: width 720 with height 0 gives 720 / 540 ≈ 1.33.
        float width = template.getWidth() == 0 ? 960 : template.getWidth();
        float height = template.getHeight() == 0 ? 540 : template.getHeight();
        AETemplateInfo info = new AETemplateInfo();
        info.setCoverAsp(width / height, (int) width, (int) height);
        info.setUrl(template.getTemplateUrl());
        info.setIconPath(template.getImageUrl());
        info.setName(template.getName());
        info.setVideoUrl(template.getVideoUrl());
        info.setMediaNum(template.getPhotos(), template.getTexts(), template.getVideos());
        info.setIntervals(template.getIntervals());
        // The update time becomes part of the cache file name built in onUseTemplate.
        info.setUpdatetime(Long.toString(template.getUpdatedTs()));
        info.setSkipWatermark(template.isSkipWatermark());
        info.setPremium(template.isPremium());
        // A non-numeric id is only logged, so the template id is left as it was.
        try {
            info.setTemplateId(Integer.parseInt(template.getId()));
        } catch (NumberFormatException e) {
            Log.w(TAG, "template id " + template.getId());
        }
        info.setOrgId(template.getOrgId());
        return info;
    }

    /**
     * Tapping the selected card does nothing; otherwise the old and new cards are rebound so the
     * old one releases its player and the new one starts its preview.
     */
    private void select(int position) {
        if (position == mCurrent) {
            return;
        }
        int old = mCurrent;
        mCurrent = position;
        mAdapter.notifyItemChanged(old);
        mAdapter.notifyItemChanged(position);
    }

    /** "Use template": checks the plan, then downloads and unpacks the package. */
    private void onUseTemplate(final AETemplateInfo info) {
        // Premium templates for a normal post send a user who cannot have premium to the purchase
        // screen, and nothing is downloaded.
        if (info.isPremium() && !mStory && !mChain && !Util.amIEligibleForPremium(true)) {
            startActivity(new Intent(this, BuyPremiumWebViewActivity.class));
            return;
        }
        final String url = packageUrl(info);
        // With no package to fetch, an empty parsed template goes to onParsed, where the media
        // counts come from the listing through the max calls.
        if (TextUtils.isEmpty(url)) {
            onParsed(info, new AETemplateInfo());
            return;
        }
        // The cache name is the MD5 of the chosen URL plus the update time, so a different
        // interval variant or a newer template gets a fresh file, while an existing file is reused
        // without network.
        final String zip = PathUtils.getRdAEPath() + "/" + MD5.getMD5(url) + info.getUpdatetime() + ".zip";
        if (new File(zip).isFile()) {
            parse(info, zip);
            return;
        }
        // A result of 0 from checkNetworkInfo is treated as offline.
        if (CoreUtils.checkNetworkInfo(this) == 0) {
            Toast.makeText(this, R.string.network_check_to_download_template, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reset for each download so an earlier cancel does not hide this one's failure toast.
        mCancelled = false;
        // Keeps the screen on during the download; endDownload clears the flag on every outcome.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mProgressDialog = ExtProgressDialog.show(this, getString(R.string.dialog_download_ing), false, true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Marks the cancel before stopping the download so onFailed stays quiet.
                        mCancelled = true;
                        if (mDownload != null) {
                            mDownload.setCancel();
                            mDownload = null;
                        }
                    }
                });
        // The download id is the URL's hash code.
        mDownload = new DownLoadUtils(this, url.hashCode(), url, zip);
        mDownload.setInterval(1);
        mDownload.DownFile(new IDownListener() {
            @Override
            public void onFailed(long id, int code) {
                endDownload();
                if (!mCancelled && !isFinishing()) {
                    // Code -1 gets the network message; any other code gets the generic failure
                    // message.
                    Toast.makeText(AEDetailActivity.this, code == -1 ? R.string.please_check_network
                            : R.string.download_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgress(long id, int progress) {
                if (mProgressDialog != null) {
                    mProgressDialog.setProgress(progress);
                }
            }

            @Override
            public void Finished(long id, String path) {
                endDownload();
                if (!isFinishing()) {
                    // Uses the path the downloader reports when it is a file, otherwise the zip
                    // path asked for.
                    parse(info, new File(path).isFile() ? path : zip);
                }
            }

            @Override
            public void Canceled(long id) {
                endDownload();
            }
        });
    }

    /**
     * The package to use: with a video given in, the shortest variant that is at least as long
     * as that video (or the longest one); otherwise the template's own package.
     */
    private String packageUrl(AETemplateInfo info) {
        // Example: variants of 15, 30 and 60 with a 20-long video give 30, the shortest that
        // covers it; a 90-long video fits none and gets 60, the longest. Variants with no URL are
        // skipped, and if every variant is skipped the template's own URL is used.
        List<TemplateInterval> intervals = info.getIntervals();
        String video = getIntent().getStringExtra(EXTRA_FILE_PATH);
        if (intervals == null || intervals.isEmpty() || TextUtils.isEmpty(video)) {
            return info.getUrl();
        }
        float length = VirtualVideo.getMediaInfo(video, null);
        TemplateInterval best = null;
        TemplateInterval longest = null;
        for (TemplateInterval interval : intervals) {
            if (TextUtils.isEmpty(interval.getTemplateUrl())) {
                continue;
            }
            if (longest == null || interval.getDuration() > longest.getDuration()) {
                longest = interval;
            }
            if (interval.getDuration() >= length && (best == null || interval.getDuration() < best.getDuration())) {
                best = interval;
            }
        }
        TemplateInterval chosen = best != null ? best : longest;
        return chosen != null ? chosen.getTemplateUrl() : info.getUrl();
    }

    /**
     * Shared cleanup for download, parse and import: clears mDownload and the screen-on flag and
     * dismisses whichever dialog mProgressDialog holds. It runs on the main thread.
     */
    private void endDownload() {
        mDownload = null;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    private void parse(final AETemplateInfo listing, final String zip) {
        // Replaces mProgressDialog with a loading dialog that the posted result closes through
        // endDownload.
        mProgressDialog = ExtProgressDialog.show(this, getString(R.string.loading), true, false, null);
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                // Unpacking runs on a pool thread; the result goes back to the main thread through
                // mHandler.
                final AETemplateInfo parsed = AETemplateUtils.parseAE(zip);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        endDownload();
                        // The activity may be closing by the time the result arrives; then nothing
                        // is shown or started.
                        if (isFinishing()) {
                            return;
                        }
                        if (parsed == null) {
                            // A zip that cannot be parsed is deleted, so the next tap downloads it
                            // again instead of reusing the bad copy.
                            new File(zip).delete();
                            Toast.makeText(AEDetailActivity.this, R.string.ae_template_error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        onParsed(listing, parsed);
                    }
                });
            }
        });
    }

    /** Copies the listing data onto the parsed package and asks for the user's media. */
    private void onParsed(AETemplateInfo listing, AETemplateInfo parsed) {
        // The listing's fields overwrite the package's, because the package does not carry these
        // listing values.
        parsed.setName(listing.getName());
        parsed.setIconPath(listing.getIconPath());
        parsed.setUrl(listing.getUrl());
        parsed.setVideoUrl(listing.getVideoUrl());
        parsed.setCoverAsp(listing.getCoverAsp(), listing.getCoverWidth(), listing.getCoverHeight());
        parsed.setIntervals(listing.getIntervals());
        parsed.setUpdatetime(listing.getUpdatetime());
        parsed.setSkipWatermark(listing.isSkipWatermark());
        parsed.setPremium(listing.isPremium());
        parsed.setTemplateId(listing.getTemplateId());
        parsed.setOrgId(listing.getOrgId());
        parsed.setEnableRepeate(mRepeat);
        // Each count takes the larger of package and listing: 2 pictures in the package and 3 in
        // the listing gives 3.
        parsed.setMediaNum(Math.max(parsed.getPicNum(), listing.getPicNum()),
                Math.max(parsed.getTextNum(), listing.getTextNum()),
                Math.max(parsed.getVideoNum(), listing.getVideoNum()));
        mParsed = parsed;

        // Example: 3 media slots with 2 pictures and 2 videos gives 4 places; with a video passed
        // in, 3 are left to pick.
        int places = Math.max(parsed.getMediaSlots().size(), parsed.getPicNum() + parsed.getVideoNum());
        String given = getIntent().getStringExtra(EXTRA_FILE_PATH);
        int needed = places - (TextUtils.isEmpty(given) ? 0 : 1);
        // When the passed-in video fills every place, or none are needed, the picker is skipped.
        if (needed <= 0) {
            openPreview(new ArrayList<String>());
            return;
        }
        // The type filter follows the template: no videos means images only, no pictures means MP4
        // only, otherwise any type.
        MediaSelection.from(this)
                .choose(parsed.getVideoNum() == 0 ? MimeType.ofImage()
                        : parsed.getPicNum() == 0 ? EnumSet.of(MimeType.MP4) : EnumSet.allOf(MimeType.class), false)
                .maxSelectable(needed)
                .forResult(REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful preview with data goes back to the caller; otherwise this screen stays
        // open for another try.
        if (requestCode == REQUEST_PREVIEW) {
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
            return;
        }
        // A pick result is used only while a parsed template exists to fill.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || mParsed == null) {
            return;
        }
        final List<Uri> picked = MediaSelection.obtainResult(data);
        // An empty pick starts nothing.
        if (picked.isEmpty()) {
            return;
        }
        // Importing runs on a pool thread behind the loading dialog.
        mProgressDialog = ExtProgressDialog.show(this, getString(R.string.loading), true, false, null);
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> paths = new ArrayList<>();
                for (Uri uri : picked) {
                    // Media that cannot be imported come back as null and are dropped, so fewer
                    // paths than picks can reach the preview.
                    String path = VideoEditActivity.importMedia(AEDetailActivity.this, uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // endDownload here only closes the loading dialog.
                        endDownload();
                        if (isFinishing()) {
                            return;
                        }
                        // If every import failed, the user is told and the preview does not open.
                        if (paths.isEmpty()) {
                            Toast.makeText(AEDetailActivity.this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        openPreview(paths);
                    }
                });
            }
        });
    }

    /**
     * The passed-in video is put first, and only if it still exists as a file; the picked media
     * follow in pick order.
     */
    private void openPreview(ArrayList<String> picked) {
        Intent in = getIntent();
        ArrayList<String> media = new ArrayList<>();
        String given = in.getStringExtra(EXTRA_FILE_PATH);
        if (!TextUtils.isEmpty(given) && new File(given).isFile()) {
            media.add(given);
        }
        media.addAll(picked);
        ArrayList<String> texts = new ArrayList<>();
        String text = in.getStringExtra(EXTRA_TEXT);
        // Texts are sent only when a text was passed in: it replaces the first text layer, and the
        // other layers keep their own content from index 1 on. Example: three layers and "Hi" give
        // "Hi", layer 1's text, layer 2's text.
        if (!TextUtils.isEmpty(text)) {
            texts.add(text);
        }
        Intent preview = new Intent(this, AEPreviewActivity.class);
        preview.putExtra(AEPreviewActivity.EXTRA_AE_INFO, mParsed);
        preview.putExtra(AEPreviewActivity.EXTRA_TEMPLATE_ID, mParsed.getTemplateId());
        preview.putStringArrayListExtra(AEPreviewActivity.EXTRA_MEDIA, media);
        if (!texts.isEmpty()) {
            for (int i = 1; i < mParsed.getTextLayers().size(); i++) {
                texts.add(mParsed.getTextLayers().get(i).getTextContent());
            }
            preview.putStringArrayListExtra(AEPreviewActivity.EXTRA_TEXTS, texts);
        }
        preview.putExtra(AEPreviewActivity.EXTRA_REPEAT, mRepeat);
        // Passes the post details from this screen's intent on to the preview, so they reach the
        // returned result.
        AEPreviewActivity.copyPostDetails(in, preview);
        startActivityForResult(preview, REQUEST_PREVIEW);
    }

    /**
     * Pauses the preview player of each card on screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding != null) {
            for (int i = 0; i < mBinding.rvAEList.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = mBinding.rvAEList.getChildViewHolder(mBinding.rvAEList.getChildAt(i));
                if (holder instanceof Holder) {
                    ((Holder) holder).binding.exoPlayer.onPause();
                }
            }
        }
    }

    /**
     * Resumes the players that onPause paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding != null) {
            for (int i = 0; i < mBinding.rvAEList.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = mBinding.rvAEList.getChildViewHolder(mBinding.rvAEList.getChildAt(i));
                if (holder instanceof Holder) {
                    ((Holder) holder).binding.exoPlayer.onResume();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running download so its callbacks no longer act on this closing screen.
        if (mDownload != null) {
            mDownload.setCancel();
            mDownload = null;
        }
        // Any open dialog is closed before the activity goes away.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    /** A template card. */
    private static final class Holder extends RecyclerView.ViewHolder {
        final ItemAeHolderLayoutBinding binding;

        Holder(ItemAeHolderLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The template cards: cover, name, what it takes, preview video of the selected card. */
    private final class TemplateAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAeHolderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            final AETemplateInfo info = mList.get(position);
            ItemAeHolderLayoutBinding b = holder.binding;
            b.aeTvTitle.setText(info.getName());
            b.aeMedia.setText(describe(info));
            SimpleDraweeViewUtils.setCover(b.ivItemImage, info.getIconPath());
            if (info.getCoverAsp() > 0) {
                b.previewFrame.setAspectRatio(info.getCoverAsp());
            }
            // The premium badge is hidden for story and chain posts and for members on trial who
            // are neither premium nor reporters.
            b.premiumImageview.setVisibility(info.isPremium() && !mStory && !mChain
                    && !(Util.isOnTrialPeriod() && !Util.amIPremiumMemberOrReporter()) ? View.VISIBLE : View.GONE);
            // The old listener is removed first so setChecked on a recycled card does not write
            // into mRepeat.
            b.swAERepeat.setOnCheckedChangeListener(null);
            b.swAERepeat.setChecked(mRepeat);
            b.swAERepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mRepeat = isChecked;
                }
            });
            b.useTemplate.setText(R.string.template);
            b.useTemplate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUseTemplate(info);
                }
            });
            View.OnClickListener select = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the bound position can be out of
                    // date by then.
                    select(holder.getAdapterPosition());
                }
            };
            b.ivItemImage.setOnClickListener(select);
            b.aeTvTitle.setOnClickListener(select);
            // Only the selected card with a video plays; the player restarts only when the URL
            // changed or it has no player, so the rebinds from select do not restart a running
            // preview.
            if (position == mCurrent && !TextUtils.isEmpty(info.getVideoUrl())) {
                b.exoPlayer.setVisibility(View.VISIBLE);
                if (!info.getVideoUrl().equals(b.exoPlayer.getUrl()) || b.exoPlayer.getPlayer() == null) {
                    b.exoPlayer.setUrl(info.getVideoUrl());
                    b.exoPlayer.startPlayer();
                }
            } else {
                // Every other card frees its player, so at most one preview plays at a time.
                b.exoPlayer.releasePlayers();
                b.exoPlayer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onViewRecycled(@NonNull Holder holder) {
            // Frees the player when a card scrolls away and is recycled.
            holder.binding.exoPlayer.releasePlayers();
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    /** For example "2 video(s), 3 photo(s), 1 text(s)". */
    private static String describe(AETemplateInfo info) {
        // Counts of zero are left out, so a template that needs nothing gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (info.getVideoNum() > 0) {
            sb.append(info.getVideoNum()).append(" video(s)");
        }
        if (info.getPicNum() > 0) {
            sb.append(sb.length() > 0 ? ", " : "").append(info.getPicNum()).append(" photo(s)");
        }
        if (info.getTextNum() > 0) {
            sb.append(sb.length() > 0 ? ", " : "").append(info.getTextNum()).append(" text(s)");
        }
        return sb.toString();
    }
}
