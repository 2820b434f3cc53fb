/*
 * Drives a caption style panel whose five-tab radio menu (text, stroke, shadow, label, alpha)
 * decides which property the shared color picker, no-color button and seekbar edit; the current
 * tab is kept in mStatue. Each user edit updates the matching field and, once a listener is set,
 * reports the new style through OnSubtitleStyleListener, scaling stored fractions back to widths
 * or opacity. None of the public setters call the listener; they only load values, which switchUI
 * pushes into the seekbar and picker the next time a different tab opens. Presets do nothing until
 * setListener has been called.
 */
package com.miberen.local.video.vesdk.publik.fragment.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miberen.local.video.vesdk.publik.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;
import com.miberen.local.video.vesdk.publik.ui.ColorPicker;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

import java.util.ArrayList;

/**
 * 字幕功能处理类
 */
public class CaptionFunctionHandler {

    /**
     * Tab codes kept in mStatue; they are separate from the radio button view ids that switchUI
     * receives.
     */
    private final int TEXT = 0;
    private final int STROKE = 1;
    private final int SHADOW = 2;
    private final int LABEL = 3;
    private final int ALPHA = 4;

    private Context mContext;
    private View parent;
    private OnSubtitleStyleListener mListener;
    private RadioGroup mRgMenu;
    /**
     * View id of the selected radio button as last seen by switchUI; it starts at 0 rather than
     * the text tab's id even though that tab is checked at start.
     */
    private int mCurrentId;

    private RadioButton mRbText, mRbStroke, mRbShadow, mRbLabel, mRbAlpha;
    private int mStatue = TEXT;

    private ColorDragView mColorView;
    private LinearLayout mLlColor;
    private LinearLayout mLlPreset;
    private ImageView mBtnColorNone;
    private LinearLayout mLlSeekbar;
    private TextView mTvSeekBarValue;
    private ExtSeekBar2 mSeekBar;

    private boolean mIsBold = false;     //是否加粗
    private boolean mIsItalic = false;    //是否斜体
    private TextView mBtnBold;
    private TextView mBtnItalic;

    /**
     * Indicator drawn under the selected tab; its bounds are set once in the constructor because
     * setCompoundDrawables draws a drawable at its own bounds.
     */
    private Drawable mDrawable;
    private ArrayList<PresetStyle> mPresetStyles;
    private int mTextColor;         //默认为0，代表无色
    private int mStrokeColor;       //默认为0，代表无色
    private float mStrokeValue;      //0 - 1,需要*5传入
    /**
     * Scale between the stroke fraction in mStrokeValue and the width passed to onStroke; for
     * example, fraction 0.4 is sent as width 2.
     */
    private int MAX_STROKE_WIDTH = 5;
    private int mShadowColor;
    /**
     * Fraction from 0 to 1 taken from the seekbar, multiplied by MAX_SHADOW_WIDTH before it is
     * reported.
     */
    private float mShadowValue;
    /**
     * Shadow counterpart of MAX_STROKE_WIDTH: fraction 0.3 is sent to onShadow as width 3.
     */
    private int MAX_SHADOW_WIDTH = 10;
    private int mLabelColor;
    /**
     * Alpha bar fraction, which is the complement of the reported opacity: 0.25 here is sent to
     * onAlpha as 0.75.
     */
    private float mAlphaValue;

