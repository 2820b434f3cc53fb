/*
 * Gives typed access to the views of the activity_settings layout: a RelativeLayout root with
 * image views, rows, text views, five SwitchCompat toggles and a header wrapped in its own
 * binding. The inflate methods inflate the layout and pass its root to bind, which can also be
 * called on a root inflated elsewhere. bind looks up nineteen IDs in a fixed order, turning the
 * header view into a MenuPreferenceBinding along the way. It constructs the object only when all
 * of them are present; the first absent ID ends the search and is reported in a
 * NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * A view binding class for the activity_settings layout file.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind casts the root to RelativeLayout, so a different
     * top-level type makes bind throw ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNightMode;

    @NonNull
    public final ImageView imgSetPrivacy;

    @NonNull
    public final ImageView imgSetabout;

    @NonNull
    public final ImageView imgSetnoti;

    @NonNull
    public final ImageView imgclearcache;

    @NonNull
    public final ImageView memberId;

    @NonNull
    public final CustomFontTextView memberText;

    @NonNull
    public final RelativeLayout memberlayout;

    @NonNull
    public final LinearLayout rootSettings;

    @NonNull
    public final RelativeLayout setngsAbout;

    @NonNull
    public final RelativeLayout setngsClearcache;

    @NonNull
    public final RelativeLayout setngsPrivacy;

    /**
     * Holds a binding object for the header rather than the header view itself; the view is the
     * one bind found under R.id.settingsHeader.
     */
    @NonNull
    public final MenuPreferenceBinding settingsHeader;

    @NonNull
    public final SwitchCompat tbBreakingNotification;

    @NonNull
    public final SwitchCompat tbLocalNotification;

    @NonNull
    public final SwitchCompat tbMagazineNotification;

    @NonNull
    public final SwitchCompat tbNightMode;

    @NonNull
    public final SwitchCompat tbPushNotification;

    @NonNull
    public final CustomFontTextView tvGenreal;

    private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgNightMode, @NonNull ImageView imgSetPrivacy,
            @NonNull ImageView imgSetabout, @NonNull ImageView imgSetnoti,
            @NonNull ImageView imgclearcache, @NonNull ImageView memberId,
            @NonNull CustomFontTextView memberText, @NonNull RelativeLayout memberlayout,
            @NonNull LinearLayout rootSettings, @NonNull RelativeLayout setngsAbout,
            @NonNull RelativeLayout setngsClearcache, @NonNull RelativeLayout setngsPrivacy,
            @NonNull MenuPreferenceBinding settingsHeader,
            @NonNull SwitchCompat tbBreakingNotification,
            @NonNull SwitchCompat tbLocalNotification,
            @NonNull SwitchCompat tbMagazineNotification, @NonNull SwitchCompat tbNightMode,
            @NonNull SwitchCompat tbPushNotification,
            @NonNull CustomFontTextView tvGenreal) {
        this.rootView = rootView;
        this.imgNightMode = imgNightMode;
        this.imgSetPrivacy = imgSetPrivacy;
        this.imgSetabout = imgSetabout;
        this.imgSetnoti = imgSetnoti;
        this.imgclearcache = imgclearcache;
        this.memberId = memberId;
        this.memberText = memberText;
        this.memberlayout = memberlayout;
        this.rootSettings = rootSettings;
        this.setngsAbout = setngsAbout;
        this.setngsClearcache = setngsClearcache;
        this.setngsPrivacy = setngsPrivacy;
        this.settingsHeader = settingsHeader;
        this.tbBreakingNotification = tbBreakingNotification;
        this.tbLocalNotification = tbLocalNotification;
        this.tbMagazineNotification = tbMagazineNotification;
        this.tbNightMode = tbNightMode;
        this.tbPushNotification = tbPushNotification;
        this.tvGenreal = tvGenreal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root is left detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call and the view is added afterwards, so the
     * value handed to bind is the inflated root, never the parent. When a parent is given it still
     * shapes the layout parameters. An attachToParent of true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that contains these IDs, not only one made by inflate. Each view is found
     * with findViewById, which searches the root and its descendants, and is cast to its field
     * type, so an ID placed on a view of another type throws ClassCastException.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before every lookup; when a lookup returns null, the break exits the
            // labeled block with id still naming that view, and no later lookup runs.
            id = R.id.imgNightMode;
            ImageView imgNightMode = (ImageView) rootView.findViewById(id);
            if (imgNightMode == null) {
                break missingId;
            }

            id = R.id.imgSetPrivacy;
            ImageView imgSetPrivacy = (ImageView) rootView.findViewById(id);
            if (imgSetPrivacy == null) {
                break missingId;
            }

            id = R.id.imgSetabout;
            ImageView imgSetabout = (ImageView) rootView.findViewById(id);
            if (imgSetabout == null) {
                break missingId;
            }

            id = R.id.imgSetnoti;
            ImageView imgSetnoti = (ImageView) rootView.findViewById(id);
            if (imgSetnoti == null) {
                break missingId;
            }

            id = R.id.imgclearcache;
            ImageView imgclearcache = (ImageView) rootView.findViewById(id);
            if (imgclearcache == null) {
                break missingId;
            }

            id = R.id.member_id;
            ImageView memberId = (ImageView) rootView.findViewById(id);
            if (memberId == null) {
                break missingId;
            }

            id = R.id.member_text;
            CustomFontTextView memberText = (CustomFontTextView) rootView.findViewById(id);
            if (memberText == null) {
                break missingId;
            }

            id = R.id.memberlayout;
            RelativeLayout memberlayout = (RelativeLayout) rootView.findViewById(id);
            if (memberlayout == null) {
                break missingId;
            }

            // findViewById also checks the root itself, but the root is cast to RelativeLayout
            // below, so this LinearLayout ID has to sit on a descendant to pass both casts.
            id = R.id.rootSettings;
            LinearLayout rootSettings = (LinearLayout) rootView.findViewById(id);
            if (rootSettings == null) {
                break missingId;
            }

            id = R.id.setngs_about;
            RelativeLayout setngsAbout = (RelativeLayout) rootView.findViewById(id);
            if (setngsAbout == null) {
                break missingId;
            }

            id = R.id.setngs_clearcache;
            RelativeLayout setngsClearcache = (RelativeLayout) rootView.findViewById(id);
            if (setngsClearcache == null) {
                break missingId;
            }

            id = R.id.setngs_Privacy;
            RelativeLayout setngsPrivacy = (RelativeLayout) rootView.findViewById(id);
            if (setngsPrivacy == null) {
                break missingId;
            }

            // Kept as a plain View because it is only handed on to MenuPreferenceBinding.bind; the
            // null check comes first so that a missing header is reported under settingsHeader.
            id = R.id.settingsHeader;
            View settingsHeader = rootView.findViewById(id);
            if (settingsHeader == null) {
                break missingId;
            }
            // Only the binding returned here is stored, and it goes to the constructor in place of
            // the header view.
            MenuPreferenceBinding binding_settingsHeader = MenuPreferenceBinding.bind(settingsHeader);

            id = R.id.tbBreakingNotification;
            SwitchCompat tbBreakingNotification = (SwitchCompat) rootView.findViewById(id);
            if (tbBreakingNotification == null) {
                break missingId;
            }

            id = R.id.tbLocalNotification;
            SwitchCompat tbLocalNotification = (SwitchCompat) rootView.findViewById(id);
            if (tbLocalNotification == null) {
                break missingId;
            }

            id = R.id.tbMagazineNotification;
            SwitchCompat tbMagazineNotification = (SwitchCompat) rootView.findViewById(id);
            if (tbMagazineNotification == null) {
                break missingId;
            }

            id = R.id.tbNightMode;
            SwitchCompat tbNightMode = (SwitchCompat) rootView.findViewById(id);
            if (tbNightMode == null) {
                break missingId;
            }

            id = R.id.tbPushNotification;
            SwitchCompat tbPushNotification = (SwitchCompat) rootView.findViewById(id);
            if (tbPushNotification == null) {
                break missingId;
            }

            id = R.id.tvGenreal;
            CustomFontTextView tvGenreal = (CustomFontTextView) rootView.findViewById(id);
            if (tvGenreal == null) {
                break missingId;
            }

            // Reached only if none of the nineteen lookups broke out of the block.
            return new ActivitySettingsBinding((RelativeLayout) rootView, imgNightMode, imgSetPrivacy, imgSetabout, imgSetnoti, imgclearcache, memberId, memberText, memberlayout, rootSettings, setngsAbout, setngsClearcache, setngsPrivacy, binding_settingsHeader, tbBreakingNotification, tbLocalNotification, tbMagazineNotification, tbNightMode, tbPushNotification, tvGenreal);
        }
        // Example: if tbNightMode is absent, the sixteen lookups before it succeed and the header
        // is bound. id is R.id.tbNightMode when the break happens, tbPushNotification and
        // tvGenreal are never looked up, and getResourceName gives a package:id/tbNightMode style
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
