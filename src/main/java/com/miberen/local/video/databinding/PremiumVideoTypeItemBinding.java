/*
 * Binds premium_video_type_item, whose root is a CardView, exposing an image, five text views and
 * a LinearLayout. idCardView and the private rootView are one object: bind casts the root rather
 * than searching for it, so no missing-id error can name it. The other seven children are found
 * with findViewById in field order, and the first absent one aborts with its resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PremiumVideoTypeItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same reference as rootView, set from the root cast in bind, so changes made through either
     * affect the one card.
     */
    @NonNull
    public final CardView idCardView;
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final CustomFontTextView largeWM;
    @NonNull
    public final CustomFontTextView mediumWM;
    @NonNull
    public final CustomFontTextView smallWM;
    @NonNull
    public final CustomFontTextView subTitle;
    @NonNull
    public final CustomFontTextView title;
    @NonNull
    public final LinearLayout watermarkSizeLayout;

    private PremiumVideoTypeItemBinding(@NonNull CardView rootView, @NonNull CardView idCardView,
            @NonNull RoundedImageView image, @NonNull CustomFontTextView largeWM,
            @NonNull CustomFontTextView mediumWM, @NonNull CustomFontTextView smallWM,
            @NonNull CustomFontTextView subTitle, @NonNull CustomFontTextView title,
            @NonNull LinearLayout watermarkSizeLayout) {
        this.rootView = rootView;
        this.idCardView = idCardView;
        this.image = image;
        this.largeWM = largeWM;
        this.mediumWM = mediumWM;
        this.smallWM = smallWM;
        this.subTitle = subTitle;
        this.title = title;
        this.watermarkSizeLayout = watermarkSizeLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumVideoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumVideoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the inflated card itself is what
        // bind receives, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.premium_video_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumVideoTypeItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id to the exception below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing child can be reported.
            CardView idCardView = (CardView) rootView;
            RoundedImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }

            // The three WM views are checked large, medium, small; for example, with only mediumWM
            // and smallWM absent, the exception names mediumWM.
            CustomFontTextView largeWM = rootView.findViewById(R.id.largeWM);
            if (largeWM == null) {
                id = R.id.largeWM;
                break missingId;
            }

            CustomFontTextView mediumWM = rootView.findViewById(R.id.mediumWM);
            if (mediumWM == null) {
                id = R.id.mediumWM;
                break missingId;
            }

            CustomFontTextView smallWM = rootView.findViewById(R.id.smallWM);
            if (smallWM == null) {
                id = R.id.smallWM;
                break missingId;
            }

            CustomFontTextView subTitle = rootView.findViewById(R.id.sub_title);
            if (subTitle == null) {
                id = R.id.sub_title;
                break missingId;
            }

            CustomFontTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            // Looked up on its own from the root, not from within this layout, so the binding does
            // not ensure that the WM views are its children; findViewById searches the whole tree
            // under the root.
            LinearLayout watermarkSizeLayout = rootView.findViewById(R.id.watermarkSizeLayout);
            if (watermarkSizeLayout == null) {
                id = R.id.watermarkSizeLayout;
                break missingId;
            }

            // rootView is cast a second time here, yielding the same object already passed as
            // idCardView.
            return new PremiumVideoTypeItemBinding((CardView) rootView, idCardView, image, largeWM, mediumWM, smallWM, subTitle, title, watermarkSizeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
