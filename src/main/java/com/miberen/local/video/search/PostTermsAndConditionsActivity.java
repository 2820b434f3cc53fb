/*
 * Shows the posting terms in a WebView inside a window 90% of the screen wide, and closes only
 * when the agree area is tapped. attachBaseContext applies the app's chosen language before any
 * layout loads. onCreate then picks the day or night theme, sizes the window and sets up the
 * WebView. The content is the cached terms text from LabelCache as HTML, or a bundled asset file
 * when no cached text exists. Back presses and touches outside the window do nothing, so tapping
 * agree is the only way out, and each tap increments a count in AppMetrics.
 */
package com.miberen.local.video.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.user.TandC;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class PostTermsAndConditionsActivity extends AppCompatActivity {

    public static final String PAGE_NAME = "pos_terms_conditions";
    private final int REQUEST_FOR_PREVIEW_CODE = 600;

    public static final String PARAM_AE       = "ae_Info";
    private static final String PARAM_AE_MEDIA = "ae_Info_media";

    private static final String PARAM_AE_ENABLED_REPEAT = "ae_enabled_repeat";

    private static final int RECOVERY_DIALOG_REQUEST = 1;

    public static final int DEFAULT_VIDEO_HEIGHT_PCT = 60;

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Exceptions thrown during dispatch are printed and dropped. The method returns false
        // whether or not a view handled the touch.
        try {
            super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before setContentView, so the layout inflates with it. Night mode 0
        // gives the day theme and any other value gives the night theme.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // For example, a screen 1080 px wide gives a 972 px window. The height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        setContentView(R.layout.terms_conditions_layout);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Together with the empty onBackPressed, this keeps the window open until agree is tapped.
        setFinishOnTouchOutside(false);

        RelativeLayout agreeLayout = findViewById(R.id.agree_layout);
        WebView webView = findViewById(R.id.webView);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setScrollbarFadingEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The bar is shown while progress is below 100 and hidden at 100.
                if (progress < 100) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, final Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                // The bar is also hidden when the page finishes or fails, so it does not stay
                // visible after loading stops.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // http and https links load inside the WebView. Other schemes go to an outside
                    // app through ACTION_VIEW. If that launch throws, the error is printed and the
                    // link is not loaded.
                    if (url == null || url.startsWith("http")) return false;
                    // Links with other schemes are opened in an outside app through ACTION_VIEW.
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true after a failed launch stops the WebView from loading the link
                // itself.
                return true;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    if (url == null || url.startsWith("http")) return false;
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        });
        // With a null base URL, relative links in the cached HTML have no origin to resolve
        // against. If the terms object is missing or its text is empty, the bundled asset page is
        // loaded instead.
        TandC termsandCondition = LabelCache.getInstance().getTermsandConditions();
        if (termsandCondition != null &&  !TextUtils.isEmpty(termsandCondition.getText())) {
            String termsandConditions = termsandCondition.getText().toString();
            webView.loadDataWithBaseURL(null, termsandConditions, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl("file:///android_asset/localstar_postingterms.html");
        }
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count grows by one on each tap before the window closes.
                AppMetrics.getInstance().incrementTermsConditionsCount();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * Left empty so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
