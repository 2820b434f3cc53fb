/*
 * Lets the user choose a live-stream destination (custom RTMP URL, YouTube, Facebook, or the lr
 * card), works out the full streaming URL from saved preferences or from a dialog, and opens
 * ThumbnailListActivity with that URL and the stream type. The streamingUrl field is the state
 * these methods share: each card handler, dialog submit or custom-URL server reply sets it just
 * before startStreaming reads it. A custom URL is sent to the member's addcustomlivestream
 * endpoint and is stored in preferences and used only after that call succeeds. When
 * ThumbnailListActivity returns data, selected extras are passed back to this activity's caller
 * and the screen closes.
 */
package com.miberen.local.video.livebroadcast;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.thumbnailmaker.ThumbnailListActivity;
import com.miberen.local.video.utils.Util;

import org.json.JSONObject;

public class LiveStreamingDetailsActivity extends AppCompatActivity {

    @BindView(R.id.custom_settings)
    ImageView customSetting;

    @BindView(R.id.fb_settings)
    ImageView fbSetting;

    @BindView(R.id.youtube_setting)
    ImageView youtubeSetting;

    @BindView(R.id.title_edittext)
    TextInputEditText titleEditText;

    @BindView(R.id.youtube_card)
    CardView ytCard;

    @BindView(R.id.fb_card)
    CardView fbCard;

    @BindView(R.id.lr_card)
    CardView lrCard;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    /**
     * Full destination handed to ThumbnailListActivity; for YouTube and Facebook it is the base
     * URL with the key appended, for custom streams it is the whole saved URL.
     */
    private String streamingUrl;
    private LoaderDialog loaderdialog;

    /**
     * Reloaded from preferences each time the dialog opens, so the custom field is prefilled with
     * the last saved value.
     */
    private String customLiveStreamUrl;
    private String playbackUrlHls;
    private String playbackUrlMpeg;
    private String playbackUrlHds;

    /**
     * Request code that onActivityResult matches to recognise the reply from
     * ThumbnailListActivity.
     */
    private static int REQ_CODE_LAYOUT_JSON = 329;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the layout inflates
        // with the default theme; a night-mode value of 0 picks the day theme and any other value
        // picks the night theme.
        if(CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_live_stream_details);
        // Fills the @BindView fields and wires the @OnClick methods through the generated binding;
        // every bound field is null until this runs.
        ButterKnife.bind(this);

