/*
 * Screen for editing a teleprompter script, either before playing it or to save it back to a post.
 * A post id from the intent triggers a type-0 request through ResponseHandler. The returned
 * CommunityPost's text splits are flattened into HTML and shown in the EditText. A text watcher
 * keeps the validity flag, the stored script text and the button styling in step with each edit.
 * Continue passes the stored text to TeleprompterPlayActivity. Save parses the field's text into
 * description elements on the post from the intent and opens PostComposingActivity for a result.
 */
package com.miberen.local.video.teleprompter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.DescriptionSplitParser;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EditTeleprompterActivity extends AppCompatActivity implements com.miberen.local.video.other.ResponseHandler.ResponseHandlerListener {
    public static final String PAGE_NAME = "edit_teleprompter_scripts";
    private static final String TAG = EditTeleprompterActivity.class.getSimpleName();
    /**
     * The result for this code is only logged in onActivityResult.
     */
    public static final int REQ_CODE_TELEPROMPT_CALLBACK = 33221;
    @BindView(R.id.description)
    EditText descriptionTextView;
    @BindView(R.id.continue_layout)
    RelativeLayout continueButtonView;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.btnSave)
    TextView btnSave;

    private String postId;
    /**
     * Set false for edits of 1 to 9 characters and true otherwise. Together with a non-empty
     * scriptDescriptionText, it enables the continue view.
     */
    private boolean isValidDescription;
    /**
     * The text handed to the play screen. It is set to the built HTML when a post loads and to the
     * raw field text on edits that pass the length check.
     */
    private String scriptDescriptionText;
    private CommunityPost postObj;
    /**
     * Plain-text rendering of the loaded script. The save button stays in its unselected style
     * while the field still equals it.
     */
    private String descText;

    @OnClick(R.id.back_btn)
    public void onBackPressedButton() {
        onBackPressed();
    }

    /**
     * The locale from Util.getLocalizationString is made the default and applied as an override
     * configuration before super.attachBaseContext, so this activity's resources resolve in that
     * language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        final String selectedLanguageCode = Util.getLocalizationString();
        Locale locale = new Locale(selectedLanguageCode);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    /**
     * Only a successful result for REQ_CODE_TELEPROMPT_CALLBACK with data is handled, and then
     * only by logging the returned id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_TELEPROMPT_CALLBACK
                && data != null) {
            String id = data.getStringExtra("question.info.id");
            Log.e("Data call back", id);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // On notch devices the default transition is kept.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    /**
     * The theme is set before super.onCreate and setContentView so the inflated views pick it up.
     * A night-mode value of 0 selects the day theme, and any other value selects the night theme.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_teleprompter);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                postId = intent.getStringExtra("post.id");
                // Reading the extras sits in a try, so a bad parcel leaves postId or postObj null.
                // That skips the fetch and makes save show the invalid-details toast.
                postObj = getIntent().getParcelableExtra("post.question.info");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When a script is already held, it is shown as HTML and remembered in descText, so the
        // save button starts unselected.
        if (!TextUtils.isEmpty(this.scriptDescriptionText)) {
            isValidDescription = true;
            descriptionTextView.setText(Utils.setHtmlText(this.scriptDescriptionText));
            descText = scriptDescriptionText;
            enableButton();
        } else {
            isValidDescription = false;
        }
        // The save button starts unselected until the text differs from the loaded script.
        btnSave.setBackgroundResource(R.drawable.buttons_unselect);
        descriptionTextView.addTextChangedListener(new TextWatcher() {

                                                       public void afterTextChanged(Editable s) {
                                                       }

                                                       public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                       }

                                                       public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                           // Lengths 1 to 9 mark the script invalid without
                                                           // storing it, while 0 or 10 and more store the text.
                                                           // For example, "hello" disables continue, and "hello
                                                           // world" (11) enables it. Clearing the field stores
                                                           // "", and enableButton then disables continue
                                                           // because the stored text is empty.
                                                           if (s.length() > 0 && s.length() < 10) {
                                                               isValidDescription = false;
                                                               enableButton();
                                                           } else {
                                                               scriptDescriptionText = s.toString();
                                                               isValidDescription = true;
                                                               enableButton();

                                                           }
                                                           // The comparison is against the field's current
                                                           // text, not the CharSequence argument. A non-empty
                                                           // match with descText means nothing has changed, so
                                                           // save looks unselected.
                                                           if (!TextUtils.isEmpty(descText) && descText.equals(descriptionTextView.getText().toString())) {
                                                               btnSave.setBackgroundResource(R.drawable.buttons_unselect);
                                                           } else
                                                               btnSave.setBackgroundResource(R.drawable.buttons_select);
                                                       }
                                                   }
        );

        if (!TextUtils.isEmpty(postId)) {
            getPostData(postId);
        }
        // While a finger is on the EditText, the parent is told not to intercept, so drags scroll
        // the text instead of the enclosing container. ACTION_UP hands control back. Returning
        // false lets the EditText still handle the event itself.
        descriptionTextView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.description) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(final VolleyError error, final int type) {
        // Type 0 is the post fetch started in getPostData, and its spinner is hidden on failure.
        if (type == 0)
            progressBar.setVisibility(View.GONE);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResponse(final Object object, final int type) {
        // The spinner is hidden for any response type, but only after the try body has got that
        // far. An exception while appending leaves it showing.
        try {
            if (object != null && type == 0) {
                CommunityPost postData = (CommunityPost) object;
                if (postData != null) {
                    DescriptionElementsP descriptionElements = postData.getDescriptionElements();
                    appendDescription(descriptionElements, postData.getLanguageId(), postData.getActualLanguageId());
                }
            }
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps only non-null splits of type TEXTVIEW with non-empty data, each followed by two line
     * breaks. For example, two text splits "A" and "B" give "A<br><br>B<br><br>" after
     * getCombinedText.
     */
    private void appendDescription(DescriptionElementsP descriptionElements, int languageId, int actualLanguageId) {
        final List<SplitP> splits = descriptionElements.getSplits();
        final StringBuilder builder = new StringBuilder();
        for (SplitP split : splits) {
            if (split == null || !"TEXTVIEW".equalsIgnoreCase(split.getElementType())) {
                continue;
            }

            if (TextUtils.isEmpty(split.getData())) {
                continue;
            }

            builder.append(Utils.getCombinedText(split.getData()));
            builder.append("<br>");
            builder.append("<br>");
        }
        scriptDescriptionText = builder.toString();
        descText = Utils.setHtmlText(builder.toString()).toString();
        // setText fires the text watcher. For text of 10 or more characters, this replaces
        // scriptDescriptionText with the plain displayed text, and because that text equals
        // descText, save stays unselected.
        descriptionTextView.setText(Utils.setHtmlText(builder.toString()));
        // The font is chosen from the post's language id and actual language id, resolved by
        // Util.resolveLanguageId.
        String resolvedLanguageId = Util.resolveLanguageId(String.valueOf(languageId), String.valueOf(actualLanguageId));
        TypefaceUtils.setFontRegular(descriptionTextView, this, resolvedLanguageId);
    }

    /**
     * Without a network connection, no request is made and the spinner stays as it is. Type 0
     * links the response to the checks in onResponse and onErrorResponse.
     */
    private void getPostData(String questionId) {
        if (Util.isConnectedToNetwork(this)) {
            List mPost = new ArrayList<>();
            mPost.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            String url = Util.buildUrl("https://api.service.example/rest-2/restapi/vposts/" + questionId,
                    mPost);
            com.miberen.local.video.other.ResponseHandler responseHandler = new com.miberen.local.video.other.ResponseHandler(EditTeleprompterActivity.this);
            responseHandler.setClazz(CommunityPost.class);
            responseHandler.setListener(EditTeleprompterActivity.this);
            responseHandler.setType(0);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
            if (progressBar.getVisibility() == View.GONE)
                progressBar.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.publish_layout)
    public void teleprompterContinueButtonClick() {
        // Continue needs valid script text, as enableButton shows; a script cut below 10
        // characters leaves the older text stored.
        if (isValidDescription && !TextUtils.isEmpty(scriptDescriptionText)) {
            navigateToTeleprompterPlayActivity();
        } else {
            CustomToast.makeText(this, getString(R.string.invalid_post_details), CustomToast.LENGTH_SHORT, 3).show();
        }
    }

    /**
     * Single place that keeps the continue view's enabled state and background in step with the
     * validity flag and the stored text.
     */
    private void enableButton() {
        if (isValidDescription && !TextUtils.isEmpty(scriptDescriptionText)) {
            continueButtonView.setEnabled(true);
            continueButtonView.setBackgroundResource(R.drawable.button_shape_gradient);
        } else {
            continueButtonView.setEnabled(false);
            continueButtonView.setBackgroundResource(R.drawable.buttons_unselect);
        }
    }


    private void navigateToTeleprompterPlayActivity() {
        //TelepromptPlayActivity begins here
        final Intent intentTeleprompterPlay = new Intent(EditTeleprompterActivity.this, TeleprompterPlayActivity.class);
        // The stored script, not the field's current text, is sent. This can differ when a later
        // edit was shorter than 10 characters.
        intentTeleprompterPlay.putExtra("description", scriptDescriptionText);
        startActivity(intentTeleprompterPlay);
        //TelepromptPlayActivity ends here
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
           }

    /**
     * Uses the field's plain text, not scriptDescriptionText. It overwrites the description
     * elements of the post that arrived in the intent, and needs that post to be present.
     */
    @OnClick(R.id.btnSave)
    public void updateEditedScript() {

        if (!TextUtils.isEmpty(descriptionTextView.getText()) && postObj != null) {
            postObj.setDescriptionElements(new DescriptionSplitParser(descriptionTextView.getText().toString()).build());
            postEditedScript();
        } else {
            CustomToast.makeText(this, getString(R.string.invalid_post_details), CustomToast.LENGTH_SHORT, 3).show();
        }
    }

    /**
     * Sends the edited post in edit mode, tagged with post type "teleprompterscript". The reply
     * comes back to onActivityResult under REQ_CODE_TELEPROMPT_CALLBACK.
     */
    private void postEditedScript() {
        final Intent intent = new Intent(this, PostComposingActivity.class);
        intent.putExtra("post.question.info", postObj);
        intent.putExtra("is.edit.teleprompt.script", true);
        intent.putExtra("post.type", "teleprompterscript");
        startActivityForResult(intent, REQ_CODE_TELEPROMPT_CALLBACK);
    }
}
