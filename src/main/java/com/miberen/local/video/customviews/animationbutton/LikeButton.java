package com.miberen.local.video.customviews.animationbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miberen.local.video.databinding.LikeviewBinding;

/**
 * Heart/like toggle with a small celebration: tapping it flips the liked state, tells the
 * OnLikeListener, and when it becomes liked plays a ring (CircleView), a burst of dots (DotsView)
 * and a bounce of the icon, then tells the OnAnimationEndListener. Its children come from the
 * likeview layout (ids circle, dots, icon). A stateful icon drawable is switched through the
 * activated/selected states; a plain one is tinted while liked.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private static final int LIKED_TINT = 0xFFE53935;
    private static final long ANIMATION_MS = 600L;

    private final ImageView icon;
    private final CircleView circleView;
    private final DotsView dotsView;

    private boolean liked;
    private OnLikeListener onLikeListener;
    private OnAnimationEndListener onAnimationEndListener;
    private ValueAnimator animator;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LikeviewBinding binding = LikeviewBinding.inflate(LayoutInflater.from(context), this);
        icon = binding.icon;
        circleView = binding.circle;
        dotsView = binding.dots;
        setOnClickListener(this);
        applyLikedLook();
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        liked = !liked;
        applyLikedLook();
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
        if (liked) {
            playAnimation();
        } else {
            cancelAnimation();
        }
    }

    /** Sets the state without telling the listeners or animating. */
    public void setLiked(Boolean status) {
        liked = status != null && status;
        cancelAnimation();
        applyLikedLook();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.onLikeListener = likeListener;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener animationEndListener) {
        this.onAnimationEndListener = animationEndListener;
    }

    private void applyLikedLook() {
        icon.setActivated(liked);
        icon.setSelected(liked);
        if (icon.getDrawable() != null && !icon.getDrawable().isStateful()) {
            if (liked) {
                icon.setColorFilter(LIKED_TINT, PorterDuff.Mode.SRC_IN);
            } else {
                icon.clearColorFilter();
            }
        }
    }

    private void playAnimation() {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_MS);
        final OvershootInterpolator overshoot = new OvershootInterpolator(4f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                // Ring: grows over the first half, is hollowed out over the second.
                circleView.setOuterCircleRadiusProgress(Math.min(1f, t * 2f));
                circleView.setInnerCircleRadiusProgress(Math.max(0f, t * 2f - 1f));
                // Dots: start once the ring is half grown.
                dotsView.setCurrentProgress(Math.max(0f, (t - 0.25f) / 0.75f));
                // Icon: springs up from nothing after the ring.
                float iconT = Math.max(0f, (t - 0.3f) / 0.7f);
                float scale = iconT <= 0f ? 0.2f : 0.2f + 0.8f * overshoot.getInterpolation(iconT);
                icon.setScaleX(scale);
                icon.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                resetAnimationViews();
                if (!cancelled && onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd(LikeButton.this);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        resetAnimationViews();
    }

    private void resetAnimationViews() {
        circleView.setOuterCircleRadiusProgress(0f);
        circleView.setInnerCircleRadiusProgress(0f);
        dotsView.setCurrentProgress(0f);
        icon.setScaleX(1f);
        icon.setScaleY(1f);
    }
}
