/*
 * An Android activity for editing one picture. It decodes a downsampled copy, lets the user crop,
 * rotate, mirror and recolour the background, and adds doodles, text and stickers through
 * SubtitleHandler. It then saves a flattened result to the gallery. An EditDataModel holds every
 * edit and is shared with CropView and SubtitleHandler, and loadBmp redraws the preview and the
 * saved image from it. onCreate reads the launch extras, then initView and init run in that order,
 * and a runnable posted 300 ms later opens the mode requested by the caller. In default mode,
 * saving decodes the full file, drops cached layers and composites on a worker thread; a cover
 * launch returns the gallery uri.
 */
package com.miberen.local.video.pro.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miberen.local.video.R;
import com.miberen.local.video.pro.picture.handler.SubtitleHandler;
import com.miberen.local.video.litesdk.demo.editpicture.EditDataModel;
import com.miberen.local.video.litesdk.demo.editpicture.model.DoodleInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.StickerInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.SubtitleInfo;
import com.miberen.local.video.pro.picture.photoview.PhotoView;
import com.miberen.local.video.pro.picture.view.CropView;
import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.publik.BaseActivity;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;
import com.miberen.local.video.vesdk.publik.utils.BitmapUtil;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.RUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.base.lib.utils.InsertToGalleryUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.util.ArrayList;

/**
 * 图片编辑
 */
public class EditPictureActivity extends BaseActivity implements EditMenuFragment.IMenuListener {
    /**
     * Intent extra key for a boolean; when it is true and ASP is positive, the crop is locked to
     * that ratio and the gallery uri is returned as the result.
     */
    public static final String FORM_COVER = "from_cover";
    /**
     * 选择的图片的路径
     */
    public static final String PICTURE_PATH = "picture_path";
    /**
     * 功能模式：裁剪
     */
    public static final int FUNCTION_CROP = 1;
    /**
     * 功能模式：编辑 （涂鸦，文字）
     */
    public static final int FUNCTION_TEXT = 2;
    /**
     * 功能模式：编辑 （编辑 ，贴纸）
     */
    public static final int FUNCTION_STICKER = 3;
    /**
     * 功能模式：默认
     */
    public static final int FUNCTION_DEFAULT = 0;
    /**
     * 图片编辑时的最终大小
     */
    private static int SHOW_WIDTH = 960;
    /**
     * Target size passed to BitmapUtil.decodeSampledBitmap for the editing copy; original width
     * and height in the data model come from that decoded copy, not from the file.
     */
    private static int SHOW_HEIGHT = 960;
    /**
     * Every message is passed to the base class only; the handler is used to post and cancel
     * mMenuRunnable.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };
    /**
     * Runs once, 300 ms after init, and opens the editing mode given by the FUNCTION extra.
     * Sticker mode first enters doodle editing and then adds a sticker; its menu is reset with
     * FUNCTION_TEXT, the same as text mode.
     */
    private final Runnable mMenuRunnable = new Runnable() {
        @Override
        public void run() {
            if (mFunction == FUNCTION_CROP) {///剪辑
                onMenuCrop();
                mMenuFragment.resetMenu(FUNCTION_CROP);
            } else if (FUNCTION_TEXT == mFunction) {///编辑 文字+涂鸦
                onDoobleImp();
                onText();
                mMenuFragment.resetMenu(FUNCTION_TEXT);
            } else if (FUNCTION_STICKER == mFunction) {///编辑 文字+贴纸
                onMenuDoodle();
                onSticker();
                mMenuFragment.resetMenu(FUNCTION_TEXT);
            } else {///默认模式
                mMenuFragment.resetMenu(FUNCTION_DEFAULT);
            }
        }
    };
    ///封面用
    private float mAsp = 0;
    /**
     * Read from FORM_COVER; it also decides whether onSure puts the saved uri into the activity
     * result.
     */
    private boolean mIsCover = false;
    /**
     * 图片路径
     */
    private String mPicturePath;
    /**
     * 裁剪view
     */
    private CropView mCropView;
    /**
     * 图片显示view
     */
    private PhotoView mPvShow;
    /**
     * 原图
     */
    private Bitmap mBitmap;
    /**
     * 原图  完整图（没有剪切的）
     */
    private Bitmap mOriginalBitmap;
    /**
     * 现在程序模式
     */
    private int mFunction;
    /**
     * 菜单栏 工具栏
     */
    private EditMenuFragment mMenuFragment;
    /**
     * 涂鸦图层
     */
    private Bitmap mDoodleBitmap;
    /**
     * 贴纸图层
     */
    private Bitmap mStickerBitmap;

