/*
 * Shows a dialog for reporting a post, with five issue checkboxes and a free-text field, and posts
 * what the user picks as JSON to a report endpoint. The post id, source name and type id come from
 * a constructor and are stored in the instance-state bundle, so they survive when the fragment is
 * recreated through the no-argument constructor. onCreateView hooks every checkbox and the text
 * field to changeSubmitBtnStatus, so the submit button follows the inputs. onClick builds the
 * bug-type list and payload, passes it to requsetToNetWork and closes the dialog.
 */
package com.miberen.local.video.other;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportArticalDialog extends DialogFragment implements View.OnClickListener{
	private TextView reportSubmit;
	public CheckBox issue1Btn;
	public CheckBox issue2Btn;
	public CheckBox issue4Btn;
	public CheckBox issue5Btn;
	public CheckBox issue6Btn;
	private EditText reportArticalText;
	private TextView reportCancel;
	private String postid;
	private String newsTypeId;
    private RelativeLayout relativeLayoutView;

	private String sourceName;
    /**
     * Comma-separated ids of the checked boxes, rebuilt on each submit, for example "1,5".
     */
    private String reportString;
    /**
     * Filled from the "LocationReportText" argument when that argument is present.
     */
    public String getcondtions;

	public ReportArticalDialog(String postid, String sourceName, String newsTypeId) {
		this.postid = postid;
		this.sourceName = sourceName;
		this.newsTypeId = newsTypeId;
	}

	public ReportArticalDialog(String postid, String sourceName) {
		this.postid = postid;
		this.sourceName = sourceName;
	}

	/**
	 * DialogFragment needs a public no-argument constructor to recreate the fragment; on that path
	 * the fields are filled from the bundle in onCreate.
	 */
	public ReportArticalDialog() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bundle is null on first creation, so the constructor values are kept then.
		if (savedInstanceState != null) {
			postid = savedInstanceState.getString("postid");
			sourceName = savedInstanceState.getString("sourceName");
			newsTypeId = savedInstanceState.getString("newsTypeId");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("postid", postid);
		outState.putString("sourceName", sourceName);
		outState.putString("newsTypeId", newsTypeId);
	}


	/**
	 * Submit is enabled when at least one box is checked or the text is non-empty. With all boxes
	 * unchecked and no text it is disabled, and typing one character enables it. This runs only
	 * from the listeners, so the button's first state comes from the layout.
	 */
	private void changeSubmitBtnStatus() {
		if (issue1Btn.isChecked() || issue2Btn.isChecked() || issue4Btn.isChecked() || issue5Btn.isChecked() || issue6Btn.isChecked() || reportArticalText.getText().length() > 0) {
			reportSubmit.setEnabled(true);
		} else {
			reportSubmit.setEnabled(false);
		}
	}


    private void requsetToNetWork(JSONObject reportIssueRequest) {
        JsonObjectRequest volleyJsonObjectRequest;
        // The query carries the current network value, the image quality from preferences and a
        // fixed devicetype of 2.
        String appendUrl = "https://api.reportservice.example/pvrest-2/restapi/companyinfo/reportbug?networktype="+Util.getNetworkValue()+"&"+"imagequality="+CountrySharedPreference.getInstance().getIMAGEQUALITY()+"&devicetype=2&title=AppFeedback&version=86";
        String url = Util.appendApiKey(appendUrl);
         volleyJsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, reportIssueRequest, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A null response is ignored, so no toast is shown for it.
                if (response == null) {
                    return;
                }
                showSuccesMessage();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog, and the user gets no message.
                dismiss();
            }
        });
        // The request is queued without retries, so one failure ends the attempt.
        AppContext.getInstance().addToRequestQueueWithNoRetry(volleyJsonObjectRequest);
    }
    private void showSuccesMessage() {
        try {
            // getActivity returns null once the fragment is detached, and this check skips the
            // toast then.
            if (getActivity() != null) {

                Toast.makeText(getActivity(), getString(R.string.report_feedback_name), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
	public void onClick(View v) {
		if (v == reportSubmit) {
			// For example, boxes 1 and 5 checked give "1,5,", and the trailing comma is cut to
			// give "1,5". The ids follow the checkbox names, so 3 is never sent.
			StringBuilder reportStringBuilder = new StringBuilder();
			if (issue1Btn.isChecked()) {
				reportStringBuilder.append("1,");
			}
			if (issue2Btn.isChecked()) {
				reportStringBuilder.append("2,");
			}
			if (issue4Btn.isChecked()) {
				reportStringBuilder.append("4,");
			}
			if (issue5Btn.isChecked()) {
				reportStringBuilder.append("5,");
			}
			if (issue6Btn.isChecked()) {
				reportStringBuilder.append("6,");
			}
			// Each appended id is two characters long, so the length is greater than 1 only when
			// at least one box is checked. Otherwise bugType is sent as an empty string.
			if (reportStringBuilder.length() > 1) {
				reportString = reportStringBuilder.substring(0, reportStringBuilder.length() - 1);
			} else {
                reportString="";
            }
			JSONObject reportIssueRequest = new JSONObject();
			try {
				reportIssueRequest.put("userId", AppContext.getUserId_2());
				reportIssueRequest.put("postId", postid);
				reportIssueRequest.put("networkType", Util.getNetworkValue());
				reportIssueRequest.put("bugType", reportString);
				reportIssueRequest.put("comments", reportArticalText.getText());
				reportIssueRequest.put("deviceType", "2");
                // The request is queued, the toast is shown and the dialog is closed without
                // waiting for the server. The response listener can show the toast again once the
                // server answers.
                requsetToNetWork(reportIssueRequest);
                showSuccesMessage();
                dismiss();
			} catch (JSONException e) {
                // If building the payload fails, nothing is sent and the dialog still closes.
                dismiss();
				e.printStackTrace();
			}
		} else if (v == reportCancel) {
			dismiss();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Inflated without a parent, so the layout's root layout parameters are not applied
		// against a container.
		View view = inflater.inflate(R.layout.report_artical_popup, null);
		issue1Btn = (CheckBox) view.findViewById(R.id.issue_1_btn);
		issue2Btn = (CheckBox) view.findViewById(R.id.issue_2_btn);
		relativeLayoutView = (RelativeLayout) view.findViewById(R.id.relative5);
		issue4Btn = (CheckBox) view.findViewById(R.id.issue_4_btn);
		issue5Btn = (CheckBox) view.findViewById(R.id.issue_5_btn);
		issue6Btn = (CheckBox) view.findViewById(R.id.issue_6_btn);
		reportSubmit = (TextView) view.findViewById(R.id.BtnColorPickerOk);
		reportArticalText = (EditText) view.findViewById(R.id.edittext);
		reportCancel = (TextView) view.findViewById(R.id.BtnColorPickerCancel);
		// Removes the dialog's title bar. It must run before the dialog content is shown.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// The literal comes first so that a null newsTypeId, as left by the two-argument
		// constructor, hides the extra section instead of throwing.
		if ("98".equalsIgnoreCase(newsTypeId)) {
			relativeLayoutView.setVisibility(View.VISIBLE);
		} else {
			relativeLayoutView.setVisibility(View.GONE);
		}

		// getArguments() is used without a null check, so the dialog must be shown with an
		// arguments bundle set.
		if (getArguments().getString("LocationReportText") != null)
			getcondtions = getArguments().getString("LocationReportText");
		reportSubmit.setOnClickListener(this);
		reportCancel.setOnClickListener(this);

		// Every checkbox uses the same listener, so any toggle rechecks whether submit can be
		// enabled.
		issue1Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeSubmitBtnStatus();
			}
		});
		issue2Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeSubmitBtnStatus();
			}
		});
		issue4Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeSubmitBtnStatus();
			}
		});
		issue5Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeSubmitBtnStatus();
			}
		});
		issue6Btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				changeSubmitBtnStatus();
			}
		});
		// Only onTextChanged acts, updating the button on every edit, including when the text is
		// cleared.
		reportArticalText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				changeSubmitBtnStatus();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		return view;
	}

}
