/*
 * Lets the user add, replace, place, scale, rotate, fade or delete one watermark image drawn over
 * the video preview. On attach it takes the param holder and editor handler from the host. init
 * removes any saved watermark from CollageManager and edits a copy of it through a DragView placed
 * in the container given to setContainer. Seek bars and the align and nudge buttons push values
 * into that DragView. Confirming copies the DragView state back into the CollageInfo and stores
 * it, while backing out after changes asks first. Picked media comes back through
 * onActivityResult, is prepared on a pool thread, and is handed to initDrag through mHandler.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.IVideoEditorHandler;
import com.miberen.local.video.vesdk.publik.SelectMediaActivity;
import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.miberen.local.video.vesdk.publik.ui.DragView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.miberen.local.video.vesdk.publik.ui.SubInfo;
import com.miberen.local.video.vesdk.publik.utils.CollageManager;
import com.miberen.local.video.vesdk.publik.utils.IParamData;
import com.miberen.local.video.vesdk.publik.utils.IParamHandler;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.utils.CoreUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;

import java.util.ArrayList;

public class WatermarkFragment extends RBaseFragment {
    /**
     * Message id posted from the pool thread in onMixItemAdd once mCurrentCollageInfo is ready, so
     * that initDrag touches views on the handler's looper thread.
     */
    private final int MSG_THUMB = 122;
    /**
     * Working copy being edited; null when there is no watermark, or when preparing picked media
     * failed.
     */
    protected CollageInfo mCurrentCollageInfo;
    /**
     * Passed to SelectMediaActivity.replaceMedia and matched in onActivityResult to recognise the
     * picker result.
     */
    public static final int REQUESTCODE_FOR_REPLACE = 676;
    private ExtButton mRbAlpha;
    private ExtButton mRbPosition;
    private ExtButton mDelete;

    private IVideoEditorHandler mEditorHandler;

    private DragView mDragView;
    private LinearLayout mLlAlpha;
    private FrameLayout mContainer;
    private ExtSeekBar2 mSbSize;
    private ExtSeekBar2 mSbAlpha;

    /**
     * Scale factor shown on the size bar as (mSize - SIZE_MIN) / SIZE_RANGE * 100, for example 0.9
     * gives (0.7 / 2.8) * 100 = 25.
     */
    private float mSize = 0.2f;
    private float SIZE_MIN = 0.2f;
    private float SIZE_MAX = 3.0f;
    private float SIZE_RANGE = SIZE_MAX - SIZE_MIN;

    private ExtSeekBar2 mSbAngle;

    /**
     * Rotation in degrees, kept in 0..360 by the angle bar and in 0..359 by the drag callbacks.
     */
    private int mAngle = 0;
    private float mAlpha = 1.0f;
    private LinearLayout mLlPosition;
    private IParamData mParamData;
    /**
     * Set by alpha drags, align, nudge, delete and picked media; when true, onBackPressed shows a
     * discard dialog instead of leaving.
     */
    private boolean mIsChange = false;
    /**
     * Stays true only for a watermark that did not exist when the fragment opened, so only such a
     * watermark gets the centred 0.9 default size in initDrag.
     */
    private boolean mIsFirst = true;
    /**
     * Angle recorded on confirm or delete; the angle bar's initial progress comes from this value
     * rather than from mAngle.
     */
    private int mTempAngle = 0;
    private ExtButton mRbReplace;
    private View mMask;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_THUMB) {
                if (mCurrentCollageInfo != null) {
                    initDrag(mCurrentCollageInfo);
                }
            }
            // Returning false lets Handler.handleMessage also run, which by default does nothing.
            return false;
        }
    });


    /**
     * Runs on a pool thread, so the thumbnail is made off the UI thread, with its width capped at
     * the screen width. If the fragment stopped or no thumbnail was made, the working info is
     * dropped and nothing is shown.
     */
    private void onMixItemAdd(final MediaObject op) {
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                String thumb = Utils.fixThumb(getContext(), op,
                        Math.min(op.getWidth(), CoreUtils.getMetrics().widthPixels));
                if (!isRunning || TextUtils.isEmpty(thumb)) {
                    Log.e(TAG, "onMixItemAdd->run: " + thumb + " isRunning:" + isRunning);
                    mCurrentCollageInfo = null;
                    return;
                }
                RectF rectF = new RectF(0.0f, 0.0f, 0.5f, 0.5f);
                // Keeps the media aspect ratio at half width, with +0.0f forcing float division:
                // for 1920x1080 the ratio is 1.777, so bottom = 0.5 / 1.777 ≈ 0.281.
                rectF.bottom = (rectF.width() / (op.getWidth() / (op.getHeight() + 0.0f)));
                op.setShowRectF(rectF);
                float dur = Utils.ms2s(mEditorHandler.getDuration());
                // Clips playback of the source to the video length, converting the editor's
                // milliseconds to seconds.
                op.setTimeRange(0.0f, Math.min(op.getIntrinsicDuration(), dur));
                if (op.getMediaType() == MediaType.MEDIA_IMAGE_TYPE) {
                    op.setClearImageDefaultAnimation(true);
                }

                // Shows the watermark from the current playback position until the end of the
                // video.
                op.setTimelineRange(Utils.ms2s(mEditorHandler.getCurrentPosition()), dur);
                op.setBlendEnabled(true);
                // A new info gets a SubInfo spanning the timeline in ms, with op.hashCode() as its
                // id, which later becomes the DragView id. A replacement only swaps the media
                // inside the existing info.
                if (mCurrentCollageInfo == null) {
                    mCurrentCollageInfo = new CollageInfo(op, thumb, new SubInfo(Utils.s2ms(op.getTimelineFrom()), Utils.s2ms(op.getTimelineTo()),
                            op.hashCode()));

                } else {
                    mCurrentCollageInfo.setMedia(op, thumb);
                }
                // Checked again because the fragment may have stopped while the thumbnail was
                // being made.
                if (isRunning) {
                    mHandler.sendEmptyMessage(MSG_THUMB);
                } else {
                    mCurrentCollageInfo = null;
                }
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mParamData = ((IParamHandler) context).getParamData();
        mEditorHandler = (IVideoEditorHandler) context;

    }

    @Override
    public int onBackPressed() {
        if (mIsChange) {
            onShowAlert();
            return -1;
        }
        onBackActivity();
        mEditorHandler.onBack();
        return super.onBackPressed();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.vepub_fragment_watermark, container, false);
        initView();
        return mRoot;
    }

    @Override
    public void onLeftClick() {
        onBackPressed();
    }

    @Override
    public void onRightClick() {
        if (mDragView != null) {
            updateMixRect(mCurrentCollageInfo);
            mParamData.setWatermark(mCurrentCollageInfo);
        } else {
            mParamData.setWatermark(null);
        }
        mTempAngle = mAngle;
        onBackActivity();
        mEditorHandler.onSure();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }


    private void init() {
        // tvTitle comes from the base fragment.
        tvTitle.setText(getString(com.miberen.local.video.vesdk.publik.R.string.watermark));
        CollageInfo mixInfo = mParamData.getWatermark();
        mCurrentCollageInfo = null;
        // The saved watermark is removed and the preview refreshed, so the rendered watermark and
        // the drag view are not shown together. Edits go to a copy with a copied MediaObject, so
        // discarding leaves the saved one untouched.
        if (mixInfo != null) {
            //先删除
            CollageManager.remove(mixInfo);
            mEditorHandler.getEditor().refresh();
            mCurrentCollageInfo = new CollageInfo(mixInfo);
            mCurrentCollageInfo.setMedia(mixInfo.getMediaObject().copy(), mixInfo.getThumbPath());
        }
        if (mCurrentCollageInfo != null) {
            mIsFirst = false;
            initDrag(mCurrentCollageInfo);
            // With this label, tapping rb_alpha opens the base panel instead of the media picker.
            mRbAlpha.setText(com.miberen.local.video.vesdk.publik.R.string.watermark);
        } else {
            // With no watermark, the mask is shown and the edit buttons are disabled until media
            // is picked.
            mMask.setVisibility(View.VISIBLE);
            mDelete.setEnabled(false);
            mRbPosition.setEnabled(false);
            mRbReplace.setEnabled(false);
        }
    }

    private void initView() {
        mRbReplace = (ExtButton) $(R.id.rb_replace);
        mRbReplace.setOnClickListener(v -> switcMenu(R.id.rb_replace));

        mRbAlpha = (ExtButton) $(R.id.rb_alpha);
        mRbAlpha.setOnClickListener(v -> {
            // rb_alpha serves two roles: with the watermark label it shows the base panel. With
            // any other label, such as add_watermark after a delete, it hides the root and opens
            // the picker, and onActivityResult shows the root again.
            if (mRbAlpha.getText().toString().equals(mContext.getString(com.miberen.local.video.vesdk.publik.R.string.watermark))) {
                switcMenu(R.id.rb_alpha);
            } else {
                mRoot.setVisibility(View.INVISIBLE);
                SelectMediaActivity.replaceMedia(getContext(), 2, false, REQUESTCODE_FOR_REPLACE);
            }
        });
        mRbPosition = (ExtButton) $(R.id.rb_position);
        mRbPosition.setOnClickListener(v -> switcMenu(R.id.rb_position));

        mDelete = (ExtButton) $(R.id.btn_del_item);
        mDelete.setOnClickListener(v -> delete());
        mMask = $(R.id.mask);
        //alpha
        mLlAlpha = (LinearLayout) $(R.id.ll_base);
        mSbSize = (ExtSeekBar2) $(R.id.sb_size);
        mSbAngle = (ExtSeekBar2) $(R.id.sb_angle);

        mSbAlpha = (ExtSeekBar2) $(R.id.sb_alpha);
        //Position
        mLlPosition = (LinearLayout) $(R.id.ll_position);
        $(R.id.btn_left_top).setOnClickListener(mAlignedListener);
        $(R.id.btn_right_top).setOnClickListener(mAlignedListener);
        $(R.id.btn_left_bottom).setOnClickListener(mAlignedListener);

        $(R.id.btn_left_center).setOnClickListener(mAlignedListener);
        $(R.id.btn_right_center).setOnClickListener(mAlignedListener);
        $(R.id.btn_right_bottom).setOnClickListener(mAlignedListener);

        $(R.id.btn_center_top).setOnClickListener(mAlignedListener);
        $(R.id.btn_center_bottom).setOnClickListener(mAlignedListener);
        $(R.id.btn_center).setOnClickListener(mAlignedListener);

        $(R.id.btn_move_top).setOnClickListener(mMoveListener);
        $(R.id.btn_move_bottom).setOnClickListener(mMoveListener);
        $(R.id.btn_move_left).setOnClickListener(mMoveListener);
        $(R.id.btn_move_right).setOnClickListener(mMoveListener);
        $(R.id.tv_aligned).setVisibility(View.GONE);
        $(R.id.tv_nudge).setVisibility(View.GONE);

        mSbSize.setIsShowPrompt(false);
        // Initial mSize is SIZE_MIN, so the bar starts at 0.
        mSbSize.setProgress((int) (((mSize - SIZE_MIN) / (SIZE_RANGE)) * 100));
        mSbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Inverse of the progress mapping: 25 of max 100 gives 0.25 * 2.8 + 0.2 = 0.9.
                // Only user drags reach the DragView, so setProgress calls from the drag callbacks
                // do not feed back into it.
                mSize = progress / (seekBar.getMax() + 0.0f) * SIZE_RANGE + SIZE_MIN;
                if (fromUser) {
                    if (mDragView != null) {
                        mDragView.setSize(mSize);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSbAngle.setIsShowPrompt(false);
        // For example, a mTempAngle of 90 gives progress 25.
        mSbAngle.setProgress((int) ((mTempAngle / 360.f) * 100));
        mSbAngle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 50 of 100 gives 180 degrees.
                mAngle = (int) (360 * (progress / (seekBar.getMax() + 0.0f)));
                if (fromUser && mDragView != null) {
                    mDragView.setAngle(mAngle);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSbAlpha.setIsShowPrompt(false);
        mSbAlpha.setProgress((int) (mAlpha * 100));
        mSbAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 40 of 100 gives an alpha of 0.4.
                mAlpha = (progress / (seekBar.getMax() + 0.0f));
                if (fromUser && mDragView != null) {
                    mDragView.setAlpha(mAlpha);
                    mIsChange = true;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Computes a new centre in the normalised 0..1 frame so the rect touches the chosen edges.
     * centerX - left is the half-width, and centerX + 1 - right is 1 minus the half-width. For a
     * rect spanning 0.3..0.5, right-aligning puts the centre at 0.9, so the rect spans 0.8..1.0.
     * Nothing happens when there is no drag view or its rect is empty.
     */
    private View.OnClickListener mAlignedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDragView == null || mDragView.getShowRectF().isEmpty()) {
                return;
            }
            mIsChange = true;
            RectF rectF = mDragView.getShowRectF();
            PointF pf = new PointF();
            if (v.getId() == R.id.btn_left_top) {
                pf.set((rectF.centerX() - rectF.left), (rectF.centerY() - rectF.top));
            } else if (v.getId() == R.id.btn_right_top) {
                pf.set((rectF.centerX() + 1.0f) - rectF.right, (rectF.centerY() - rectF.top));
            } else if (v.getId() == R.id.btn_left_center) {
                pf.set(rectF.centerX() - rectF.left, 0.5f);
            } else if (v.getId() == R.id.btn_right_center) {
                pf.set((rectF.centerX() + 1.0f) - rectF.right, 0.5f);
            } else if (v.getId() == R.id.btn_left_bottom) {
                pf.set(rectF.centerX() - rectF.left, (rectF.centerY() + 1.0f) - rectF.bottom);
            } else if (v.getId() == R.id.btn_right_bottom) {
                pf.set((rectF.centerX() + 1.0f) - rectF.right, (rectF.centerY() + 1.0f) - rectF.bottom);
            } else if (v.getId() == R.id.btn_center_top) {
                pf.set(0.5f, (rectF.centerY() - rectF.top));
            } else if (v.getId() == R.id.btn_center_bottom) {
                pf.set(0.5f, (rectF.centerY() + 1.0f) - rectF.bottom);
            } else if (v.getId() == R.id.btn_center) {
                pf.set(0.5f, 0.5f);
            }
            mDragView.update(pf);
        }
    };

    /**
     * Moves the centre by 1% of the frame per tap in the chosen direction; no limit is applied
     * here.
     */
    private View.OnClickListener mMoveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDragView == null || mDragView.getShowRectF().isEmpty()) {
                return;
            }
            mIsChange = true;
            RectF rectF = mDragView.getShowRectF();
            PointF pf = new PointF();
            float step = 0.01f;
            if (v.getId() == R.id.btn_move_top) {
                pf.set(rectF.centerX(), (rectF.centerY() - step));
            } else if (v.getId() == R.id.btn_move_bottom) {
                pf.set(rectF.centerX(), (rectF.centerY() + step));
            } else if (v.getId() == R.id.btn_move_left) {
                pf.set((rectF.centerX() - step), rectF.centerY());
            } else if (v.getId() == R.id.btn_move_right) {
                pf.set((rectF.centerX() + step), rectF.centerY());
            }
            mDragView.update(pf);
        }
    };
    /**
     * A value of -1 means no pending values. rb_replace saves the current size, alpha and angle
     * here, so initDrag applies them to the replacing media instead of reading them from it.
     */
    private float size = -1, alpha = -1;
    private int angle = -1;

    /**
     * Switches between the base and position panels. Replace also shows the base panel and then
     * opens the picker with the true flag.
     */
    private void switcMenu(int id) {
        if (id == R.id.rb_replace) {
            size = mSize;
            angle = mAngle;
            alpha = mAlpha;
            mLlPosition.setVisibility(View.GONE);
            mLlAlpha.setVisibility(View.VISIBLE);
            SelectMediaActivity.replaceMedia(getContext(), 2, true, REQUESTCODE_FOR_REPLACE);

        } else if (id == R.id.rb_alpha) {
            mLlPosition.setVisibility(View.GONE);
            mLlAlpha.setVisibility(View.VISIBLE);
        } else if (id == R.id.rb_position) {
            mLlPosition.setVisibility(View.VISIBLE);
            mLlAlpha.setVisibility(View.GONE);
        }
    }

    /**
     * Needs mContainer, whose width and height are handed to a new DragView. The seek bar updates
     * are posted so they run on the UI queue. An existing drag view only gets the new flip type
     * and image, which is the replace path.
     */
    private void initDrag(CollageInfo collageInfo) {
        MediaObject mediaObject = collageInfo.getMediaObject();
        int[] size = {mContainer.getWidth(), mContainer.getHeight()};
        RectF rect = mediaObject.getShowRectF();
        // All three pending values must be set to use them. They are consumed once and reset to
        // -1, then written into the media and info.
        if (this.size != -1 && this.alpha != -1 && this.angle != -1) {
            mSize = this.size;
            mAlpha = this.alpha;
            mAngle = this.angle;
            this.size = -1;
            this.alpha = -1;
            this.angle = -1;
            mediaObject.setAlpha(mAlpha);
            mediaObject.setAngle(mAngle);
            collageInfo.setDisf(mSize);
        } else {
            mAlpha = mediaObject.getAlpha();
            mSize = collageInfo.getDisf();
            mAngle = mediaObject.getShowAngle();
        }

        mSbSize.post(() -> mSbSize.setProgress((int) (((mSize - SIZE_MIN) / (SIZE_RANGE)) * 100)));
        // The angle bar uses mTempAngle rather than the angle just read from the media.
        mSbAngle.post(() -> mSbAngle.setProgress((int) (Math.abs(mTempAngle / 360.f) * 100)));
        mSbAlpha.post(() -> mSbAlpha.setProgress((int) (mAlpha * 100)));
        if (rect == null || rect.isEmpty()) {
            // Falls back to a quarter-area rect in the top-left, centred at (0.25, 0.25).
            rect = new RectF(0.0f, 0.0f, 0.5f, 0.5f);
        }
        if (mDragView != null) {
            mDragView.setFlipType(mediaObject.getFlipType());
            mDragView.setImageStyle(collageInfo.getThumbPath(), true);
        } else {
            // The stored show angle is negated, matching updateMixRect, which saves
            // -getRotateAngle().
            mDragView = new DragView(mContainer.getContext(), -mediaObject.getShowAngle(), collageInfo.getDisf(), size, new PointF(rect.centerX(), rect.centerY()), collageInfo.getThumbPath(), mediaObject.getFlipType());
            mDragView.setControl(true);
            mDragView.setAlpha(mAlpha);
            mDragView.setDelListener(v -> delete());
            mDragView.setMirrorListener((v, flipType) -> {
                CollageInfo collage = WatermarkFragment.this.mCurrentCollageInfo;
                if (collage != null) {
                    collage.getMediaObject().setFlipType(flipType);
                }
            });
            mDragView.setTouchListener(new DragView.OnTouchListener() {
                @Override
                public void onRectChange(DragView dragView) {
                    // abs of % 360 keeps the angle in 0..359: for example, -450 % 360 is -90,
                    // which becomes 90.
                    mAngle = Math.abs(dragView.getRotateAngle() % 360);
                    mSize = dragView.getDisf();
                    mSbAngle.setProgress((int) (Math.abs(mAngle / 360.f) * 100));
                    mSbSize.setProgress((int) (((mSize - SIZE_MIN) / (SIZE_RANGE)) * 100));
                }

                @Override
                public void onTouchUp(DragView dragView) {
                }

                @Override
                public void onZoomChange() {
                    mAngle = Math.abs(mDragView.getRotateAngle() % 360);
                    mSize = mDragView.getDisf();
                    mSbAngle.setProgress((int) (Math.abs(mAngle / 360.f) * 100));
                    mSbSize.setProgress((int) (((mSize - SIZE_MIN) / (SIZE_RANGE)) * 100));
                }
            });
            // The id comes from SubInfo, which is op.hashCode() for media added in onMixItemAdd.
            mDragView.setId(collageInfo.getSubInfo().getId());
            mContainer.addView(mDragView);
            // A first-time watermark starts at size 0.9 (progress 25), centred at (0.5, 0.5).
            if (mIsFirst) {
                mIsFirst = false;
                mSize = 0.9f;
                mSbSize.setProgress((int) (((mSize - SIZE_MIN) / (SIZE_RANGE)) * 100));
                mDragView.setSize(mSize);
                PointF pf = new PointF();
                pf.set(0.5f, 0.5f);
                mDragView.update(pf);
            }
        }
    }

    private void onBackActivity() {
        // Whatever watermark is stored gets its timeline stretched to the whole video and is
        // registered again with CollageManager. Then the container is cleared and the drag view
        // recycled. This runs on confirm, discard and delete.
        CollageInfo mixInfo = mParamData.getWatermark();
        if (mixInfo != null) {
            mixInfo.fixMediaLine(0.0f, Utils.ms2s(mEditorHandler.getDuration()));
            CollageManager.udpate(mixInfo);
        }
        mContainer.removeAllViews();
        if (mDragView != null) {
            mDragView.recycle();
            mDragView = null;
        }
    }


    private void delete() {
        // Returns the UI to the empty state: the rb_alpha label reverts to add mode and the edit
        // buttons are disabled.
        mRbAlpha.setText(com.miberen.local.video.vesdk.publik.R.string.add_watermark);
        mMask.setVisibility(View.VISIBLE);
        mDelete.setEnabled(false);
        mRbPosition.setEnabled(false);
        mRbReplace.setEnabled(false);
        mIsChange = true;
        if (mDragView != null) {
            mContainer.removeView(mDragView);
            mDragView.recycle();
            mDragView = null;
        }
        // The block above has just cleared mDragView, so this takes the else branch and stores
        // null. onBackActivity then has nothing to register.
        if (mDragView != null) {
            updateMixRect(mCurrentCollageInfo);
            mParamData.setWatermark(mCurrentCollageInfo);
        } else {
            mParamData.setWatermark(null);
        }
        mTempAngle = mAngle;
        onBackActivity();
    }

    private boolean updateMixRect(CollageInfo mixInfo) {
        // Returns false and changes nothing without a drag view. Otherwise it writes the drag
        // view's source rect, alpha, negated angle, flip and scale into the media, then always
        // removes and recycles the view, even when mixInfo is null.
        if (mDragView == null) {
            return false;
        }
        int angle = mDragView.getRotateAngle();
        if (mixInfo != null) {
            MediaObject op = mixInfo.getMediaObject();
            op.setShowRectF(mDragView.getSrcRectF());
            op.setAlpha(mAlpha);
            op.setShowAngle(-angle);
            op.setFlipType(mDragView.getFlipType());
            mixInfo.setDisf(mDragView.getDisf());
        }
        mContainer.removeView(mDragView);
        mDragView.recycle();
        mDragView = null;
        return true;
    }

    public void setDragViewRect(boolean useCurrent) {
        // Lets other code confirm the current edits, the same as the confirm button. It does
        // nothing without a drag view or when useCurrent is false.
        if (mDragView == null) {
            return;
        }
        if (useCurrent) {
            onRightClick();
        }
    }

    private void onShowAlert() {
        // Cancel only closes the dialog. Sure discards the edits: param data still holds the
        // originally saved watermark, which onBackActivity registers again before leaving.
        SysAlertDialog.createAlertDialog(getActivity(),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.dialog_tips),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel_all_changed),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel),
                (dialog, which) -> {

                }, mContext.getString(com.miberen.local.video.vesdk.publik.R.string.sure), (dialog, which) -> {
                    onBackActivity();
                    mEditorHandler.onBack();
                    dialog.dismiss();
                }, false, null).show();
    }

    public void setContainer(FrameLayout container) {
        // Must be called before the view is created, because init, initDrag and onBackActivity use
        // the container without a null check.
        mContainer = container;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE_FOR_REPLACE) {
            // The root, hidden when rb_alpha opened the picker, is shown again whatever the
            // result.
            mRoot.setVisibility(View.VISIBLE);
            if (resultCode == Activity.RESULT_OK && data != null) {
                mMask.setVisibility(View.GONE);
                mRbAlpha.setText(com.miberen.local.video.vesdk.publik.R.string.watermark);
                mDelete.setEnabled(true);
                mRbPosition.setEnabled(true);
                mRbReplace.setEnabled(true);
                mIsChange = true;
                // Only the first path of the album_result list is used; the MediaObject built from
                // it goes to onMixItemAdd.
                ArrayList<String> paths = data.getStringArrayListExtra("album_result");
                try {
                    onMixItemAdd(new MediaObject(paths.get(0)));
                } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                }
            } else if (mCurrentCollageInfo == null) {
                onBackPressed();
            }
        }
    }
}