    /**
     * Hidden while any editing panel is open and shown again by resetUI.
     */
    private TextView mBtnSave;
    /**
     * 数据model  设置属性
     */
    private EditDataModel mDataModel;
    ///文字 涂鸦 view
    private SubtitleHandler mSubtitleHandler;

    /**
     * Parent layout handed to SubtitleHandler for its editing views.
     */
    private LinearLayout mRoot;
    /**
     * Tracks the proportion prompt: -1 means no more prompts, 0 means none has been shown, 1 means
     * shown after a crop change, 2 means shown from the proportion menu. Only init sets it away
     * from -1, and only for a cover launch.
     */
    private int mToast = -1;
    /**
     * 标题
     */
    public static final String TITLE = "title";
    /**
     * 尺寸过滤比例
     */
    public static final String ASP = "ASP";
    /**
     * The FUNCTION_* values double as the menu fragment's checked ids, so getCheckedId results are
     * compared against them throughout.
     */
    public static final String FUNCTION = "function";

    /**
     * Context must be an Activity, because it is cast in order to start for a result and set the
     * fade transition; any other context throws ClassCastException.
     */
    public static void newInstance(Context context, String path, float asp, String title, int function, boolean cover, int requestCode) {
        Intent intent = new Intent(context, EditPictureActivity.class);
        intent.putExtra(FORM_COVER, cover);
        intent.putExtra(ASP, asp);
        intent.putExtra(TITLE, title);
        intent.putExtra(PICTURE_PATH, path);
        intent.putExtra(FUNCTION, function);
        ((Activity) context).startActivityForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * Finishes at once when no picture path was given. Otherwise it reads the title, aspect, cover
     * flag and mode, finds the menu fragment, and only then runs initView and init, which both
     * rely on those values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vepro_activity_edit_picture);
        Intent intent = getIntent();
        mPicturePath = intent.getStringExtra(PICTURE_PATH);
        if (TextUtils.isEmpty(mPicturePath)) {
            finish();
            return;
        }
        TextView tvTitle = $(R.id.tvTitle);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(intent.getStringExtra(TITLE));
        mAsp = intent.getFloatExtra(ASP, 0);
        mIsCover = intent.getBooleanExtra(FORM_COVER, false);
        mFunction = intent.getIntExtra(FUNCTION, 0);
        mMenuFragment = (EditMenuFragment) getSupportFragmentManager().findFragmentById(R.id.menuFragment);
        initView();
        init();
    }

    /**
     * 初始化所有view
     */
    private void initView() {
        // Save runs onSure, and close goes through onBackPressed, so both follow the same
        // menu-state logic as the hardware keys.
        mRoot = $(R.id.root);
        mBtnSave = $(R.id.btnExport);
        mBtnSave.setText(getString(R.string.save));
        $(R.id.btnClose).setOnClickListener(v -> onBackPressed());
        mBtnSave.setOnClickListener(v -> onSure());
        mPvShow = $(R.id.show_image);
        mPvShow.setMinimumScale(0.5f);
        mPvShow.setOnViewTapListener((view, x, y) -> {
        });
        mCropView = $(R.id.cv_crop);
        // The crop view is drawn in a software layer.
        mCropView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ///裁剪之后显示view
        mCropView.setListener(() -> {
            // Runs when the crop view reports a change. Trace: from 0 it moves to 1 and shows the
            // prompt; from 2 (already prompted by onProportion) it moves to -1 and prompts again;
            // at 1 or -1 it does nothing. The prompt therefore appears at most once from this
            // path.
            if (mToast != -1 && mToast != 1) {
                if (mToast == 2) {
                    mToast = -1;
                } else {
                    mToast = 1;
                }
                onToast(getString(R.string.cover_prompt_proportion));
            }

        });
        ColorDragView colorDragView = $(R.id.color_bg);
        // Each colour change is written to the model and the crop view is refreshed with code 4;
        // other edits pass their own refresh codes.
        colorDragView.setColorChangedListener((color, isDown) -> {
            mDataModel.setBgColor(color);
            mCropView.refresh(4);
        });
    }

    /**
     * 初始化view  初始化数据
     */
    private void init() {
        //初始化编辑数据对象
        mDataModel = new EditDataModel();
        // The data model's original size is set only when decoding succeeds; if it fails, loadBmp
        // tries to decode again and shows a save-failure toast when there is still no bitmap.
        mBitmap = BitmapUtil.decodeSampledBitmap(this, mPicturePath, SHOW_WIDTH, SHOW_HEIGHT);
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mDataModel.setOriginalInfo(mBitmap.getWidth(), mBitmap.getHeight());
        }
        // The preview is composited before the crop view and SubtitleHandler receive the model, so
        // this first render uses only the model's defaults and the background colour.
        loadImage();
        resetUI();
        mCropView.setDataModel(mDataModel);
        mSubtitleHandler = new SubtitleHandler(this, mRoot, mDataModel);
        mSubtitleHandler.setListener(new SubtitleHandler.OnSubtitleListener() {
            @Override
            public void onLeft() {
                backHome();
            }

            @Override
            public void onRight() {
                backHome();
            }
        });
        // For a cover, the crop is preset to the largest top-left area with the requested aspect.
        // Example: a 1600x900 image has ratio 1.778; with asp 1 that is above asp, so the rect is
        // width 0.5625 by height 1. A 900x1600 image gives ratio 0.5625, so the rect is width 1 by
        // height 0.5625.
        if (mIsCover && mAsp > 0) {
            mToast = 0;
            mMenuFragment.setCheckedId(FUNCTION_CROP);
            /// 原始图片宽高比例
            float ratio = 1.0f * mDataModel.getOriginalW() / mDataModel.getOriginalH();
            RectF rect;
            if (ratio > mAsp) {
                rect = new RectF(0, 0, mAsp / ratio, 1);
            } else {
                rect = new RectF(0, 0, 1, ratio / mAsp);
            }
            // 设置cop数据对象
            mDataModel.setCrop(rect);
            mCropView.refresh(3);
        }
        // Any earlier pending post of the runnable is removed first, so it runs only once.
        mHandler.removeCallbacks(mMenuRunnable);
        ///延时一些向下执行（）
        mHandler.postDelayed(mMenuRunnable, 300);
    }

    /**
     * Builds the flattened image. The background colour fills a new bitmap, the transformed
     * original goes on top, and the doodle/text and sticker layers follow unless the text or crop
     * menu is active. The result is then cut to the crop. The transformed original and both layers
     * are cached in fields and rebuilt only when they are null or recycled, so callers must clear
     * them for edits to show.
     */
    private Bitmap loadBmp() {
        if (mBitmap == null) {
            mBitmap = BitmapUtil.decodeSampledBitmap(this, mPicturePath, SHOW_WIDTH, SHOW_HEIGHT);
        }
        Bitmap bitmap = null;
        if (mBitmap != null && !mBitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        if (bitmap == null) {
            onToast(getString(R.string.photo_save_fail));
            return null;
        }
        bitmap.eraseColor(mDataModel.getBgColor());
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (mOriginalBitmap == null || mOriginalBitmap.isRecycled()) {
            mOriginalBitmap = drawOriginal(mBitmap);
        }
        canvas.drawBitmap(mOriginalBitmap, 0, 0, null);
        // 绘制涂鸦
        if (mMenuFragment.getCheckedId() != FUNCTION_TEXT && mMenuFragment.getCheckedId() != FUNCTION_CROP) {
            if (mDoodleBitmap == null || mDoodleBitmap.isRecycled()) {
                mDoodleBitmap = doodleAndText(bitmap.getWidth(), bitmap.getHeight());
            }
            if (mStickerBitmap == null || mStickerBitmap.isRecycled()) {
                mStickerBitmap = doodleSticker(bitmap.getWidth(), bitmap.getHeight());
            }
            if (mDoodleBitmap != null) {
                canvas.drawBitmap(mDoodleBitmap, 0, 0, null);
            }
            if (mStickerBitmap != null) {
                canvas.drawBitmap(mStickerBitmap, 0, 0, null);
            }

        }

        RectF cropRect = mDataModel.getCrop();
        // The crop always starts at the top-left corner, and only the width and height fractions
        // of the crop rect are used. Example: 960x720 with a crop of 0.75 by 1 gives 720x720. The
        // full bitmap is recycled unless createBitmap returned that same object.
        Bitmap rBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) (bitmap.getWidth() * cropRect.width()), (int) (bitmap.getHeight() * cropRect.height()));
        if (rBitmap != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return rBitmap;
    }


    /**
     * 生成原始背景图
     */
    private Bitmap drawOriginal(Bitmap bitmap) {
        // Both the argument and mBitmap must be live, since the mirror pivots are taken from
        // mBitmap.
        if (bitmap == null || bitmap.isRecycled() || mBitmap == null || mBitmap.isRecycled()) {
            return null;
        }
        Bitmap order = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(order);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Post-concatenation applies the mirror flips first, then the rotation and the scale about
        // the centre, and last the move of the centre. Example: centerX 0.6 on a 960-wide bitmap
        // shifts right by (0.6 - 0.5) * 960 = 96 px.
        Matrix matrix = new Matrix();
        boolean mHorizontal = mDataModel.isMirrorH();
        boolean mVertical = mDataModel.isMirrorV();
        if (mVertical) {
            matrix.postScale(-1, 1, mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
        }
        if (mHorizontal) {
            matrix.postScale(1, -1, mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
        }
        matrix.postRotate(mDataModel.getAngle(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postScale(mDataModel.getScale(), mDataModel.getScale(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postTranslate((mDataModel.getCenterX() - 0.5f) * bitmap.getWidth(), (mDataModel.getCenterY() - 0.5f) * bitmap.getHeight());
        canvas.drawBitmap(bitmap, matrix, null);
        return order;
    }

    ///绘制贴纸
    private Bitmap doodleSticker(int width, int height) {
        // Returns null when there are no stickers, and loadBmp then draws no sticker layer.
        final ArrayList<StickerInfo> stickerInfos = mDataModel.getStickerInfos();
        if (stickerInfos.size() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2.0f);
        for (int i = 0; i < stickerInfos.size(); i++) {
            final StickerInfo stickerInfo = stickerInfos.get(i);
            // Sticker matrices are in original-size coordinates and are scaled by layer width over
            // original width; with equal sizes the scale is 1.
            float scale = 1.0f * width / mDataModel.getOriginalW();
            Matrix stickerMatrix = new Matrix(stickerInfo.getMatrix(scale));
            canvas.drawBitmap(stickerInfo.getStickerBitmap(), stickerMatrix, paint);
        }
        return bitmap;
    }

    /**
     * 绘制涂鸦或字幕
     *
     * @param width  宽
     * @param height 高
     */
    private Bitmap doodleAndText(int width, int height) {
        ArrayList<DoodleInfo> doodleInfos = null;
        ArrayList<SubtitleInfo> subtitleInfos = null;
        // Returns null only when there are neither doodles nor subtitles.
        if (mDataModel.getDoodleInfos().size() <= 0 && mDataModel.getSubtitleInfos().size() <= 0) {
            return null;
        }
        int originalW = mDataModel.getOriginalW();
        // Scale from original-size coordinates to the target width, used for the doodle layer and
        // for text size.
        float asp = width / (originalW + 0.0f);
        Bitmap paint = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(paint);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Doodle paths are first drawn at original size and the whole layer is then scaled by asp,
        // so strokes and their widths scale together.
        Bitmap compensationBmp = Bitmap.createBitmap(originalW, mDataModel.getOriginalH(), Bitmap.Config.ARGB_8888);
        final Canvas mCompensationCanvas = new Canvas(compensationBmp);
        int i;
        doodleInfos = mDataModel.getDoodleInfos();
        for (i = 0; i < doodleInfos.size(); i++) {
            DoodleInfo doodleInfo = doodleInfos.get(i);
            mCompensationCanvas.drawPath(doodleInfo.getPath(), doodleInfo.getPaint());
        }
        // 初始化矩阵
        Matrix matrix = new Matrix();
        matrix.postScale(asp, asp);
        // The scaled copy is drawn at the top-left; with asp 1 it lines up pixel for pixel with
        // the layer.
        Bitmap scaledBitmap = Bitmap.createBitmap(compensationBmp, 0, 0, compensationBmp.getWidth(), compensationBmp.getHeight(), matrix, false);

        canvas.drawBitmap(scaledBitmap, 0, 0, null);
        // Text is drawn into its own full-size bitmap and put over the doodles, so subtitles
        // always sit above strokes.
        Bitmap textBitmap = Bitmap.createBitmap(paint.getWidth(), paint.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas textCanvas = new Canvas(textBitmap);
        ArrayList<String> mText = new ArrayList<>();
        subtitleInfos = mDataModel.getSubtitleInfos();
        for (i = 0; i < subtitleInfos.size(); i++) {
            String content = subtitleInfos.get(i).getContent();
            String[] breaks = content.split("\n");
            mText.clear();
            for (String breakText : breaks) {
                // Each "\n" piece is wrapped into chunks of 12 characters. A 26-character piece
                // gives lines of 12, 12 and 2. Exactly 24 characters gives two lines with no
                // remainder. Fewer than 12 characters stays a single line.
                // Line.
                if (breakText.length() < 12) {
                    mText.add(breakText);
                } else {
                    // Newline.
                    int lineCount = breakText.length() / 12;
                    for (int j = 0; j < lineCount; j++) {
                        mText.add(breakText.substring(j * 12, (j + 1) * 12));
                    }
                    if (breakText.length() % 12 != 0) {
                        mText.add(breakText.substring(lineCount * 12));
                    }
                }
            }
            // mText is cleared for each subtitle, so drawText receives all of that subtitle's
            // wrapped lines, stacked and centred on the subtitle's centre.
            drawText(textCanvas, subtitleInfos.get(i), mText, width, height, asp);

        }
        canvas.drawBitmap(textBitmap, 0, 0, null);
        return paint;
    }

    /**
     * 绘制文字字幕
     *
     * @param canvas     画布
     * @param subtitle   字幕信息对象
     * @param text       文本
     * @param width      宽
     * @param height     高
     * @param proportion 比例
     */
    private void drawText(Canvas canvas, SubtitleInfo subtitle, ArrayList<String> text, int width, int height, float proportion) {
        // Nothing is drawn for a null or empty line list.
        if (text == null || text.size() <= 0) {
            return;
        }
        final Paint mPaint = new Paint();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setAntiAlias(true);
        // Size is in original-size units, scaled by the layer ratio; example: size 40 at
        // proportion 0.5 draws at 20.
        mPaint.setTextSize(subtitle.getSize() * proportion);
        mPaint.setColor(subtitle.getColor());
        Typeface typeface;
        if (subtitle.isBold() && subtitle.isItalic()) { // 粗体+斜体
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
        } else if (subtitle.isBold() && !subtitle.isItalic()) { // 粗体
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        } else if (!subtitle.isBold() && subtitle.isItalic()) { // 斜体
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        } else { // 正常
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        }
        mPaint.setTypeface(typeface);
        Rect textRect = new Rect();
        textRect.set(0, 0, 0, 0);
        int lineSpacing = 0;
        Rect tempRect = new Rect();
        String tempStr;
        //顶部底部间距
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // Each line takes at least the font's full top-to-bottom height, so short or blank lines
        // keep uniform spacing.
        int hh = Math.abs(fontMetricsInt.top) + Math.abs(fontMetricsInt.bottom);
        for (int i = 0; i < text.size(); i++) {
            tempStr = text.get(i);
            mPaint.getTextBounds(tempStr, 0, tempStr.length(), tempRect);
            final int height1 = Math.max(hh, tempRect.height());
            // A line with no ink, such as spaces only, still gets a line's height so that it takes
            // up a row.
            if (tempRect.height() <= 0) { // 按空格处理
                tempRect.set(0, 0, 0, height1);
            }
            // Builds the block size: width is the widest line and height is the sum of line
            // heights, with lineSpacing fixed at 0.
            rectAddV(textRect, tempRect, lineSpacing, hh);
        }
        // 调整到中心点
        textRect.offset((int) (subtitle.getCenterX() * width - textRect.width() / 2), (int) (subtitle.getCenterY() * height - textRect.height() / 2));
        // Offset from a line's vertical middle to its baseline, used to centre each line in its
        // slot.
        float baseLine = hh / 2.0f - fontMetricsInt.bottom;
        canvas.save();
        // Rotation is about the block centre, and save/restore keeps it from reaching later
        // subtitles drawn on the same canvas.
        canvas.rotate(subtitle.getAngle(), textRect.centerX(), textRect.centerY());
        // Each line gets an equal slot of the block height, and baselines sit in the slot middles.
        // Example: 3 lines in a 120 px block give 40 px slots, with the first baseline at top + 20
        // + baseLine.
        float be = textRect.height() / (text.size() + 0.0f);
        float space = be / 2f + textRect.top + baseLine;
        for (int i = 0; i < text.size(); i++) {
            canvas.drawText(text.get(i), textRect.centerX(), space, mPaint);
            space += be;
        }
        canvas.restore();
    }

    /**
     * Grows mRect downward to take rect as a new line; left and top stay fixed, so the block is
     * later moved into place as a whole.
     */
    private void rectAddV(Rect mRect, Rect rect, int spacing, int hh) {
        if (mRect == null || rect == null) {
            return;
        }
        int left = mRect.left;
        int top = mRect.top;
        int right = mRect.right;
        int bottom = mRect.bottom;
        // Widens only when the new line is at least as wide as the block.
        if (mRect.width() <= rect.width()) {
            right = left + rect.width();
        }
        bottom += spacing + Math.max(rect.height(), hh);
        mRect.set(left, top, right, bottom);
    }

    /**
     * 界面元素回归
     */
    private void resetUI() {
        // Returns to the preview state: save button and photo view visible, crop view and both
        // edit menus hidden.
        mBtnSave.setVisibility(View.VISIBLE);
        mPvShow.setVisibility(View.VISIBLE);
        mCropView.setVisibility(View.GONE);
        setViewVisibility(R.id.rl_menu_crop, false);
        setViewVisibility(R.id.rl_menu_element, false);
    }

    /**
     * 生成新图显示
     */
    private void loadImage() {
        // Composites on the calling thread between showing and closing the loading dialog; if
        // loadBmp fails, the previous image stays shown.
        SysAlertDialog.showLoadingDialog(this, getString(R.string.loading));
        Bitmap bitmap = loadBmp();
        if (bitmap != null) {
            mPvShow.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        SysAlertDialog.cancelLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending menu runnable is removed so that it cannot run after destroy; the helpers
        // are then released, with null checks because onCreate may finish before creating them.
        mHandler.removeCallbacks(mMenuRunnable);
        if (mSubtitleHandler != null) {
            mSubtitleHandler.recycler();
        }
        if (mDataModel != null) {
            mDataModel.recycler();
        }
        if (mCropView != null) {
            mCropView.recycler();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts by menu state: default asks before leaving, text ends editing without keeping
        // changes, crop asks only if the crop view reports a change, and any other state always
        // asks.
        int checkedId = mMenuFragment.getCheckedId();
        if (checkedId == FUNCTION_DEFAULT) {
            onShowAlertFinish();
        } else if (checkedId == FUNCTION_TEXT) {
            mSubtitleHandler.end(false);
        } else if (checkedId == FUNCTION_CROP) {
            if (mCropView.isChange()) {
                // 显示提示信息
                onShowAlert();
            } else {
                backHome();
            }
        } else {
            onShowAlert();
        }
    }

    @Override
    public void onMenuCrop() {
        mBtnSave.setVisibility(View.GONE);
        setViewVisibility(R.id.rl_menu_crop, true);
        mPvShow.setVisibility(View.GONE);
        onCrop();
    }

    @Override
    public void onCrop() {
        setViewVisibility(R.id.menu_background, false);
        // The crop view gets its bitmap only on the first entry while it is hidden; later calls
        // just hide the background menu.
        if (mCropView.getVisibility() == View.GONE) {
            mCropView.setVisibility(View.VISIBLE);
            Bitmap bitmap = cropBitmap();
            mCropView.setBitmap(bitmap);
        }
    }

    /**
     * 裁剪完成（还原）
     */
    private void backHome() {
        // Rerenders from the model after any panel closes and makes the preview zoomable again.
        resetUI();
        mMenuFragment.resetMenu();
        loadImage();
        mPvShow.setZoomable(true);
    }

    ///仅供裁剪功能使用

    /**
     * 图片数据 裁剪
     *
     * @return Bitmap  return bitmap
     */
    private Bitmap cropBitmap() {
        return Bitmap.createBitmap(mBitmap);
    }

    /**
     * 显示提示
     */
    private void onShowAlert() {
        SysAlertDialog.createAlertDialog(this, getString(R.string.dialog_tips), getString(R.string.cancel_all_changed)
                , getString(R.string.cancel), (dialog, which) -> {
                },
                getString(R.string.sure), (dialog, which) -> {
                    // Confirming restores the crop that onProportion saved, which is null if the
                    // proportion menu was never opened, and refreshes with code 3. In crop mode
                    // the crop view's own data is also restored before going home.
                    mDataModel.setCrop(mRectF);
                    mCropView.refresh(3);
                    if (mMenuFragment.getCheckedId() == FUNCTION_CROP) {
                        mCropView.restoreData();
                    }
                    backHome();
                }, false, null).show();
    }

    /**
     * 退出界面
     */
    private void onShowAlertFinish() {
        // Leaving is confirmed through a dialog, and only the confirm button finishes.
        SysAlertDialog.createAlertDialog(this, getString(R.string.dialog_tips), getString(R.string.cancel_all_changed),
                getString(R.string.cancel), (dialog, which) -> {
                }, getString(R.string.sure), (dialog, which) -> finish(), false, null).show();
    }

    @Override
    public void onDoodle() {
        // Each add action is passed to SubtitleHandler.
        mSubtitleHandler.onAddDoodle();
    }

    @Override
    public void onMenuDoodle() {
        // Doodle mode is prepared before the doodle is added, because start must get the unzoomed
        // display rect.
        onDoobleImp();
        onDoodle();
    }

    @Override
    public void onSticker() {
        mSubtitleHandler.onAddSticker();
    }

    @Override
    public void onText() {
        mSubtitleHandler.onAddText();
    }

    /**
     * 显示 文字和涂鸦模式
     */
    private void onDoobleImp() {
        // Hides save, rerenders, and resets zoom to 1 so that the display rect handed to
        // SubtitleHandler matches the unzoomed image.
        mBtnSave.setVisibility(View.GONE);
        loadImage();
        mPvShow.setScale(1, true);
        setViewVisibility(R.id.rl_menu_element, true);
        // Both cached layers are dropped so that the next loadBmp rebuilds them with whatever is
        // added during this session.
        if (mDoodleBitmap != null && !mDoodleBitmap.isRecycled()) {
            mDoodleBitmap.recycle();
            mDoodleBitmap = null;
        }

        if (mStickerBitmap != null && !mStickerBitmap.isRecycled()) {
            mStickerBitmap.recycle();
            mStickerBitmap = null;
        }
        mSubtitleHandler.start(mPvShow.getDisplayRect());
    }

    @Override
    public void onBackground() {
        // Toggles the background colour menu; the other crop actions hide it.
        if ($(R.id.menu_background).getVisibility() == View.GONE) {
            setViewVisibility(R.id.menu_background, true);
        } else {
            setViewVisibility(R.id.menu_background, false);
        }
    }

    /**
     * 这些数据可能需要保留
     */
    private RectF mRectF = null;

    @Override
    public void onProportion() {
        // Keeps the current crop so that the cancel dialog in onShowAlert can restore it.
        mRectF = mDataModel.getCrop();
        setViewVisibility(R.id.menu_background, false);
        final String[] sizeArrays = getResources().getStringArray(R.array.vepub_crop_scale);
        if (mIsCover) {
            // Mirrors the crop-listener prompt: from 0 it moves to 2, from 1 it moves to -1, and
            // at 2 or -1 it stays silent. Combined with that listener, at most two prompts are
            // shown in all.
            if (mToast != -1 && mToast != 2) {
                if (mToast == 1) {
                    mToast = -1;
                } else {
                    mToast = 2;
                }
                onToast(getString(R.string.cover_prompt_proportion));
            }
        }
        SysAlertDialog.showListviewAlertMenu(EditPictureActivity.this, getString(R.string.compress_size_constrain),
                sizeArrays, (dialogInterface, i) -> {
                    // Choices 0 to 4 pick 1:1, 16:9, 9:16, 4:3 and 3:4; any other index keeps the
                    // image's own ratio, which gives the full 1 by 1 rect. Example: a 1600x900
                    // image with 4:3 gives width 1.333 / 1.778 = 0.75 by height 1.
                    float ratio = 1.0f * mDataModel.getOriginalW() / mDataModel.getOriginalH();
                    float mRatio = ratio;
                    switch (i) {
                        case 0:
                            mRatio = 1.0f;
                            break;
                        case 1:
                            mRatio = 16.0f / 9.0f;
                            break;
                        case 2:
                            mRatio = 9.0f / 16.0f;
                            break;
                        case 3:
                            mRatio = 4.0f / 3.0f;
                            break;
                        case 4:
                            mRatio = 3.0f / 4.0f;
                            break;
                    }
                    RectF rect;
                    if (ratio > mRatio) {
                        rect = new RectF(0, 0, mRatio / ratio, 1);
                    } else {
                        rect = new RectF(0, 0, 1, ratio / mRatio);
                    }
                    // 设置cop数据对象
                    mDataModel.setCrop(rect);
                    mCropView.refresh(3);
                });

    }

    @Override
    public void onReset() {
        // Restores every transform to its default and removes the crop, then reapplies the locked
        // cover aspect as init does, so a cover can never be reset to a free crop.
        mDataModel.setBgColor(Color.BLACK);
        mDataModel.setAngle(0);
        mDataModel.setScale(1.0f);
        mDataModel.setCenterX(0.5f);
        mDataModel.setCenterY(0.5f);
        mDataModel.setMirrorH(false);
        mDataModel.setMirrorV(false);
        mDataModel.setCrop(null);
        if (mIsCover && mAsp > 0) {
            float ratio = 1.0f * mDataModel.getOriginalW() / mDataModel.getOriginalH();
            RectF rect;
            if (ratio > mAsp) {
                rect = new RectF(0, 0, mAsp / ratio, 1);
            } else {
                rect = new RectF(0, 0, 1, ratio / mAsp);
            }
            mDataModel.setCrop(rect);
        }
        ((ColorDragView) $(R.id.color_bg)).setColor(Color.BLACK);
        mCropView.refresh(0);
    }

    @Override
    public void onRotate() {
        setViewVisibility(R.id.menu_background, false);
        // Each tap rotates by another -90 degrees, and the angle keeps accumulating (0, -90, -180,
        // ...) without being wrapped.
        mDataModel.setAngle(mDataModel.getAngle() - 90f);
        mCropView.refresh(2);
    }

    @Override
    public void onMirrorH() {
        setViewVisibility(R.id.menu_background, false);
        mDataModel.setMirrorH(!mDataModel.isMirrorH());
        mCropView.refresh(1);
    }

    @Override
    public void onMirrorV() {
        setViewVisibility(R.id.menu_background, false);
        mDataModel.setMirrorV(!mDataModel.isMirrorV());
        mCropView.refresh(1);
    }

    @Override
    public void onCancel() {
        // The crop panel's cancel action takes the same path as save.
        onSure();
    }

    /**
     * 选择完成按钮
     */
    private void onSure() {
        // In crop mode the cached transformed original is dropped so that backHome redraws it with
        // the new transforms. In text mode, SubtitleHandler keeps the changes. Only the default
        // mode exports.
        final int menuId = mMenuFragment.getCheckedId();
        if (menuId == FUNCTION_CROP) {/// 裁剪

            if (mOriginalBitmap != null && !mOriginalBitmap.isRecycled()) {
                mOriginalBitmap.recycle();
                mOriginalBitmap = null;
            }
            backHome();
        } else if (menuId == FUNCTION_TEXT) {
            mSubtitleHandler.end(true);
        } else if (menuId == FUNCTION_DEFAULT) {
            SysAlertDialog.showLoadingDialog(EditPictureActivity.this, getString(R.string.loading));
            // Replaces the downsampled editing copy with a decode of the file, and all three
            // cached layers are cleared so that loadBmp rebuilds them at that bitmap's size.
            mBitmap = RUtils.decodeFile(this, mPicturePath, null);
            if (mDoodleBitmap != null && !mDoodleBitmap.isRecycled()) {
                mDoodleBitmap.recycle();
                mDoodleBitmap = null;
            }
            if (mStickerBitmap != null && !mStickerBitmap.isRecycled()) {
                mStickerBitmap.recycle();
                mStickerBitmap = null;
            }
            if (mOriginalBitmap != null && !mOriginalBitmap.isRecycled()) {
                mOriginalBitmap.recycle();
                mOriginalBitmap = null;
            }
            // Composite, save and gallery insert run on a worker thread, and the UI work returns
            // through runOnUiThread. A result intent is set only for a cover launch with a
            // non-null uri, and the activity finishes on any successful save.
            ThreadPoolUtils.executeEx(() -> {
                final String fileName = PathUtils.getEditPicture();
                Bitmap bitmap = loadBmp();
                boolean saveMp = BitmapUtil.saveBitmap(bitmap, fileName);
                if (saveMp) {
                    bitmap.recycle();
                    final ExportConfiguration exportConfig = BaseSdkEntry.getSdkService().getExportConfig();
                    final Uri uri = InsertToGalleryUtils.insertImageToGallery(this, fileName, getString(R.string.app_name), exportConfig.getRelative_path());
                    runOnUiThread(() -> {
                        SysAlertDialog.cancelLoadingDialog();
                        if (mIsCover && uri != null) {
                            Intent intent = new Intent();
                            intent.putExtra(EditPictureActivity.PICTURE_PATH, uri.toString());
                            setResult(Activity.RESULT_OK, intent);
                        }
                        finish();
                        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
                    });
                } else {
                    // On a failed save the dialog is closed and the activity stays open.
                    runOnUiThread(() -> {
                        SysAlertDialog.cancelLoadingDialog();
                        onToast(getString(R.string.photo_save_fail));
                    });
                }
            });

        }
    }
}
