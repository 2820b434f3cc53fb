/*
 * Drives an image-editing overlay with three modes (text subtitles, freehand doodles and stickers)
 * by wiring the layout's controls to a SubtitleView, a StickerView and a shared EditDataModel. The
 * caller builds the handler, then calls start with the display rectangle to size both overlay
 * views and reload saved items from the model. It switches modes through onAddText, onAddDoodle
 * and onAddSticker, and finishes with end, which either writes the lists back into the model or
 * discards them before notifying the OnSubtitleListener. Text entry shares state across several
 * methods: mEditInfo and mIndex record the subtitle being edited, and a global-layout listener
 * watches the soft keyboard to place the edit frame above it and commit the text once the keyboard
 * closes. recycler releases the adapter and the views when the screen goes away.
 */
package com.miberen.local.video.pro.picture.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.demo.editpicture.EditDataModel;
import com.miberen.local.video.litesdk.demo.editpicture.model.StickerInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.SubtitleInfo;
import com.miberen.local.video.pro.picture.view.StickerView;
import com.miberen.local.video.pro.picture.view.SubtitleView;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.adapter.CoverStickerDataAdapter;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.model.ISortApi;
import com.miberen.local.video.vesdk.publik.model.StyleInfo;
import com.miberen.local.video.vesdk.publik.mvp.model.SortModel;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.base.lib.utils.InputUtls;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 字幕，粘贴图
 */
public class SubtitleHandler {
    private static final String TAG = "SubtitleHandler";
    /**
     * 缓存当前选中的对象
     */
    private SubtitleInfo mEditInfo;
    /**
     * 当前选中索引
     */
    private int mIndex = -1;
    /**
     * Layout that holds every control this handler looks up through byId, so all view lookups are
     * scoped to it rather than to the whole activity.
     */
    private View mRoot;
    private Context mContext;
    private SubtitleView mSubtitleView;
    /**
     * Receives onLeft when editing ends without saving and onRight when end(true) has copied the
     * edits into the data model; it may be null, and every call site checks for that.
     */
    private OnSubtitleListener mListener;

    private TextView mTvShow;
    private EditText mEtSubtitle;
    private StickerView mStickerView;
    private EditDataModel mDataModel;
    private RecyclerView mRvSticker;
    private LinearLayout mRlText;

    private SeekBar mSbAlpha;
    private TextView mTvAlpha;
    private SeekBar mSbWidth;
    private ColorDragScrollView mDoodleColor;
    private ImageView mBtnEraser;
    /**
     * True only while the doodle panel was opened by onAddDoodle; SubtitleView touch callbacks
     * then hide the panel during a stroke and show it again when the finger lifts.
     */
    private boolean mIsHideDoodle =false;
    private View mStickerLayout,mDoobleLayout,mTextLayout;
    public void setListener(OnSubtitleListener listener) {
        mListener = listener;
    }

    /**
     * Exit callbacks: onLeft follows a discard or an unchanged exit, and onRight follows a saved
     * exit.
     */
    public interface OnSubtitleListener {
        void onLeft();
        void onRight();
    }

    /**
     * The context must be an Activity, because it is cast to reach the content view and the window
     * flags.
     */
    public SubtitleHandler(Context context, View root,EditDataModel model) {
        this.mRoot = root;
        this.mContext = context;
        this.mDataModel = model;
        // The activity content view serves as the reference for keyboard detection: its window's
        // visible frame shrinks when the soft keyboard opens.
        mTreeView = ((Activity) mContext).findViewById(android.R.id.content);
        // Any earlier pending measurement is removed before posting, so only one measurement runs;
        // posting with a 100 ms delay lets the window lay out first, so the sizes it reads are
        // real.
        mTreeView.removeCallbacks(mDelayRunnable);
        mTreeView.postDelayed(mDelayRunnable, 100);
        // These three panels are shown and hidden against each other by the mode methods, so that
        // normally only one menu is visible at a time.
        mTextLayout = byId(R.id.menu_text);
        mDoobleLayout = byId(R.id.menu_doodle);
        mStickerLayout = byId(R.id.menu_sticker);
        initView();
    }

