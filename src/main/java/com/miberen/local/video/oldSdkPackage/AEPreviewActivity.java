/*
 * Lets the user fill a template's media slots and text fields, shows the result in a preview
 * player and exports it to a video file. onCreate gathers media paths, texts and the repeat flag
 * from the intent or from a saved draft row, then draws the thumbnail row and text list and builds
 * the preview. Each edit changes mMedia or mTexts and calls rebuildPreview. rebuildPreview and
 * export both turn the current state into scenes through buildScenes, which renders the texts as
 * picture cards and then runs usedMedia; usedMedia rewrites mUsedSlots, which buildScenes reads
 * right after. The flags mExporting and mExported decide whether leaving saves a draft.
 */
package com.miberen.local.video.oldSdkPackage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.appdb.TemplateDBProvider;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressDialog;
import com.miberen.local.video.oldSdkPackage.utils.AEText2Bitmap;
import com.miberen.local.video.vesdk.publik.utils.ParcelableUtils;
import com.vecore.Music;
import com.vecore.VirtualVideo;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Fills a parsed template with the user's pictures, videos and texts, previews it and exports
 * it. Each media can be replaced and each text edited. Leaving without exporting keeps the work
 * as a template draft (shown by the template drafts list, which opens it here again with
 * "ae_Info", "id" and "is.template.edit"). After a successful export the draft is removed and,
 * when started for a result, the file is returned in "edit_result" together with the post
 * details the caller passed in ("key.title", "music.id", "is.story", "is.chain", "parent.id",
 * "chain.id", "latitude", "longitude", "location.name", "template.id"). A recording passed in as
 * "audio.file.path" is the video's sound, and the video lasts as long as it.
 */
public class AEPreviewActivity extends AppCompatActivity {

    private static final String TAG = "AEPreviewActivity";

    /**
     * Intent keys this screen reads or writes; EXTRA_REPEAT, when present, overrides the
     * template's own repeat setting.
     */
    public static final String EXTRA_AE_INFO = "ae_Info";
    public static final String EXTRA_DRAFT_ID = "id";
    public static final String EXTRA_TEMPLATE_ID = "template.id";
    public static final String EXTRA_IS_EDIT = "is.template.edit";
    public static final String EXTRA_MEDIA = "media_paths";
    public static final String EXTRA_TEXTS = "texts";
    public static final String EXTRA_REPEAT = "ae_repeat";

    /** Post details passed back unchanged with the result. */
    static final String[] PASS_THROUGH = {"key.title", "music.id", "parent.id", "chain.id", "latitude",
            "longitude", "location.name", "audio.file.path"};
    /**
     * These flags are always written to the result, as false when the caller gave none.
     */
    static final String[] PASS_THROUGH_FLAGS = {"is.story", "is.chain", "is.duet"};

    /**
     * Request code of the media picker started by replaceMedia; onActivityResult ignores any other
     * code.
     */
    private static final int REQUEST_REPLACE = 4201;
    /** Length of a picture or text card when the template gives none, seconds. */
    private static final float DEFAULT_CARD = 3f;

    /**
     * Main-thread handler that background media imports post their results back through.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AETemplateInfo mInfo;
    private final ArrayList<String> mMedia = new ArrayList<>();
    private final ArrayList<String> mTexts = new ArrayList<>();
    private boolean mRepeat;
    /**
     * Row id of the template draft being edited; 0 means no draft row yet. saveDraft and
     * onExported update it.
     */
    private int mDraftId;
    /**
     * Set after a successful export so that leaving no longer saves a draft.
     */
    private boolean mExported;
    /**
     * True from the start of an export until its callback runs; it blocks a second export, stops
     * draft saving and makes onDestroy cancel the export.
     */
    private boolean mExporting;
    /**
     * Slot the picker was opened for, kept here because the picked file arrives later in
     * onActivityResult; -1 until a slot is chosen.
     */
    private int mReplaceIndex = -1;
    /**
     * Recording passed in by the caller; when set it is added as the video's music and its length
     * is shared out among all scenes.
     */
    private Music mMusic;
    /** Slot of each entry of the last {@link #usedMedia()} list. */
    private final List<Integer> mUsedSlots = new ArrayList<>();

