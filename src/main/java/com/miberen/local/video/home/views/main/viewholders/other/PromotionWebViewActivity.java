/*
 * Shows a promotion page in a WebView and, for app-share promotions, a footer of share buttons
 * that send a short deep link through WhatsApp, the clipboard or the system chooser. onCreate
 * reads the promotion fields from the launching intent's extras, records referrer data and starts
 * an asynchronous POST whose response fills shortDeepLinkUrl. onStart loads the page while the
 * device is online, and onStop blanks it again. The share buttons read shortDeepLinkUrl and the
 * shareText extra. The image shares first download shareImageUrl with Glide into
 * cache/images/image.jpg, which the send methods then hand out through a FileProvider URI.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Referrer;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PromotionWebViewActivity extends Activity {


    /**
     * ButterKnife.bind in onCreate injects these four views, so they are null before that call.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.share_footer_view)
    CardView footerView;

    @BindView(R.id.promo_title)
    TextView promoTitleView;

    private String mTitle = null;
    /**
     * Stays null when the intent has no extras, and then loadUrl returns without loading anything.
     */
    private String url = null;
    private String mobileNumber = null;

    private String promoId = null;

    /**
     * Read with Bundle.getBoolean, so it is false when the extra is absent; onPageFinished shows
     * the share footer only when it is true.
     */
    private boolean isAppShare;
    private String sourcePage;

    /**
     * Written only by generateDeepLink's response listener; while it is null or empty,
     * inviteClickView requests the link again instead of sharing.
     */
    private String shortDeepLinkUrl;

    /**
     * Downloaded by shareToWhatsApp and shareToOthers before each share, and attached as the
     * image.
     */
    private String shareImageUrl;

    private String promoTitle;

    /**
     * When set, it is put before the link with " - " in both send methods: "Join now" and link L
     * give "Join now - L".
     */
    private String shareText;

    /**
     * The three UTM values go into the long deep link, while pushReferrerData uses only
     * utmCampaign and utmSource and sets its medium to "app_install".
     */
    private String utmCampaign = "referral";
    private String utmMedium = "share";
    private String utmSource = "inapp";



    /**
     * Builds a copy of the application's configuration with the locale from
     * Util.getLocalizationString and applies it before super.attachBaseContext, so this activity's
     * resources load strings in that language. Locale.setDefault also changes the default locale
     * for the whole process.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration config = new Configuration(AppContext.getInstance().getResources().getConfiguration());
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    @OnClick(R.id.back_btn)
    public void backButtonView() {
        onBackPressed();
    }

    /**
     * Both WhatsApp buttons share the same path and differ only in the analytics event.
     * shortDeepLinkUrl stays null until generateDeepLink's response arrives, so an early tap
     * shows a toast and requests the link again.
     */
    @OnClick({R.id.whatsapp_group_icon_layout, R.id.whatsapp_image_layout, R.id.copy_to_link_image_layout, R.id.more_share_image_layout})
    public void inviteClickView(View view) {

        // One bundle serves all four analytics events; origin here is this page's name, not
        // sourcePage.
        Bundle params = new Bundle();
        params.putString("origin", getPageName());
        params.putString("action", "click");

        if (TextUtils.isEmpty(shortDeepLinkUrl)) {
            Toast.makeText(this, "Preparing the link, please try again", Toast.LENGTH_SHORT).show();
            generateDeepLink();
            return;
        }

        switch (view.getId()) {
            case R.id.whatsapp_group_icon_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite_group", params);
                shareToWhatsApp(shortDeepLinkUrl, "whatsapp");
                break;
            case R.id.whatsapp_image_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite_whatsapp", params);
                shareToWhatsApp(shortDeepLinkUrl, "whatsapp");
                break;
            case R.id.copy_to_link_image_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite_copy_link", params);
                copyToLinkClipBoard(shortDeepLinkUrl, "link");
                break;
            case R.id.more_share_image_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite_more", params);
                shareToOthers(shortDeepLinkUrl, "other");
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the primary clip with the link as plain text labelled "Source Text", then confirms
     * with a toast.
     */
    private void copyToLinkClipBoard(String inviteText, String trackSource) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Source Text", inviteText);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Copied the link and ready to paste", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources; after destroy the WebView must not be used again.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView so the layout inflates with that theme's
        // attributes; a night-mode value of 0 selects the day theme and any other value the night
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_promotion_webview);
        // Must follow setContentView, because the binding looks the views up under the window's
        // decor view.
        ButterKnife.bind(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            mTitle = extras.getString("key.title");
            url = extras.getString("link");
            mobileNumber = getIntent().getStringExtra("mobile.number");

            promoId = extras.getString("promo.id");
            isAppShare = extras.getBoolean("is.app.share");
            sourcePage = getIntent().getStringExtra("source.page");
            shareImageUrl = extras.getString("image.url");

            promoTitle = extras.getString("promo.title");
            shareText = extras.getString("share.text");
        }

        // Runs before generateDeepLink; both read the stored member profile, and each skips or
        // falls back when no profile is stored.
        pushReferrerData();

        generateDeepLink();
    }

    /**
     * Reports the current member as referrer for this promo, but only when a member with a
     * non-empty id is stored.
     */
    private void pushReferrerData() {
        Member member = UserSharedPref.getInstance().getMemberProfile();
        if (member != null && !TextUtils.isEmpty(member.getId())) {
            Referrer referrer = new Referrer();
            referrer.setReferrerId(member.getId());
            referrer.setUtmCampaign(utmCampaign);
            referrer.setUtmMedium("app_install");
            referrer.setUtmSource(utmSource);
            referrer.setPromoId(promoId);
            Utils.pushReferrerData(referrer, member.getId(), member.getDeviceId());
        }
    }

    /**
     * Logs a screen view each time the activity resumes. For example, a link part "42" gives the
     * identifier "promotion_web_detail_42", and with no link part it stays "promotion_web_detail".
     * Campaign, event, bucket and rank are passed as null.
     */
    @Override
    protected void onResume() {
        super.onResume();
        final String pageName = getPageName();
        String campain = null;
        String identifier = pageName;

        String id = Util.getLinkPart(url);
        if (!TextUtils.isEmpty(id)) {
            identifier = pageName + "_" + id;
        }

        String event = null;
        String bucket = null;
        String rank = null;
        Bundle params = new Bundle();
        params.putString("dim1", mTitle);
        params.putString("dim2", url);
        params.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(identifier, campain, event, bucket, rank), params);
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public static final String PAGE_NAME = "promotion_web_detail";

    /**
     * Loads the page each time the activity becomes visible, which pairs with onStop blanking it.
     * When offline, it hides the spinner and shows a toast instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Util.isConnectedToNetwork(this)) {
            loadUrl();
        } else {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    private void loadUrl() {

        // Without a URL the method returns before the spinner is shown or the WebView is set up.
        if (url == null || url.isEmpty()) {
            return;
        }

        progressBarView.setVisibility(View.VISIBLE);
        // The promotion page gets JavaScript and DOM storage. A hardware layer is used from KITKAT
        // on, and a software layer below that.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }

                // The share footer is only shown for app-share promotions
                if (isAppShare && footerView != null) {
                    if (TextUtils.isEmpty(promoTitle)) {
                        promoTitle = getString(R.string.share_with_friends);
                    }
                    promoTitleView.setText(promoTitle);
                    footerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the spinner so it does not keep turning over an error page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
            }

        });
        // Only non-empty values are added, so a promotion without a mobile number or promo id gets
        // no such parameter.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (!TextUtils.isEmpty(mobileNumber)) {
            params.add(Util.getNameValuePair("mobilenumber", mobileNumber));
        }
        if (!TextUtils.isEmpty(promoId)) {
            params.add(Util.getNameValuePair("promoid", promoId));
        }

        // The built form is kept local, so later onStart calls and onResume's analytics
        // start from the original URL without mobilenumber and promoid.
        String builtUrl = Util.buildUrl(url, params);
        webView.loadUrl(builtUrl);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Loading about:blank stops the page's scripts and media while the activity is hidden, and
        // onStart loads the full URL again when the user returns.
        webView.loadUrl("about:blank");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The custom exit animation is skipped on devices that Util.isNotchDevice reports as
        // having a notch.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * Builds the long share link from the member's device and member ids, promoId and the UTM
     * fields, and cleans it with Utils.getCleanURL. It then POSTs {"url": link} to the deeplink
     * endpoint with the API key appended, and stores the "deeplink" field of the reply.
     */
    private void generateDeepLink() {
        // Fallback ids used when no member profile is stored
        String memberId = "2";
        String deviceId = "2";
        try {
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null) {
                deviceId = member.getDeviceId();
                memberId = member.getId();
            }
            String deepLinkUrl = Utils.getDeepLinkUrl(Util.getAppShareDeepLinkUrl(), deviceId, memberId, promoId, utmCampaign, utmMedium, utmSource);
            String deepLinkUrlEncoded = Utils.getCleanURL(deepLinkUrl);
            JSONObject params;

            params = new JSONObject();
            params.put("url", deepLinkUrlEncoded);

            String urlString = "https://api.service.example/pvrest-2/restapi/utils/deeplink";
            urlString = Util.buildUrl(urlString);
            urlString = Util.appendApiKey(urlString);
            final JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, urlString, params, new Response.Listener<JSONObject>() {
                // Volley delivers this callback on the main thread, so the write to
                // shortDeepLinkUrl and the reads in inviteClickView happen on one thread.
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        try {
                            // getString throws when "deeplink" is missing; the catch then leaves
                            // shortDeepLinkUrl as it was.
                            shortDeepLinkUrl = response.getString("deeplink");
                            if (TextUtils.isEmpty(shortDeepLinkUrl)) {
                                Toast.makeText(PromotionWebViewActivity.this, "Copied Link!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
            // The request is sent with no retry, so a single failure leaves the link unset until
            // the user taps again.
            AppContext.getInstance().addToRequestQueueWithNoRetry(postRequest);
        } catch (JSONException e) {
        }
    }

    private void shareToWhatsApp(final String shareText, String trackSource) {
        // When Glide cannot use this context, the share goes out at once with whatever image file
        // is already in the cache.
        if (Utils.isValidContextForGlide(this)) {
            // The Glide load is asynchronous, so the intent is sent once images/image.jpg has
            // been written. When the load fails, the share uses whatever images/image.jpg is in
            // the cache at that moment.
            Glide.with(this)
                    .asBitmap()
                    .load(shareImageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                File cachePath = new File(PromotionWebViewActivity.this.getCacheDir(), "images");
                                cachePath.mkdirs();
                                // Each successful download overwrites the same image.jpg as a
                                // full-quality JPEG, and both share paths reuse it.
                                FileOutputStream stream = new FileOutputStream(cachePath + "/image.jpg");
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            sendToWhatsApp(shareText);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            sendToWhatsApp(shareText);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            sendToWhatsApp(shareText);
        }
    }

    private void sendToWhatsApp(String shareText) {
        final PackageManager pm = getPackageManager();
        try {
            File file = new File(this.getCacheDir(), "images");
            File shareFile = new File(file, "image.jpg");
            // Points at the fixed cache file, whether it came from this share or from an earlier
            // one.
            Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), shareFile);


            if (!TextUtils.isEmpty(this.shareText)) {
                shareText = this.shareText + " - " + shareText;
            }

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            if (fileUri != null) {
                // setType replaces the type and clears the data set by setDataAndType, so the
                // image travels only as EXTRA_STREAM.
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            }
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed. That
            // skips the chooser and shows the toast below; when WhatsApp is installed, the intent
            // is limited to its package.
            if (pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA) != null) {
                intent.setPackage("com.whatsapp");
            }

            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not Installed. Click on More", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * Follows the same download-then-send flow as shareToWhatsApp, but finishes with sendToOthers.
     */
    private void shareToOthers(final String shareText, String trackSource) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .asBitmap()
                    .load(shareImageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            try {
                                File cachePath = new File(PromotionWebViewActivity.this.getCacheDir(), "images");
                                cachePath.mkdirs();
                                FileOutputStream stream = new FileOutputStream(cachePath + "/image.jpg");
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            sendToOthers(shareText);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            sendToOthers(shareText);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            sendToOthers(shareText);
        }
    }

    /**
     * Builds the same text and image share as sendToWhatsApp, without limiting it to one package.
     * FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open as a separate document task.
     */
    private void sendToOthers(String shareText) {
        try {

            if (!TextUtils.isEmpty(this.shareText)) {
                shareText = this.shareText + " - " + shareText;
            }

            File file = new File(this.getCacheDir(), "images");
            File shareFile = new File(file, "image.jpg");
            Uri fileUri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), shareFile);

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(fileUri, getContentResolver().getType(fileUri));
            if (fileUri != null) {
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(intent, "Share with friends"));
        } catch (Exception e) {
        }
    }
}
