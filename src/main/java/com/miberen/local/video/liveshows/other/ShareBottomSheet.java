/*
 * Shows a bottom sheet with two rows: one shares a join message for a live show right away, the
 * other opens a dialog that posts the typed participant to the server and shares only after a
 * non-null reply. The sheet's setupDialog wires both rows. shareShow builds the invitation text
 * and hands it to NewsShareOthers. inviteFriends feeds addParticipants, which builds its body with
 * getPayload and queues a Volley POST. All of these read the shared fields context,
 * shareDialogOpen and show, which come from the three-argument constructor or, on a re-created
 * instance, are restored inside setupDialog.
 */
package com.miberen.local.video.liveshows.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.liveshows.model.LiveShow;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import org.json.JSONObject;

/**
 * Bottom sheet with two actions for one live show: share a join link, or invite a participant and
 * then share. It keeps the Activity passed in and uses it instead of the attached context; one
 * that the system re-creates reads its show back from the arguments and uses its own activity.
 */
public class ShareBottomSheet extends BottomSheetDialogFragment {

    private static final String TAG = ShareBottomSheet.class.getSimpleName();
    private Activity context;
    /**
     * Once true, shareShow starts no further share for this instance; it is set just before the
     * first share starts.
     */
    private boolean shareDialogOpen;
    private LiveShow show;

    /**
     * Used when the framework re-creates the fragment; the fields stay null or false until
     * setupDialog reads them back from the arguments.
     */
    public ShareBottomSheet() {
    }

    public ShareBottomSheet(Activity context, boolean shareDialogOpen, LiveShow show) {
        this.context = context;
        this.shareDialogOpen = shareDialogOpen;
        this.show = show;
        // The flag and the show are also stored in the arguments, so an instance built through the
        // no-argument constructor can restore them.
        Bundle arguments = new Bundle();
        arguments.putBoolean("share.dialog.open", shareDialogOpen);
        arguments.putParcelable("show", show);
        setArguments(arguments);
    }

    /**
     * Returns a body with the show id, the participant text under "whiteList" and the current
     * member id; if any put throws, the error is printed and null is returned.
     */
    private JSONObject getPayload(String id, String whiteList) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("id", id);
            payload.put("whiteList", whiteList);
            payload.put("memberId", AppContext.getMemberId());
            return payload;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs a network connection, otherwise it shows a toast. With a connection it acts only when
     * no share has started, the show is set and its id is non-empty; otherwise it returns
     * silently. A show named Jazz yields "...the show 'Jazz' on...", while an empty name drops the
     * quotes and leaves two spaces. Any exception is logged, not rethrown.
     */
    private void shareShow() {
        try {
            if (Util.isConnectedToNetwork(context)) {
                if (!shareDialogOpen && show != null && !TextUtils.isEmpty(show.getId())) {

                    // Set before execute, so a second tap or a later successful invite does not
                    // start another share.
                    shareDialogOpen = true;
                    String title = "You are invited to join the show " + (!TextUtils.isEmpty(show.getName()) ? "'" + show.getName() + "'" : "") + " on Local Star App. Please use this link to join the meeting";
                    NewsShareOthers share = new NewsShareOthers(context, "join");
                    // NewsShareOthers gets the activity and the "join" tag; the image URL and show
                    // id go in as the third and fourth execute arguments, and the rest are null.
                    share.execute(title, null, show.getImageUrl(), show.getId(), null, null);

                }
            } else {
                ToastMaster.showToast(context, context.getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception sharing " + e);
        }
    }

    /**
     * Null or empty input only shows a toast. Any other text is sent as it is, without trimming. A
     * non-null JSON reply leads to shareShow, which still applies its own guards. A null reply or
     * a Volley error shows "Failed to invite".
     */
    public void addParticipants(String addParticipant) {
        if (!TextUtils.isEmpty(addParticipant)) {
            String addParticipantsUrl = "https://api.liveshow.example/pvrest-2/restapi/conference/addparticipant?" + Util.getDefaultParamsOld();
            JSONObject payload = getPayload(show.getId(), addParticipant);
            addParticipantsUrl = Util.appendApiKey(addParticipantsUrl);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, addParticipantsUrl, payload,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(final JSONObject response) {
                            try {
                                if (response == null) {
                                    Toast.makeText(context, "Failed to invite", Toast.LENGTH_SHORT).show();
                                } else {
                                    shareShow();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(context, "Failed to invite", Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    });
            // Goes through the app-wide queue's no-retry entry, so each tap sends the POST once.
            AppContext.getInstance().addToRequestQueueWithNoRetry(request);
        } else {
            Toast.makeText(context, "Participants can not be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the dialog on the stored activity rather than on the sheet, so it stays on screen
     * after the caller dismisses the sheet. Touches outside the dialog do not close it. Invite
     * closes the dialog at once, before the request finishes.
     */
    public void inviteFriends(View view) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        View inviteView = inflater.inflate(R.layout.enter_phone_number_dialog, null);
        alertDialog.setView(inviteView);
        final EditText editText = inviteView.findViewById(R.id.phone_number_edit_text);
        final TextInputLayout textInputLayout = inviteView.findViewById(R.id.phone_number_text_input);
        TextView cancel = inviteView.findViewById(R.id.btn_cancel);
        TextView invite = inviteView.findViewById(R.id.btn_invite);
        TypefaceUtils.setFontRegular(editText, context, "1");
        TypefaceUtils.setFontRegular(textInputLayout, context, "1");
        final AlertDialog dialog = alertDialog.create();
        dialog.setCanceledOnTouchOutside(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addParticipants(editText.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // Only the context given to super is localized; the activity kept in the context field is
        // not wrapped.
        Context localContext = Util.getLocalization(context);
        super.onAttach(localContext);
    }

    /**
     * On a re-created instance the context field is null, so the activity and the two values are
     * read back from the arguments before inflating. The content view is inflated with that
     * activity.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        if (context == null) {
            context = getActivity();
            shareDialogOpen = getArguments().getBoolean("share.dialog.open");
            show = getArguments().getParcelable("show");
        }
        @SuppressLint("InflateParams")
        View contentView = View.inflate(context, R.layout.invite_and_share, null);
        dialog.setContentView(contentView);
        RelativeLayout share = contentView.findViewById(R.id.share_layout);
        RelativeLayout inviteFriends = contentView.findViewById(R.id.invite_friends_layout);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareShow();
                // shareShow runs synchronously up to execute before the sheet goes away.
                dismiss();
            }
        });

        inviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviteFriends(v);
                // The invite dialog is already shown on the activity when the sheet is dismissed.
                dismiss();
            }
        });
    }
}
