package com.miberen.local.video.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;

/**
 * "Contact us / feedback" form opened from the profile screens, the "feedback" route and the
 * vibe info page. It is the same form and request as {@link PremiumChatUsActivity}
 * (companyinfo/contact/add); for a signed-in member the name, email and mobile number start
 * filled in from the stored profile.
 */
public class ContactUsActivity extends PremiumChatUsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Member member = null;
        try {
            member = UserSharedPref.getInstance().getMemberProfile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (member != null) {
            prefill(firstNameEditView, member.getName());
            prefill(emailEditView, member.getEmail());
            prefill(mobileEditView, member.getMobileNumber());
        }
    }

    private static void prefill(EditText field, String value) {
        if (field != null && TextUtils.isEmpty(field.getText()) && !TextUtils.isEmpty(value)) {
            field.setText(value);
        }
    }
}
