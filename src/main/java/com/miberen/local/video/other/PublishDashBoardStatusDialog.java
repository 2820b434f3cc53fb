/*
 * Dialog that sets the publishing status of one post. Six radio buttons, the last two shown only
 * when Util.amIPVTeam() is true, are kept to one choice by hand, and the submit button is enabled
 * while any is checked. On submit the checked button maps to a status word that is sent by POST
 * with the post id through the app-wide request queue, and the dialog closes at once; the reply
 * later shows a toast.
 */
package com.miberen.local.video.other;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import org.json.JSONObject;

public class PublishDashBoardStatusDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Saved under "postid" in the instance state, because a fragment rebuilt by the system uses
     * the no-argument constructor and would otherwise lose it.
     */
    private String postid;
    private TextView reportCancel, reportSubmit;
    private String reportString;
    public RadioButton issue1Btn, issue2Btn, issue3Btn, issue4Btn, issue5Btn,issue6Btn;
    public RelativeLayout relativeLayout5,relativeLayout6;

    public PublishDashBoardStatusDialog(String postId) {
        this.postid = postId;
    }

    public PublishDashBoardStatusDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; a new one keeps the id given to the
        // constructor.
        if (savedInstanceState != null) {
            postid = savedInstanceState.getString("postid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("postid", postid);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.publisher_dashboard_status_popup, null);


        issue1Btn = (RadioButton) view.findViewById(R.id.issue_1_btn);
        issue2Btn = (RadioButton) view.findViewById(R.id.issue_2_btn);
        issue3Btn = (RadioButton) view.findViewById(R.id.issue_3_btn);
        issue4Btn = (RadioButton) view.findViewById(R.id.issue_4_btn);
        issue5Btn = (RadioButton) view.findViewById(R.id.issue_5_btn);
        issue6Btn = (RadioButton) view.findViewById(R.id.issue_6_btn);

        relativeLayout5=(RelativeLayout)view.findViewById(R.id.relative5);
        relativeLayout6=(RelativeLayout)view.findViewById(R.id.relative6);

        // Rows 5 and 6 are hidden for everyone else, so only those two statuses depend on this
        // check.
        if(Util.amIPVTeam())
        {
            relativeLayout5.setVisibility(View.VISIBLE);
            relativeLayout6.setVisibility(View.VISIBLE);
        }
        else
        {
            relativeLayout5.setVisibility(View.GONE);
            relativeLayout6.setVisibility(View.GONE);
        }


        reportSubmit = (TextView) view.findViewById(R.id.BtnColorPickerOk);
        reportCancel = (TextView) view.findViewById(R.id.BtnColorPickerCancel);
        // Removes the title bar; requestFeature must run before the window's content is set, which
        // the dialog does after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        reportSubmit.setOnClickListener(this);
        reportCancel.setOnClickListener(this);

        // Each listener updates the submit button on both check and uncheck, and only on check
        // clears the other five buttons.
        issue1Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue1Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue1Btn.getId());
            }
        });
        issue2Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue2Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue2Btn.getId());

            }
        });
        issue3Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue3Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue3Btn.getId());

            }
        });
        issue4Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue4Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue4Btn.getId());

            }
        });
        issue5Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue5Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue5Btn.getId());

            }
        });
        issue6Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeSubmitBtnStatus(view, issue6Btn.getId());
                if (isChecked)
                    checkUnCheckViews(view, issue6Btn.getId());

            }
        });

        return view;
    }

    /**
     * Submit is enabled exactly when at least one of the six buttons is checked; the arguments do
     * not affect the result.
     */
    private void changeSubmitBtnStatus(View view, int id) {
        if (!issue1Btn.isChecked() && !issue2Btn.isChecked() && !issue3Btn.isChecked() && !issue4Btn.isChecked() && !issue5Btn.isChecked() && !issue6Btn.isChecked())
            reportSubmit.setEnabled(false);
        else
            reportSubmit.setEnabled(true);
    }

    void checkUnCheckViews(View view, int id) {

        // Entry i holds the id of issue button i+1, in the same order as the fields.
        int[] issueId = {R.id.issue_1_btn, R.id.issue_2_btn, R.id.issue_3_btn, R.id.issue_4_btn, R.id.issue_5_btn,R.id.issue_6_btn};


        // Unchecking the others fires their listeners, which rerun changeSubmitBtnStatus but not
        // checkUnCheckViews since isChecked is false; setChecked(true) on the already checked
        // button changes nothing and fires nothing.
        for (int i = 0; i < 6; i++) {
            if (id == issueId[i])
                ((RadioButton) (view.findViewById(issueId[i]))).setChecked(true);
            else
                ((RadioButton) (view.findViewById(issueId[i]))).setChecked(false);

        }
    }

    @Override
    public void onClick(View view) {
        if (view == reportSubmit) {
            // Stays null when no button is checked; if several were checked the last match would
            // win, e.g. buttons 2 and 5 would send approveaslocal.
            String status = null;
            if (issue1Btn.isChecked() )
                status = "pending";
            if (issue2Btn.isChecked() )
                status = "approve";
            if (issue3Btn.isChecked() )
                status = "reject";
            if (issue4Btn.isChecked() )
                status = "private";
            if (issue5Btn.isChecked())
                status = "approveaslocal";
            if (issue6Btn.isChecked())
                status = "approveascommunity";

            requestToNetWork(status);
            // The dialog is dismissed at once, without waiting for the request to finish; the
            // reply shows the message, a thank-you or the failure.
            dismiss();
        } else if (view == reportCancel)
            dismiss();


    }

    private void requestToNetWork(String status) {
        // The path ends with the post id then the status word, so post 42 set to reject ends in
        // /42/reject, before Util.appendApiKey adds the key.
        String url = Util.appendApiKey("https://api.newsapp.example/rest-2/restapi/vposts/" + postid + "/" + status);

        // A POST with no JSON body; the status travels only in the path.
        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(final JSONObject response) {
                        // A null reply shows no message at all.
                        if (response == null)
                            return;
                        // By now the dialog is usually dismissed; showSuccesMessage does not need its
                        // activity.
                        showSuccesMessage();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The dialog is usually closed by now, so the app's context shows the failure.
                        Toast.makeText(AppContext.getInstance(), AppContext.getInstance().getString(R.string.details_notsubmit), Toast.LENGTH_SHORT).show();
                        dismiss();

                    }
                });

        // The request goes to the queue held by AppContext, not by this dialog, so its callbacks
        // can still run after the dialog is dismissed.
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjRequest);
    }

    private void showSuccesMessage() {
        try {
            // getActivity() is null once the fragment is detached, so the app's context is used.
            Toast.makeText(AppContext.getInstance(), AppContext.getInstance().getString(R.string.report_feedback_name), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // A failure to show the toast only prints the stack trace; the user sees nothing.
            e.printStackTrace();
        }
    }
}
