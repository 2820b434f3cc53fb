/*
 * Bottom sheet offering two ways to send an invitation, both built from the same title, message,
 * deep link and image link. setupDialog inflates the content and wires two rows. The WhatsApp row
 * runs InviteWhatsapp with those four values and then dismisses. The contacts row builds an
 * AppInviteInvitation intent, starts it for a result with REQUEST_INVITE and then dismisses.
 */
package com.miberen.local.video.settings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.miberen.local.video.R;
import com.miberen.local.video.detailed.InviteWhatsapp;
import com.miberen.local.video.utils.Util;

public class InviteFriendsBottomSheet extends BottomSheetDialogFragment {
    private static final String TAG = InviteFriendsBottomSheet.class.getSimpleName();
   /**
    * Request code for the contacts invitation started below.
    */
   private int REQUEST_INVITE = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Context context) {
        // The superclass receives the context returned by Util.getLocalization instead of the one
        // passed in.
        super.onAttach(Util.getLocalization(context));
    }

    /**
     * RestrictedApi is suppressed because DialogFragment marks setupDialog as restricted to its
     * library group.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated without a parent and set straight into the dialog.
        View contentView = View.inflate(getActivity(), R.layout.invitefriends, null);
        dialog.setContentView(contentView);

        RelativeLayout invitewhatsapplayout = contentView.findViewById(R.id.whatsapp_layout);
        RelativeLayout invitecontactslayout = contentView.findViewById(R.id.contacts_layout);

        invitewhatsapplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If building or running the task throws, the error is logged and dismiss is
                // skipped, so the sheet stays open.
                try {
                    new InviteWhatsapp(getActivity(), "whatsapp").execute(
                            InviteFriendsBottomSheet.this.getString(R.string.invitation_title),
                            Util.getInvitationDeepLink(),
                            Util.getInvitationCustomImageLink(),
                            InviteFriendsBottomSheet.this.getString(R.string.invitation_message));

                    InviteFriendsBottomSheet.this.dismiss();
                }catch (Exception e){
                    Log.e(TAG, "Exception posting to whatsapp "+e);
                }


            }
        });

        invitecontactslayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                        .setMessage(getString(R.string.invitation_message))
                        .setDeepLink(Uri.parse(Util.getInvitationDeepLink()))
                        .setCustomImage(Uri.parse(Util.getInvitationCustomImageLink()))
                        .setCallToActionText(getString(R.string.invitation_cta))
                        .build();
                // Started from the fragment, so any result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_INVITE);

                InviteFriendsBottomSheet.this.dismiss();
            }
        });

    }
}
