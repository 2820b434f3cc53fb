/*
 * Bottom-sheet form that collects a location name, a constituency, an optional mandal, a radius
 * and a sample size for a survey location and posts them as JSON to the server. onCreate takes the
 * activity, the listener and the name, Address and survey id arguments; setupDialog then inflates
 * and binds the views, pre-fills the name, requests the constituency list and wires the radius
 * dropdown and the buttons. Lookup replies come back through onResponse under tag 620 for
 * constituencies and 621 for mandals, and picking a constituency starts the mandal lookup. The
 * dropdown listeners store constituencyId, madalId and allowedRadiusKM, which validation and
 * getPayload read on submit. A positive status in the submit reply notifies the listener, and both
 * the reply and error paths close the sheet.
 */
package com.miberen.local.video.survey;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.survey.model.SurveyConstituenciesModel;
import com.miberen.local.video.survey.model.SurveyMandalListResponse;
import com.miberen.local.video.survey.model.SurveyMandalModel;
import com.miberen.local.video.survey.model.SurveyRadiusModel;
import com.miberen.local.video.survey.model.SurveysListResponse;
import com.miberen.local.video.survey.model.SurveysModel;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyMapBottomSheetDialog extends BottomSheetDialogFragment implements ResponseHandler.ResponseHandlerListener {
    @BindView(R.id.enter_location_name_card_view)
    CardView enterLocationNameCardView;
    @BindView(R.id.enter_location_name_edit_text)
    EditText enterLocationNameTextView;
    @BindView(R.id.location_name_error_hint_text)
    TextView locationNameErrorHintText;
    @BindView(R.id.enter_constituency_card_view)
    CardView enterConstituencyCardView;
    @BindView(R.id.enter_constituency_text_input_layout)
    TextInputLayout enterConstituencyTextInputLayout;
    @BindView(R.id.enter_constituency_edit_text)
    AutoCompleteTextView enterConstituencyEditText;
    @BindView(R.id.constituency_error_hint_text)
    TextView constituencyErrorHintText;
    @BindView(R.id.enter_mandal_card_view)
    CardView mandalCardView;
    @BindView(R.id.enter_mandal_text_input_layout)
    TextInputLayout enterMandalTextInputLayout;
    @BindView(R.id.enter_mandal_edit_text)
    AutoCompleteTextView enterMandalEditText;
    @BindView(R.id.enter_radius_card_view)
    CardView radiusCardView;
    @BindView(R.id.enter_radius_text_input_layout)
    TextInputLayout enterRadiusTextInputLayout;
    @BindView(R.id.enter_radius_edit_text)
    AutoCompleteTextView enterRadiusEditText;
    @BindView(R.id.radius_error_hint_text)
    TextView radiusErrorHintText;
    @BindView(R.id.enter_sample_size_edit_text)
    EditText sampleSizeEditText;
    @BindView(R.id.sample_error_hint_text)
    TextView sampleErrorHintText;
    @BindView(R.id.locations_submit_layout)
    LinearLayout submitLocationsLayout;
    @BindView(R.id.submit)
    TextView submitButtonView;
    @BindView(R.id.cancel)
    TextView cancelTextView;
    /**
     * Set from the "location.name" argument and refreshed from enterLocationNameTextView on each
     * validation, and it alone is validated and sent.
     */
    private String locationName;
    /**
     * Address passed in the "address.Obj" argument; getPayload sends its latitude and longitude,
     * skipping either one that is exactly 0.
     */
    private Address addressObj;
    /**
     * Told of a successful add; null when none was given and the activity does not implement the
     * interface, in which case success only shows a toast.
     */
    private SurveyMapBottomSheetDialog.OnAddLocationSuccessClickListener listener;
    /**
     * Context for adapters, requests, layout inflation and toasts; comes from the two-argument
     * constructor, or from getActivity in onCreate.
     */
    private Activity activity;
    /**
     * From the "survey_id" argument; used in both the constituency lookup path and the submit
     * query.
     */
    private String surveyId;
    /**
     * Created on the first online submit and reused after that; both reply paths of the submit
     * request dismiss it.
     */
    private LoaderDialog loaderdialog;
    /**
     * Set only by picking a constituency in the dropdown, so typed text alone leaves it empty and
     * fails validation.
     */
    private String constituencyId;
    /**
     * Optional mandal id, set by the mandal dropdown and cleared on every constituency pick.
     */
    private String madalId;
    /**
     * Radius value from Util.getSurveyRadius for the picked option; required by validation and
     * sent as a string.
     */
    private String allowedRadiusKM;


    /**
     * Fragments need a public no-argument constructor for recreation. An instance built this way
     * uses its own activity, and that activity as its listener when it is one.
     */
    public SurveyMapBottomSheetDialog() {
    }

    /**
     * Takes the host activity and listener up front; because activity is then non-null, onCreate
     * keeps both and does not look them up.
     */
    public SurveyMapBottomSheetDialog(Activity activity, SurveyMapBottomSheetDialog.OnAddLocationSuccessClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Fills the constituency dropdown from the survey's constituencies. With a null or empty list
     * no adapter is set, nothing can be picked, and constituencyId stays empty so every submit is
     * refused.
     */
    private void bindConstituencyData(SurveysModel surveysModel) {
        if (!CollectionUtils.isEmpty(surveysModel.getConstituencies())) {
            ConstituencyDropdownAdapter adapter = new ConstituencyDropdownAdapter(activity, surveysModel.getConstituencies());
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_dropdown_bg, null);
            enterConstituencyEditText.setDropDownBackgroundDrawable(drawable);
            enterConstituencyEditText.setAdapter(adapter);
            // Setting item click listener for the AutoCompleteTextView dropdown list.
            enterConstituencyEditText.setOnItemClickListener((parent, view, position, id) -> {
                if (parent != null && parent.getItemAtPosition(position) != null) {
                    SurveyConstituenciesModel surveyConstituenciesModel = (SurveyConstituenciesModel) parent.getItemAtPosition(position);
                    if (surveyConstituenciesModel != null && !TextUtils.isEmpty(surveyConstituenciesModel.getId())) {
                        constituencyId = surveyConstituenciesModel.getId();
                        // A mandal chosen for an earlier constituency must not be sent with the
                        // new one; until a new mandal is picked, no mandalId goes into the
                        // payload.
                        madalId = null;
                        fetchMandalList(surveyConstituenciesModel.getId());
                    }
                }
            });
        }
    }

    /**
     * Pre-fills the name field from the "location.name" argument; a null or empty name leaves the
     * field as the layout defines it.
     */
    private void bindLocationNameData() {
        if (!TextUtils.isEmpty(locationName)) {
            enterLocationNameTextView.setText(locationName);
        }
    }

    /**
     * Shows the mandal card and its dropdown only when the list has entries; otherwise hides the
     * card, and madalId stays as cleared by the constituency pick that started this lookup.
     */
    private void bindMandalData(List<SurveyMandalModel> surveyMandalModelList) {
        if (!CollectionUtils.isEmpty(surveyMandalModelList)) {
            mandalCardView.setVisibility(View.VISIBLE);
            MandalDropdownAdapter adapter = new MandalDropdownAdapter(activity, surveyMandalModelList);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_dropdown_bg, null);
            enterMandalEditText.setDropDownBackgroundDrawable(drawable);
            enterMandalEditText.setAdapter(adapter);
            // Setting item click listener for the AutoCompleteTextView dropdown list.
            enterMandalEditText.setOnItemClickListener((parent, view, position, id) -> {
                if (parent != null && parent.getItemAtPosition(position) != null) {
                    SurveyMandalModel surveyMandalModel = (SurveyMandalModel) parent.getItemAtPosition(position);
                    if (surveyMandalModel != null && !TextUtils.isEmpty(surveyMandalModel.getId())) {
                        madalId = surveyMandalModel.getId();
                    }
                }
            });
        } else {
            mandalCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the radius dropdown from the list Util.getSurveyRadiusList returns, not from the
     * server; a pick stores the radius after passing it through Util.getSurveyRadius.
     */
    private void bindRadiusData() {
        List<SurveyRadiusModel> surveyRadiusList = Util.getSurveyRadiusList();
        if (!CollectionUtils.isEmpty(surveyRadiusList)) {
            SurveyRadiusDropdownAdapter adapter = new SurveyRadiusDropdownAdapter(activity, surveyRadiusList);
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.spinner_dropdown_bg, null);
            enterRadiusEditText.setDropDownBackgroundDrawable(drawable);
            enterRadiusEditText.setAdapter(adapter);
            // Setting item click listener for the AutoCompleteTextView dropdown list.
            enterRadiusEditText.setOnItemClickListener((parent, view, position, id) -> {
                if (parent != null && parent.getItemAtPosition(position) != null) {
                    SurveyRadiusModel surveyRadiusModel = (SurveyRadiusModel) parent.getItemAtPosition(position);
                    if (surveyRadiusModel != null && !TextUtils.isEmpty(surveyRadiusModel.getRadius())) {
                        allowedRadiusKM = Util.getSurveyRadius(surveyRadiusModel.getRadius());
                    }
                }
            });
        }
    }

    /**
     * Requests the survey by surveyId plus the default query parameters; ResponseHandler parses
     * the reply as SurveysListResponse and calls onResponse with tag 620. An exception while
     * building the request is printed and leaves the dropdown empty.
     */
    private void fetchConstituencyList() {
        try {
            String url = "https://api.app-backend.example/pvrest-2/restapi/politicalvibe/surveys/";
            url = url + surveyId + "?" + Util.getDefaultParamsOld();
            ResponseHandler resHandler = new ResponseHandler(activity);
            resHandler.setClazz(SurveysListResponse.class);
            resHandler.setListener(this);
            resHandler.setType(620);
            resHandler.makeRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the mandals of the given constituency, parsed as SurveyMandalListResponse and
     * delivered to onResponse with tag 621; runs once per constituency pick.
     */
    private void fetchMandalList(String constituencyId) {
        try {
            String url = "https://api.app-backend.example/pvrest-2/restapi/community/";
            url = url + "constituency" + "/" + constituencyId + "/mandals?" + Util.getDefaultParamsOld();
            ResponseHandler resHandler = new ResponseHandler(activity);
            resHandler.setClazz(SurveyMandalListResponse.class);
            resHandler.setListener(this);
            resHandler.setType(621);
            resHandler.makeRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the POST body. id is always JSON null and disabled always false; each other field is
     * added only when set. For an Address at latitude 0.0 and longitude 78.4 only "longitude":
     * 78.4 is written, since a coordinate of exactly 0 is skipped.
     */
    private JSONObject getPayload() throws JSONException {
        JSONObject payloadObj = new JSONObject();
        payloadObj.put("id", JSONObject.NULL);
        if (!TextUtils.isEmpty(constituencyId)) {
            payloadObj.put("constId", constituencyId);
        }
        if (!TextUtils.isEmpty(locationName)) {
            payloadObj.put("labelName", locationName);
        }
        if (addressObj != null) {
            if (addressObj.getLongitude() != 0) {
                payloadObj.put("longitude", addressObj.getLongitude());
            }
            if (addressObj.getLatitude() != 0) {
                payloadObj.put("latitude", addressObj.getLatitude());
            }
        }
        payloadObj.put("disabled", false);
        if (!TextUtils.isEmpty(madalId)) {
            payloadObj.put("mandalId", madalId);
        }
        if (!TextUtils.isEmpty(allowedRadiusKM)) {
            payloadObj.put("allowedRadiusKM", allowedRadiusKM);
        }
        // Sample size is sent as the raw text, not the parsed int: input "007" passes validation
        // as 7 but is sent as "007".
        String sampleSize = sampleSizeEditText.getText().toString();
        if (!TextUtils.isEmpty(sampleSize)) {
            payloadObj.put("sampleSizePerLocation", sampleSize);
        }
        return payloadObj;
    }

    private void loadConstituencyData() {
        fetchConstituencyList();
    }

    /**
     * Only attaches the submit click handler; each tap re-validates, so the form can be corrected
     * and submitted again without reopening the sheet.
     */
    private void submitData() {
        submitButtonView.setOnClickListener(view -> {
            try {
                // Validation also reloads locationName from the name field, and getPayload reads
                // that field, so this call must come before getPayload.
                boolean isValidMetadata = hasValidSampleMetadata();
                if (isValidMetadata) {
                    JSONObject payloadObj = getPayload();
                    if (Util.isConnectedToNetwork(activity)) {
                        try {
                            // The loader is made once and shown only if it is not already on
                            // screen.
                            if (this.loaderdialog == null) {
                                this.loaderdialog = LoaderDialog.getInstance();
                            }
                            if (!this.loaderdialog.isShowing()) {
                                this.loaderdialog.showLoading(activity);
                            }
                            submitAddLocationFormData(payloadObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Offline: nothing is sent, the form stays open and a toast explains why.
                        try {
                            Toast.makeText(activity, getResources().getString(R.string.network_status),
                                    Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Each invalid field already shows its own hint from the validation call; this
                    // toast adds a general prompt.
                    Toast.makeText(activity, getResources().getString(R.string.please_provide_the_required_information_of_smaple),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Updates every error hint rather than stopping at the first failure, so all invalid fields
     * are flagged together. Sample size text that is not an int counts as invalid.
     */
    public boolean hasValidSampleMetadata() {
        boolean isValid = false;
        // Re-read on every check so text edited after the pre-fill is what gets validated and
        // sent.
        locationName = enterLocationNameTextView.getText().toString();
        if (TextUtils.isEmpty(locationName)) {
            locationNameErrorHintText.setVisibility(View.VISIBLE);
            locationNameErrorHintText.setText("Invalid location name");
        } else {
            locationNameErrorHintText.setVisibility(View.GONE);
        }
        // Mandal is not checked here, so it stays optional; name, constituency, radius and sample
        // size are required.
        if (TextUtils.isEmpty(constituencyId)) {
            constituencyErrorHintText.setVisibility(View.VISIBLE);
            constituencyErrorHintText.setText("Invalid constituency name");
        } else {
            constituencyErrorHintText.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(allowedRadiusKM)) {
            radiusErrorHintText.setVisibility(View.VISIBLE);
            radiusErrorHintText.setText("Invalid radius");
        } else {
            radiusErrorHintText.setVisibility(View.GONE);
        }
        String sampleSize = sampleSizeEditText.getText().toString();
        boolean isVaildSampleSize = false;
        if (!TextUtils.isEmpty(sampleSize)) {
            int sampleValue;
            try {
                sampleValue = Integer.parseInt(sampleSize);
            } catch (NumberFormatException e) {
                // Non-numeric or out-of-int-range text such as "12a" or "99999999999" becomes 0
                // and so falls into the invalid branch below.
                sampleValue = 0;
            }
            // Any integer from 1 to 999 passes, e.g. 999 is accepted and 1000 is rejected.
            if (sampleValue > 0 && sampleValue < 1000) {
                isVaildSampleSize = true;
                sampleErrorHintText.setVisibility(View.GONE);
            } else {
                sampleErrorHintText.setText("Invalid sample size");
                sampleErrorHintText.setVisibility(View.VISIBLE);
            }
        } else {
            sampleErrorHintText.setText("Invalid sample size");
            sampleErrorHintText.setVisibility(View.VISIBLE);
        }
        // Success requires all four checks; reaching the line after this means at least one
        // failed.
        if (!TextUtils.isEmpty(locationName) && !TextUtils.isEmpty(constituencyId) && !TextUtils.isEmpty(allowedRadiusKM) && isVaildSampleSize) {
            return true;
        }
        return isValid;
    }

    /**
     * Fills activity and listener only when the no-argument constructor left activity null,
     * adopting the activity as listener if it implements the interface. Then reads the name,
     * Address and survey id arguments; with no arguments all three stay null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
            if (activity instanceof SurveyMapBottomSheetDialog.OnAddLocationSuccessClickListener) {
                listener = (SurveyMapBottomSheetDialog.OnAddLocationSuccessClickListener) activity;
            }
        }
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            locationName = bundle.getString("location.name");
            addressObj = (Address) bundle.getParcelable("address.Obj");
            surveyId = bundle.getString("survey_id");
        }
    }

    /**
     * Routes replies by the tag set in the fetch methods; null replies are ignored and parse or
     * cast failures are printed.
     */
    @Override
    public void onResponse(Object response, int type) {
        if (response == null) {
            return;
        }
        if (type == 620) {
            try {
                SurveysListResponse surveysListResponse = (SurveysListResponse) response;
                if (!CollectionUtils.isEmpty(surveysListResponse.getList())) {
                    // Only the first survey in the reply supplies constituencies; any later
                    // entries are ignored.
                    bindConstituencyData((SurveysModel) surveysListResponse.getList().get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 621) {
            try {
                SurveyMandalListResponse surveyMandalListResponse = (SurveyMandalListResponse) response;
                // An empty mandal list hides the mandal card.
                bindMandalData(surveyMandalListResponse.getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lookup failures change nothing, so the affected dropdown keeps its previous contents.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
    }

    /**
     * Runs after onCreate, so activity is already set for inflation and the adapters.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(activity, R.layout.survey_map_bottom_sheet_layout, null);
        dialog.setContentView(contentView);
        // Views must be bound before the font, data and listener calls below, which all use the
        // bound fields.
        ButterKnife.bind(this, contentView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(16);
        }
        TypefaceUtils.setFontRegular(enterLocationNameTextView, activity, "1");
        TypefaceUtils.setFontRegular(enterConstituencyTextInputLayout, activity, "1");
        TypefaceUtils.setFontRegular(enterConstituencyEditText, activity, "1");
        TypefaceUtils.setFontRegular(enterMandalTextInputLayout, activity, "1");
        TypefaceUtils.setFontRegular(enterMandalEditText, activity, "1");
        TypefaceUtils.setFontRegular(enterRadiusTextInputLayout, activity, "1");
        TypefaceUtils.setFontRegular(enterRadiusEditText, activity, "1");
        TypefaceUtils.setFontRegular(sampleSizeEditText, activity, "1");
        bindLocationNameData();
        // Asynchronous: the constituency dropdown is filled later in onResponse, while the radius
        // dropdown is ready at once.
        loadConstituencyData();
        bindRadiusData();
        submitData();
        // Cancel closes the sheet without sending anything or calling the listener.
        cancelTextView.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Posts the payload to the sub-location upsert endpoint with the survey id, default parameters
     * and API key in the query. Volley delivers both callbacks on the main thread, and each
     * dismisses the loader first.
     */
    public void submitAddLocationFormData(JSONObject payloadObj) {
        String url = "https://api.app-backend.example/pvrest-2/restapi/cm/upsertconst/sublocations?surveyid=" + surveyId + "&" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);
        Request<JSONObject> jsObjRequest = new JsonObjectRequest(
                Request.Method.POST,
                url,
                payloadObj,
                response -> {
                    try {
                        if (this.loaderdialog != null) {
                            this.loaderdialog.dismissLoader();
                        }
                        if (response != null) {
                            // optInt yields 0 when status is missing or not numeric, which counts
                            // as a failure; any value above 0 is success.
                            int status = response.optInt("status");
                            if (status > 0) {
                                if (listener != null) {
                                    listener.onSuccess(true);
                                }
                                CustomToast.makeText(activity, getString(R.string.added_location_successfully), CustomToast.LENGTH_SHORT, 1).show();
                            } else {
                                CustomToast.makeText(activity, getString(R.string.adding_location_failed), CustomToast.LENGTH_SHORT, 3).show();
                            }
                        }
                        // Closes the sheet after both outcomes, and also when the reply is null,
                        // which shows no toast.
                        dismiss();
                    } catch (Exception e) {
                        if (this.loaderdialog != null) {
                            this.loaderdialog.dismissLoader();
                        }
                        // getString needs the fragment to be attached, so the failure toast and
                        // dismiss are skipped once it has left its activity.
                        if (isAdded()) {
                            CustomToast.makeText(activity, getString(R.string.adding_location_failed), CustomToast.LENGTH_SHORT, 3).show();
                            dismiss();
                        }
                        e.printStackTrace();
                    }

                },
                error -> {
                    try {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        // If the fragment has already detached, getString throws here and the
                        // catch only prints it.
                        CustomToast.makeText(activity, getString(R.string.adding_location_failed), CustomToast.LENGTH_SHORT, 3).show();
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
        // 50000 ms timeout, one retry, multiplier 1.0: the retry's timeout becomes 50000 + 50000 ×
        // 1.0 = 100000 ms, so a silent server can keep the loader up for about 150 s.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        AppContext.getInstance().getRequestQueue().add(jsObjRequest);
    }

    /**
     * Implemented by the host; onSuccess is called only with true, after a reply whose status is
     * above 0.
     */
    public interface OnAddLocationSuccessClickListener {
        void onSuccess(boolean isAdded);
    }
}
