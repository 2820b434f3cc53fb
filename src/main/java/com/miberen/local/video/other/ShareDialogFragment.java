/*
 * Presents a full-screen share sheet over a translucent black window and routes each tap to a
 * sharing helper for WhatsApp, Facebook or a generic share. The host passes the screen's type and
 * page name through a constructor. The share text, link, image, post id, channel and PV link come
 * through the arguments bundle, which onActivityCreated copies into fields after onCreateView has
 * inflated and bound the views. For the default post type, sharing can capture a screenshot of a
 * host-owned content view, briefly hiding its footer; the named page types hand the text fields
 * straight to NewsShare or NewsShareOthers. Leaving the sheet by background tap or back press
 * hides the host's app logo and shows its PV ad views.
 */
package com.miberen.local.video.other;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.share.widget.ShareDialog;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Who;
import com.miberen.local.video.detailed.NewsShare;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.utils.ScreenshotUtils;
import com.miberen.local.video.utils.Util;

public class ShareDialogFragment extends DialogFragment {
    private static final String TAG = ShareDialogFragment.class.getSimpleName();
    private String title;
    private String link;
    private String channelSource;
    private String postId;
    private String imageUrl;
    private String questionTitle;
    private String PVLink;
    private Context context;
    private ShareDialog shareDialog;
    /**
     * Defaults to post, which matches none of the named page types, so a fragment built without a
     * type uses the screenshot and plain-share branches.
     */
    private String type = "post";
    private String pageName;
    /**
     * Views owned by the host screen, not by this dialog. The screenshot path runs only when
     * contentLayout, appLogo and footerView are all non-null, and the ad views are toggled only
     * when both of them are set.
     */
    private View contentLayout;
    private ImageView appLogo;
    private CardView footerView;
    private LinearLayout pvAdRootLayout;
    private ImageView pvAdImageView;

    @BindView(R.id.root_layout)
    LinearLayout linearLayout;

    @BindView(R.id.whatsapp_image)
    ImageView whatsAppImage;

    @BindView(R.id.facebook_image)
    ImageView facebookImage;

    @BindView(R.id.vibe_sharing)
    RelativeLayout vibeSharingLayout;

    @BindView(R.id.miberen_image)
    ImageView mibeRenImage;

    @BindView(R.id.more_share_image)
    ImageView moreShareImage;

    /**
     * Without host views contentLayout stays null, so shares for the default type fall back to
     * link sharing without a screenshot.
     */
    public ShareDialogFragment(String type, String pageName) {
        this.type = type;
        this.pageName = pageName;
    }

    /**
     * Leaves type as post and pageName null unless onCreate restores them from saved state.
     */
    public ShareDialogFragment() {
    }



    /**
     * Returns a new bitmap of the same size and config as src with the text drawn on top, leaving
     * src itself untouched. location gives the left edge and the baseline of the text, so y is
     * where the letters sit, not their top. setAlpha comes after setColor because setColor
     * replaces the paint's alpha; color 0xFFFF0000 with alpha 128 draws half-transparent red.
     */
    public static Bitmap mark(Bitmap src, String watermark, Point location, int color, int alpha, int size, boolean underline) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setUnderlineText(underline);
        canvas.drawText(watermark, location.x, location.y, paint);