    /**
     * Reused for every preview rebuild; export builds its own instance instead.
     */
    private VirtualVideo mVirtualVideo;
    private VirtualVideoView mPlayer;
    private ImageButton mBtnPlay;
    private TextView mTvTime;
    private LinearLayout mMediaRow;
    private LinearLayout mTextList;
    private ExtProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        // Without a template there is nothing to fill, so the screen closes with a message.
        mInfo = in.getParcelableExtra(EXTRA_AE_INFO);
        if (mInfo == null) {
            Toast.makeText(this, R.string.ae_template_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mDraftId = in.getIntExtra(EXTRA_DRAFT_ID, 0);
        // The template's own repeat setting is only the default; the intent and then a draft may
        // change it.
        mRepeat = in.getBooleanExtra(EXTRA_REPEAT, mInfo.isEnableRepeate());
        String audio = in.getStringExtra(AEDetailActivity.EXTRA_AUDIO_PATH);
        if (!TextUtils.isEmpty(audio)) {
            mMusic = VirtualVideo.createMusic(audio);
        }
        ArrayList<String> media = in.getStringArrayListExtra(EXTRA_MEDIA);
        ArrayList<String> texts = in.getStringArrayListExtra(EXTRA_TEXTS);
        if (media != null) {
            mMedia.addAll(media);
        }
        if (texts != null) {
            mTexts.addAll(texts);
        }
        // A draft is read only when the caller gave no media list, so media passed in the intent
        // take precedence over the stored ones.
        if (mDraftId > 0 && media == null) {
            readDraftMedia(new TemplateDBProvider().getAEMediaInfo(mDraftId));
        }
        // Each text layer still missing a text gets the layer's own content; e.g. 1 text given and
        // 3 layers adds layer 1's and layer 2's text.
        while (mTexts.size() < mInfo.getTextLayers().size()) {
            mTexts.add(mInfo.getTextLayers().get(mTexts.size()).getTextContent());
        }
        // Any further text places the template counts get empty strings, so mTexts always has at
        // least getTextNum() entries.
        while (mTexts.size() < mInfo.getTextNum()) {
            mTexts.add("");
        }
        // The views must exist before the refresh calls, which fill mMediaRow and mTextList and
        // use mBtnPlay.
        setContentView(buildContent());
        refreshMediaRow();
        refreshTextList();
        rebuildPreview();
    }

    private View buildContent() {
        // Cancel goes through onBackPressed so a draft is saved, and Save starts the export.
        LinearLayout root = EditorScreens.screen(this,
                TextUtils.isEmpty(mInfo.getName()) ? getString(R.string.template) : mInfo.getName(),
                R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, R.string.save, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        export();
                    }
                });

        mBtnPlay = EditorScreens.playButton(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mTvTime = new TextView(this);
        mPlayer = new VirtualVideoView(this);
        // Elapsed and total time are refreshed when the player is ready and on each position
        // update.
        mPlayer.setOnPlaybackListener(new EditorScreens.PreviewListener(this, mBtnPlay) {
            @Override
            public void onPlayerPrepared() {
                updateTime(0f);
            }

            @Override
            public void onGetCurrentPosition(float position) {
                updateTime(position);
            }
        });
        EditorScreens.addPreview(root, mPlayer);
        root.addView(EditorScreens.playRow(this, mBtnPlay, mTvTime));

        HorizontalScrollView scroll = new HorizontalScrollView(this);
        mMediaRow = new LinearLayout(this);
        mMediaRow.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(mMediaRow);
        root.addView(scroll);

        mTextList = new LinearLayout(this);
        mTextList.setOrientation(LinearLayout.VERTICAL);
        root.addView(mTextList);
        return root;
    }

    /**
     * Converts density-independent pixels to screen pixels for the current display.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Number of media places of the template (at least the media chosen). */
    private int slotCount() {
        // Takes the largest of the template's slot list, its picture plus video count, and the
        // media already chosen; e.g. 2 slots, 1 picture + 2 videos and 1 chosen file gives 3.
        return Math.max(Math.max(mInfo.getMediaSlots().size(), mInfo.getPicNum() + mInfo.getVideoNum()), mMedia.size());
    }

