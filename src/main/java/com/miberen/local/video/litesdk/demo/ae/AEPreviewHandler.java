/*
 * Drives the bottom menu of an AE template preview screen. It binds the edit and replace buttons,
 * switches among the material, music and text panels, lists text layers in a RecyclerView, and
 * reports mix-level changes from two seek bars. Every user action goes to the Callback given to
 * the constructor, so the host activity does the real editing. Two fields are shared across
 * methods: bShowTextLayout hides the text tab and decides whether initView touches the text panel,
 * and mMusicFactor is written by the music seek bar and read by getMusicFactor. updateItem reads
 * rows back from the adapter by position, so updateList must have filled it first.
 */
package com.miberen.local.video.litesdk.demo.ae;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.litesdk.adapter.AETextMediaAdapter;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.miberen.local.video.litesdk.model.AEMediaInfo;
import com.miberen.local.video.litesdk.model.AEText;
import com.miberen.local.video.vesdk.publik.listener.OnItemClickListener;
import com.miberen.local.video.vesdk.publik.utils.Utils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;

import java.util.List;

/**
 * AE模板 预览界面逻辑处理类
 */
public class AEPreviewHandler {
    private static final String TAG = "AEPreviewHandler";

    /**
     * Implemented by the host activity; the handler forwards each menu action here instead of
     * editing anything itself.
     */
    public interface Callback {
        /**
         * 编辑
         */
        void onEdit();

        /**
         * 更换素材
         */
        void onReplace();

        /**
         * 编辑指定文字图层
         *
         * @param position    文字素材的位置 index
         * @param aeMediaInfo Text 信息
         */
        void onEditText(int position, AEMediaInfo aeMediaInfo);

        /**
         * 模板混音系数 0-100
         *
         * @param progress 混音系数
         */
        void changeMusicFactor(int progress);

        /**
         * 原素材(视频)混音系数 0-100
         *
         * @param progress 混音系数
         */
        void changeOriginalFactor(int progress);
    }

    private View mView;
    private View materialLayout, musicLayout, textLayout;
    private View originalLayout;// 原素材混音系数
    private RecyclerView mRVText;
    private AETextMediaAdapter mAdapter;
    private SeekBar mSbarMusic;
    private TextView tvMusicFactor;// 模板音乐混音系数显示
    private SeekBar mSbarOriginal;
    private TextView tvOriginalFactor;// 原素材音量混音系数显示
    /**
     * Set in the constructor and recomputed from the list size in updateList; when false, initView
     * leaves textLayout's visibility untouched.
     */
    private boolean bShowTextLayout;
    /**
     * Template music mix level on the 0-100 scale of the Callback; it starts at 50 and only
     * changes when the user drags the music bar.
     */
    private int mMusicFactor = 50;//模板音乐混音系数

    private Activity mActivity;
    private Callback mCallback;