    /**
     * 把Id和View进行绑定
     */
    private <T extends View> T byId(int id) {
        // Unchecked cast to whatever type the caller assigns, so a wrong layout id fails with a
        // ClassCastException at the call site rather than here.
        return (T) (mRoot.findViewById(id));

    }

    private Rect rectVisible = new Rect();
    private boolean misItalic = false;

    /**
     * Binds the doodle panel: opacity and width sliders, colour picker, eraser toggle, and the
     * undo and redo style buttons, each forwarding straight to the SubtitleView.
     */
    private void initDoodleView() {
        mSbAlpha = byId(R.id.sb_alpha);
        mTvAlpha = byId(R.id.tv_alpha);
        mSbWidth = byId(R.id.sb_width);
        mDoodleColor = byId(R.id.color_doodle);
        mBtnEraser = byId(R.id.btn_eraser);
        mBtnEraser.setOnClickListener(v -> {
            // The button's selected state doubles as the eraser flag, so the view and the button
            // stay in step.
            mBtnEraser.setSelected(!mBtnEraser.isSelected());
            mSubtitleView.setEraser(mBtnEraser.isSelected());
        });
        mSbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is turned into a 0 to 1 fraction; with max 100 and progress 37 the
                // value is 0.37 and the label reads "37%". The label updates on every change, but
                // only changes made by the user reach the view.
                final float value = (progress) / (mSbAlpha.getMax() + 0.0f);
                mTvAlpha.setText(((int)(value*100)) + "%");
                if (fromUser) {
                    mSubtitleView.setDoodleAlpha(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mSbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    final float value = (progress) / (mSbAlpha.getMax() + 0.0f);
                    mSubtitleView.setDoodleWidth(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDoodleColor.setColorChangedListener((color, alpha) -> {
            // Picking a colour also turns the eraser button off, so the next stroke paints with
            // the new colour.
            mSubtitleView.setDoodleColor(color);
            mBtnEraser.setSelected(false);
        });
        byId(R.id.btn_revoke).setOnClickListener(v -> {
            mSubtitleView.revoke();
        });
        byId(R.id.btn_reduction).setOnClickListener(v -> {
            mSubtitleView.reduction();
        });
    }

    /**
     * Binds the text editor: the EditText feeds the preview TextView, and the bold, italic and
     * colour controls style the preview, which onSureAddEdit later reads back into a SubtitleInfo.
     */
    private void initSubView() {
        mTvShow = byId(R.id.edit_subtitle);
        mEtSubtitle = byId(R.id.subtitle_et);
        mRlText = byId(R.id.rl_edit_frame);
        mEtSubtitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The preview mirrors the typed text on every keystroke, so styling is always
                // applied to what will be saved.
                mTvShow.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        byId(R.id.btn_cancel).setOnClickListener(v -> {
            onCancelAddEdit();
        });
        byId(R.id.btn_sure).setOnClickListener(v -> {
            onSureAddEdit();
        });
        // The save button takes the same path as the confirm button.
        byId(R.id.subtitle_save).setOnClickListener(v -> {
            onSureAddEdit();
        });
        byId(R.id.ivClear).setOnClickListener(v -> {
            mEtSubtitle.setText("");
        });
        // Bold toggle reads the preview's current typeface and flips only its bold bit while
        // keeping italic. The button text turns the accent colour when bold is switched on and
        // white when it is switched off; a null typeface becomes plain bold with no colour change.
        byId(R.id.btn_bold).setOnClickListener(view -> {
            Typeface tf = mTvShow.getTypeface();
            if (tf == null) {
                tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            } else if (tf.isBold()) {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.white));
                if (tf.isItalic()) {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
                } else {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                }
            } else {
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.vepub_linear_seekbar_color));
                if (tf.isItalic()) {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
                } else {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                }
            }
            mTvShow.setTypeface(tf);
        });
        // Italic toggle keeps its own misItalic flag instead of reading the typeface's italic bit,
        // while still reading the bold bit to keep bold. For example, bold text with misItalic
        // false becomes BOLD_ITALIC and the button turns the accent colour.
        byId(R.id.btn_italic).setOnClickListener(view -> {
            Typeface tf = mTvShow.getTypeface();
            if (tf == null) {
                misItalic = !misItalic;
                ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.vepub_linear_seekbar_color));
                tf = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
            } else if (tf.isBold()) {
                if (misItalic) {
                    misItalic = false;
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.white));
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

                } else {
                    misItalic = true;
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.vepub_linear_seekbar_color));
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
                }
            } else {
                if (misItalic) {
                    misItalic = false;
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.white));
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                } else {
                    misItalic = true;
                    ((TextView) view).setTextColor(mContext.getResources().getColor(R.color.vepub_linear_seekbar_color));
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
                }
            }
            // Only the style is applied, with a null family, so the platform picks the default
            // family in that style.
            mTvShow.setTypeface(null, tf.getStyle());
        });
        ColorDragView viewDrage = byId(R.id.color);
        // The text colour picker styles the preview only; the colour is stored when the text is
        // confirmed.
        viewDrage.setColorChangedListener((color, alpha) -> {
            mTvShow.setTextColor(color);
        });
    }

    /**
     * Looks up the two overlay views, listens to SubtitleView gestures, then initialises stickers,
     * text controls and doodle controls in that order.
     */
    private void initView() {
        mSubtitleView = byId(R.id.sv_subtitle);
        if (mDisplayRect != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSubtitleView.getLayoutParams();
            layoutParams.width = (int) mDisplayRect.width();
            layoutParams.height = (int) mDisplayRect.height();
            mSubtitleView.setLayoutParams(layoutParams);
        }
        mSubtitleView.setListener(new SubtitleView.OnSubtitleListener() {
            @Override
            public void onDouble() {
                // A double tap on the subtitle view opens the add-text editor.
                onAddText();
            }

            @Override
            public void onDown() {
                // Hides the doodle menu while a stroke is drawn, only when the doodle panel was
                // opened through onAddDoodle.
                if (mIsHideDoodle) {
                    mDoobleLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onUp() {
                if (mIsHideDoodle) {
                    mDoobleLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMove() {

            }

            @Override
            public void onEdit(SubtitleInfo info, int index) {
                // The view hands over the tapped subtitle and its position; both are cached so
                // that confirm or cancel can write back to the same slot.
                mEditInfo = info;
                mIndex = index;
                edit();
            }
        });
        mStickerView = byId(R.id.sv_sticker);
        initSticker();
        initSubView();
        initDoodleView();
    }

    /**
     * Opens the text editor filled from the cached subtitle: it copies content, colour and
     * bold/italic into the preview, puts the text into the EditText with the cursor at the end,
     * then attaches the keyboard listener and shows the keyboard. Without a cached info and a
     * non-negative index it does nothing.
     */
    private void edit() {
        if (mEditInfo == null || mIndex < 0)
            return;
        byId(R.id.titlebar_layout).setVisibility(View.INVISIBLE);
        mDoobleLayout.setVisibility(View.GONE);
        mTextLayout.setVisibility(View.VISIBLE);
        mStickerLayout.setVisibility(View.GONE);
        mTvShow.setText(mEditInfo.getContent());
        mTvShow.setTextColor(mEditInfo.getColor());
        Typeface typeface;
        // The four bold/italic combinations map to the four Typeface styles, so the preview starts
        // with the stored style.
        if (mEditInfo.isBold() && mEditInfo.isItalic()) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        } else if (mEditInfo.isBold() && !mEditInfo.isItalic()) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else if (!mEditInfo.isBold() && mEditInfo.isItalic()) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        } else {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        }
        mTvShow.setTypeface(typeface);
        mEtSubtitle.setText(mEditInfo.getContent());
        mEtSubtitle.setSelection(mEditInfo.getContent().length());
        // controlKeyboardLayout calls removeInputListener, which resets mIndex to -1, so the index
        // is saved and restored around it; otherwise confirming would add a new subtitle instead
        // of updating this one.
        int index = mIndex;
        controlKeyboardLayout();
        mIndex = index;
        InputUtls.showInput(mEtSubtitle);
    }

    /**
     * Closes the text editor without using the typed text; when an existing subtitle was being
     * edited, its cached info is handed back to the view at its index. Clearing the listener and
     * hiding the keyboard come after that, because removeInputListener resets mIndex.
     */
    private void onCancelAddEdit() {
        mTextLayout.setVisibility(View.GONE);
        mDoobleLayout.setVisibility(View.GONE);
        byId(R.id.titlebar_layout).setVisibility(View.VISIBLE);
        if (mIndex != -1) {
            mSubtitleView.setSubInfos(mEditInfo, mIndex);
        }
        removeInputListener();
        InputUtls.hideKeyboard(mEtSubtitle);
    }

    /**
     * 放弃修改并退出
     */
    private void onShowAlert() {
        mDoobleLayout.setVisibility(View.GONE);
        mTextLayout.setVisibility(View.GONE);
        mSubtitleView.setVisibility(View.GONE);
        mSubtitleView.reset();
        mStickerView.setVisibility(View.GONE);
        mStickerView.removeAllSticker();
        removeInputListener();
        if (mListener != null) {
            mListener.onLeft();
        }
    }

    /**
     * 确定添加的字幕
     */
    private void onSureAddEdit() {
        mTextLayout.setVisibility(View.GONE);
        byId(R.id.titlebar_layout).setVisibility(View.VISIBLE);
        String text = mEtSubtitle.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            if (mIndex == -1) {
                SubtitleInfo subtitleInfo = new SubtitleInfo(text);
                subtitleInfo.setColor(mTvShow.getCurrentTextColor());
                Typeface tf = mTvShow.getTypeface();
                // A null typeface leaves the new info's bold and italic flags at their defaults.
                if (tf != null) {
                    subtitleInfo.setBold(tf.isBold());
                    subtitleInfo.setItalic(tf.isItalic());
                }
                RectF crop = mDataModel.getCrop();
                // A cached info supplies the position, otherwise a centre outside the crop is
                // moved to the crop centre. For example, with crop left 100 and right 500, a
                // centerX of 0 satisfies 0 <= 100 and becomes 300.
                if (mEditInfo != null) {
                    subtitleInfo.setCenterX(mEditInfo.getCenterX());
                    subtitleInfo.setCenterY(mEditInfo.getCenterY());
                } else {
                    if (subtitleInfo.getCenterX() <= crop.left || subtitleInfo.getCenterX() >= crop.right) {
                        subtitleInfo.setCenterX(crop.centerX());
                    }
                    if (subtitleInfo.getCenterY() <= crop.top || subtitleInfo.getCenterY() >= crop.bottom) {
                        subtitleInfo.setCenterY(crop.centerY());
                    }
                }
                mSubtitleView.addSub(subtitleInfo);
            } else {
                mEditInfo.setContent(text);
                mEditInfo.setColor(mTvShow.getCurrentTextColor());
                Typeface tf = mTvShow.getTypeface();
                if (tf != null) {
                    mEditInfo.setBold(tf.isBold());
                    mEditInfo.setItalic(tf.isItalic());
                }
                mSubtitleView.setSubInfos(mEditInfo, mIndex);
            }
        }
        removeInputListener();
        InputUtls.hideKeyboard(mEtSubtitle);
    }

    /**
     * Loads sticker styles in two steps: the category list arrives in onSort, then data for the
     * last category's id is requested, and onData replaces mImageList and passes it to the
     * adapter. It does nothing when the UI configuration is missing or either checked URL is
     * empty.
     */
    private void getStickerStyle() {
        UIConfiguration uiConfiguration = BaseSdkEntry.getSdkService().getUIConfig();
        if (uiConfiguration == null || TextUtils.isEmpty(uiConfiguration.soundUrl) || TextUtils.isEmpty(uiConfiguration.stickerUrl)) {
            return;
        }
        mModelEx = new SortModel(new SortModel.SortAndDataCallBack() {
            @Override
            public void onSort(ArrayList<ISortApi> modelArrayList) {
                if (modelArrayList != null && modelArrayList.size() > 0) {
                    // Only the final entry of the category list is fetched.
                    mModelEx.getStickerData(modelArrayList.get(modelArrayList.size() - 1).getId());
                }
            }

            @Override
            public void onData(List modelList, String id) {
                if (null != modelList && modelList.size() > 0) {
                    // The list is cleared before refilling, so repeated callbacks do not stack
                    // duplicates; an empty or null result leaves the current list as it is.
                    mImageList.clear();
                    mImageList.addAll(modelList);
                    mImgAdapter.addStyles(mImageList, -1);
                }
            }

            @Override
            public void onSuccess(List modelList) {

            }

            @Override
            public void onFailed() {

            }
        }, uiConfiguration.soundTypeUrl,
                uiConfiguration.stickerUrl, "stickers");
        mModelEx.getApiSort();
    }

    private ArrayList<StyleInfo> mImageList = new ArrayList<>();
    private SortModel mModelEx;
    /**
     * Sets up a horizontal sticker strip whose item clicks place a sticker on the StickerView,
     * then starts loading the styles.
     */
    private void initSticker() {
        mRvSticker = byId(R.id.rv_sticker);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSticker.setLayoutManager(manager);
        mImgAdapter = new CoverStickerDataAdapter(mContext, true);
        mImgAdapter.setOnItemClickListener((OnItemClickListener<StyleInfo>) (position, item) -> {
            // A null item, or a sticker list already holding more than 50 entries, shows the limit
            // toast and adds nothing.
            if (item == null || mStickerView.getStickerList().size() > 50) {
                Toast.makeText(mContext, mContext.getString(R.string.sticker_max, 50), Toast.LENGTH_SHORT).show();
                return;
            }
            // Clicks are ignored unless the sticker panel is on screen.
            if(mStickerLayout.getVisibility() != View.VISIBLE){
                return;
            }
            if (item.isdownloaded) {
                // Items not yet downloaded are ignored; for downloaded ones the first file in the
                // local folder that decodes as a bitmap is used, and a folder with no decodable
                // file adds nothing.
                File[] files = new File(item.mlocalpath).listFiles();
                if (files != null && files.length > 0) {
                    Bitmap bitmap = null;
                    for (final File file : files) {
                        bitmap = BitmapFactory.decodeFile(PathUtils.getFilePath(file));
                        if (bitmap != null) {
                            break;
                        }
                    }
                    if (bitmap == null || bitmap.isRecycled()) {
                        return;
                    }
                    // The sticker is built against the original image size, then its centre is
                    // pulled to the crop centre on any axis where it lies on or outside the crop
                    // edges, in the same way as new subtitles.
                    StickerInfo stickerInfo = new StickerInfo(bitmap, mDataModel.getOriginalW(), mDataModel.getOriginalH());
                    RectF crop = mDataModel.getCrop();
                    if (stickerInfo.getCenterX() <= crop.left || stickerInfo.getCenterX() >= crop.right) {
                        stickerInfo.setCenterX(crop.centerX());
                    }
                    if (stickerInfo.getCenterY() <= crop.top || stickerInfo.getCenterY() >= crop.bottom) {
                        stickerInfo.setCenterY(crop.centerY());
                    }
                    mStickerView.addSticker(stickerInfo);
                }
            }
        });
        mRvSticker.setAdapter(mImgAdapter);
        getStickerStyle();
    }

    private CoverStickerDataAdapter mImgAdapter;
    /**
     * 添加字幕
     */
    public void onAddText() {
        // When the view's type is anything other than 2, the text panel is first hidden and
        // editing is switched off before being reopened below.
        if (mSubtitleView.getType() != 2) {
            mTextLayout.setVisibility(View.GONE);
            mSubtitleView.setEditing(false);
        }
        mEditInfo = null;
        byId(R.id.titlebar_layout).setVisibility(View.INVISIBLE);
        mTextLayout.setVisibility(View.VISIBLE);
        // The same fixed placeholder appears as preview text and as the grey hint of the emptied
        // EditText.
        mTvShow.setText("\u5b57\u5e55");
        // The keyboard listener is attached before the keyboard is shown, so the layout pass
        // caused by the keyboard opening is the one that places the frame.
        controlKeyboardLayout();
        mEtSubtitle.setText(null);
        mEtSubtitle.setHint("\u5b57\u5e55");
        mEtSubtitle.setHintTextColor(Color.GRAY);
        InputUtls.showInput(mEtSubtitle);
        mSubtitleView.setEditing(true);
        mDoobleLayout.setVisibility(View.GONE);
        mStickerLayout.setVisibility(View.GONE);
        mStickerView.clearAllFocus();
    }

    /**
     * Shows the doodle panel, or leaves it open when it is already visible, and records in
     * mIsHideDoodle which case applied. It then puts the view in type 1 and copies the colour,
     * opacity and width controls into the view so the next stroke matches them; for example, width
     * progress 20 of max 100 gives 0.2.
     */
    public void onAddDoodle() {
        mTextLayout.setVisibility(View.GONE);
        mStickerLayout.setVisibility(View.GONE);
        if (mDoobleLayout.getVisibility() != View.VISIBLE) {
            mDoobleLayout.setVisibility(View.VISIBLE);
            mIsHideDoodle =true;
        }else {
            mIsHideDoodle =false;
        }
        mStickerView.clearAllFocus();
        mSubtitleView.setType(1);
        mSubtitleView.setDoodleColor(mDoodleColor.getColor());
        mSubtitleView.setDoodleAlpha((mSbAlpha.getProgress()) / (mSbAlpha.getMax() + 0.0f));
        mSubtitleView.setDoodleWidth((mSbWidth.getProgress()) / (mSbWidth.getMax() + 0.0f));
        // Switching into doodle mode always starts with the eraser off.
        mBtnEraser.setSelected(false);
    }

    /**
     * Shows the sticker panel, sets the subtitle view to type 0 and clears sticker focus.
     */
    public void onAddSticker() {
        mTextLayout.setVisibility(View.GONE);
        mDoobleLayout.setVisibility(View.GONE);
        if (mStickerLayout.getVisibility() != View.VISIBLE) {
            mStickerLayout.setVisibility(View.VISIBLE);
        }
        mSubtitleView.setType(0);
        mStickerView.clearAllFocus();
    }

    /**
     * 回收
     */
    public void recycler() {
        mTreeView.removeCallbacks(mDelayRunnable);
        mImgAdapter.closeDown();
        mImgAdapter.setOnItemClickListener(null);
        mSubtitleView.recycler();
        mStickerView.removeAllSticker();
    }

    /**
     * 结束编辑
     *
     * @param isRun （true）执行达成结果
     */
    public void end(boolean isRun) {
        if (isRun) {
            mDoobleLayout.setVisibility(View.GONE);
            mTextLayout.setVisibility(View.GONE);
            // The copy must happen before reset and removeAllSticker below, which would empty
            // these lists.
            mDataModel.setSubtitleInfos(mSubtitleView.getSubtitleInfos());
            mDataModel.setDoodleInfos(mSubtitleView.getDoodleInfos());
            mDataModel.setStickerInfos(mStickerView.getStickerList());
            mSubtitleView.setVisibility(View.GONE);
            mSubtitleView.reset();
            mStickerView.setVisibility(View.GONE);
            mStickerView.removeAllSticker();
            removeInputListener();
            if (mListener != null) {
                mListener.onRight();
            }
        } else {
            if (mSubtitleView.isChange() || mStickerView.isChange()) {
                onShowAlert();
            } else {
                mDoobleLayout.setVisibility(View.GONE);
                mTextLayout.setVisibility(View.GONE);
                mSubtitleView.setVisibility(View.GONE);
                mSubtitleView.reset();
                mStickerView.setVisibility(View.GONE);
                mStickerView.removeAllSticker();
                removeInputListener();
                if (mListener != null) {
                    mListener.onLeft();
                }
            }
        }
    }

    /**
     * 设置字幕背景和前景的显示区域
     *
     * @param rect 显示区域
     */
    public void start(RectF rect) {
        mSubtitleView.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.VISIBLE);
        mDisplayRect = new RectF(rect);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSubtitleView.getLayoutParams();
        params.width = (int) mDisplayRect.width();
        params.height = (int) mDisplayRect.height();
        mSubtitleView.setLayoutParams(params);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mStickerView.getLayoutParams();
        param.width = (int) mDisplayRect.width();
        param.height = (int) mDisplayRect.height();
        mStickerView.setLayoutParams(param);
        // Overlays are filled only after their size is set, so restored items are placed within
        // the new bounds.
        mSubtitleView.setInfos(mDataModel);
        mStickerView.restoreStickers(mDataModel, mDataModel.getStickerInfos());
    }

    private RectF mDisplayRect;

    //===============================软键盘弹出事件================================
    private final int MIN_INPUT_HEIGHT = 300;
    /**
     * Runs once, 100 ms after construction, and caches what keyboard detection needs: the
     * edit-frame height, the fullscreen flag, the root view height and the visible window frame.
     */
    private Runnable mDelayRunnable = new Runnable() {
        @Override
        public void run() {
            mViewHeight = mContext.getResources().getDimensionPixelSize(R.dimen.vepub_cover_sub_input_height);
            mTreeView.getGlobalVisibleRect(mTreeRect);
            int flags = ((Activity) mContext).getWindow().getAttributes().flags;
            // FLAG_FULLSCREEN is the bit 0x400, which is 1024, so the masked value equals 1024
            // only when the window is fullscreen.
            isFullScreen = ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 1024);
            rHeight = mTreeView.getRootView().getHeight();
            mTreeView.getWindowVisibleDisplayFrame(rectVisible);
        }
    };
    private View mTreeView;
    private int mViewHeight;
    private boolean mIsHide = true;
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private Rect mTreeRect = new Rect();
    private boolean isFullScreen = true;
    private int rHeight = 0;

    /**
     * Installs a single global-layout listener for the current edit session; any earlier one is
     * removed first, so repeated edits never stack listeners. Nothing is attached when the content
     * view or the text frame is missing.
     */
    private void controlKeyboardLayout() {
        removeInputListener();
        if (mTreeView == null || mRlText == null) return;
        mGlobalLayoutListener = this::possiblyResizeChildOfContent;
        mTreeView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Called on every layout pass while editing. The keyboard height is estimated as the root
     * height minus the usable height, the text frame is moved above it once per opening, and the
     * text is committed when the keyboard closes.
     */
    private void possiblyResizeChildOfContent() {
        mTreeView.getWindowVisibleDisplayFrame(rectVisible);
        // In fullscreen the visible frame's height is used, otherwise its bottom edge, because a
        // non-fullscreen frame starts below the status bar.
        int usableHeightSansKeyboard = isFullScreen ? rectVisible.height() : rectVisible.bottom;
        //=(布局高度-获取的usableHeightSansKeyboard)=键盘的高度+虚拟键盘高度
        int heightDifference = rHeight - usableHeightSansKeyboard;
        // A gap of 300 px or less counts as no keyboard. For example, with rHeight 2000 and usable
        // height 1200 the gap is 800, so the keyboard is treated as open.
        if (heightDifference > MIN_INPUT_HEIGHT) { // if more than X, means keyboard is open
            if (mIsHide) {
                mIsHide = false;
                mTreeView.getGlobalVisibleRect(mTreeRect);
                // Puts the frame's top just above the keyboard: with rHeight 2000, a gap of 800
                // and mViewHeight 150, y is 1050.
                int y = rHeight - heightDifference - mViewHeight;
                mRlText.setY(y);
            }
        } else {
            // Only a keyboard that was seen open and has now closed commits the text;
            // onSureAddEdit also removes this listener through removeInputListener.
            if (!mIsHide) {
                mIsHide = true;
                onSureAddEdit();
            }
        }
        mTreeView.requestLayout();
    }

    /**
     * Ends a text session: it switches editing off, resets the keyboard flag and the edit index to
     * -1, and detaches the layout listener. Callers that need the index afterwards must save it
     * first, as edit() does.
     */
    private void removeInputListener() {
        mSubtitleView.setEditing(false);
        mIsHide = true;
        mIndex = -1;
        if (mTreeView != null && mGlobalLayoutListener != null) {
            mTreeView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
        }
    }
}