        loaderdialog = LoaderDialog.getInstance();
    }

    @OnClick(R.id.back_btn)
    public void backBtnClick()
    {
        finish();
    }

    private void getLiveStreamUrls()
    {
        String url = "https://api.streamapp.example/pvrest-2/restapi/member/" + AppContext.getMemberId() + "/getlivestreamurls?" + Util.getDefaultParamsOld();
        url= Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (loaderdialog != null)
                        loaderdialog.dismissLoader();
                    Log.e("CustomUrl response", response.toString());
                    streamingUrl = response.getString("streamingUrl");
                    playbackUrlHls = response.getString("playbackUrlHls");
                    playbackUrlMpeg = response.getString("playbackUrlMpeg");
                    playbackUrlHds = response.getString("playbackUrlHds");
                    customLiveStreamUrl = response.getString("customUrl");
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (loaderdialog != null)
                loaderdialog.dismissLoader();
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    @OnClick(R.id.custom_card)
    public void customStream()
    {
        // TextUtils.isEmpty is true for both null and "", so an unset preference opens the dialog
        // instead of starting a stream.
        String customRTMPUrl = CountrySharedPreference.getInstance().getCustomRTMPUrl();
        if(TextUtils.isEmpty(customRTMPUrl))
        {
            enterCustomUrlDialog("custom_live_stream", "");
        }
        else
        {
            streamingUrl = customRTMPUrl;
            startStreaming("custom_live_stream");
        }
    }

    @OnClick(R.id.youtube_card)
    public void youtubeStream()
    {
        // Both the key and the base URL must be saved; if either is missing the dialog opens so
        // the user can enter them.
        String streamingKey = CountrySharedPreference.getInstance().getYoutubeStreamingKey();
        String streamingUrl = CountrySharedPreference.getInstance().getYoutubeStreamingUrl();

        if(TextUtils.isEmpty(streamingKey) || TextUtils.isEmpty(streamingUrl))
        {
            enterCustomUrlDialog("youtube_live_stream", "");
        }
        else
        {
            if (!streamingUrl.endsWith("/"))
                streamingUrl = streamingUrl + "/";
            this.streamingUrl = streamingUrl + streamingKey;
            startStreaming("youtube_live_stream");
        }
    }

    @OnClick(R.id.lr_card)
    public void lrStream()
    {
        // No preference lookup happens here; startStreaming sends whatever streamingUrl currently
        // holds, which is null if no other handler has set it yet.
        startStreaming("lr_live_stream");
    }

    @OnClick(R.id.fb_card)
    public void fbStream()
    {
        // Same pattern as youtubeStream, but with the Facebook key and URL preferences.
        String streamingKey = CountrySharedPreference.getInstance().getFacebookStreamingKey();
        String streamingUrl = CountrySharedPreference.getInstance().getFacebookStreamingUrl();

        if(TextUtils.isEmpty(streamingKey) || TextUtils.isEmpty(streamingUrl))
            enterCustomUrlDialog("fb_live_stream", "");
        else {
            if (!streamingUrl.endsWith("/"))
                streamingUrl = streamingUrl + "/";
            this.streamingUrl = streamingUrl + streamingKey;
            startStreaming("fb_live_stream");
        }
    }

    @OnClick(R.id.fb_settings)
    public void fbStreamingSettings()
    {
        // Settings icons always open the dialog, even when values are already saved, so saved
        // values can be edited; submitting also starts the stream.
        enterCustomUrlDialog("fb_live_stream", "");
    }

    @OnClick(R.id.youtube_setting)
    public void youtubeStreamSettings()
    {
        enterCustomUrlDialog("youtube_live_stream", "");
    }

    @OnClick(R.id.custom_settings)
    public void customStreamSettings()
    {
        enterCustomUrlDialog("custom_live_stream", "");
    }

    /**
     * Builds a dialog from streaming_url_popup, prefills it from preferences according to
     * streamType, and on submit either sends a custom URL to the server or saves the
     * YouTube/Facebook key and URL and starts streaming.
     */
    private void enterCustomUrlDialog(String streamType, String title)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(LiveStreamingDetailsActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.streaming_url_popup, null);

        builder.setView(view);
        // The dialog cannot be closed with back or an outside tap, so only Cancel or a successful
        // submit dismisses it.
        builder.setCancelable(false);

        TextInputEditText et = (TextInputEditText) view.findViewById(R.id.streaming_url_edittext);
        TextInputEditText streamingKeyEt = (TextInputEditText) view.findViewById(R.id.streaming_key_edittext);
        TextInputLayout streamingKeyLL = (TextInputLayout) view.findViewById(R.id.streaming_key_text_input);

        String fbStreamingKey = CountrySharedPreference.getInstance().getFacebookStreamingKey();
        String fbStreamingUrl = CountrySharedPreference.getInstance().getFacebookStreamingUrl();
        String youtubeStreamingKey = CountrySharedPreference.getInstance().getYoutubeStreamingKey();
        String youtubeStreamingUrl = CountrySharedPreference.getInstance().getYoutubeStreamingUrl();

        customLiveStreamUrl = CountrySharedPreference.getInstance().getCustomRTMPUrl();

        // Custom streams hide the key field because a custom URL is used whole; the URL field is
        // prefilled only when a custom URL was saved before.
        if(streamType.equals("custom_live_stream") && !TextUtils.isEmpty(customLiveStreamUrl))
        {
            streamingKeyLL.setVisibility(View.GONE);
            et.setText(customLiveStreamUrl);
        }
        else if(streamType.equals("custom_live_stream"))
        {
            streamingKeyLL.setVisibility(View.GONE);
        }
        else if(streamType.equals("youtube_live_stream"))
        {
            streamingKeyLL.setVisibility(View.VISIBLE);
            streamingKeyEt.setText(youtubeStreamingKey);
            et.setText(youtubeStreamingUrl);
        }
        else if(streamType.equals("fb_live_stream"))
        {
            streamingKeyLL.setVisibility(View.VISIBLE);
            streamingKeyEt.setText(fbStreamingKey);
            et.setText(fbStreamingUrl);
        }

        // The buttons are looked up on the inflated view before show, and their listeners are
        // attached on the UI thread right after it, before any click can reach them.
        TextView submitBtn = (TextView) view.findViewById(R.id.submit_btn);
        TextView cancelBtn = (TextView) view.findViewById(R.id.cancel_btn);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = et.getText().toString();
                String streamingKey = streamingKeyEt.getText().toString();

                // If a required field is empty, submit does nothing and the dialog stays open.
                if(streamType.equals("custom_live_stream"))
                {
                    if(!TextUtils.isEmpty(url))
                    {
                        // The URL is saved only once the server call succeeds, so a failed
                        // call keeps the URL saved before.
                        addCustomUrl(url);
                        // The dialog closes right away, before the server replies; if the request
                        // fails, a toast is the only feedback.
                        alertDialog.dismiss();
                    }
                }
                else
                {
                    if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(streamingKey))
                    {
                        if(streamType.equals("youtube_live_stream"))
                        {
                            streamingUrl = url + "/" + streamingKey;
                            // Saving the key and URL lets the YouTube card start directly next
                            // time, without the dialog.
                            CountrySharedPreference.getInstance().putYoutubeStreamingKey(streamingKey);
                            CountrySharedPreference.getInstance().putYoutubeStreamingUrl(url);
                        }
                        else
                        {
                            // Saved in the same way so the Facebook card skips the dialog next
                            // time.
                            CountrySharedPreference.getInstance().putFacebookStreamingKey(streamingKey);
                            CountrySharedPreference.getInstance().putFacebookStreamingUrl(url);
                            streamingUrl = url + streamingKey;
                        }

                        // startStreaming reads the streamingUrl that was just assigned above, so
                        // this call has to stay after that assignment.
                        startStreaming(streamType);
                        alertDialog.dismiss();
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Registers a custom URL with the server, and only on success stores it, sets streamingUrl and
     * starts the custom stream.
     */
    private void addCustomUrl(String url)
    {
        String urlStr;

        urlStr = "https://api.streamapp.example/pvrest-2/restapi/member/" + AppContext.getMemberId() + "/addcustomlivestream?url=" + Uri.encode(url);
        urlStr= Util.appendApiKey(urlStr);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlStr, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (loaderdialog != null)
                    loaderdialog.dismissLoader();

                    // The response body is only logged; any successful reply counts as acceptance
                    // of the URL.
                    streamingUrl = url;
                    CountrySharedPreference.getInstance().putCustomRTMPUrl(url);

                    Log.e("resp add custom url", response.toString());
                    startStreaming("custom_live_stream");

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On failure, no stream starts and the previously saved custom URL stays in
                // preferences.
                if (loaderdialog != null)
                loaderdialog.dismissLoader();
                Toast.makeText(getApplicationContext(), "Could not add the custom URL. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * Opens ThumbnailListActivity as a live template and passes the stream type and URL; its reply
     * arrives in onActivityResult under REQ_CODE_LAYOUT_JSON.
     */
    void startStreaming(String streamType)
    {
        Intent intent = new Intent(this, ThumbnailListActivity.class);
        intent.putExtra("is_live_template", true);
        intent.putExtra("live_stream_type", streamType);
        intent.putExtra("streaming_url", streamingUrl);
        startActivityForResult(intent, REQ_CODE_LAYOUT_JSON);

        // The open/close transition is skipped on devices that Util.isNotchDevice reports as
        // notched.
        if(!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined: any reply with a non-null Intent is forwarded as RESULT_OK,
        // and a null Intent leaves this screen open.
        if (requestCode == REQ_CODE_LAYOUT_JSON && data != null)
        {
            // A new Intent is built, so only the five extras copied below reach the caller.
            Intent intent = new Intent();
            intent.putExtra("file.path", data.getStringExtra("file.path"));
            String json = (data.getStringExtra("layout_json"));
            data.getBooleanExtra("orientation", false);

            intent.putExtra("streaming_url", data.getStringExtra("streaming_url"));
            intent.putExtra("live_stream_type", data.getStringExtra("live_stream_type"));
            intent.putExtra("layout_json", json);
            intent.putExtra("live_stream_url", data.getStringExtra("live_stream_url"));
            setResult(RESULT_OK, intent);
            // Closing here delivers the result set above to the activity that started this one.
            finish();
        }
    }
}
