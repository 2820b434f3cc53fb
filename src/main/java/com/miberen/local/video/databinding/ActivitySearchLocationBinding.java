/*
 * Connects the views of the activity_search_location layout to typed, non-null fields, so callers
 * need no lookups of their own. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind, and both paths end in bind. bind looks up six
 * views by ID in a fixed order and constructs the object only if all of them are present. The
 * first absent view stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * A view binding class for the activity_search_location layout file.
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given root to RelativeLayout, so a layout whose
     * top element is another type makes bind throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBackSearch;

    @NonNull
    public final CardView card;

    @NonNull
    public final ProgressBar childProgressbar;

    @NonNull
    public final CustomFontTextView detectLocation;

    @NonNull
    public final EditText locationName;

    @NonNull
    public final ListView locationsList;

    private ActivitySearchLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBackSearch,
            @NonNull CardView card, @NonNull ProgressBar childProgressbar,
            @NonNull CustomFontTextView detectLocation, @NonNull EditText locationName,
            @NonNull ListView locationsList) {
        this.rootView = rootView;
        this.btnBackSearch = btnBackSearch;
        this.card = card;
        this.childProgressbar = childProgressbar;
        this.detectLocation = detectLocation;
        this.locationName = locationName;
        this.locationsList = locationsList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a container and
     * stays detached.
     */
    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false and then adds the root itself, so the inflated root,
     * not the parent, reaches bind, while the parent still supplies layout parameters. When
     * attachToParent is true the parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup assigns id first, so when a break leaves the labeled block, id still
            // names the view that was not found; the lookups after it are skipped.
            id = R.id.btnBackSearch;
            ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
            if (btnBackSearch == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }

            id = R.id.child_progressbar;
            ProgressBar childProgressbar = (ProgressBar) rootView.findViewById(id);
            if (childProgressbar == null) {
                break missingId;
            }

            id = R.id.detect_location;
            CustomFontTextView detectLocation = (CustomFontTextView) rootView.findViewById(id);
            if (detectLocation == null) {
                break missingId;
            }

            id = R.id.locationName;
            EditText locationName = (EditText) rootView.findViewById(id);
            if (locationName == null) {
                break missingId;
            }

            id = R.id.locations_list;
            ListView locationsList = (ListView) rootView.findViewById(id);
            if (locationsList == null) {
                break missingId;
            }

            return new ActivitySearchLocationBinding((RelativeLayout) rootView, btnBackSearch,
                    card, childProgressbar, detectLocation, locationName, locationsList);
        }
        // For example, with card absent, btnBackSearch is found, id becomes R.id.card,
        // findViewById returns null and the break lands here; getResourceName turns the number
        // into a package:id/card style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