    /**
     * Finds every panel view inside the given view, starts with the text tab checked and marked,
     * and wires all the controls. Until setListener is called, user edits only change local state.
     */
    public CaptionFunctionHandler(Context context, View view) {
        this.mContext = context;
        this.parent = view;
        mDrawable = context.getResources().getDrawable(R.drawable.vepub_prompt_point_white);
        mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
        mRgMenu = (RadioGroup) view.findViewById(com.miberen.local.video.R.id.rg_menu);
        mRbText = (RadioButton) view.findViewById(com.miberen.local.video.R.id.rb_text);
        mRbStroke = (RadioButton) view.findViewById(com.miberen.local.video.R.id.rb_stroke);
        mRbShadow = (RadioButton) view.findViewById(com.miberen.local.video.R.id.rb_shadow);
        mRbLabel = (RadioButton) view.findViewById(com.miberen.local.video.R.id.rb_label);
        mRbAlpha = (RadioButton) view.findViewById(com.miberen.local.video.R.id.rb_alpha);
        mRbText.setChecked(true);
        mRbText.setCompoundDrawables(null, null, null, mDrawable);
        mCurrentId = 0x00;
        // The checked id goes straight to switchUI, which ignores an id equal to mCurrentId.
        mRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchUI(checkedId);
            }
        });

        mLlPreset = (LinearLayout) view.findViewById(com.miberen.local.video.R.id.ll_preset);
        mLlColor = (LinearLayout) view.findViewById(com.miberen.local.video.R.id.ll_color);
        mBtnColorNone = (ImageView) view.findViewById(com.miberen.local.video.R.id.btn_color_none);
        mBtnColorNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the current tab's color to 0, which the field comments treat as no color.
                // Stroke and shadow resend their current width along with the cleared color. In
                // the alpha tab nothing is changed.
                if (mStatue == TEXT) {
                    mTextColor = 0;
                    if (mListener != null)
                        mListener.onColor(mTextColor);
                } else if (mStatue == STROKE) {
                    mStrokeColor = 0;
                    if (mListener != null)
                        mListener.onStroke(mStrokeColor, mStrokeValue * MAX_STROKE_WIDTH);
                } else if (mStatue == SHADOW) {
                    mShadowColor = 0;
                    if (mListener != null)
                        mListener.onShadow(mShadowColor, mShadowValue * MAX_SHADOW_WIDTH);

                } else if (mStatue == LABEL) {
                    mLabelColor = 0;
                    if (mListener != null)
                        mListener.onLabel(mLabelColor);
                }
            }
        });

        //预设参数
        view.findViewById(com.miberen.local.video.R.id.btn_preset_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset buttons pass 1-based positions, and preset() subtracts one to index
                // mPresetStyles.
                preset(1);
            }
        });
        view.findViewById(com.miberen.local.video.R.id.btn_preset_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preset(2);
            }
        });
        view.findViewById(com.miberen.local.video.R.id.btn_preset_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preset(3);
            }
        });
        view.findViewById(com.miberen.local.video.R.id.btn_preset_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preset(4);
            }
        });
        view.findViewById(com.miberen.local.video.R.id.btn_preset_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preset(5);
            }
        });

        //字体样式
        mBtnBold = (TextView) view.findViewById(com.miberen.local.video.R.id.btn_bold);
        mBtnItalic = (TextView) view.findViewById(com.miberen.local.video.R.id.btn_italic);
        // Each toggle flips its flag, colors the button orange when on and white when off, and
        // reports the new flag.
        mBtnBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsBold = !mIsBold;
                mBtnBold.setTextColor(ContextCompat.getColor(mContext, mIsBold ? R.color.vepub_main_orange : R.color.white));
                if (mListener != null)
                    mListener.onBold(mIsBold);
            }
        });
        mBtnItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsItalic = !mIsItalic;
                mBtnItalic.setTextColor(ContextCompat.getColor(mContext, mIsItalic ? R.color.vepub_main_orange : R.color.white));
                if (mListener != null)
                    mListener.onItalic(mIsItalic);
            }
        });

        mLlSeekbar = (LinearLayout) view.findViewById(com.miberen.local.video.R.id.ll_seekbar);
        mTvSeekBarValue = (TextView) view.findViewById(com.miberen.local.video.R.id.tv_bar_value);
        mSeekBar = (ExtSeekBar2) view.findViewById(com.miberen.local.video.R.id.seekbar);
        mSeekBar.setIsShowPrompt(false);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, including setProgress calls from switchUI;
                // stored values and callbacks follow only user drags.
                mTvSeekBarValue.setText(progress + "%");
                if (fromUser) {
                    // Progress 0 to 100 becomes a fraction. For example, 40 gives 0.4, which is
                    // sent as stroke width 2.0 or shadow width 4.0. In the text and label tabs
                    // nothing is stored.
                    float value = progress / 100f;
                    if (mStatue == STROKE) {
                        mStrokeValue = value;
                        // 描边宽度不取0，只无限接近于0
                        mStrokeValue = mStrokeValue == 0 ? 0.0001f : mStrokeValue;
                        if (mListener != null)
                            mListener.onStroke(mStrokeColor, mStrokeValue * MAX_STROKE_WIDTH);
                    } else if (mStatue == SHADOW) {
                        mShadowValue = value;
                        if (mListener != null)
                            mListener.onShadow(mShadowColor, mShadowValue * MAX_SHADOW_WIDTH);

                    } else if (mStatue == ALPHA) {
                        mAlphaValue = value;
                        if (mListener != null)
                            mListener.onAlpha(1 - mAlphaValue);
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

        mColorView = (ColorDragView) view.findViewById(com.miberen.local.video.R.id.color);
        // The picker's alpha argument is not used. The color goes to the field of the current tab,
        // and the alpha tab stores nothing.
        mColorView.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int alpha) {
                if (mStatue == TEXT) {
                    mTextColor = color;
                    if (mListener != null)
                        mListener.onColor(mTextColor);
                } else if (mStatue == STROKE) {
                    mStrokeColor = color;
                    if (mListener != null)
                        mListener.onStroke(mStrokeColor, mStrokeValue * MAX_STROKE_WIDTH);
                } else if (mStatue == SHADOW) {
                    mShadowColor = color;
                    if (mListener != null)
                        mListener.onShadow(mShadowColor, mShadowValue * MAX_SHADOW_WIDTH);

                } else if (mStatue == LABEL) {
                    mLabelColor = color;
                    if (mListener != null)
                        mListener.onLabel(mLabelColor);
                }

            }
        });


        // Five fixed styles in button order. Arguments follow the PresetStyle constructor: text
        // color, stroke color, stroke width, shadow color, shadow width, label color, alpha, bold,
        // italic. Widths are absolute, so a stroke of 2 loads as 0.4 (40% on the bar), and alpha
        // 1.0 loads as 0 on the alpha bar.
        mPresetStyles = new ArrayList<>();
        mPresetStyles.add(new PresetStyle(0xFFFFFFFF, 0, 0, 0, 0, 0, 1.0f, false, false));
        mPresetStyles.add(new PresetStyle(0xFF000000, 0xFFFFFFFF, 2, 0, 0, 0, 1.0f, false, false));
        mPresetStyles.add(new PresetStyle(0xFFFFFFFF, 0xFFFF0016, 2, 0, 0, 0, 1.0f, false, false));
        mPresetStyles.add(new PresetStyle(0xFF000000, 0, 0, 0, 0, 0xFFFEE969, 1.0f, false, false));
        mPresetStyles.add(new PresetStyle(0xFF17B49F, 0, 0, 0, 0, 0xFFFFFFFF, 1.0f, false, false));
    }


    /**
     * Ignores positions outside 1 to size and does nothing at all without a listener. The listener
     * receives the whole PresetStyle first. The setters then copy its values into local state,
     * converting widths and opacity to fractions, and recolor the bold and italic buttons. The
     * seekbar and picker only catch up when switchUI opens a different tab, so a preset applied
     * while the stroke tab is open leaves the bar stale.
     */
    private void preset(int where) {
        if (where > 0 && where <= mPresetStyles.size() && mListener != null) {
            PresetStyle preset = mPresetStyles.get(where - 1);
            mListener.onPreset(preset);
            setTextColor(preset.getTextColor());
            setStrokeColor(preset.getStrokeColor());
            setStrokeValue(preset.getStrokeValue());
            setShadowColor(preset.getShadowColor());
            setShadowValue(preset.getShadowValue());
            setLabelColor(preset.getLabel());
            setAlphaValue(preset.mAlpha);
            setBold(preset.isBold());
            setItalic(preset.isItalic());

        }
    }


    /**
     * Returns 0 until switchUI first changes tabs, and the radio button view id after that.
     */
    public int getCurrentId() {
        return mCurrentId;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public boolean isBold() {
        return mIsBold;
    }

    public boolean isItalic() {
        return mIsItalic;
    }


    /**
     * Takes opacity and stores its complement, the inverse of what onAlpha reports; 0.8 becomes
     * 0.2, shown as 20% on the alpha bar.
     */
    public void setAlphaValue(float alpha) {
        this.mAlphaValue = 1 - alpha;
    }

    /**
     * Sets the flag and button color the same way the toggle does, without notifying the listener.
     */
    public void setBold(boolean bold) {
        mIsBold = bold;
        mBtnBold.setTextColor(ContextCompat.getColor(mContext, mIsBold ? R.color.vepub_main_orange : R.color.white));
    }

    public void setItalic(boolean italic) {
        mIsItalic = italic;
        mBtnItalic.setTextColor(ContextCompat.getColor(mContext, mIsItalic ? R.color.vepub_main_orange : R.color.white));
    }

    public void setLabelColor(int labelColor) {
        this.mLabelColor = labelColor;
    }

    public void setListener(OnSubtitleStyleListener listener) {
        this.mListener = listener;
    }

    public void setShadowColor(int shadowColor) {
        this.mShadowColor = shadowColor;
    }

    /**
     * Takes an absolute width and stores it as a fraction of MAX_SHADOW_WIDTH: 5 becomes 0.5,
     * shown as 50%.
     */
    public void setShadowValue(float shadowValue) {
        this.mShadowValue = shadowValue / MAX_SHADOW_WIDTH;
    }

    public void setStrokeColor(int strokeColor) {
        this.mStrokeColor = strokeColor;
    }

    /**
     * Inverse of the seekbar's scaling: width 2 is stored as 0.4.
     */
    public void setStrokeValue(float strokeValue) {
        this.mStrokeValue = strokeValue / MAX_STROKE_WIDTH;
    }

    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }

    /**
     * One style in the listener's absolute units, meaning stroke and shadow widths and opacity,
     * not the handler's fractions. preset() hands the same instance to onPreset and then reads it
     * into the handler.
     */
    public class PresetStyle {
        private int mTextColor;         //默认为0，代表无色
        private int mStrokeColor;       //默认为0，代表无色
        private float mStrokeValue;      //0 - 1,需要*5传入

        private int mShadowColor;
        private float mShadowValue;

        private int mLabel;
        private float mAlpha;

        private boolean mIsBold = false;     //是否加粗
        private boolean mIsItalic = false;    //是否斜体


        public PresetStyle(int mTextColor, int mStrokeColor, float mStrokeValue, int mShadowColor, float mShadowValue,
                           int mLabel, float mAlpha, boolean bold, boolean italic) {
            this.mTextColor = mTextColor;
            this.mStrokeColor = mStrokeColor;
            this.mStrokeValue = mStrokeValue;
            this.mShadowColor = mShadowColor;
            this.mShadowValue = mShadowValue;
            this.mLabel = mLabel;
            this.mAlpha = mAlpha;
            this.mIsBold = bold;
            this.mIsItalic = italic;
        }

        public float getAlpha() {
            return mAlpha;
        }

        public int getLabel() {
            return mLabel;
        }

        public int getShadowColor() {
            return mShadowColor;
        }

        public float getShadowValue() {
            return mShadowValue;
        }

        public int getStrokeColor() {
            return mStrokeColor;
        }

        public float getStrokeValue() {
            return mStrokeValue;
        }

        public int getTextColor() {
            return mTextColor;
        }

        public boolean isBold() {
            return mIsBold;
        }

        public boolean isItalic() {
            return mIsItalic;
        }

        public void setAlpha(float alpha) {
            mAlpha = alpha;
        }

        public void setBold(boolean bold) {
            mIsBold = bold;
        }

        public void setItalic(boolean italic) {
            mIsItalic = italic;
        }

        public void setLabel(int label) {
            mLabel = label;
        }

        public void setShadowColor(int shadowColor) {
            mShadowColor = shadowColor;
        }

        public void setShadowValue(float shadowValue) {
            mShadowValue = shadowValue;
        }

        public void setStrokeColor(int strokeColor) {
            mStrokeColor = strokeColor;
        }

        public void setStrokeValue(float strokeValue) {
            mStrokeValue = strokeValue;
        }

        public void setTextColor(int textColor) {
            mTextColor = textColor;
        }
    }

    /**
     * Widths arrive already scaled: a full bar sends 5 to onStroke and 10 to onShadow. onAlpha
     * receives 1 minus the alpha bar fraction. Color 0 comes from the no-color button.
     */
    public interface OnSubtitleStyleListener {

        void onPreset(PresetStyle presetStyle);

        void onColor(int color);

        void onBold(boolean bold);

        void onItalic(boolean italic);

        void onStroke(int color, float width);

        void onShadow(int color, float width);

        void onLabel(int color);

        void onAlpha(float alpha);
    }

    /**
     * Receives the checked button's view id and returns at once if it repeats the current one.
     * Otherwise it unchecks and unmarks all five buttons and hides the three panels. For the
     * matching tab it then sets mStatue, shows that tab's panels, re-checks and marks its button,
     * and loads the tab's stored value into the seekbar and picker. An id matching no tab leaves
     * every panel hidden and mStatue unchanged.
     */
    public void switchUI(int id) {
        if (mCurrentId == id)
            return;
        // Stored before the setChecked calls below, so a checked-change callback for this same id
        // stops at the guard.
        mCurrentId = id;

        mRbText.setChecked(false);
        mRbStroke.setChecked(false);
        mRbShadow.setChecked(false);
        mRbLabel.setChecked(false);
        mRbAlpha.setChecked(false);

        mRbText.setCompoundDrawables(null, null, null, null);
        mRbStroke.setCompoundDrawables(null, null, null, null);
        mRbShadow.setCompoundDrawables(null, null, null, null);
        mRbLabel.setCompoundDrawables(null, null, null, null);
        mRbAlpha.setCompoundDrawables(null, null, null, null);


        mLlColor.setVisibility(View.GONE);
        mLlPreset.setVisibility(View.GONE);
        mLlSeekbar.setVisibility(View.GONE);

        if (id == com.miberen.local.video.R.id.rb_text) {
            mStatue = TEXT;
            mLlColor.setVisibility(View.VISIBLE);
            mLlPreset.setVisibility(View.VISIBLE);

            mRbText.setChecked(true);
            mRbText.setCompoundDrawables(null, null, null, mDrawable);
            // A stored 0 (no color) leaves the picker showing whatever color it held before.
            if (mTextColor != 0)
                mColorView.setColor(mTextColor);

        } else if (id == com.miberen.local.video.R.id.rb_stroke) {
            mStatue = STROKE;

            mLlColor.setVisibility(View.VISIBLE);
            mLlSeekbar.setVisibility(View.VISIBLE);
            // Converts the fraction to a truncated percent, so 0.4 gives 40. The bar's callback
            // then updates only the label, because fromUser is false.
            mSeekBar.setProgress((int) (mStrokeValue * 100));

            mRbStroke.setChecked(true);
            mRbStroke.setCompoundDrawables(null, null, null, mDrawable);
            if (mStrokeColor != 0)
                mColorView.setColor(mStrokeColor);

        } else if (id == com.miberen.local.video.R.id.rb_shadow) {
            mStatue = SHADOW;

            mLlColor.setVisibility(View.VISIBLE);
            mLlSeekbar.setVisibility(View.VISIBLE);

            mSeekBar.setProgress((int) (mShadowValue * 100));

            mRbShadow.setChecked(true);
            mRbShadow.setCompoundDrawables(null, null, null, mDrawable);
            if (mShadowColor != 0)
                mColorView.setColor(mShadowColor);

        } else if (id == com.miberen.local.video.R.id.rb_label) {
            mStatue = LABEL;

            mLlColor.setVisibility(View.VISIBLE);

            mRbLabel.setChecked(true);
            mRbLabel.setCompoundDrawables(null, null, null, mDrawable);
            if (mLabelColor != 0)
                mColorView.setColor(mLabelColor);

        } else if (id == com.miberen.local.video.R.id.rb_alpha) {
            mStatue = ALPHA;
            mLlSeekbar.setVisibility(View.VISIBLE);
            // Shows transparency: after a preset with alpha 1.0, mAlphaValue is 0, so the bar
            // reads 0%.
            mSeekBar.setProgress((int) (mAlphaValue * 100));

            mRbAlpha.setChecked(true);
            mRbAlpha.setCompoundDrawables(null, null, null, mDrawable);
        }

    }
}
