/*
 * Screen for creating a live show or editing an existing one. An "id" extra switches it to edit
 * mode, and the other extras prefill the form; the two time fields are filled only through date
 * and time pickers, in a fixed text format. Saving checks login, then the form, then the network,
 * and posts a JSON body to the upsert endpoint. On success the screen finishes with RESULT_OK; on
 * failure it stays open with the button enabled for another try.
 */
package com.miberen.local.video.liveshows.activites;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.databinding.ActivityCreateShowBinding;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.utils.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Creates a live show (a conference room) or edits one of the member's own shows: name, start and
 * end time, and the invited participants (whitelist; empty lets anyone with the show number
 * join). Editing gets "id", "name", "white.list", "start.time", "end.time" from the show card.
 * Saved through conference/upsertroom with the same body fields the show list reads back.
 */
public class CreateShowActivity extends LocalizedActivity {

    public static final String PAGE_NAME = "create_show";
    /**
     * Ends with "?" because saveShow appends the default query parameters directly after it.
     */
    private static final String UPSERT_URL = "https://api.videoapp.example/pvrest-2/restapi/conference/upsertroom?";
    /** Start/end times are kept as display-ready text, as the show cards show them. */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private ActivityCreateShowBinding binding;
    /**
     * Id of the show being edited; null or empty means a new show is created.
     */
    private String showId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so any theme it applies is in place before views are
        // created.
        useAppTheme();
        super.onCreate(savedInstanceState);
        binding = ActivityCreateShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hidden until a save request is running.
        binding.progressbar.setVisibility(View.GONE);

        Intent intent = getIntent();
        showId = intent.getStringExtra("id");
        // Missing or empty extras leave the layout's own text in place.
        setIfPresent(binding.showNameEditText, intent.getStringExtra("name"));
        setIfPresent(binding.participantsEditText, intent.getStringExtra("white.list"));
        setIfPresent(binding.startsFromEditText, intent.getStringExtra("start.time"));
        setIfPresent(binding.endsAtEditText, intent.getStringExtra("end.time"));
        boolean editing = !TextUtils.isEmpty(showId);
        binding.title.setText(editing ? "Edit show" : "Create show");
        binding.createTxt.setText(editing ? "Save" : "Create");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        makeTimePicker(binding.startsFromEditText);
        makeTimePicker(binding.endsAtEditText);
        binding.createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveShow();
            }
        });
    }

    private static void setIfPresent(EditText field, String value) {
        if (!TextUtils.isEmpty(value)) {
            field.setText(value);
        }
    }

    /**
     * The time fields are not typed into: a tap asks for a date, then a time.
     */
    private void makeTimePicker(final EditText field) {
        // Not focusable, so a tap runs the click listener instead of raising the keyboard.
        field.setFocusable(false);
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                // The pickers open at the field's current value; if the field is empty or doesn't
                // parse, they open at the present time.
                Date current = parse(field.getText().toString());
                if (current != null) {
                    calendar.setTime(current);
                }
                new DatePickerDialog(CreateShowActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The date picker's month is zero-based, as Calendar expects.
                        calendar.set(year, month, dayOfMonth);
                        new TimePickerDialog(CreateShowActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                calendar.set(Calendar.MINUTE, minute);
                                // Formatted with the same pattern and locale that parse uses, so
                                // the text round-trips; the time dialog shows a 12-hour clock, but
                                // the stored text is 24-hour.
                                field.setText(new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Returns null for empty or unparsable text, which validate treats as a missing time.
     */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean validate(String name, String start, String end) {
        // All three errors are cleared first, so a corrected field no longer shows a stale
        // message; the checks stop at the first failure, so only one error shows at a time.
        binding.showNameTextInput.setError(null);
        binding.startsFromTextInput.setError(null);
        binding.endsAtTextInput.setError(null);
        if (TextUtils.isEmpty(name)) {
            binding.showNameTextInput.setError("Enter the show name");
            return false;
        }
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null) {
            binding.startsFromTextInput.setError("Pick the start time");
            return false;
        }
        // The end must be strictly later: a show that starts and ends at 10:00 is rejected, as is
        // one with no end picked.
        if (endDate == null || !endDate.after(startDate)) {
            binding.endsAtTextInput.setError("The show must end after it starts");
            return false;
        }
        return true;
    }

    private void saveShow() {
        // Login is checked before the form is read; a signed-out member is sent to mobile login
        // with the type "posting", and nothing is posted.
        if (!Util.isMobileLoggedin()) {
            Intent intent = new Intent(this, MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "posting");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        // Name and participants are trimmed; the times come only from the pickers, so they are
        // taken as they are.
        String name = binding.showNameEditText.getText() == null ? "" : binding.showNameEditText.getText().toString().trim();
        String start = binding.startsFromEditText.getText() == null ? "" : binding.startsFromEditText.getText().toString();
        String end = binding.endsAtEditText.getText() == null ? "" : binding.endsAtEditText.getText().toString();
        String whiteList = binding.participantsEditText.getText() == null ? "" : binding.participantsEditText.getText().toString().trim();
        if (!validate(name, start, end)) {
            return;
        }
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            // An id is included only in edit mode, and the participant list only when it is
            // non-empty; absent fields are left out rather than sent empty.
            if (!TextUtils.isEmpty(showId)) {
                payload.put("id", showId);
            }
            payload.put("name", name);
            payload.put("memberId", AppContext.getMemberId());
            payload.put("startTime", start);
            payload.put("endTime", end);
            if (!TextUtils.isEmpty(whiteList)) {
                payload.put("whiteList", whiteList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.progressbar.setVisibility(View.VISIBLE);
        // The button stays disabled until a response or error arrives, so a second tap cannot post
        // the show twice.
        binding.createBtn.setEnabled(false);
        String url = Util.appendApiKey(UPSERT_URL + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.progressbar.setVisibility(View.GONE);
                        binding.createBtn.setEnabled(true);
                        // A new show counts as saved only if the response has a non-empty id; an
                        // edit counts as saved on any response. Example: creating and getting {}
                        // shows the failure message, while editing and getting {} finishes with
                        // RESULT_OK.
                        String id = response != null ? response.optString("id", null) : null;
                        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(showId)) {
                            Toast.makeText(CreateShowActivity.this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(CreateShowActivity.this, R.string.details_submit, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                binding.progressbar.setVisibility(View.GONE);
                binding.createBtn.setEnabled(true);
                Toast.makeText(CreateShowActivity.this, R.string.details_notsubmit, Toast.LENGTH_SHORT).show();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen counts as another view.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onBackPressed() {
        // The custom transition is applied after the back navigation and is skipped on notch
        // devices.
        super.onBackPressed();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
