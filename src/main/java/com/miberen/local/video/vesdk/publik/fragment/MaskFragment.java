/*
 * Lets the user put a shape mask on one media clip in the editor, choosing the shape from a
 * horizontal list, adjusting its feather with a slider and moving or resizing it on a
 * MaskMediaView overlay. The host must call setMode, setLinearWords and setTouchListener before
 * the view is created, because initView reads the media object, the container size and the
 * listener. Each edit writes the shared MaskObject back into the media object and then calls
 * onRectChange as a refresh signal. setMode keeps a copy of the original mask, so cancelling can
 * put it back.
 */
package com.miberen.local.video.vesdk.publik.fragment;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.adapter.MaskAdapter;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.miberen.local.video.vesdk.publik.ui.edit.MaskMediaView;
import com.miberen.local.video.vesdk.publik.utils.MaskManager;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.VirtualVideoView;
import com.vecore.models.MaskObject;
import com.vecore.models.MediaObject;

public class MaskFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and wires everything at once, so the media object and container must
        // already be set.
        mRoot = inflater.inflate(R.layout.vepub_fragment_mask, container, false);
        initView();
        return mRoot;
    }

    /**
     * 蒙版适配
     */
    private MaskAdapter mMaskAdapter;

    private MediaObject mMediaObject;

    private ExtSeekBar2 mSeekBar2;
    private RecyclerView maskType;
    /**
     * 进度值
     */
    private TextView tvPosition;
    /**
     * 进度条
     */
    private LinearLayout llEmergence;
    /**
     * The arguments bundle is empty; all state comes through the setter calls after construction.
     */
    public static MaskFragment newInstance() {
        Bundle args = new Bundle();

        MaskFragment fragment = new MaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The last slider value the user set, shown in tvPosition when the touch ends.
     */
    private int progres = 0;

    private void initView() {
        mMaskObject = mMediaObject.getMaskObject();
        // Converts the media's relative show rectangle into container pixels, e.g. a 1080x1920
        // container with ratio left 0.1 gives left = 108 px.
        int[] lens = {mFlContainer.getWidth(), mFlContainer.getHeight()};
        RectF rectRatio = mMediaObject.getShowRectF();
        RectF showRect = new RectF(lens[0] * rectRatio.left, lens[1] * rectRatio.top,
                lens[0] * rectRatio.right, lens[1] * rectRatio.bottom);
        // Without an existing mask this starts a new one at index 0; otherwise it counts as
        // editing a draft and restores that mask's shape.
        if (null == mMaskObject) {
            isEditDraft = false;
            mIndex = 0;
            mMaskObject = new MaskObject();
            mMaskObject.setName(MaskManager.getInstance().mName[0]);
        } else isEditDraft = true;
        if (null == mMaskMediaView) {
            if (!isEditDraft) {
                mMaskMediaView = new MaskMediaView(getActivity(), -mMediaObject.getShowAngle(), showRect);
                mMaskMediaView.setMode(mIndex);
                mMaskObject.setMaskId(0);
            } else {
                mMaskMediaView = new MaskMediaView(getActivity(), -mMediaObject.getShowAngle(), showRect);
                // Finds the shape index from the stored name, clamping a failed lookup to 0 so it
                // can index mName and the adapter.
                mIndex = Math.max(0, MaskManager.getInstance().getIndex(mMaskObject.getName()));
                mMaskMediaView.setMode(mIndex);
                mMaskObject.setMaskId(mIndex > 0?MaskManager.getInstance().getRegistered(MaskManager.getInstance().mName[mIndex]):0);
                mMaskMediaView.setRectData(-mMediaObject.getShowAngle(), showRect, mMaskObject);
            }
        } else {
            mMaskMediaView.setMode(mIndex);
            mMaskObject.setMaskId(MaskManager.getInstance().getRegistered(MaskManager.getInstance().mName[mIndex]));
            mMaskMediaView.setRectData(-mMediaObject.getShowAngle(), showRect, mMaskObject);
        }
        maskType = $(R.id.mask_type);
        llEmergence = $(R.id.llEmergence);
        tvPosition = $(R.id.tvPosition);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        maskType.setLayoutManager(layoutManager);

        mMaskAdapter = new MaskAdapter();
        mMaskAdapter.addAll(MaskManager.getInstance().getList(), mIndex);
        maskType.setAdapter(mMaskAdapter);
        // Posted so the feather bar's visibility is set after the layout pass.
        llEmergence.post(() -> {
            checkBarVisibility(mIndex);
        });
        mMaskAdapter.setOnClickListener(new MaskAdapter.OnClickListener() {
            @Override
            public void onItemListener(int position) {
                // Picking a shape switches both the mask id in the mask object and the overlay's
                // drawing mode, keeping them in step.
                mIndex = position;//蒙版序号

                checkBarVisibility(position);

                int id = MaskManager.getInstance().getRegistered(MaskManager.getInstance().mName[mIndex]);
                mMaskObject.setMaskId(id);
                mMaskMediaView.setMode(position);

            }
        });
        mSeekBar2 = $(R.id.sbarStrength);

        mSeekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    progres = progress;
                    tvPosition.setVisibility(View.INVISIBLE);
                    // Maps the 0 to 100 slider onto a 0 to 1 feather, e.g. 35 becomes 0.35.
                    mFeather = progress * 1.0f / 100;
                    // Only the feather changes, so moving the slider keeps the current shape and
                    // position.
                    mMediaObject.setMaskObject(mMaskObject.setFeather(mFeather));
                    mMaskObject.setName(MaskManager.getInstance().mName[mIndex]);
                    // Every call in this class passes null and zeros, so the host gets only a
                    // signal that the mask changed.
                    mTouchListener.onRectChange(null, 0, 0, 0, 0, 0, 0);


                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(progres + "");

            }
        });
        mMaskMediaView.setTouchListener(new MaskMediaView.OnTouchListener() {
            @Override
            public void onRectChange(PointF point, float rotate, float disf, float fillet, float wRadius, float hRadius) {
                // These values are kept in fields as well as written to the mask object, which
                // also reapplies the current feather and invert flag so overlay drags do not reset
                // them.
                mPoint = point;
                mRotate = rotate;
                mDisf = disf;
                mFillet = fillet;
                mWidth = wRadius;
                mHeight = hRadius;
                mMediaObject.setMaskObject(mMaskObject.setSize(wRadius, hRadius).setCenter(point.x, point.y)
                        .setAngle(rotate).setCornerRadius(fillet).setFeather(mFeather).setInvert(isInverse));
                mMaskObject.setDisf(disf);
                mMaskObject.setName(MaskManager.getInstance().mName[mIndex]);
                mTouchListener.onRectChange(null, 0, 0, 0, 0, 0, 0);
            }
        });

        TextView tv = $(R.id.tvBottomTitle);
        tv.setText(getString(com.miberen.local.video.vesdk.publik.R.string.mask));
        $(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel asks for confirmation first; only the confirm button restores the backup.
                onShowAlert();

            }
        });
        $(R.id.ivSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming removes the overlay and clears the field, so the next initView builds
                // a new one.
                mTouchListener.onSure();
                mFlContainer.removeView(mMaskMediaView);
                mMaskMediaView = null;
            }
        });
        // A reused overlay may still be attached to a parent, and Android throws when a view that
        // already has a parent is added, so it is detached first.
        ViewParent pView = mMaskMediaView.getParent();
        if (pView instanceof ViewGroup)
            ((ViewGroup) pView).removeView(mMaskMediaView);
        mFlContainer.addView(mMaskMediaView);
    }

    private void onShowAlert() {
        SysAlertDialog.createAlertDialog(mContext, mContext.getString(com.miberen.local.video.vesdk.publik.R.string.dialog_tips),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel_all_changed),
                mContext.getString(com.miberen.local.video.vesdk.publik.R.string.cancel),
                (dialog1, which) -> {
                }, mContext.getString(com.miberen.local.video.vesdk.publik.R.string.sure), (dialog1, which) -> {
                    // Puts back the mask copied in setMode; mbk is null when the clip had no mask
                    // before editing.
                    mMediaObject.setMaskObject(mbk);
                    dialog1.dismiss();
                    mTouchListener.onSure();
                    mFlContainer.removeView(mMaskMediaView);
                    mMaskMediaView = null;
                }, false, null).show();


    }

    /**
     * 检查进度条是否显示
     *
     * @param i 蒙版序号
     */
    private void checkBarVisibility(int i) {
        // Index 0 hides the feather bar; any other shape shows it.
        if (i == 0) {
            llEmergence.setVisibility(View.GONE);
        } else {
            llEmergence.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 记录原始值
     */
    private MaskObject mbk;
    private float mRotate;
    /**
     * Position in MaskManager.mName, in the adapter list and in the overlay mode; all three are
     * indexed by this value.
     */
    private int mIndex = 0;
    private boolean isEditDraft = false;
    private MaskMediaView mMaskMediaView;//蒙版视图
    private float mDisf = 0;//距离
    private PointF mPoint = new PointF(0, 0);
    private OnTouchListener mTouchListener;
    private float mFillet = 0;
    private float mWidth = 1;
    private float mHeight = 1;
    private MaskObject mMaskObject;//蒙版对象
    private float mFeather = 0;
    private boolean isInverse = false;

    /**
     * 设置反转
     *
     * @param inverse
     */
    public void setInvert(boolean inverse) {
        // Stored so later overlay drags keep the same invert state.
        isInverse = inverse;
        mMediaObject.setMaskObject(mMaskObject.setInvert(inverse));
        mMaskObject.setName(MaskManager.getInstance().mName[mIndex]);
        mTouchListener.onRectChange(null, 0, 0, 0, 0, 0, 0);
    }

    public void setLinearWords(FrameLayout flContainer) {
        mFlContainer = flContainer;
    }

    private FrameLayout mFlContainer;

    /**
     * Must be called before the view is created; it copies the existing mask so edits made to the
     * live object can be undone.
     */
    public void setMode(MediaObject object, VirtualVideoView videoView) {
        mMediaObject = object;
        if (mMediaObject == null || mMediaObject.getMaskObject() == null) {
            mbk = null;
            mIndex = 0;
        } else {
            mbk = new MaskObject(mMediaObject.getMaskObject());
        }
    }

    /**
     * The host's callbacks: onSure and onCancel close editing, and onRectChange reports each
     * change.
     */
    public interface OnTouchListener {
        void onSure();

        void onCancel();

        void onRectChange(PointF point, float roundness, float angle, float disf, float ratioWidth, float ratioHeight, float feather);
    }

    public void setTouchListener(OnTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    public int onBackPressed() {
        mTouchListener.onCancel();
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // The index is kept only while the overlay still exists, so that initView can reuse the
        // overlay with the same shape.
        super.onDestroyView();
        if (null == mMaskMediaView)
            mIndex = 0;
    }
}
