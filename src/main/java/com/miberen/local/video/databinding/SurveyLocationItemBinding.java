/*
 * Binds the survey_location_item layout, whose root is a CardView, to typed references for its
 * nine child views so callers reach them without repeated lookups. The two inflate methods build
 * the view tree from that layout and hand its root to bind. bind looks up each child by id in a
 * fixed order and either returns a fully populated binding or throws, naming the first id it could
 * not find. Every field is final and set once by the private constructor, so a binding exists only
 * when all nine views were found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SurveyLocationItemBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns it typed as CardView, the type
     * bind casts the root to.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EnglishFontTextView distanceName;

    @NonNull
    public final ImageView imgDirections;

    @NonNull
    public final EnglishFontTextView locationName;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EnglishFontTextView sampleSize;

    @NonNull
    public final EnglishFontTextView startSurveyBt;

    @NonNull
    public final EnglishFontTextView startSurveyHint;

    @NonNull
    public final RelativeLayout startSurveyLayout;

    @NonNull
    public final EnglishFontTextView subLocationName;

    private SurveyLocationItemBinding(@NonNull CardView rootView,
            @NonNull EnglishFontTextView distanceName, @NonNull ImageView imgDirections,
            @NonNull EnglishFontTextView locationName, @NonNull ProgressBar progressBar,
            @NonNull EnglishFontTextView sampleSize, @NonNull EnglishFontTextView startSurveyBt,
            @NonNull EnglishFontTextView startSurveyHint,
            @NonNull RelativeLayout startSurveyLayout,
            @NonNull EnglishFontTextView subLocationName) {
        this.rootView = rootView;
        this.distanceName = distanceName;
        this.imgDirections = imgDirections;
        this.locationName = locationName;
        this.progressBar = progressBar;
        this.sampleSize = sampleSize;
        this.startSurveyBt = startSurveyBt;
        this.startSurveyHint = startSurveyHint;
        this.startSurveyLayout = startSurveyLayout;
        this.subLocationName = subLocationName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SurveyLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false means the inflated root gets no layout parameters from a
        // container; callers that add the view to a parent later should use the three-argument
        // form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurveyLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind receives the view it expects; the parent, when given, only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.survey_location_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException, so
            // the flag needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurveyLocationItemBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id of
        // the lookup that failed, for the error message.
        int id;
        // Each break leaves the block at the first view that is not found; later ids are not
        // checked, so the message names only the earliest absent view in this order.
        missingId: {
            id = R.id.distance_name;
            EnglishFontTextView distanceName = rootView.findViewById(id);
            if (distanceName == null) {
                break missingId;
            }

            id = R.id.img_directions;
            ImageView imgDirections = rootView.findViewById(id);
            if (imgDirections == null) {
                break missingId;
            }

            id = R.id.location_name;
            EnglishFontTextView locationName = rootView.findViewById(id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sample_size;
            EnglishFontTextView sampleSize = rootView.findViewById(id);
            if (sampleSize == null) {
                break missingId;
            }

            id = R.id.start_survey_bt;
            EnglishFontTextView startSurveyBt = rootView.findViewById(id);
            if (startSurveyBt == null) {
                break missingId;
            }

            id = R.id.start_survey_hint;
            EnglishFontTextView startSurveyHint = rootView.findViewById(id);
            if (startSurveyHint == null) {
                break missingId;
            }

            id = R.id.start_survey_layout;
            RelativeLayout startSurveyLayout = rootView.findViewById(id);
            if (startSurveyLayout == null) {
                break missingId;
            }

            id = R.id.sub_location_name;
            EnglishFontTextView subLocationName = rootView.findViewById(id);
            if (subLocationName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView; another root type throws
            // ClassCastException here even after every child was found.
            return new SurveyLocationItemBinding((CardView) rootView, distanceName, imgDirections,
                    locationName, progressBar, sampleSize, startSurveyBt, startSurveyHint,
                    startSurveyLayout, subLocationName);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing distance_name gives a message ending in
        // id/distance_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
