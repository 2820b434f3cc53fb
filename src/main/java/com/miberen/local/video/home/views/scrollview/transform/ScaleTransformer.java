package com.miberen.local.video.home.views.scrollview.transform;

import android.view.View;

/**
 * Scales the items of a DiscreteScrollView by their distance from the centre: the centred item is
 * drawn at the maximum scale and items one item-width away (or more) at the minimum scale.
 * Build one with {@link Builder}.
 */
public class ScaleTransformer {

    private final float maxScale;
    private final float minScale;

    private ScaleTransformer(float maxScale, float minScale) {
        this.maxScale = maxScale;
        this.minScale = minScale;
    }

    /**
     * Applies the scale to an item.
     *
     * @param item     the item view
     * @param position distance of the item's centre from the view's centre, in item sizes
     *                 (0 = centred, -1 = one item before, 1 = one item after)
     */
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    /** Builds a ScaleTransformer; both scales default to 1 (no scaling). */
    public static class Builder {

        private float maxScale = 1f;
        private float minScale = 1f;

        public Builder setMaxScale(float scale) {
            this.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            this.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(maxScale, minScale);
        }
    }
}