    private void refreshMediaRow() {
        mMediaRow.removeAllViews();
        // Shows at least one box even for a template with no slots, so media can still be added.
        int count = Math.max(slotCount(), 1);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumb.setBackgroundColor(Color.DKGRAY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(64), dp(64));
            lp.setMargins(dp(4), dp(4), dp(4), dp(4));
            // Slots past the end of mMedia, or holding an empty path, show an add icon instead of
            // a thumbnail.
            String path = i < mMedia.size() ? mMedia.get(i) : null;
            if (!TextUtils.isEmpty(path)) {
                Glide.with(this).load(new File(path)).into(thumb);
            } else {
                thumb.setImageResource(android.R.drawable.ic_input_add);
                thumb.setScaleType(ImageView.ScaleType.CENTER);
            }
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is final so each listener keeps its own slot number.
                    replaceMedia(index);
                }
            });
            mMediaRow.addView(thumb, lp);
        }
    }

    private void refreshTextList() {
        mTextList.removeAllViews();
        for (int i = 0; i < mTexts.size(); i++) {
            final int index = i;
            TextView tv = new TextView(this);
            tv.setTextColor(Color.WHITE);
            tv.setPadding(dp(12), dp(8), dp(12), dp(8));
            String text = mTexts.get(i);
            // An empty text shows the edit label as a placeholder; mTexts itself stays empty.
            tv.setText(TextUtils.isEmpty(text) ? getString(R.string.edit) : text);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText(index);
                }
            });
            mTextList.addView(tv);
        }
    }

    private void replaceMedia(int index) {
        mReplaceIndex = index;
        boolean video = false;
        boolean picture = false;
        List<AETemplateInfo.MediaSlot> slots = mInfo.getMediaSlots();
        // A slot the template describes gets a video-only or picture-only picker, depending on its
        // type; a slot beyond the template's list allows every type.
        if (index < slots.size()) {
            video = slots.get(index).getType() == AETemplateInfo.MediaSlot.TYPE_VIDEO;
            picture = !video;
        }
        MediaSelection.from(this)
                .choose(video ? EnumSet.of(MimeType.MP4) : picture ? MimeType.ofImage() : EnumSet.allOf(MimeType.class), false)
                .maxSelectable(1)
                .forResult(REQUEST_REPLACE);
    }

    private void editText(final int index) {
        // Texts past the template's layers have no layer, so they get no length or line limits.
        final AETextLayerInfo layer = index < mInfo.getTextLayers().size() ? mInfo.getTextLayers().get(index) : null;
        final EditText input = new EditText(this);
        input.setText(mTexts.get(index));
        // A layer's maximum length is enforced only when it is positive; its line count is used
        // with a minimum of 1.
        if (layer != null && layer.getMaxNum() > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(layer.getMaxNum())});
        }
        if (layer != null) {
            input.setMaxLines(Math.max(layer.getLineNum(), 1));
        }
        new AlertDialog.Builder(this)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The edited text replaces this index, and the list and preview are
                        // rebuilt to show it.
                        mTexts.set(index, input.getText().toString());
                        refreshTextList();
                        rebuildPreview();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_REPLACE || resultCode != RESULT_OK) {
            return;
        }
        List<Uri> picked = MediaSelection.obtainResult(data);
        // The slot is read from mReplaceIndex because the picker keeps only the Uri.
        final int index = mReplaceIndex;
        if (picked.isEmpty() || index < 0) {
            return;
        }
        final Uri uri = picked.get(0);
        // Importing the Uri to a file runs on a worker thread; the result is applied back on the
        // main thread.
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                final String path = VideoEditActivity.importMedia(AEPreviewActivity.this, uri);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed import or a closing screen leaves the media unchanged.
                        if (path == null || isFinishing()) {
                            return;
                        }
                        // Empty placeholders fill the slots before the picked one, so that e.g.
                        // picking for slot 3 with one file chosen gives ["a", "", "", path].
                        while (mMedia.size() <= index) {
                            mMedia.add("");
                        }
                        mMedia.set(index, path);
                        refreshMediaRow();
                        rebuildPreview();
                    }
                });
            }
        });
    }

    /** The media in slot order, repeated to fill the template when repeating is on. */
    private List<String> usedMedia() {
        List<String> used = new ArrayList<>();
        mUsedSlots.clear();
        // Only non-empty paths that are existing files are used; mUsedSlots records the slot each
        // came from.
        for (int j = 0; j < mMedia.size(); j++) {
            String path = mMedia.get(j);
            if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                used.add(path);
                mUsedSlots.add(j);
            }
        }
        int slots = slotCount();
        // Repeating fills each slot with no file, in order, by cycling through the used files;
        // e.g. files in slots 0 and 2 of 4 give [a, b, a, b] with slots [0, 2, 1, 3], so the
        // repeats are appended after the chosen files.
        if (mRepeat && !used.isEmpty()) {
            int n = used.size();
            // i starts at the used count and stops at the slot count, so at most slots minus used
            // copies are added.
            for (int s = 0, i = n; s < slots && i < slots; s++) {
                if (!mUsedSlots.contains(s)) {
                    used.add(used.get(i % n));
                    mUsedSlots.add(s);
                    i++;
                }
            }
        }
        // With no usable file, the template's default media are used, each tied to its own slot;
        // these paths are not checked for existence.
        if (used.isEmpty()) {
            List<AETemplateInfo.MediaSlot> mediaSlots = mInfo.getMediaSlots();
            for (int k = 0; k < mediaSlots.size(); k++) {
                AETemplateInfo.MediaSlot slot = mediaSlots.get(k);
                if (!TextUtils.isEmpty(slot.getDefaultPath())) {
                    used.add(slot.getDefaultPath());
                    mUsedSlots.add(k);
                }
            }
        }
        // As a last fallback the template's background alone is used, as slot 0.
        if (used.isEmpty() && !TextUtils.isEmpty(mInfo.getBackgroundPath())) {
            used.add(mInfo.getBackgroundPath());
            mUsedSlots.add(0);
        }
        return used;
    }

    /**
     * The template's scenes: the text cards first (drawn from the text layers), then the media,
     * each for its slot's length (or an equal share of the template's length); with a recording,
     * every scene takes an equal share of the recording's length.
     */
    private List<Scene> buildScenes() {
        List<Scene> scenes = new ArrayList<>();
        List<String> cards = renderTextCards();
        List<String> used = usedMedia();
        // With a recording, every scene gets an equal share of its length; e.g. 12 s with 1 card
        // and 3 files gives 3 s each.
        float fit = mMusic != null ? mMusic.getDuration() / (cards.size() + used.size()) : 0f;
        for (String card : cards) {
            // A card or file that cannot be loaded is logged and skipped, so the others still
            // build.
            try {
                MediaObject media = new MediaObject(this, card);
                media.setIntrinsicDuration(fit > 0 ? fit : DEFAULT_CARD);
                Scene scene = VirtualVideo.createScene();
                scene.addMedia(media);
                scenes.add(scene);
            } catch (RuntimeException e) {
                Log.e(TAG, "text card " + card, e);
            }
        }
        List<AETemplateInfo.MediaSlot> slots = mInfo.getMediaSlots();
        // Share of the template's length for slots that give no length of their own; e.g. 10 s
        // over 4 files gives 2.5 s.
        float share = mInfo.getDuration() > 0 && !used.isEmpty() ? mInfo.getDuration() / used.size() : 0f;
        for (int i = 0; i < used.size(); i++) {
            String path = used.get(i);
            // Looks up the slot each used entry came from, falling back to the entry's position
            // when mUsedSlots is shorter.
            int slot = i < mUsedSlots.size() ? mUsedSlots.get(i) : i;
            // The recording's share wins, then the slot's own length, then the equal share.
            float length = fit > 0 ? fit
                    : slot < slots.size() && slots.get(slot).getDuration() > 0 ? slots.get(slot).getDuration() : share;
            try {
                MediaObject media = new MediaObject(this, path);
                if (media.getMediaType() == MediaType.MEDIA_IMAGE_TYPE) {
                    // A picture only lasts as long as its duration says, so it gets the chosen
                    // length, or DEFAULT_CARD when none is known.
                    media.setIntrinsicDuration(length > 0 ? length : DEFAULT_CARD);
                } else if (length > 0) {
                    // A video is cut to start at 0 and last the chosen length, but no longer than
                    // the clip itself; e.g. an 8 s clip with 2.5 s keeps 0 to 2.5 s.
                    media.setTimeRange(0f, Math.min(length, media.getIntrinsicDuration() > 0
                            ? media.getIntrinsicDuration() : length));
                }
                Scene scene = VirtualVideo.createScene();
                scene.addMedia(media);
                scenes.add(scene);
            } catch (RuntimeException e) {
                Log.e(TAG, "cannot use " + path, e);
            }
        }
        return scenes;
    }

    /** Pictures of the non-empty texts, written to the editor's folder. */
    private List<String> renderTextCards() {
        List<String> cards = new ArrayList<>();
        AEText2Bitmap drawer = new AEText2Bitmap();
        File dir = new File(SdkEntry.getSavePath(this), "ae_text");
        // If the folder cannot be created, no cards are made and the video has only media.
        if (!dir.exists() && !dir.mkdirs()) {
            return cards;
        }
        // A template without a size draws its cards at 720 by 1280.
        int width = mInfo.getWidth() > 0 ? mInfo.getWidth() : 720;
        int height = mInfo.getHeight() > 0 ? mInfo.getHeight() : 1280;
        for (int i = 0; i < mTexts.size(); i++) {
            String text = mTexts.get(i);
            // Empty texts make no card, so the number of cards can be less than the number of
            // texts.
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            AETextLayerInfo layer;
            if (i < mInfo.getTextLayers().size()) {
                layer = mInfo.getTextLayers().get(i);
            } else {
                // A text beyond the template's layers gets a generated layer; at a width of 720
                // its font size is max(24, 60) = 60 and it may use 6 lines.
                layer = new AETextLayerInfo();
                layer.setFontSize(Math.max(24, width / 12));
                layer.setLineNum(6);
            }
            // A full-frame card copies the layer's style but takes the video's size, with a
            // padding of a twelfth of the width on every side.
            AETextLayerInfo card = new AETextLayerInfo();
            card.setWidth(width);
            card.setHeight(height);
            card.setFontSize(layer.getFontSize());
            card.setAlignment(layer.getAlignment());
            card.setBold(layer.isBold());
            card.setTextColor(layer.getTextColor());
            card.setTtf(layer.getTtf());
            card.setLineNum(Math.max(layer.getLineNum(), 1));
            card.setMaxNum(layer.getMaxNum());
            int pad = width / 12;
            card.setPadding(pad, pad, pad, pad);
            Bitmap bitmap = drawer.fixAEText(card, text, layer.getTtf(), Color.BLACK);
            // The name joins the text's hash, masked to a non-negative number, with the size and
            // the text index, so a rebuild with the same text overwrites the same file.
            File out = new File(dir, "text_" + (text.hashCode() & 0x7fffffff) + "_" + width + "x" + height + "_" + i + ".png");
            OutputStream os = null;
            try {
                os = new FileOutputStream(out);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                cards.add(out.getAbsolutePath());
            } catch (IOException e) {
                Log.e(TAG, "cannot write " + out, e);
            } finally {
                // The bitmap is recycled and the stream closed whether or not writing succeeded.
                bitmap.recycle();
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        Log.w(TAG, "close", e);
                    }
                }
            }
        }
        return cards;
    }

    private void rebuildPreview() {
        // The preview's VirtualVideo is created once and then reset and refilled on each rebuild.
        if (mVirtualVideo == null) {
            mVirtualVideo = new VirtualVideo();
        } else {
            mVirtualVideo.reset();
        }
        List<Scene> scenes = buildScenes();
        for (Scene scene : scenes) {
            mVirtualVideo.addScene(scene);
        }
        if (mMusic != null) {
            mVirtualVideo.addMusic(mMusic);
        }
        // A rebuild stops playback, so the button goes back to its play icon.
        mBtnPlay.setImageResource(android.R.drawable.ic_media_play);
        // With no scenes there is nothing to build; the player is cleared and the time reads zero.
        if (scenes.isEmpty()) {
            mPlayer.reset();
            updateTime(0f);
            return;
        }
        try {
            mVirtualVideo.build(mPlayer);
        } catch (RuntimeException e) {
            Log.e(TAG, "build", e);
        }
    }

    private void togglePlay() {
        // Playing is allowed only once the player holds a built video, i.e. is playing or has a
        // length.
        if (mPlayer.isPlaying() || mPlayer.getDuration() > 0) {
            EditorScreens.togglePlay(mPlayer, mBtnPlay);
        }
    }

    private void updateTime(float position) {
        mTvTime.setText(EditorScreens.time(position) + " / " + EditorScreens.time(mPlayer.getDuration()));
    }

    /**
     * The flag stops a second tap on Save from starting a second export while one runs.
     */
    private void export() {
        if (mExporting) {
            return;
        }
        List<Scene> scenes = buildScenes();
        if (scenes.isEmpty()) {
            Toast.makeText(this, R.string.veliteuisdk_no_media, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mPlayer.isPlaying()) {
            togglePlay();
        }
        mExporting = true;
        // Export uses a new VirtualVideo with freshly built scenes, so the preview player is not
        // involved.
        final VirtualVideo video = new VirtualVideo();
        for (Scene scene : scenes) {
            video.addScene(scene);
        }
        if (mMusic != null) {
            video.addMusic(mMusic);
        }
        final String outPath = SdkEntry.newExportPath(this, SdkEntry.getOutputFolder(this), "template");
        mProgressDialog = EditorScreens.export(this, video, outPath, new EditorScreens.ExportDone() {
            @Override
            public void onExportDone(String path) {
                mExporting = false;
                mProgressDialog = null;
                // A null path means the export did not produce a file; the screen stays open and
                // can export again.
                if (path != null) {
                    onExported(path);
                }
            }
        });
    }

    private void onExported(String path) {
        mExported = true;
        // The draft row is deleted once the video exists, and the id cleared so it is not used
        // again.
        if (mDraftId > 0) {
            new TemplateDBProvider().deleteTemplateDraft(mDraftId);
            mDraftId = 0;
        }
        // When not started for a result there is no caller to return to, so the path is shown and
        // the screen closes.
        if (getCallingActivity() == null) {
            Toast.makeText(this, path, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(SdkEntry.EDIT_RESULT, path);
        copyPostDetails(getIntent(), data);
        data.putExtra(EXTRA_TEMPLATE_ID, mInfo.getTemplateId());
        setResult(RESULT_OK, data);
        finish();
    }

    /** Copies the post details the caller passed in to the result. */
    static void copyPostDetails(Intent from, Intent to) {
        for (String key : PASS_THROUGH) {
            // String details are copied only when the caller set them, so absent keys stay absent
            // in the result.
            if (from.hasExtra(key)) {
                to.putExtra(key, from.getStringExtra(key));
            }
        }
        for (String key : PASS_THROUGH_FLAGS) {
            to.putExtra(key, from.getBooleanExtra(key, false));
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving saves a draft unless the work was exported or an export is still running.
        if (!mExported && !mExporting) {
            saveDraft();
        }
        super.onBackPressed();
    }

    /** Keeps the template with the chosen media and texts as a draft (replacing this draft's row). */
    private void saveDraft() {
        boolean hasMedia = false;
        for (String path : mMedia) {
            // A draft is kept only when at least one slot holds a path and the template has a data
            // path.
            hasMedia |= !TextUtils.isEmpty(path);
        }
        if (!hasMedia || TextUtils.isEmpty(mInfo.getDataPath())) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // The media keep their slot positions, empty strings included, so readDraftMedia
            // restores them to the same slots.
            json.put("media", new JSONArray(mMedia));
            json.put("texts", new JSONArray(mTexts));
            json.put("repeat", mRepeat);
        } catch (JSONException e) {
            Log.e(TAG, "draft", e);
            return;
        }
        TemplateDBProvider db = new TemplateDBProvider();
        // The previous row of this draft is deleted before a new one is stored, and mDraftId takes
        // the new row's id, so repeated saves leave a single row.
        if (mDraftId > 0) {
            db.deleteTemplateDraft(mDraftId);
        }
        try {
            long id = db.storeAETemplateInfo(ParcelableUtils.toParcelStr(mInfo), json.toString(), mInfo.getTemplateId());
            mDraftId = (int) id;
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot store draft", e);
        }
    }

    private void readDraftMedia(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject o = new JSONObject(json);
            JSONArray media = o.optJSONArray("media");
            JSONArray texts = o.optJSONArray("texts");
            // Missing values read as empty strings, so slot positions are kept; texts are appended
            // after any already present.
            for (int i = 0; media != null && i < media.length(); i++) {
                mMedia.add(media.optString(i, ""));
            }
            for (int i = 0; texts != null && i < texts.length(); i++) {
                mTexts.add(texts.optString(i, ""));
            }
            // Without a stored flag the current repeat setting stays.
            mRepeat = o.optBoolean("repeat", mRepeat);
        } catch (JSONException e) {
            Log.e(TAG, "bad draft " + mDraftId, e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused when the screen is hidden.
        if (mPlayer != null && mPlayer.isPlaying()) {
            togglePlay();
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed and a running export cancelled before the video and
        // player are released.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (mExporting) {
            SdkEntry.cancelExport();
        }
        if (mVirtualVideo != null) {
            mVirtualVideo.release();
        }
        if (mPlayer != null) {
            mPlayer.cleanUp();
        }
        super.onDestroy();
    }
}
