/*
 * Shows a single video in a dialog-sized window flagged full screen, and picks one of three
 * players from the "video.type" extra: a Facebook embed inside the WebView, the YouTube player
 * view, or the WebView loading the URL directly. onCreate reads the extras and hides whichever of
 * the two views is not used. It sizes the visible view from a percentage taken out of the URL,
 * which DisplayUtils turns into pixels. The YouTube path finishes later in the
 * OnInitializedListener callbacks, which keep the player in a field so back presses and onDestroy
 * can reach it. Opening and skipping are both sent to analytics with the same origin, type and URL
 * parameters.
 */
package com.miberen.local.video.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.FullscreenableChromeClient;

import java.util.Locale;

public class VideoPopupActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Request code for the recoverable-error dialog; onActivityResult matches it to retry
     * initializing the player.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    /**
     * Used both as the logged screen name and as the base of the open and skip event names.
     */
    public static final String PAGE_NAME = "video_popup";
    /**
     * Fallback height percentage whenever the URL carries no usable size suffix.
     */
    public static final int DEFAULT_VIDEO_HEIGHT_PCT=60;
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer youTubePlayer;
    private WebView webView;
    /**
     * Filled from intent extras in onCreate and attached to every analytics event; videoUrl is
     * read again when the YouTube player is ready.
     */
    private String videoType;
    private String videoUrl;
    private String sourcePage;


    private void attachFacebookWebView(String videoUrl) {
        webView.setVisibility(View.VISIBLE);
        youTubePlayerView.setVisibility(View.GONE);
        // The markup loads the Facebook SDK script once, since the id check stops a second insert.
        // It puts a spacer one sixth of the display height above the player and HTML-encodes the
        // URL into data-href, so quotes in it cannot end the attribute.
        String fbvideocontent = "<html>\n" +
                "\u2002<body>" + "\n"+"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"+
                "<div id=\"fb-root\"></div>\n"
                +"  <script>(function(d, s, id) {\n" +
                "    var js, fjs = d.getElementsByTagName(s)[0];\n" +
                "    if (d.getElementById(id)) return;\n" +
                "    js = d.createElement(s); js.id = id;\n" +
                "    js.src = \"//connect.facebook.net/en_US/sdk.js#xfbml=1&version=v2.6\";\n" +
                "    fjs.parentNode.insertBefore(js, fjs);\n" +
                "  }(document, 'script', 'facebook-jssdk'));</script>\n\n"+

                "  <!-- Your embedded video player code -->\n" +
                "<div style='height:"+(DisplayUtils.getDeviceDisplayHeightInPx(getResources())/6)+"px';></div>"+
                "<div class=\"fb-video\" data-href=\"" + TextUtils.htmlEncode(videoUrl) + "\"" +
                " data-width=\"500\"";


        fbvideocontent += " data-allowfullscreen=\"true\" " + " data-autoplay=\"true\" data-show-text=\"false\" >\n" +
                "  </div> \u2002</body>\n"
                +"</html>";

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.setBackgroundColor(0xFF000000);
        webView.getSettings().setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // The SDK src is protocol-relative ("//connect..."), so it resolves against this https
        // base URL; this path keeps the layout's height, unlike the other two.
        webView.loadDataWithBaseURL("https://www.facebook.com", fbvideocontent, "text/html", null, null);
    }

    private void attachNormalWebView(String videoUrl) {
        // A height of 0 means the screen size is unknown, and then the layout's own height is
        // kept.
        int height = getWebViewHeight(getHeightPct(videoUrl));
        if (height != 0) {
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            webView.setLayoutParams(lparams);
            webView.requestLayout();
        }
        youTubePlayerView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to a browser.
        webView.setWebViewClient(new WebViewClient());
        // The autoplay setting exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        webView.setWebChromeClient(new FullscreenableChromeClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.loadUrl(videoUrl);
        webView.setVisibility(View.VISIBLE);
    }

    private void attachYoutubeView(String videoUrl) {
        youTubePlayerView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        // Sized from the field rather than the parameter; onCreate passes the same value, so they
        // agree.
        int etheight = getWebViewHeight(getHeightPct(this.videoUrl));
        if (etheight != 0) {
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, etheight);
            youTubePlayerView.setLayoutParams(lparams);
            youTubePlayerView.requestLayout();
        }
        // The result arrives later in onInitializationSuccess or onInitializationFailure.
        youTubePlayerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    // Reads the height percentage from a "..._<pct>x<n><ext>" suffix of the URL
    private int getHeightPct(String videoUrl){
        if(TextUtils.isEmpty(videoUrl)){
            return DEFAULT_VIDEO_HEIGHT_PCT;
        }

        // Only the text after the last underscore is inspected; an underscore at index 0, or none
        // at all, gives the default.
        int underscoreIndex = videoUrl.lastIndexOf("_");
        if(underscoreIndex<=0){
            return DEFAULT_VIDEO_HEIGHT_PCT;
        }
        String remoteUrl = videoUrl.substring(underscoreIndex+1);
        // Example: "clip_70x40.mp4" leaves "70x40.mp4", which matches as a whole (two digits, x,
        // two digits, four trailing characters). Splitting on "x" gives "70" and "40.mp4", so 70
        // is returned. A suffix with a second "x", such as "70x40.mkvx", splits into three parts
        // and falls back to the default.
        boolean matches = remoteUrl.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}");
        int dim[] = {0,0};
        if(matches){
            String[] split = remoteUrl.split("x");
            if (split != null && split.length == 2) {
                dim[0] = Integer.parseInt(split[0]);
            }
        }
        // A parsed value of 0, as in "00x40.mp4", also falls back to the default.
        if(dim[0]==0){
            return DEFAULT_VIDEO_HEIGHT_PCT;
        }
        return dim[0];
    }

    // Converts a percentage of the screen height into pixels; 0 if the display size is unknown
    private int getWebViewHeight(int presize) {
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            // Reloads stored display metrics when none are held in memory yet.
            displayUtils.RefillFromSharedPreferences();
        }
        int height = 0;
        if (displayUtils.getHeightPx() > 0) {
            // Example: a screen height of 640 at 60% gives 384.0, and a scale density of 2 makes
            // 768 pixels; the cast drops any fraction.
            float aval = displayUtils.getScreenHeight() * presize / 100.0F;
            height = (int) (aval * displayUtils.getScaleDensity());
        }

        return height;
    }

    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view1);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The override configuration must be applied before the base context is attached and
        // resources are used, which is why the locale is set here and not in onCreate.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);

        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try{
            // Exceptions from normal dispatch are printed instead of thrown on, and the event is
            // always reported as not consumed.
            super.dispatchTouchEvent(ev);
        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if user performed a recovery action
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back never finishes the activity here. It only leaves fullscreen while the YouTube
            // player exists and is playing, and any exception from the player is swallowed.
            if (youTubePlayer != null && youTubePlayer.isPlaying()) {
                youTubePlayer.setFullscreen(false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it; a night-mode
        // value of 0 selects the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: a display 1080 pixels wide gives a window 1026 pixels wide, with its height
        // wrapping the content.
        int width = (int) (dm.widthPixels * 0.95);

        setContentView(R.layout.popup_app_tutorial);
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touching outside the window does not close the popup.
        this.setFinishOnTouchOutside(false);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_view1);
        webView = (WebView) findViewById(R.id.webView);

        final TextView text_skip = (TextView)findViewById(R.id.text_skip);
        TextView text_title = (TextView) findViewById(R.id.text_title);


        text_skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    // Skip logs the same three parameters as the open event, under the page event
                    // name plus "_skip", then closes with the push-up animation.
                    Bundle bparams = new Bundle();
                    bparams.putString("origin", sourcePage);
                    bparams.putString("type", videoType);
                    bparams.putString("dim1", videoUrl);
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(PAGE_NAME)+"_skip", bparams);
                    finish();

                overridePendingTransition(R.anim.popup_pushup_in, R.anim.popup_pushup_out);

            }
        });

        final Intent workIntent = getIntent();
        if (getIntent() != null) {
            videoType = workIntent.getStringExtra("video.type");
            videoUrl = workIntent.getStringExtra("video.url");
            sourcePage = workIntent.getStringExtra("source.page");
        }
        // The type is worked out from the URL only when no type extra was given.
        if(!TextUtils.isEmpty(videoUrl)&& TextUtils.isEmpty(videoType)){
            videoType = Utils.getVideoType(videoUrl);
        }
        if (!TextUtils.isEmpty(videoUrl)) {

            // An unrecognised type with a URL leaves both views as the layout defines them and
            // sets up no player.
            if ("97".equalsIgnoreCase(videoType)) {
                attachFacebookWebView(videoUrl);
            } else if ("99".equalsIgnoreCase(videoType)) {
                attachYoutubeView(videoUrl) ;

            } else if ("98".equalsIgnoreCase(videoType)) {
                attachNormalWebView(videoUrl);
            }
        } else {
            // finish() does not return early, so the open event below is still logged when the URL
            // is missing.
            finish();
        }

        Bundle bparams = new Bundle();
        bparams.putString("origin", sourcePage);
        bparams.putString("type", videoType);
        bparams.putString("dim1", videoUrl);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(PAGE_NAME), bparams);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bparams);
    }

    @Override
    protected void onDestroy() {
        // Frees the player kept since initialization; the field is set only on a non-restored
        // initialization with a non-empty URL.
        if (youTubePlayer != null) {
            youTubePlayer.release();
            youTubePlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        // A recoverable error shows the service's dialog, whose result comes back to
        // onActivityResult with RECOVERY_DIALOG_REQUEST; any other error only shows a toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = getResources().getString(R.string.err_msg);
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {

        // A restored player keeps its earlier state, so nothing is loaded again.
        if (!wasRestored && !TextUtils.isEmpty(videoUrl)) {

            // Store a YouTube player object to a field to release resource
            youTubePlayer = player;

            String videoId = videoUrl;
            if (videoUrl.toLowerCase().startsWith("http")
                    || videoUrl.toLowerCase().startsWith("www.")) {
                videoId = Util.extractVideoCodeFromYoutubeUrl(videoUrl);
            }
            // If extraction yields nothing, the player stays initialized but loads no video.
            if (!TextUtils.isEmpty(videoId)) {

                // Starts playing the given videoId
                player.loadVideo(videoId);
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                // Player UI visibility settings
                player.setFullscreenControlFlags(2);
            }
        }
    }

}
