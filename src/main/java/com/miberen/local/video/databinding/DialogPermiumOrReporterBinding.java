/*
 * Binds the dialog_permium_or_reporter layout, a ScrollView root with a title, a subtitle and
 * three buttons, into typed non-null fields. inflate creates the view, attaches it by hand if
 * asked, and then calls bind, which looks up five ids in order. The first missing id ends the
 * lookups and becomes the text of a NullPointerException. A root that is not a ScrollView fails
 * the final cast instead.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DialogPermiumOrReporterBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final CustomFontTextView dialogSubTitle;

    @NonNull
    public final CustomFontTextView dialogTitle;

    @NonNull
    public final Button premium;

    @NonNull
    public final Button reporter;

    /**
     * Called only from bind. premium, reporter and cancel share the Button type, so the compiler
     * does not check their argument order.
     */
    private DialogPermiumOrReporterBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
            @NonNull CustomFontTextView dialogSubTitle, @NonNull CustomFontTextView dialogTitle,
            @NonNull Button premium, @NonNull Button reporter) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogSubTitle = dialogSubTitle;
        this.dialogTitle = dialogTitle;
        this.premium = premium;
        this.reporter = reporter;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermiumOrReporterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermiumOrReporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params; attachment is left to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permium_or_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermiumOrReporterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookup order is cancel, dialog_sub_title, dialog_title, premium, reporter. For example,
        // with cancel present and dialog_title missing, id holds dialog_title when the block is
        // left.
        missingId: {
            id = R.id.cancel;
            Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dialog_sub_title;
            CustomFontTextView dialogSubTitle = rootView.findViewById(id);
            if (dialogSubTitle == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            CustomFontTextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.premium;
            Button premium = rootView.findViewById(id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.reporter;
            Button reporter = rootView.findViewById(id);
            if (reporter == null) {
                break missingId;
            }

            // The ScrollView cast happens only here, after all five views were found.
            return new DialogPermiumOrReporterBinding((ScrollView) rootView, cancel, dialogSubTitle,
                    dialogTitle, premium, reporter);
        }
        // id names the view that was absent, resolved to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
