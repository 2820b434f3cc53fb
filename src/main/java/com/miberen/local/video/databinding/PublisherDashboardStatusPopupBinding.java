/*
 * Inflates or wraps the publisher dashboard status popup and exposes its views as non-null fields:
 * the BtnColorPickerCancel and BtnColorPickerOk text views, six RadioButton views issue1Btn to
 * issue6Btn, and six RelativeLayout views relative1 to relative6. inflate produces the
 * RelativeLayout root and passes it to bind, which resolves all fourteen ids in a fixed order and
 * throws at the first one absent. The binding holds references only; it sets no listeners, links
 * none of the radio buttons to each other and keeps no checked state itself.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class PublisherDashboardStatusPopupBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; no public field repeats it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names keep the ids exactly, including the leading capital letters on these two.
     */
    @NonNull
    public final CustomFontTextView BtnColorPickerCancel;

    @NonNull
    public final CustomFontTextView BtnColorPickerOk;

    /**
     * issue1Btn to issue6Btn are separate fields, and nothing in this class groups them, so
     * index-based handling has to list them itself.
     */
    @NonNull
    public final RadioButton issue1Btn;

    @NonNull
    public final RadioButton issue2Btn;

    @NonNull
    public final RadioButton issue3Btn;

    @NonNull
    public final RadioButton issue4Btn;

    @NonNull
    public final RadioButton issue5Btn;

    @NonNull
    public final RadioButton issue6Btn;

    /**
     * relative1 to relative6 come from ids of the same names and are looked up after all six radio
     * buttons.
     */
    @NonNull
    public final RelativeLayout relative1;

    @NonNull
    public final RelativeLayout relative2;

    @NonNull
    public final RelativeLayout relative3;

    @NonNull
    public final RelativeLayout relative4;

    @NonNull
    public final RelativeLayout relative5;

    @NonNull
    public final RelativeLayout relative6;

    /**
     * Private; bind calls it only after all fourteen lookups have returned a view.
     */
    private PublisherDashboardStatusPopupBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomFontTextView BtnColorPickerCancel,
            @NonNull CustomFontTextView BtnColorPickerOk, @NonNull RadioButton issue1Btn,
            @NonNull RadioButton issue2Btn, @NonNull RadioButton issue3Btn,
            @NonNull RadioButton issue4Btn, @NonNull RadioButton issue5Btn,
            @NonNull RadioButton issue6Btn, @NonNull RelativeLayout relative1,
            @NonNull RelativeLayout relative2, @NonNull RelativeLayout relative3,
            @NonNull RelativeLayout relative4, @NonNull RelativeLayout relative5,
            @NonNull RelativeLayout relative6) {
        this.rootView = rootView;
        this.BtnColorPickerCancel = BtnColorPickerCancel;
        this.BtnColorPickerOk = BtnColorPickerOk;
        this.issue1Btn = issue1Btn;
        this.issue2Btn = issue2Btn;
        this.issue3Btn = issue3Btn;
        this.issue4Btn = issue4Btn;
        this.issue5Btn = issue5Btn;
        this.issue6Btn = issue6Btn;
        this.relative1 = relative1;
        this.relative2 = relative2;
        this.relative3 = relative3;
        this.relative4 = relative4;
        this.relative5 = relative5;
        this.relative6 = relative6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublisherDashboardStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the popup root stays detached until the caller adds it to
        // a hierarchy or window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublisherDashboardStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the popup's own root, which bind needs; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.publisher_dashboard_status_popup, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublisherDashboardStatusPopupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The two text views come first, so a layout missing both BtnColorPickerCancel and a
            // radio button reports BtnColorPickerCancel.
            id = R.id.BtnColorPickerCancel;
            CustomFontTextView BtnColorPickerCancel = rootView.findViewById(id);
            if (BtnColorPickerCancel == null) {
                break missingId;
            }

            id = R.id.BtnColorPickerOk;
            CustomFontTextView BtnColorPickerOk = rootView.findViewById(id);
            if (BtnColorPickerOk == null) {
                break missingId;
            }

            id = R.id.issue_1_btn;
            // A view under issue_1_btn that is not a RadioButton makes this assignment throw
            // ClassCastException instead of the missing-view exception.
            RadioButton issue1Btn = rootView.findViewById(id);
            if (issue1Btn == null) {
                break missingId;
            }

            id = R.id.issue_2_btn;
            RadioButton issue2Btn = rootView.findViewById(id);
            if (issue2Btn == null) {
                break missingId;
            }

            id = R.id.issue_3_btn;
            RadioButton issue3Btn = rootView.findViewById(id);
            if (issue3Btn == null) {
                break missingId;
            }

            id = R.id.issue_4_btn;
            RadioButton issue4Btn = rootView.findViewById(id);
            if (issue4Btn == null) {
                break missingId;
            }

            id = R.id.issue_5_btn;
            RadioButton issue5Btn = rootView.findViewById(id);
            if (issue5Btn == null) {
                break missingId;
            }

            id = R.id.issue_6_btn;
            RadioButton issue6Btn = rootView.findViewById(id);
            if (issue6Btn == null) {
                break missingId;
            }

            // Because every radio button is checked before these, a layout missing both
            // issue_6_btn and relative1 names issue_6_btn.
            id = R.id.relative1;
            RelativeLayout relative1 = rootView.findViewById(id);
            if (relative1 == null) {
                break missingId;
            }

            id = R.id.relative2;
            RelativeLayout relative2 = rootView.findViewById(id);
            if (relative2 == null) {
                break missingId;
            }

            id = R.id.relative3;
            RelativeLayout relative3 = rootView.findViewById(id);
            if (relative3 == null) {
                break missingId;
            }

            id = R.id.relative4;
            RelativeLayout relative4 = rootView.findViewById(id);
            if (relative4 == null) {
                break missingId;
            }

            id = R.id.relative5;
            RelativeLayout relative5 = rootView.findViewById(id);
            if (relative5 == null) {
                break missingId;
            }

            id = R.id.relative6;
            RelativeLayout relative6 = rootView.findViewById(id);
            if (relative6 == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a RelativeLayout throws
            // ClassCastException after all fourteen lookups.
            return new PublisherDashboardStatusPopupBinding((RelativeLayout) rootView,
                    BtnColorPickerCancel, BtnColorPickerOk, issue1Btn, issue2Btn, issue3Btn,
                    issue4Btn, issue5Btn, issue6Btn, relative1, relative2, relative3, relative4,
                    relative5, relative6);
        }
        // getResourceName turns the failing id into package:id/entry form; a missing relative4
        // gives a message ending in id/relative4.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