    /**
     * @param bShowText 是否有文字素材
     */
    public AEPreviewHandler(@NonNull Activity activity, @NonNull Callback callback, boolean bShowText) {
        mActivity = activity;
        mCallback = callback;
        bShowTextLayout = bShowText;
        // Every later lookup is scoped to this container, so the activity's content view must
        // already hold R.id.menuLayout when the handler is built.
        mView = mActivity.findViewById(R.id.menuLayout);

        Utils.$(mView, R.id.ae_item_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onEdit();
            }
        });
        Utils.$(mView, R.id.ae_item_replace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onReplace();
            }
        });

        materialLayout = Utils.$(mView, R.id.materialLayout);
        musicLayout = Utils.$(mView, R.id.musicLayout);
        textLayout = Utils.$(mView, R.id.textLayout);
        originalLayout = Utils.$(mView, R.id.originalLayout);

        // The tab buttons only switch panels; the ids passed to initView must be the panels' own
        // view ids, because initView compares them against getId().
        Utils.$(mView, R.id.rbMedia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView(R.id.materialLayout);
            }
        });

        Utils.$(mView, R.id.rbMusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView(R.id.musicLayout);
            }
        });

        Utils.$(mView, R.id.rbText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initView(R.id.textLayout);
            }
        });

        Utils.$(mView, R.id.rbText).setVisibility(bShowText ? View.VISIBLE : View.GONE);
        fixShowText(bShowText);

        mRVText = (RecyclerView) Utils.$(mView, R.id.rvText);
        mRVText.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRVText.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new AETextMediaAdapter(mActivity);
        mAdapter.setOnItemClickListener(new OnItemClickListener<AEMediaInfo>() {
            @Override
            public void onItemClick(int position, AEMediaInfo item) {
                // The position given here is the adapter index that the host later passes back to
                // updateItem.
                if (mCallback != null) {
                    mCallback.onEditText(position, item);
                }
            }
        });
        mRVText.setAdapter(mAdapter);

        mSbarMusic = (SeekBar) Utils.$(mView, R.id.sbMusicFactor);
        mMusicFactor = 50;
        mSbarMusic.setProgress(mMusicFactor);
        tvMusicFactor = (TextView) Utils.$(mView, R.id.tvMusicFactor);
        tvMusicFactor.setText(Integer.toString(mMusicFactor));
        mSbarMusic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls, such as the one above, arrive with fromUser
                // false, so they neither change mMusicFactor nor echo back to the Callback.
                if (fromUser) {
                    mMusicFactor = progress;
                    tvMusicFactor.setText(Integer.toString(progress));
                    if (mCallback != null) {
                        mCallback.changeMusicFactor(progress);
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

        mSbarOriginal = (SeekBar) Utils.$(mView, R.id.sbOriginalFactor);
        // The bar starts at 100; setChecked later overwrites both the bar and its label with the
        // selected video's own mix factor.
        mSbarOriginal.setProgress(100);
        tvOriginalFactor = (TextView) Utils.$(mView, R.id.tvOriginalFactor);
        mSbarOriginal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Unlike the music bar, this level is not kept in a field; the host holds it
                // through changeOriginalFactor.
                if (fromUser) {
                    tvOriginalFactor.setText(Integer.toString(progress));
                    if (mCallback != null) {
                        mCallback.changeOriginalFactor(progress);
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
    }

    /**
     * Only the tab button's visibility changes here; the text panel itself is shown or hidden by
     * initView.
     */
    private void fixShowText(boolean bShowText) {
        Utils.$(mView, R.id.rbText).setVisibility(bShowText ? View.VISIBLE : View.GONE);
    }

    /**
     * bShowTextLayout是唯一判断文字Layout是否显示的标准
     * 调用此方法前,必须先修正好该值
     */
    private void initView(int selectId) {
        // Example: initView(R.id.musicLayout) shows musicLayout and hides materialLayout;
        // textLayout is hidden only if bShowTextLayout is true, otherwise it keeps whatever
        // visibility it had.
        materialLayout.setVisibility(selectId == materialLayout.getId() ? View.VISIBLE : View.GONE);
        musicLayout.setVisibility(selectId == musicLayout.getId() ? View.VISIBLE : View.GONE);
        if (bShowTextLayout) {
            textLayout.setVisibility(selectId == textLayout.getId() ? View.VISIBLE : View.GONE);
        }
    }

    public int getMusicFactor() {
        return mMusicFactor;
    }

    /**
     * 更新原素材的混音
     */
    public void setChecked(AEMediaInfo aeMediaInfo) {
        // Visibility is read once so setVisibility is called only when the state actually changes.
        int visibility = originalLayout.getVisibility();
        // Only a video media object gets the original-audio panel; null info, a null media object
        // or any other media type hides it.
        if (aeMediaInfo != null && aeMediaInfo.getMediaObject() != null && aeMediaInfo.getMediaObject().getMediaType() == MediaType.MEDIA_VIDEO_TYPE) {
            //视频类型，显示原素材混音系数
            if (visibility != View.VISIBLE) {
                originalLayout.setVisibility(View.VISIBLE);
            }

            int audioFactor = aeMediaInfo.getMediaObject().getMixFactor();
            tvOriginalFactor.setText(Integer.toString(audioFactor));
            // This programmatic update does not reach changeOriginalFactor, because the listener
            // ignores changes not made by the user.
            mSbarOriginal.setProgress(audioFactor);
        } else {
            if (visibility != View.GONE) {
                originalLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 预览界面，更新指定位置的文字图层信息
     *
     * @param position 指定位置信息
     * @param aeText   更新的文字信息
     * @return true 成功更新，false 更新AE工程时过程异常
     */
    public boolean updateItem(int position, AEText aeText) {
        // position must be a valid index into the list last passed to updateList.
        AEMediaInfo aeMediaInfo = mAdapter.getItem(position);//获取当前文本素材信息
        AETextLayerInfo aeTextLayerInfo = aeMediaInfo.getAETextLayerInfo();
        // Rows without text-layer info are not text material; the method then returns false and
        // changes nothing.
        if (aeTextLayerInfo != null) {
            // Text and font are stored on the item first, because fixAEText below reads the font
            // back through aeMediaInfo.getTtf().
            aeMediaInfo.setText(aeText.getText());
            aeMediaInfo.setTtf(aeText.getTtf(), aeText.getTtfIndex());
            //aeMediaInfo.getAETextLayerInfo() 非 null，才表示此素材仅与文字图层相关。
            // 替换文本素材
            String path = AETextActivity.fixAEText(aeTextLayerInfo, aeText.getText(), aeMediaInfo.getTtf());

            // 替换素材
            MediaObject mediaObject = null;
            try {
                // If the rendered path is rejected, the item already carries the new text and
                // font, but its media object and adapter row stay as before and false is returned.
                mediaObject = new MediaObject(path);
                aeMediaInfo.setMediaObject(mediaObject);
                // Refreshes only the row at position with the new media object.
                mAdapter.update(position, aeMediaInfo);
                return true;
            } catch (InvalidArgumentException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * 更新文本列表
     */
    public void updateList(List<AEMediaInfo> list) {
        // 是否有文字素材图层
        bShowTextLayout = list.size() > 0;
        // An empty list hides the text tab and makes initView stop managing textLayout from now
        // on.
        fixShowText(bShowTextLayout);
        mAdapter.update(list);
    }
}