        return result;
    }

    /**
     * Logs a trk_post analytics event built from the post, page name and page type, plus the
     * platform under sharing_type. Nothing is sent for a null post or while offline, and in that
     * case the event is not kept for later. Any exception from building or logging the event is
     * only written to the log.
     */
    private void sendEvent(CommunityPost post, String pageType, String sharingPlatform) {
        if (post == null) {
            return;
        }

        if (Util.isConnectedToNetwork(getActivity())) {
            try {
                Bundle bundle = AnalyticsUtil.getPostBundle(post, pageName, pageType);
                bundle.putString("sharing_type", sharingPlatform);
                AnalyticsHelper.getInstance().logEvent("trk_post", bundle);
            } catch (Exception e) {
                Log.e(TAG, "Unable to send event " + e);
            }
        }
    }


    /**
     * Picks the helper by source, compared case-insensitively: facebook and whatsapp go to
     * NewsShare with the channel source, anything else goes to NewsShareOthers without it.
     */
    private void shareScreenShotview(String source) {
        // The screenshot branch needs all three host views; otherwise the same targets are used
        // with no bitmap.
        if (contentLayout != null && appLogo != null && footerView != null) {
            // The footer is hidden before capture so it is left out of the image, and it is shown
            // again once the helper has been started.
            footerView.setVisibility(View.INVISIBLE);
            Bitmap bitmap = ScreenshotUtils.getScreenShot(contentLayout);
            if ("facebook".equalsIgnoreCase(source)) {
                NewsShare newsShare = new NewsShare((Activity) context, "facebook", bitmap);
                newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
            } else if ("whatsapp".equalsIgnoreCase(source)) {
                NewsShare newsShare = new NewsShare((Activity) context, "whatsapp", bitmap);
                newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
            } else {
                // The boolean is true here, where a bitmap is passed, and false in the branch
                // without one.
                NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, true, bitmap);
                newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
            }
            footerView.setVisibility(View.VISIBLE);
            // After a screenshot share the app logo ends hidden and the PV ad shown, the same
            // state as leaving the sheet.
            appLogo.setVisibility(View.INVISIBLE);
            if (pvAdRootLayout != null && pvAdImageView != null) {
                pvAdRootLayout.setVisibility(View.VISIBLE);
                pvAdImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if ("whatsapp".equalsIgnoreCase(source)) {
                NewsShare newsShare = new NewsShare((Activity) context, "whatsapp");
                newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
            } else if ("facebook".equalsIgnoreCase(source)) {
                NewsShare newsShare = new NewsShare((Activity) context, "facebook");
                newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
            } else {
                NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, false);
                newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
            }
        }
    }

    /**
     * Builds a minimal CommunityPost holding only the post id, the title and the channel name as
     * Who, skipping empty or null values, and sends it with channel as the page type.
     */
    private void trackPost(String channel, String sharingPlatform) {
        CommunityPost communityPost = new CommunityPost();
        if (!TextUtils.isEmpty(postId)) {
            communityPost.setPostId(postId);
        }

        if (!TextUtils.isEmpty(title)) {
            communityPost.setTitle(title);
        }

        Who who = new Who();
        if (!TextUtils.isEmpty(channelSource)) {
            who.setName(channelSource);
        }
        communityPost.setWho(who);
        sendEvent(communityPost, channel, sharingPlatform);
    }




    /**
     * Handles taps on the four share icons and on the root background by view id. The named types
     * community, communityanswer, userProfile, tag and musicProfile, matched case-insensitively,
     * pass the text fields and the type to a helper. Other types take the screenshot path for
     * WhatsApp and More, and a plain share for Facebook. After a share tap the dialog is cancelled
     * even when the helper threw.
     */
    private class ShareItemListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.whatsapp_image:
                    try {
                        // community passes six values, while the other named types insert
                        // questionTitle before PVLink, so their helper receives seven.
                        if ("community".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "whatsapp");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
                        } else if ("communityanswer".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "whatsapp");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        } else if ("userProfile".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "whatsapp");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        } else if ("tag".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "whatsapp");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        }else if ("musicProfile".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "whatsapp");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        }else {
                            shareScreenShotview("whatsapp");
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception posting to whatsapp " + e);
                    }

                    getDialog().cancel();
                    break;
                case R.id.facebook_image:
                    try {
                        if ("community".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
                        } else if ("communityanswer".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        } else if ("userProfile".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        } else if ("tag".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        }else if ("musicProfile".equalsIgnoreCase(type)) {
                            NewsShare newsShare = new NewsShare((Activity) context, type, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, questionTitle, PVLink);
                        } else {
                            // The default Facebook share never takes a screenshot; it hides the
                            // logo, shows the ad views and then shares the link fields.
                            if (appLogo != null) {
                                appLogo.setVisibility(View.INVISIBLE);
                            }
                            if (pvAdRootLayout != null && pvAdImageView != null) {
                                pvAdRootLayout.setVisibility(View.VISIBLE);
                                pvAdImageView.setVisibility(View.VISIBLE);
                            }
                            NewsShare newsShare = new NewsShare((Activity) context, "facebook");
                            newsShare.execute(title, link, imageUrl, postId, channelSource, PVLink);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception posting to whatsapp " + e);
                    }

                    getDialog().cancel();
                    break;
                // The app's own image shares the way More does.
                case R.id.miberen_image:
                case R.id.more_share_image:
                    try {
                        // These helpers receive the type but neither the channel source nor the
                        // question title.
                        if ("communityanswer".equalsIgnoreCase(type)) {
                            NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, type);
                            newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
                        } else if ("community".equalsIgnoreCase(type)) {
                            NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, type);
                            newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
                        } else if ("userProfile".equalsIgnoreCase(type)) {
                            NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, type);
                            newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
                        } else if ("tag".equalsIgnoreCase(type)) {
                            NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, type);
                            newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
                        }else if ("musicProfile".equalsIgnoreCase(type)) {
                            NewsShareOthers newsShareOthers = new NewsShareOthers((Activity) context, type);
                            newsShareOthers.execute(title, link, imageUrl, postId, PVLink);
                        } else {
                            // Any source other than facebook or whatsapp reaches NewsShareOthers
                            // inside shareScreenShotview.
                            shareScreenShotview("other");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getDialog().cancel();
                    break;
                // A tap on the background outside the icons closes the sheet with the same logo
                // and ad changes as the back key.
                case R.id.root_layout:
                    if (appLogo != null) {
                        appLogo.setVisibility(View.INVISIBLE);
                    }

                    if (pvAdRootLayout != null && pvAdImageView != null) {
                        pvAdRootLayout.setVisibility(View.VISIBLE);
                        pvAdImageView.setVisibility(View.VISIBLE);
                    }
                    dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are optional; without them every share field stays null and the helpers get
        // nulls. This runs after onCreateView, so the bound views used below already exist.
        Bundle bundle = getArguments();

        if (bundle != null) {
            title = bundle.getString("title");
            link = bundle.getString("link");
            channelSource = bundle.getString("channel");
            postId = bundle.getString("post.id");
            imageUrl = bundle.getString("image.url");
            questionTitle = bundle.getString("question.title");
            PVLink = bundle.getString("share.pvlink");
        }

        ShareItemListener listener = new ShareItemListener();
        linearLayout.setOnClickListener(listener);
        whatsAppImage.setOnClickListener(listener);
        facebookImage.setOnClickListener(listener);
        mibeRenImage.setOnClickListener(listener);
        moreShareImage.setOnClickListener(listener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Without ad views the ad toggles are skipped, while contentLayout, appLogo and footerView
     * enable the screenshot path. onCreate restores only type and pageName, not these view
     * references.
     */
    public ShareDialogFragment(String pageType, String pageName, View contentLayout, ImageView appLogo, CardView footerView) {
        this.type = pageType;
        this.pageName = pageName;
        this.contentLayout = contentLayout;
        this.appLogo = appLogo;
        this.footerView = footerView;
    }


    /**
     * type falls back to the constructor value when the key is missing, while pageName becomes
     * null. The ShareDialog is built from the context stored in onAttach, which the lifecycle runs
     * before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
            pageName = savedInstanceState.getString("pageName");
        }
        shareDialog = new ShareDialog((Activity) context);
    }

    /**
     * Only these two strings are saved; the share fields are read again from the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putString("pageName", pageName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {

            @Override
            public void onBackPressed() {
                if (appLogo != null) {
                    appLogo.setVisibility(View.INVISIBLE);
                }

                if (pvAdRootLayout != null && pvAdImageView != null) {
                    pvAdRootLayout.setVisibility(View.VISIBLE);
                    pvAdImageView.setVisibility(View.VISIBLE);
                }
                dismiss();
            }

        };

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen here, before onActivityCreated sets listeners on these fields.
        View view = inflater.inflate(R.layout.dialog_share_new, container, false);
        ButterKnife.bind(this, view);

        setStyle(android.R.style.Theme_Black_NoTitleBar,android.R.style.Theme_Black_NoTitleBar);
        // community and communityanswer screens hide the vibe_sharing row.
        if ("community".equalsIgnoreCase(type) || "communityanswer".equalsIgnoreCase(type)) {
            vibeSharingLayout.setVisibility(View.GONE);
        }

        // request a window without the title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // requestFeature above must run before the dialog's content is set, which DialogFragment
        // does after onCreateView returns.
        getDialog().getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

        // The window background is black with alpha 200 of 255, about 78 percent opaque, so the
        // host screen shows faintly behind the sheet.
        Window window = getDialog().getWindow();
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor("#000000"));
        colorDrawable.setAlpha(200);
        window.setBackgroundDrawable(colorDrawable);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;

    }

    /**
     * Full form, used when the host also has PV ad views to reveal when the sheet closes or after
     * a screenshot share.
     */
    public ShareDialogFragment(String type, String pageName, View contentLayout, ImageView appLogo, CardView footerView, LinearLayout pvAdRootLayout, ImageView pvAdImageView) {
        this.type = type;
        this.pageName = pageName;
        this.contentLayout = contentLayout;
        this.appLogo = appLogo;
        this.pvAdRootLayout = pvAdRootLayout;
        this.footerView = footerView;
        this.pvAdImageView = pvAdImageView;
    }
}
