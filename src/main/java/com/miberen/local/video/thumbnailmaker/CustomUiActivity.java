/*
 * Builds an editable thumbnail from a template of layered view properties and returns either a
 * saved picture or, for the layout type, the edited properties together with stream links. The
 * template comes from a URL or, when a type is given without a URL, from a bundled asset;
 * renderViewsFromResponse sizes the canvas from the template's aspect ratio and renderAllViews
 * adds one positioned view per property. Taps in the grid of replaceable items set viewId and
 * replaceItemPos, and every editor, picker and activity result uses them to find its target. An
 * edit changes both the view and its shared ViewProperties object.
 */
package com.miberen.local.video.thumbnailmaker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.imagecropper.CropImage;
import com.miberen.local.video.imagecropper.CropImageActivity;
import com.miberen.local.video.imagecropper.CropImageOptions;
import com.miberen.local.video.imagecropper.CropImageView;
import com.miberen.local.video.oldSdkPackage.ExtractFrameFromVideoActivity;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.publik.SelectMediaActivity;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.vesdk.publik.ui.ColorPicker;
import com.miberen.local.video.oldSdkPackage.utils.SelectLangaugePopHandler;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.thumbnailmaker.models.Layer;
import com.miberen.local.video.thumbnailmaker.models.ViewObject;
import com.miberen.local.video.thumbnailmaker.models.ViewProperties;
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.thumbnailmaker.roundedimage.WhatsAppTextView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements OnNewsItemClickListener so that onItemClicked can put a chosen animation URL on the
 * selected view; hidePost does nothing here.
 */
public class CustomUiActivity extends AppCompatActivity implements OnNewsItemClickListener {


    /**
     * Type names compared against ViewProperties.getType(), in renderAllViews to pick the view to
     * build and in the grid adapter to pick the tile look; ADD_NEW only switches a tile to its
     * add-new label.
     */
    public static final String LOTTIE = "lottie";
    public static final String COLOR = "color";
    public static final String GRADIENT = "gradient";
    public static final String TEXTVIEW = "text";
    public static final String IMAGEVIEW = "image";
    public static final String ADD_NEW = "add_new";
    /**
     * Label that marks an image property as the brand logo; such an image shows the stored
     * watermark file instead of its placeholder whenever Util.getWatermarkFile returns a non-empty
     * path.
     */
    public final String BRAND_LOGO = "brand_logo";
    /**
     * Codes that tell the color handlers which attribute a picked color goes to: text, stroke and
     * text background in titleColorChangeListener, the two gradient ends in gradientColorChange,
     * and the plain fill in changeColorListener.
     */
    public static final int STROKE_COLOR = 91;
    public static final int TEXT_COLOR = 90;
    public static final int CHANGE_COLOR = 94;
    public static final int TEXT_BG_COLOR = 95;
    public static final int GRADIENT_START = 92;
    public static final int GRADIENT_END = 93;
    /**
     * Request codes for startActivityForResult, each matched in onActivityResult; the video pick
     * and frame pick codes chain into each other and then into the crop request.
     */
    public static final int REQUEST_CODE_THUMBNAIL_VIDEO_PICK = 32313;
    private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 0x685C;
    private static final int REQ_CODE_SPEECH_INPUT = 22232;
    /**
     * Request code for the combined microphone and storage permission request, checked in
     * onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_INPUT_CODE = 33323;
    /**
     * Added to a property id in addStrokeForText so the outline view gets an id that differs from
     * the text view built from the same property.
     */
    private static final int DEFAULT_TEXTVIEW = 2131;
    private static final int SEARCH_IMAGE_ONLINE_REQ_CODE = 2022;
    /**
     * Id of the canvas view being edited, which is also the id of its ViewProperties; tile taps
     * set it, and every editor, picker result, font tap and the text watcher read it.
     */
    int viewId;
    /**
     * Template JSON address from the intent; when it is empty and a thumbnail type is set, the
     * bundled asset is used instead.
     */
    String templateConfigFileUrl;
    @BindView(R.id.addCustomViewsBtn)
    ImageView addCustomViewsBtn;
    @BindView(R.id.previewLayout)
    RelativeLayout previewLayout;
    @BindView(R.id.colorScrollView)
    ColorDragScrollView colorScrollText;
    @BindView(R.id.colorScrollStroke)
    ColorDragScrollView colorScrollStroke;
    @BindView(R.id.colorBgScrollText)
    ColorDragScrollView colorBgScrollText;
    @BindView(R.id.colorGradientStart)
    ColorDragScrollView colorGradientStart;
    @BindView(R.id.colorGradientEnd)
    ColorDragScrollView colorGradientEnd;
    @BindView(R.id.saveImageBtn)
    TextView saveImageBtn;
    @BindView(R.id.cancelImageBtn)
    TextView cancelImageBtn;
    @BindView(R.id.resetTextBtn)
    TextView resetTextBtn;
    @BindView(R.id.textColor)
    TextView titleColor;
    @BindView(R.id.startColorText)
    TextView startColorText;
    @BindView(R.id.endColorText)
    TextView endColorText;
    @BindView(R.id.startColorTv)
    TextView startColorTv;
    @BindView(R.id.selectFontText)
    TextView selectFontText;
    @BindView(R.id.fontRecyclerView)
    RecyclerView fontRecyclerView;
    @BindView(R.id.strokeWidthText)
    TextView strokeWidthText;
    @BindView(R.id.textStrokeMinus)
    ImageView textStrokeMinus;
    @BindView(R.id.textStrokePlus)
    ImageView textStrokePlus;
    @BindView(R.id.fontSizeMinus)
    ImageView fontSizeMinus;
    @BindView(R.id.fontSizePlus)
    ImageView fontSizePlus;
    @BindView(R.id.editTitleLayout)
    RelativeLayout editTitleLayout;
    @BindView(R.id.replaceItemLayout)
    LinearLayout replaceItemLayout;
    /**
     * Created in renderAllViews, or in addNewCustomView when the first replaceable item appears;
     * it stays null while there are no replaceable properties.
     */
    ReplaceItemRVAdapter replaceItemAdapter;
    @BindView(R.id.replaceItemsRV)
    RecyclerView replaceItemsRV;
    @BindView(R.id.textBgColor)
    TextView titleBgColor;
    @BindView(R.id.customLayout)
    RelativeLayout customLayout;
    @BindView(R.id.gradientColorLayout)
    LinearLayout gradientLayout;
    @BindView(R.id.backgroundColorChangeLayout)
    LinearLayout backgroundColorChangeLayout;
    @BindView(R.id.confirmationLayout)
    LinearLayout confirmationLayout;
    @BindView(R.id.textDoneColor)
    ImageView textDoneColor;
    @BindView(R.id.changeColorScrollView)
    ColorDragScrollView changeColorScrollView;
    @BindView(R.id.inputEditText)
    EditText inputEditText;
    @BindView(R.id.changeColorLayout)
    LinearLayout changeColorLayout;
    /**
     * Auto-size range of the most recently built text view; each createTextViewObject and
     * addStrokeForText call overwrites both.
     */
    int maxFont;
    int minFont;
    /**
     * Every property on the canvas in drawing order; getViewProperty searches it and
     * getLiveStreamUrls serializes it, so a property missing here can neither be edited nor
     * returned.
     */
    List<ViewProperties> appliedViewProperties;
    DisplayMetrics displayMetrics;
    /**
     * Defaults for the small swatches built by gradientStrokeDrawable: the picked color inside a
     * white 2 px border with 5 px corners.
     */
    String defStrokeColor = "#ffffff";
    int defStrokeWidth = 2;
    int defCornerRadius = 5;
    float textSizeDiff = 1.0f;
    @BindView(R.id.input_audio)
    ImageView inputAudio;
    /**
     * Grid position of the last tapped tile, -1 before any tap; crop results and the done buttons
     * refresh the tile at this position.
     */
    int replaceItemPos = -1;
    /**
     * Added to the screen density in autosizeText, so a size is divided by slightly more than the
     * density.
     */
    private float TEXT_MARGIN_FACTOR = .2f;
    /**
     * Language chosen in the speech popup, set from 1 to 10 by the callbacks in viewListeners; it
     * stays 0 until one is picked and is reused when recognition starts after a permission grant.
     */
    private int feedLanguageId;
    /**
     * Number of texts added with addNewCustomView since the last reset; it numbers their
     * placeholder text and shifts their starting position.
     */
    private int customViewItemCount = 0;
    private String streamingUrl;
    private String streamType;
    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;
    String startColor;
    String endColor;
    /**
     * Canvas size in pixels set by renderViewsFromResponse; every fractional position and size in
     * a property is multiplied by these, and drags divide by them to store fractions again.
     */
    private int canvasWidth, canvasHeight;
    /**
     * Backs the grid adapter directly, so each add or remove here needs the matching adapter
     * notification to keep tiles and list in step.
     */
    private List<ViewProperties> replaceableViewList;
    private SelectLangaugePopHandler mSelectMediaPopHandler;
    private LoaderDialog loaderdialog;
    /**
     * Thumbnail type from the intent; "type_layout" selects a black backdrop, a full-canvas
     * default animation, an unpadded canvas and saving through the stream-link request instead of
     * a picture.
     */
    private String thumbnailType;
    /**
     * Path of the post's video from the intent; when it names an existing file, the first image
     * option takes a frame from it without asking for a video.
     */
    String postVideoFilePath;
    /**
     * Output size of the saved picture, chosen from the template aspect ratio: 640 by 800 for
     * tall, 960 by 960 for square and 960 by 540 for wide templates.
     */
    int resultThumbHeight;
    int resultThumbWidth;
    /**
     * Last parsed template, kept so resetThumbnail can render it again.
     */
    private ViewObject viewObject;
    /**
     * "portrait" or "landscape" from the intent; it picks the default animation and the
     * orientation flag in the stream result.
     */
    private String orientation;

    public CustomUiActivity() {
    }

    /**
     * Prefixes "#" unless the string already contains one, so "FFFFFF" becomes "#FFFFFF" and
     * "#FFFFFF" is returned as it is; null or empty input gives null.
     */
    private String includeHash(String color) {
        if (!TextUtils.isEmpty(color)) {
            if (color.contains("#"))
                return color;
            else
                return "#" + color;
        }
        return null;
    }

    /**
     * Full-canvas backdrop that renderAllViews adds first so every template view draws over it;
     * only a type_layout thumbnail gets it painted black, other types leave it without a
     * background.
     */
    private View addDummyView() {
        View view = new View(this);
        view.setId(32423);
        view.setLayoutParams(new RelativeLayout.LayoutParams(1 * canvasWidth, 1 * canvasHeight));
        view.setX(0 * canvasWidth);
        view.setY(0 * canvasHeight);
        if ("type_layout".equals(thumbnailType))
            view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /**
     * Divides a size by the density plus TEXT_MARGIN_FACTOR: with density 3, a 30 px size gives 30
     * / 3.2 = 9.375.
     */
    private Float autosizeText(float textSize) {
        return textSize / (getResources().getDisplayMetrics().density + TEXT_MARGIN_FACTOR);
    }

    /**
     * Asks whether to leave the editor; Yes finishes without setting a result, so the caller gets
     * the default cancelled result, and No only closes the dialog. The back button shows this same
     * dialog.
     */
    private void cancelEditAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CustomUiActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setMessage(getString(R.string.mesg_save_image));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        // The buttons and message are styled in the show listener because AlertDialog creates
        // those views only when it is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setTextSize(15);
                Button button1 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                button1.setTextSize(15);
                TextView alertText = alertDialog.findViewById(android.R.id.message);
                if (alertText != null)
                    TypefaceUtils.setFontRegular(alertText, CustomUiActivity.this);
                if (button != null)
                    TypefaceUtils.setFontRegular(button, CustomUiActivity.this);
                if (button1 != null)
                    TypefaceUtils.setFontRegular(button1, CustomUiActivity.this);
            }
        });
        alertDialog.show();
    }

    /**
     * Recolors the selected plain color block: the picked RGB is combined with the property's
     * existing background alpha, the view gets that color and the property stores it as
     * "#AARRGGBB" from colorStringwithAlpha.
     */
    private void changeColorListener(int colorValue, int colorType) {
        int colorViewId = viewId;
        View colorView = customLayout.findViewById(colorViewId);
        ViewProperties viewProperty = getViewProperty(colorViewId);
        if (colorType == CHANGE_COLOR) {
            if (viewProperty != null) {
                int colorId = Color.parseColor(Utils.resultColor(colorStringFromInt(colorValue),
                        viewProperty.getBgColorAlpha()));
                String hexColor = colorStringwithAlpha(colorId, viewProperty.getBgColorAlpha());
                if (!TextUtils.isEmpty(includeHash(hexColor)))
                    viewProperty.setBgColor(includeHash(hexColor));
                colorView.setBackgroundColor(colorId);
            }
        }
        // Also runs when no property matched, which is harmless because updateViewProperty ignores
        // null.
        updateViewProperty(viewProperty);
    }

    /**
     * Drops the alpha byte and prints RGB as six upper-case hex digits: 0xFF336699 gives
     * "#336699".
     */
    private String colorStringFromInt(int colorCode) {
        String hexColor = String.format("#%06X", (0xFFFFFF & colorCode));
        return hexColor;
    }

    /**
     * Builds "#AARRGGBB" with the alpha taken from a 0 to 100 percentage rather than from the
     * color. For 0xFF336699 and 50, the hex is "#FF336699" (a negative int prints as eight
     * digits), the alpha is round(0.5 × 255) = 128, written "80", and the result is "#80336699".
     * An alpha outside 0 to 100 returns the color's own hex unchanged.
     */
    private String colorStringwithAlpha(int colorValue, int alpha) {
        String hexColor = String.format("#%06X", (0xFFFFFFFF & colorValue));
        String newAlpha = "";
        String newColor = hexColor;
        if (!TextUtils.isEmpty(hexColor) && (alpha >= 0 && alpha <= 100)) {
            // Lower-case and two digits wide: 100 gives "ff" and 0 gives "00".
            newAlpha = String.format("%02x", Math.round(alpha / 100f * 255));
            if (newAlpha.equals("0"))
                newAlpha = "00";
            // Nine characters means a hash plus eight digits, so the two old alpha digits are
            // replaced; a shorter form gets the new alpha placed in front.
            if (hexColor.contains("#") && hexColor.length() == 9) {
                newColor = "#" + newAlpha + hexColor.substring(3);
            } else {
                newColor = "#" + newAlpha + hexColor.replace("#", "");
            }
        }
        return newColor;
    }

    /**
     * Builds a plain color block. Its position and size are the property's fractions times the
     * canvas, the fill is bgColor with its alpha, and border and corner radius are added only when
     * non-zero. On a 1040 by 585 canvas, vX 0.5 and vW 0.25 give a 260 px wide block at x 520.
     */
    private View createColorViewObject(float widthDiff, float heightDiff, ViewProperties colorViewProperty) {
        View colorView = new View(this);
        colorView.setId(colorViewProperty.getId());
        float xPos = widthDiff * Float.parseFloat(colorViewProperty.getVX());
        float yPos = heightDiff * Float.parseFloat(colorViewProperty.getVY());
        int colorWidth = Math.round(widthDiff * Float.parseFloat(colorViewProperty.getVW()));
        int colorHeight = Math.round(heightDiff * Float.parseFloat(colorViewProperty.getVH()));
        Log.e("colorWidth :" + colorViewProperty.getId(), colorWidth + " -> colorHeight -> " + colorHeight + "::: posx->" + xPos + ":::posy->" + yPos);
        colorView.setLayoutParams(new RelativeLayout.LayoutParams(colorWidth, colorHeight));
        colorView.setX(xPos);
        colorView.setY(yPos);
        GradientDrawable drawable = new GradientDrawable();

        if (!TextUtils.isEmpty(colorViewProperty.getBgColor()))
            drawable.setColor(Color.parseColor(Utils.resultColor(colorViewProperty.getBgColor(),
                    colorViewProperty.getBgColorAlpha())));
        // A border needs both a non-zero width and a stroke color; either one alone leaves the
        // block without a border.
        if (colorViewProperty.getStorkeWidth() != 0) {
            if (!TextUtils.isEmpty(colorViewProperty.getStorkeColor()))
                drawable.setStroke(colorViewProperty.getStorkeWidth(), Color.parseColor(Utils.resultColor(colorViewProperty.getStorkeColor(), colorViewProperty.getStorkecoloralpha())));
        }
        if (colorViewProperty.getCornerRadius() != 0) {
            drawable.setCornerRadius(colorViewProperty.getCornerRadius());
        }
        colorView.setBackground(drawable);

        // Only properties that are both replaceable and draggable can be moved by touch; every
        // other view stays where the template put it.
        if (colorViewProperty.getIsrepl()) {
            if (colorViewProperty.isDraggable())
                colorView.setOnTouchListener(new OnDragTouchListener(colorView, customLayout));
        }
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return colorView;
    }

    /**
     * Property for the full-canvas animation that type_layout thumbnails put above the backdrop;
     * its random id from 100 to 999 is how its grid tile and onItemClicked find the view.
     */
    private ViewProperties createDummyLottieAnimationView() {
        ViewProperties viewProperties = new ViewProperties();
        viewProperties.setIsrepl(true);
        viewProperties.setId(new Random().nextInt(900) + 100);
        viewProperties.setType("lottie");
        viewProperties.setVX("0.0");
        viewProperties.setVY("0.0");
        viewProperties.setVW("1.0");
        viewProperties.setVH("1.0");
        if ("portrait".equals(orientation)) {
            viewProperties.setPlaceholder(Util.getDefaultPortraitLottieAnimation());
        } else {
            viewProperties.setPlaceholder(Util.getDefaultLottieAnimation());
        }
        viewProperties.setVisible(true);
        return viewProperties;
    }

    /**
     * Builds a gradient block placed like the other views and drawn at the property's angle from
     * start to end color, each combined with its own alpha. It also stores both colors in the
     * activity fields and hides the picker for any end whose alpha is 0, so that end cannot be
     * recolored.
     */
    private View createGradientViewObject(float widthDiff, float heightDiff, ViewProperties gradientViewProperty) {
        View gradientView = new View(this);
        gradientView.setId(gradientViewProperty.getId());
        float xPos = widthDiff * Float.parseFloat(gradientViewProperty.getVX());
        float yPos = heightDiff * Float.parseFloat(gradientViewProperty.getVY());
        int gradientWidth = Math.round(widthDiff * Float.parseFloat(gradientViewProperty.getVW()));
        int gradientHeight = Math.round(heightDiff * Float.parseFloat(gradientViewProperty.getVH()));
        Log.e("gradientWidth:" + gradientViewProperty.getId(), gradientWidth + " -> gradientViewHeight -> "
                + gradientHeight + "::: posx->" + xPos + ":::posy->" + yPos);
        gradientView.setLayoutParams(new RelativeLayout.LayoutParams(gradientWidth, gradientHeight));
        gradientView.setX(xPos);
        gradientView.setY(yPos);
        startColor = gradientViewProperty.getStartcolor();
        endColor = gradientViewProperty.getEndcolor();
        String startColorWithAlpha = Utils.resultColor(startColor, gradientViewProperty.getStartcoloralpha());
        String endColorWithAlpha = Utils.resultColor(endColor, gradientViewProperty.getEndcoloralpha());
        // Without both colors the view gets no background at all.
        if (!TextUtils.isEmpty(startColorWithAlpha) && !TextUtils.isEmpty(endColorWithAlpha)) {
            int[] colors = {Color.parseColor(startColorWithAlpha), Color.parseColor(endColorWithAlpha)};
            GradientDrawable gradientDrawable = new GradientDrawable(Utils.getOrientationbyAngle(gradientViewProperty.getAngle()), colors);
            gradientDrawable.setCornerRadius(gradientViewProperty.getCornerRadius());
            gradientView.setBackground(gradientDrawable);
        }
        if (gradientViewProperty.getStartcoloralpha() == 0) {
            startColorText.setVisibility(View.GONE);
            colorGradientStart.setVisibility(View.GONE);
        }
        if (gradientViewProperty.getEndcoloralpha() == 0) {
            endColorText.setVisibility(View.GONE);
            colorGradientEnd.setVisibility(View.GONE);
        }
        if (gradientViewProperty.getIsrepl()) {
            if (gradientViewProperty.isDraggable())
                gradientView.setOnTouchListener(new OnDragTouchListener(gradientView, customLayout));
        }
        gradientView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return gradientView;
    }

    /**
     * Builds a rounded image view placed from the property's fractions and loads its placeholder
     * with Glide, showing the bundled placeholder until the load completes; border and corner
     * radius apply only when non-zero.
     */
    private ImageView createImageViewObject(float widthDiff, float heightDiff, ViewProperties imageViewProperties) {
        RoundedImageView imageView = new RoundedImageView(this);
        imageView.setId(imageViewProperties.getId());
        float xPos = widthDiff * Float.parseFloat(imageViewProperties.getVX());
        float yPos = heightDiff * Float.parseFloat(imageViewProperties.getVY());
        int imageWidth = Math.round(widthDiff * Float.parseFloat(imageViewProperties.getVW()));
        int imageHeight = Math.round(heightDiff * Float.parseFloat(imageViewProperties.getVH()));
        Log.e("imageViewWidth:" + imageViewProperties.getId(), imageWidth + " -> imageViewHeight -> "
                + imageHeight + "::: posx->" + xPos + ":::posy->" + yPos);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
        imageView.setScaleType(Utils.imageScaleType(imageViewProperties.getScaleType()));
        // Writing the watermark path into the property means it is also what the grid tile and the
        // returned layout JSON carry.
        if (BRAND_LOGO.equals(imageViewProperties.getLabel()) &&
                !TextUtils.isEmpty(Util.getWatermarkFile("watermark"))) {
            imageViewProperties.setPlaceholder(Util.getWatermarkFile("watermark"));
        }
        Glide.with(CustomUiActivity.this).load(imageViewProperties.getPlaceholder()).placeholder(R.drawable.placeholder).into(imageView);
        imageView.setX(xPos);
        imageView.setY(yPos);
        if (imageViewProperties.getStorkeWidth() != 0 && !TextUtils.isEmpty(imageViewProperties.getStorkeColor())) {
            imageView.setBorderColor(Color.parseColor(includeHash(imageViewProperties.getStorkeColor())));
            imageView.setBorderWidth((float) imageViewProperties.getStorkeWidth());
        }
        if (imageViewProperties.getCornerRadius() != 0)
            imageView.setCornerRadius(imageViewProperties.getCornerRadius());

        if (imageViewProperties.getIsrepl()) {
            if (imageViewProperties.isDraggable())
                imageView.setOnTouchListener(new OnDragTouchListener(imageView, customLayout));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return imageView;
    }

    /**
     * Builds an animation view placed from the property's fractions; only a placeholder starting
     * with "http" is loaded as an animation URL, while play and loop are started in every case.
     */
    private LottieAnimationView createLottieViewObject(float widthDiff, float heightDiff, ViewProperties lottieViewProperty) {
        LottieAnimationView lottieView = new LottieAnimationView(this);
        lottieView.setId(lottieViewProperty.getId());
        float xPos = widthDiff * Float.parseFloat(lottieViewProperty.getVX());
        float yPos = heightDiff * Float.parseFloat(lottieViewProperty.getVY());
        int lottieWidth = Math.round(widthDiff * Float.parseFloat(lottieViewProperty.getVW()));
        int lottieHeight = Math.round(heightDiff * Float.parseFloat(lottieViewProperty.getVH()));
        lottieView.setLayoutParams(new RelativeLayout.LayoutParams(lottieWidth, lottieHeight));
        lottieView.setX(xPos);
        lottieView.setY(yPos);

        if (!TextUtils.isEmpty(lottieViewProperty.getPlaceholder()) &&
                lottieViewProperty.getPlaceholder().startsWith("http")) {
            lottieView.setAnimationFromUrl(lottieViewProperty.getPlaceholder());
        }
        lottieView.playAnimation();
        lottieView.loop(true);

        if (lottieViewProperty.getIsrepl()) {
            if (lottieViewProperty.isDraggable())
                lottieView.setOnTouchListener(new OnDragTouchListener(lottieView, customLayout));
        }
        lottieView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return lottieView;
    }

    /**
     * Builds a text view for a property: template texts get the fractional size, texts added by
     * the user wrap their content. It shows the placeholder, applies padding, alignment, text and
     * background colors and the default bold font of the app language, then either auto-sizes
     * between minFont and maxFont in dp or uses the fixed font size in sp.
     */
    private TextView createTextViewObject(float widthDiff, float heightDiff, ViewProperties titleViewProperty) {
        TextView textView = new WhatsAppTextView(this);
        textView.setId(titleViewProperty.getId());
        float xPos = widthDiff * Float.parseFloat(titleViewProperty.getVX());
        float yPos = heightDiff * Float.parseFloat(titleViewProperty.getVY());
        int viewWidth = Math.round(widthDiff * Float.parseFloat(titleViewProperty.getVW()));
        int viewHeight = Math.round(heightDiff * Float.parseFloat(titleViewProperty.getVH()));
        textView.setLayoutParams(titleViewProperty.isCustomView() ?
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT) : new RelativeLayout.LayoutParams(viewWidth, viewHeight));
        textView.setX(xPos);
        textView.setY(yPos);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        int textPadding = titleViewProperty.getTextpadding();
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        // The shared input box's hint always follows the last text view built.
        if (inputEditText != null) {
            inputEditText.setHint(titleViewProperty.getPlaceholder());
            textView.setText(titleViewProperty.getPlaceholder());
        }
        textView.setTextSize(titleViewProperty.getFont());
        setViewAlignment(titleViewProperty.getAlignment(), textView);
        String textBgColor = titleViewProperty.getBackgroundcolor();
        String textBorderColor = titleViewProperty.getTextcolor();
        if (!TextUtils.isEmpty(textBgColor)) {
            // The background swatch takes this view's color as well, so after a render it shows
            // the color of the last text that has one.
            titleBgColor.setBackgroundColor(Color.parseColor(includeHash(textBgColor)));
            textView.setBackgroundColor(Color.parseColor(includeHash(textBgColor)));
        }

        if (!TextUtils.isEmpty(textBorderColor)) {
            // The text color swatch is likewise redrawn for each text view built, ending with the
            // last one's color.
            titleColor.setVisibility(View.VISIBLE);
            GradientDrawable drawable = gradientStrokeDrawable(textBorderColor, defStrokeColor,
                    defStrokeWidth, defCornerRadius);
            titleColor.setBackground(drawable);
            textView.setTextColor(Color.parseColor(includeHash(textBorderColor)));
        }
        if (titleViewProperty.getStartcoloralpha() == 0) {
            titleViewProperty.setStorkecoloralpha(100);
        }
        if (titleViewProperty.getIsrepl()) {
            if (titleViewProperty.isDraggable())
                textView.setOnTouchListener(new OnDragTouchListener(textView, customLayout));
        }
        minFont = titleViewProperty.getMinFont();
        maxFont = titleViewProperty.getMaxFont();
        // With auto-size on, this range replaces the size set earlier; the font buttons rebuild
        // the view with auto-size off when an exact size is wanted.
        if (titleViewProperty.isAutoChangeTextSize()) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    textView, minFont, maxFont, 1,
                    TypedValue.COMPLEX_UNIT_DIP);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleViewProperty.getFont());
        }
        // The typeface is always the language default; the property's stored font name is not read
        // here.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), Utils.fontRealPath(getDefFont())));
        return textView;
    }

    /**
     * Opens the cropper on a file with an aspect ratio close to the selected view's: 16 against
     * the view height divided by one sixteenth of its width. A 960 by 540 view gives a unit of 60
     * and a ratio of 16 to 9.
     */
    private void cropPickedImage(String imageFilePath) {
        ImageView imageView = customLayout.findViewById(viewId);
        int unit = Math.round(imageView.getWidth() / 16);
        int unit1 = Math.round(imageView.getHeight() / unit);
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.activityTitle = "Crop Selected Image";
        options.maxZoom = 1;
        options.cropMenuCropButtonTitle = "Done";
        options.cropMenuCropButtonIcon = R.drawable.crop;
        options.aspectRatioX = 16;
        options.aspectRatioY = unit1;
        options.fixAspectRatio = true;
        options.outputCompressFormat = Bitmap.CompressFormat.PNG;
        Intent intent = new Intent();
        intent.setClass(CustomUiActivity.this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", Uri.fromFile(new File(imageFilePath)));
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * List with a single entry, the default font for the current app language.
     */
    private List<String> displayDefFonts() {
        List<String> fontList = new ArrayList<>();
        fontList.add(getDefFont());
        return fontList;
    }

    /**
     * Maps the app language id to a bundled font name; any id without its own case, such as 3,
     * uses "Default-Bold".
     */
    private String getDefFont() {
        switch (CountrySharedPreference.getInstance().getAppLanguageId()) {
            case 1:
                return "English-Bold";
            case 2:
                return "Telugu-Bold";
            case 4:
                return "Tamil-Bold";
            case 5:
                return "KannadaBalooBold";
            case 7:
                return "Bengali-Bold";
            case 9:
                return "NotoSansGujarati-Bold";
            default:
                return "Default-Bold";
        }
    }

    /**
     * Shows the loader and requests the member's live stream links. On success it returns the
     * serialized appliedViewProperties, the streaming url and type received in the intent, an
     * orientation flag and the raw response JSON, then finishes; on failure it shows a toast and
     * leaves the editor open.
     */
    private void getLiveStreamUrls() {
        if (loaderdialog != null) {
            if (!loaderdialog.isShowing())
                loaderdialog.showLoading(CustomUiActivity.this);
        }
        String finalUrl = "https://api.service.example/pvrest-2/restapi/member/" +
                AppContext.getMemberId() + "/getlivestreamurls?" + Util.getDefaultParamsOld();
        String newUrl = Util.appendApiKey(finalUrl);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (loaderdialog != null)
                                loaderdialog.dismissLoader();
                            Intent intent = new Intent();
                            Gson gson = new Gson();
                            String jsonViewProps = gson.toJson(appliedViewProperties);
                            Log.e("View prop json", jsonViewProps);
                            intent.putExtra("layout_json", jsonViewProps);
                            intent.putExtra("streaming_url", streamingUrl);
                            intent.putExtra("live_stream_type", streamType);
                            // The orientation extra is true for portrait, false for landscape and
                            // left out for any other value.
                            if (!TextUtils.isEmpty(orientation) && orientation.equals("portrait")) {
                                intent.putExtra("orientation", true);
                            } else if (!TextUtils.isEmpty(orientation) && orientation.equals("landscape")) {
                                intent.putExtra("orientation", false);
                            }
                            intent.putExtra("live_stream_url", response.toString());
                            setResult(RESULT_OK, intent);
                            finish();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                CustomToast.makeText(CustomUiActivity.this,
                        getString(R.string.unable_to_get_livestream_url),
                        CustomToast.LENGTH_LONG, 3).show();
                if (loaderdialog != null)
                    loaderdialog.dismissLoader();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Creates a user text property that is replaceable, draggable and auto-sized from 12 to 35.
     * Each call moves it four hundredths further right and down: the first gets vX about 0.05 and
     * vY about 0.39, the second about 0.09 and 0.43.
     */
    private ViewProperties getNewTextViewProperty() {
        ++customViewItemCount;
        float xPos = (customViewItemCount / 100.f) * 4;
        ViewProperties viewProperties = new ViewProperties();
        viewProperties.setIsrepl(true);
        // Random id from 100 to 999; getViewProperty returns the first property carrying a given
        // id.
        viewProperties.setId(new Random().nextInt(900) + 100);
        viewProperties.setType(TEXTVIEW);
        viewProperties.setCustomView(true);
        viewProperties.setDraggable(true);
        viewProperties.setVX(String.valueOf(xPos + 0.01d));
        viewProperties.setVY(String.valueOf(xPos + 0.35d));
        viewProperties.setVW("0.88");
        viewProperties.setVH("0.90");
        viewProperties.setPlaceholder("Custom Text " + customViewItemCount);
        viewProperties.setTextcolor("FFFFFF");
        viewProperties.setBackgroundcolor("000000");
        viewProperties.setAlignment("center");
        viewProperties.setFont(14);
        viewProperties.setMinFont(12);
        viewProperties.setMaxFont(35);
        viewProperties.setTextpadding(10);
        viewProperties.setVisible(true);
        viewProperties.setAutoChangeTextSize(true);
        viewProperties.setFontname("Roboto");
        return viewProperties;
    }

    /**
     * Linear search of appliedViewProperties by id, returning the first match, or null when
     * nothing matches or the list is null or empty.
     */
    private ViewProperties getViewProperty(int viewId) {
        if (appliedViewProperties != null && !CollectionUtils.isEmpty(appliedViewProperties)) {
            for (ViewProperties viewProperties : appliedViewProperties) {
                if (viewProperties.getId() == viewId) {
                    return viewProperties;
                }
            }
        }
        return null;
    }

    /**
     * Recolors one end of the selected gradient: the picked RGB keeps that end's alpha, the other
     * end is rebuilt from its stored color and alpha, and the new end is stored as "#AARRGGBB". A
     * view id with no property does nothing.
     */
    private void gradientColorChange(int colorValue, int colorTypeCountId) {
        int colorViewId = viewId;
        View colorView = customLayout.findViewById(colorViewId);
        ViewProperties viewProperty = getViewProperty(colorViewId);
        if(viewProperty == null)
            return;
        String startColor = viewProperty.getStartcolor();
        String endColor = viewProperty.getEndcolor();
        int[] colorView1 = new int[0];
        if (colorTypeCountId == GRADIENT_START) {
            int colorId = Color.parseColor(Utils.resultColor(colorStringFromInt(colorValue),
                    viewProperty.getStartcoloralpha()));
            colorView1 = new int[]{colorId, Color.parseColor(Utils.resultColor(endColor,
                    viewProperty.getEndcoloralpha()))};
            String hexColor = colorStringwithAlpha(colorId,
                    viewProperty.getStartcoloralpha());
            startColor = includeHash(hexColor);
        } else if (colorTypeCountId == GRADIENT_END) {
            int colorId = Color.parseColor(Utils.resultColor(colorStringFromInt(colorValue),
                    viewProperty.getEndcoloralpha()));
            colorView1 = new int[]{Color.parseColor(Utils.resultColor(startColor,
                    viewProperty.getStartcoloralpha())), colorId};
            String hexColor = colorStringwithAlpha(colorId,
                    viewProperty.getEndcoloralpha());
            endColor = includeHash(hexColor);
        }

        GradientDrawable gradientDrawable = new GradientDrawable(Utils.getOrientationbyAngle(viewProperty.getAngle()), colorView1);
        colorView.setBackground(gradientDrawable);
        // Both ends are stored again so each carries a leading hash even if the template gave it
        // without one.
        viewProperty.setStartcolor(includeHash(startColor));
        viewProperty.setEndcolor(includeHash(endColor));
        updateViewProperty(viewProperty);
    }

    /**
     * The first color fills the shape and bgColor draws its border, so bgColor must already start
     * with a hash; a zero width or radius leaves that part out.
     */
    private GradientDrawable gradientStrokeDrawable(String strokeColor, String bgColor,
                                                    int storkeWidth, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        if (!TextUtils.isEmpty(strokeColor))
            drawable.setColor(Color.parseColor(includeHash(strokeColor)));
        if (storkeWidth != 0) {
            if (!TextUtils.isEmpty(bgColor))
                drawable.setStroke(storkeWidth, Color.parseColor(bgColor));
        }
        if (cornerRadius != 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }

    /**
     * Hides the soft keyboard through the view's window token; a null view does nothing.
     */
    private void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Starts the system speech recognizer for a language id with a free-form model, the language's
     * prompt or a default one, audio capture extras and a five second silence length; when no
     * recognizer exists the user gets a toast instead.
     */
    private void invokeTextToSpeechForInput(int inputLanguageId) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        String googleSpeechInputLang = Util.getSpeechToTextLanguage(inputLanguageId);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, googleSpeechInputLang);
        String promptText = Util.getGoogleTextHint(this, inputLanguageId);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, TextUtils.isEmpty(promptText) ?
                getString(R.string.speech_prompt) : promptText);
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000);
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(CustomUiActivity.this, R.string.speech_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lists the asset root and keeps the display name of each .ttf file for which
     * Utils.getFontFileName returns a non-empty name.
     */
    private List<String> listAssetFonts() {
        List<String> fontList = new ArrayList<>();
        String[] list;
        AssetManager assetManager = getAssets();
        try {
            list = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
            list = null;
        }

        for (String file : list) {
            if (file.endsWith(".ttf")) {
                String fontName = Utils.getFontFileName(file);
                if (!TextUtils.isEmpty(fontName))
                    fontList.add(fontName);
            }
        }
        return fontList;
    }

    /**
     * Offers three sources for the selected image: a frame from a video, a cropped gallery image,
     * or an online search. Each path ends in the crop activity, whose result replaces the image
     * and its placeholders.
     */
    private void pickImage(ViewProperties viewProperty) {
        SysAlertDialog.showListviewAlertMenu(this, null,
                getResources().getStringArray(R.array.pick_image_popup),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list dialog is dismissed before the chosen option opens its next
                        // screen.
                        dialog.dismiss();
                        if (which == 0) {
                            // With a usable post video the frame picker opens directly; otherwise
                            // a video is chosen first and its result reaches the same frame picker
                            // through REQUEST_CODE_THUMBNAIL_VIDEO_PICK.
                            if (!TextUtils.isEmpty(postVideoFilePath) && FileUtils.isExist(postVideoFilePath)) {
                                MediaObject mediaObject = null;
                                try {
                                    mediaObject = new MediaObject(postVideoFilePath);
                                    ExtractFrameFromVideoActivity.onImportTrim(CustomUiActivity.this,
                                            mediaObject, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
                                } catch (InvalidArgumentException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // The media picker needs storage permission and the video SDK; the
                                // SDK is initialized on first use, and without permission only the
                                // request is made, so the user has to choose again after granting.
                                if (Utils.checkPermissionStorage(CustomUiActivity.this)) {
                                    if (!SdkEntry.isInitialized())
                                        ((AppContext) getApplication()).initializeSdk();
                                    SelectMediaActivity.appendMedia(CustomUiActivity.this,
                                            true, 0, 1, REQUEST_CODE_THUMBNAIL_VIDEO_PICK);
                                } else {
                                    Utils.reqPermissionStorage(CustomUiActivity.this, 12345);
                                }
                            }
                        } else if (which == 1) {
                            // Same aspect ratio rule as cropPickedImage, taken from the selected
                            // view's current size.
                            ImageView imageView = customLayout.findViewById(viewId);
                            int unit = Math.round(imageView.getWidth() / 16);
                            int unit1 = Math.round(imageView.getHeight() / unit);
                            Log.e("aspect ratios", "left 16 right " + unit1);
                            CropImage.activity()
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setActivityTitle("Crop Image")
                                    .setMaxZoom(1)
                                    .setCropMenuCropButtonTitle("Done")
                                    .setCropMenuCropButtonIcon(R.drawable.crop)
                                    .setAspectRatio(16, unit1)
                                    .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                                    .start(CustomUiActivity.this);
                        } else if (which == 2) {
                            Intent intent = new Intent(CustomUiActivity.this, MarketplacePhotosActivity.class);
                            intent.putExtra("is.single.selection", true);
                            startActivityForResult(intent, SEARCH_IMAGE_ONLINE_REQ_CODE);
                        }
                    }
                });
    }

    /**
     * Lays a template out on a fresh canvas: it sizes customLayout, adds the backdrop, an extra
     * animation for type_layout, then one view per property in layer order, so later properties
     * draw on top. Both lists are created anew, so texts added by the user disappear; every
     * property is marked visible and every text auto-sized.
     */
    private void renderAllViews(ViewObject viewObject) {
        replaceableViewList = new ArrayList<>();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(canvasWidth, canvasHeight);
        customLayout.setLayoutParams(params);
        List<Layer> layers = viewObject.getLayers();
        appliedViewProperties = new ArrayList<>();
        // Background view covering the whole canvas (black for layout type thumbnails)
        customLayout.addView(addDummyView());
        if (CollectionUtils.isEmpty(layers)) {
            return;
        }
        confirmationLayout.setVisibility(View.VISIBLE);
        // type_layout puts a full-canvas default animation right above the backdrop and first in
        // the grid.
        if (thumbnailType != null && "type_layout".equals(thumbnailType)) {
            ViewProperties viewProperty = createDummyLottieAnimationView();
            appliedViewProperties.add(viewProperty);
            customLayout.addView(createLottieViewObject(canvasWidth, canvasHeight, viewProperty));
            replaceableViewList.add(viewProperty);
        }
        // Views are added layer by layer and in list order inside each layer, which fixes both
        // their stacking on the canvas and their tile order in the grid.
        for (Layer layer : layers) {
            List<ViewProperties> viewProperties = layer.getViewProperties();
            if (CollectionUtils.isEmpty(viewProperties))
                return;
            for (ViewProperties viewProperty : viewProperties) {
                if (viewProperty == null)
                    return;
                appliedViewProperties.add(viewProperty);
                String type = viewProperty.getType();
                if (viewProperty.getIsrepl()) {
                    replaceableViewList.add(viewProperty);
                }
                viewProperty.setVisible(true);
                if (type.equals(TEXTVIEW)) {
                    viewProperty.setAutoChangeTextSize(true);
                    customLayout.addView(createTextViewObject(canvasWidth, canvasHeight, viewProperty));
                } else if (type.equals(IMAGEVIEW)) {
                    customLayout.addView(createImageViewObject(canvasWidth, canvasHeight, viewProperty));
                } else if (type.equals(LOTTIE)) {
                    customLayout.addView(createLottieViewObject(canvasWidth, canvasHeight, viewProperty));
                } else if (type.equals(GRADIENT)) {
                    customLayout.addView(createGradientViewObject(canvasWidth, canvasHeight, viewProperty));
                } else if (type.equals(COLOR)) {
                    customLayout.addView(createColorViewObject(canvasWidth, canvasHeight, viewProperty));
                }

            }
        }
        // Without replaceable properties the grid stays hidden and no adapter is made.
        if (CollectionUtils.isEmpty(replaceableViewList))
            return;
        replaceItemLayout.setVisibility(View.VISIBLE);
        replaceItemAdapter = new ReplaceItemRVAdapter(this, replaceableViewList);
        replaceItemsRV.setAdapter(replaceItemAdapter);
        replaceItemAdapter.notifyDataSetChanged();
    }

    /**
     * Parses the template, picks the canvas and output sizes from its aspect ratio (height over
     * width) and renders it; any parse or size error is only logged.
     */
    private void renderViewsFromResponse(String json) {
        try {
            progressBarLayout.setVisibility(View.GONE);
            confirmationLayout.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            viewObject = gson.fromJson(json, ViewObject.class);
            String aspectRatioStr = viewObject.getAspectratio();
            float aspectRatio = Float.parseFloat(aspectRatioStr);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Taller than wide: the height fills the preview, less 20 dp unless type_layout, and
            // the width follows. A 1500 px preview at density 3 with ratio 1.25 gives height 1440
            // and width 1152.
            if (aspectRatio > 1) {
                resultThumbHeight = 800;
                resultThumbWidth = 640;
                if ("type_layout".equals(thumbnailType)) {
                    canvasHeight = Math.round(previewLayout.getHeight());
                } else {
                    canvasHeight = Math.round(previewLayout.getHeight() - (20 * metrics.density));
                }
                canvasWidth = Math.round(canvasHeight / aspectRatio);
            } else if (aspectRatio == 1) {
                resultThumbHeight = 960;
                resultThumbWidth = 960;
                if (previewLayout.getWidth() > previewLayout.getHeight()) {
                    if ("type_layout".equals(thumbnailType)) {
                        canvasHeight = Math.round(previewLayout.getHeight());
                    } else {
                        canvasHeight = Math.round(previewLayout.getHeight() - (20 * metrics.density));
                    }
                    canvasWidth = canvasHeight;
                } else {
                    if ("type_layout".equals(thumbnailType)) {
                        canvasWidth = Math.round(previewLayout.getWidth());
                    } else {
                        canvasWidth = Math.round(previewLayout.getWidth() - (20 * metrics.density));
                    }
                    canvasHeight = canvasWidth;
                }
            } else {
                // Wider than tall: the width is the screen width, less 20 dp unless type_layout,
                // and the height follows from the ratio.
                resultThumbHeight = 540;
                resultThumbWidth = 960;
                if ("type_layout".equals(thumbnailType)) {
                    canvasWidth = metrics.widthPixels;
                } else {
                    canvasWidth = metrics.widthPixels - Math.round(20 * metrics.density);
                }
                // The height is taken from canvasWidth. Example: 1040 px wide and ratio 0.5625
                // give 585.
                canvasHeight = Math.round(canvasWidth * Float.parseFloat(aspectRatioStr));
            }
            renderAllViews(viewObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for microphone and storage together; the answer arrives in onRequestPermissionsResult
     * under REQ_PERMISSION_INPUT_CODE.
     */
    private void requestPermissionInputAudio() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION_INPUT_CODE);
    }

    /**
     * Registers the saved file with the media store as a JPEG so galleries can list it; any error
     * is only logged.
     */
    private void scanMediaFile(final String filePath) {
        try {
            MediaScannerConnection.scanFile(this,
                    new String[]{filePath},
                    new String[]{"image/jpeg"},
                    (path, uri) -> {
                        Log.e("media scan", "success");
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps an alignment name to gravity; an empty or unknown name keeps the view's current
     * gravity.
     */
    private void setViewAlignment(String gravity, TextView textView) {
        if (TextUtils.isEmpty(gravity))
            return;
        switch (gravity) {
            case "start":
                textView.setGravity(Gravity.START);
                break;
            case "end":
                textView.setGravity(Gravity.END);
                break;
            case "center":
                textView.setGravity(Gravity.CENTER);
                break;
            case "top":
                textView.setGravity(Gravity.TOP);
                break;
            case "bottom":
                textView.setGravity(Gravity.BOTTOM);
                break;
        }
    }

    /**
     * Applies a picked color to the selected text: TEXT_COLOR and TEXT_BG_COLOR store "#RRGGBB"
     * without alpha and color the view directly, while STROKE_COLOR stores the color with the
     * property's stroke alpha and redraws the outline.
     */
    private void titleColorChangeListener(int colorValue, int colorTypeCountId) {
        int colorViewId = viewId;
        TextView textView = customLayout.findViewById(colorViewId);
        ViewProperties viewProperty = getViewProperty(colorViewId);
        if (colorTypeCountId == TEXT_COLOR) {
            String hexColor = colorStringFromInt(colorValue);
            if (viewProperty != null) {
                if (!TextUtils.isEmpty(hexColor))
                    viewProperty.setTextcolor(hexColor);
            }
            textView.setTextColor(colorValue);
        } else if (colorTypeCountId == STROKE_COLOR) {
            if (viewProperty != null) {
                String hexColor = colorStringwithAlpha(colorValue, viewProperty.getStorkecoloralpha());
                viewProperty.setStorkeColor(hexColor);
                MagicTextView magicTextView = customLayout.findViewById(colorViewId);
                if (!TextUtils.isEmpty(hexColor)) {
                    magicTextView.setStroke(viewProperty.getStorkeWidth(), Color.parseColor(hexColor));
                }
            }
        } else if (colorTypeCountId == TEXT_BG_COLOR) {
            String hexColor = colorStringFromInt(colorValue);
            if (viewProperty != null) {
                if (!TextUtils.isEmpty(hexColor))
                    viewProperty.setBackgroundcolor(hexColor);
            }
            textView.setBackgroundColor(colorValue);
        }
        updateViewProperty(viewProperty);
    }

    /**
     * Wires every control once at creation: the four-column replace grid, the speech language
     * popup, save and cancel, the color pickers, the font and stroke buttons, the done buttons and
     * the watcher that mirrors typing into the selected text.
     */
    private void viewListeners() {
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.genre_gridspacing);
        replaceItemsRV.addItemDecoration(itemDecoration);
        replaceItemsRV.setHasFixedSize(true);
        replaceItemsRV.setLayoutManager(new GridLayoutManager(CustomUiActivity.this, 4));
        // Each language callback stores its id and starts recognition with it at once.
        mSelectMediaPopHandler = new SelectLangaugePopHandler(this,
                new SelectLangaugePopHandler.Callback() {
                    @Override
                    public void onEnglish() {
                        feedLanguageId = 1;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onTelugu() {
                        feedLanguageId = 2;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onHindi() {
                        feedLanguageId = 3;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onTamil() {
                        feedLanguageId = 4;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onKanada() {
                        feedLanguageId = 5;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onMalayalam() {
                        feedLanguageId = 6;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onBengali() {
                        feedLanguageId = 7;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onMarathi() {
                        feedLanguageId = 8;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onGujarathi() {
                        feedLanguageId = 9;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }

                    @Override
                    public void onUrdu() {
                        feedLanguageId = 10;
                        invokeTextToSpeechForInput(feedLanguageId);
                    }
                });
        if (inputEditText != null) {
            // Selecting all on focus lets the user type over the placeholder text in one go.
            inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        inputEditText.setSelectAllOnFocus(true);
                    }
                }
            });
        }
        inputAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputSpeechToText(v);
            }
        });

        // A type_layout thumbnail saves by fetching stream links, and only when online; other
        // types snapshot the canvas to a JPEG named by the current time in the app's images
        // folder.
        saveImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(thumbnailType) && thumbnailType.equals("type_layout")) {
                    if (Util.isConnectedToNetwork(CustomUiActivity.this))
                        getLiveStreamUrls();
                } else {
                    File profileFile = new File(Utils.getAppRootDirectory(null, "LocalStar Images"));
                    File customThumbnail = new File(profileFile.getAbsolutePath(),
                            System.currentTimeMillis() + ".jpg");
                    saveAsFile(customThumbnail.getAbsolutePath(), customLayout);
                }
            }
        });

        cancelImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelEditAlert();
            }
        });
        colorScrollStroke.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                colorScrollStroke.setChecked(color);
                titleColorChangeListener(color, STROKE_COLOR);
            }
        });
        // Besides the text itself, the swatch next to the picker is redrawn with the picked color
        // inside a white border.
        colorScrollText.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                colorScrollText.setChecked(color);
                String hexaColr = colorStringFromInt(color);
                GradientDrawable drawable = gradientStrokeDrawable(hexaColr, defStrokeColor,
                        defStrokeWidth, defCornerRadius);
                titleColor.setBackground(drawable);
                titleColorChangeListener(color, TEXT_COLOR);
            }
        });
        // Same pattern for the text background: swatch first, then the selected text and its
        // property.
        colorBgScrollText.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                colorBgScrollText.setChecked(color);
                String hexaColr = colorStringFromInt(color);
                GradientDrawable drawable = gradientStrokeDrawable(hexaColr, defStrokeColor,
                        defStrokeWidth, defCornerRadius);
                titleBgColor.setBackground(drawable);
                titleColorChangeListener(color, TEXT_BG_COLOR);
            }
        });
        // The two gradient pickers differ only in which end they pass to gradientColorChange.
        colorGradientStart.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                colorGradientStart.setChecked(color);
                gradientColorChange(color, GRADIENT_START);
            }
        });
        colorGradientEnd.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                colorGradientEnd.setChecked(color);
                gradientColorChange(color, GRADIENT_END);
            }
        });
        changeColorScrollView.setColorChangedListener(new ColorPicker.IColorListener() {
            @Override
            public void getColor(int color, int countId) {
                changeColorScrollView.setChecked(color);
                changeColorListener(color, CHANGE_COLOR);
            }
        });

        // The font list is rebuilt from the assets each time it opens, and the keyboard is hidden
        // so it does not cover the list.
        selectFontText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(inputEditText);
                fontRecyclerView.setVisibility(View.VISIBLE);
                fontRecyclerView.setLayoutManager(new LinearLayoutManager(CustomUiActivity.this));
                FontRecyclerViewAdapter adapter = new FontRecyclerViewAdapter(CustomUiActivity.this);
                fontRecyclerView.setAdapter(adapter);
            }
        });
        // Narrows the selected text's outline by 1 px, stopping at 0; the outline is redrawn only
        // when a stroke color is stored.
        textStrokeMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    if (viewProperty.getStorkeWidth() > 0) {
                        int storkeWidth = viewProperty.getStorkeWidth() - 1;
                        strokeWidthText.setText(String.valueOf(storkeWidth));
                        TextView textView = customLayout.findViewById(viewId);
                        viewProperty.setStorkeWidth(storkeWidth);
                        if (!TextUtils.isEmpty(viewProperty.getStorkeColor()))
                            ((MagicTextView) textView).setStroke(storkeWidth, Color.parseColor(includeHash(viewProperty.getStorkeColor())));
                        updateViewProperty(viewProperty);
                    }
                }
            }
        });

        // Widens the outline by 1 px with no upper limit.
        textStrokePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    int storkeWidth = viewProperty.getStorkeWidth() + 1;
                    strokeWidthText.setText(String.valueOf(storkeWidth));
                    TextView textView = customLayout.findViewById(viewId);
                    viewProperty.setStorkeWidth(storkeWidth);
                    if (!TextUtils.isEmpty(viewProperty.getStorkeColor()))
                        ((MagicTextView) textView).setStroke(storkeWidth, Color.parseColor(includeHash(viewProperty.getStorkeColor())));
                    updateViewProperty(viewProperty);
                }
            }
        });

        // Tapping the background swatch shows only the stroke picker and hides the others.
        titleBgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorScrollStroke.setVisibility(View.VISIBLE);
                colorScrollText.setVisibility(View.GONE);
                colorGradientStart.setVisibility(View.GONE);
                colorGradientEnd.setVisibility(View.GONE);
                changeColorScrollView.setVisibility(View.GONE);
            }
        });
        // Closes the gradient panel, brings back the grid and confirmation bar, and refreshes the
        // edited tile with the property as payload.
        findViewById(R.id.textDoneGradient).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(inputEditText);
                gradientLayout.setVisibility(View.GONE);
                replaceItemLayout.setVisibility(View.VISIBLE);
                confirmationLayout.setVisibility(View.VISIBLE);
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    replaceItemAdapter.notifyItemChanged(replaceItemPos, viewProperty);
                }
            }
        });
        // Commits the typed text as the property's placeholder, so the tile, a later reset render
        // and the stream result JSON all show it.
        findViewById(R.id.doneInputTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(inputEditText);
                editTitleLayout.setVisibility(View.GONE);
                replaceItemLayout.setVisibility(View.VISIBLE);
                confirmationLayout.setVisibility(View.VISIBLE);
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    viewProperty.setPlaceholder(inputEditText.getText().toString());
                    updateViewProperty(viewProperty);
                    replaceItemAdapter.notifyItemChanged(replaceItemPos, viewProperty);
                }
            }
        });
        // Closes the color panels and refreshes the edited tile in the same way.
        textDoneColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(inputEditText);
                gradientLayout.setVisibility(View.GONE);
                replaceItemLayout.setVisibility(View.VISIBLE);
                confirmationLayout.setVisibility(View.VISIBLE);
                changeColorLayout.setVisibility(View.GONE);
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    replaceItemAdapter.notifyItemChanged(replaceItemPos, viewProperty);
                }
            }
        });
        // Raises the font by 1 sp up to the property's maximum. When the view was auto-sizing it
        // is rebuilt with auto-size off, since TextView ignores setTextSize while uniform
        // auto-size is on; the new view goes on top and gets the typed text back, as creation
        // resets it to the placeholder.
        fontSizePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    int maxFontAllowed = viewProperty.getMaxFont();
                    int fontSize = viewProperty.getFont();
                    TextView textView = customLayout.findViewById(viewId);
                    if (fontSize < maxFontAllowed) {
                        ++fontSize;
                        if (viewProperty.isAutoChangeTextSize()) {
                            customLayout.removeView(textView);
                            viewProperty.setAutoChangeTextSize(false);
                            TextView textView1 = createTextViewObject(canvasWidth, canvasHeight, viewProperty);
                            customLayout.addView(textView1);
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                            textView1.setText(inputEditText.getText().toString());
                        } else {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        }
                        viewProperty.setFont(fontSize);
                        updateViewProperty(viewProperty);
                    } else {
                        Toast.makeText(CustomUiActivity.this, "Can't increase the font size", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Mirror of the plus button, lowering the font by 1 sp down to the property's minimum.
        fontSizeMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProperties viewProperty = getViewProperty(viewId);
                if (viewProperty != null) {
                    int minFontAllowed = viewProperty.getMinFont();
                    int fontSize = viewProperty.getFont();
                    TextView textView = customLayout.findViewById(viewId);
                    if (fontSize > minFontAllowed) {
                        --fontSize;
                        if (viewProperty.isAutoChangeTextSize()) {
                            customLayout.removeView(textView);
                            viewProperty.setAutoChangeTextSize(false);
                            TextView textView1 = createTextViewObject(canvasWidth, canvasHeight, viewProperty);
                            customLayout.addView(textView1);
                            textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                            textView1.setText(inputEditText.getText().toString());
                        } else {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                        }
                        viewProperty.setFont(fontSize);
                        updateViewProperty(viewProperty);
                    } else {
                        Toast.makeText(CustomUiActivity.this, "Can't decrease the text size", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Mirrors each edit of the input box into the selected text view. A view with a fixed size
        // is rebuilt with auto-size on, so typing returns the text to fitting its box.
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    TextView textView = customLayout.findViewById(viewId);
                    ViewProperties viewProperty = getViewProperty(viewId);
                    if (viewProperty != null) {
                        int countLw = textView.getText().length();
                        int font = Math.round((textView.getTextSize() / displayMetrics.density));
                        if (viewProperty.isAutoChangeTextSize()) {
                            textView.setText(s);
                        } else {
                            viewProperty.setAutoChangeTextSize(true);
                            customLayout.removeView(textView);
                            TextView textView1 = createTextViewObject(canvasWidth, canvasHeight, viewProperty);
                            customLayout.addView(textView1);
                            textView1.setText(s);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Adds a new movable text to the canvas and the grid, then scrolls the grid to it after 200 ms
     * so the new tile is laid out first. Nothing happens until at least one property is on the
     * canvas.
     */
    @OnClick(R.id.addCustomViewsBtn)
    public void addNewCustomView() {
        ViewProperties viewProperty = getNewTextViewProperty();
        if (!CollectionUtils.isEmpty(appliedViewProperties)) {
            appliedViewProperties.add(viewProperty);
            replaceableViewList.add(viewProperty);
            customLayout.addView(createTextViewObject(canvasWidth, canvasHeight, viewProperty));
            if (replaceItemAdapter == null) {
                replaceItemLayout.setVisibility(View.VISIBLE);
                replaceItemAdapter = new ReplaceItemRVAdapter(this, replaceableViewList);
                replaceItemsRV.setAdapter(replaceItemAdapter);
            }
            replaceItemAdapter.notifyItemInserted(replaceableViewList.size() - 1);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    replaceItemsRV.smoothScrollToPosition(replaceableViewList.size());
                }
            }, 200);
        }
    }

    /**
     * Builds an outline-only copy of a text: a MagicTextView with the same placement, padding,
     * text and alignment whose paint draws strokes. Its color is the stroke color with its alpha,
     * or black without one, and its stroke width is the property's or 7 when that is 0.
     */
    TextView addStrokeForText(ViewProperties viewProperty) {
        TextView textView = new MagicTextView(this);
        textView.setId(viewProperty.getId() + DEFAULT_TEXTVIEW);
        float xPos = canvasWidth * Float.parseFloat(viewProperty.getVX());
        float yPos = canvasHeight * Float.parseFloat(viewProperty.getVY());
        int viewWidth = (int) (canvasWidth * Float.parseFloat(viewProperty.getVW()));
        int viewHeight = (int) (canvasHeight * Float.parseFloat(viewProperty.getVH()));
        textView.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth, viewHeight));
        textView.setX(xPos);
        textView.setY(yPos);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        int textPadding = viewProperty.getTextpadding();
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setText(viewProperty.getPlaceholder());
        textView.setTextSize(viewProperty.getFont());
        setViewAlignment(viewProperty.getAlignment(), textView);

        String textBorderColor = viewProperty.getTextcolor();

        if (!TextUtils.isEmpty(textBorderColor)) {
            titleColor.setVisibility(View.VISIBLE);
            GradientDrawable drawable = gradientStrokeDrawable(textBorderColor,
                    defStrokeColor, defStrokeWidth, defCornerRadius);
            titleColor.setBackground(drawable);
            textView.setTextColor(Color.parseColor(includeHash(textBorderColor)));
        }
        if (!TextUtils.isEmpty(viewProperty.getStorkeColor())) {
            textView.setTextColor(Color.parseColor(Utils.resultColor(viewProperty.getStorkeColor(),
                    viewProperty.getStorkecoloralpha())));
        } else {
            textView.setTextColor(Color.BLACK);
        }
        if (viewProperty.getStorkeWidth() != 0) {
            textView.getPaint().setStrokeWidth(viewProperty.getStorkeWidth());
        } else {
            textView.getPaint().setStrokeWidth(7);
        }
        textView.getPaint().setStyle(Paint.Style.STROKE);
        minFont = viewProperty.getMinFont();
        maxFont = viewProperty.getMaxFont();
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView, minFont, maxFont, 1,
                TypedValue.COMPLEX_UNIT_DIP);
        return textView;
    }

    /**
     * Sets a gradient background through the colors in order, in the direction
     * Utils.getOrientationbyAngle gives for the angle.
     */
    void applyGradientColors(int[] list, String angle, View view) {
        GradientDrawable gradientDrawable = new GradientDrawable(Utils.getOrientationbyAngle(angle), list);
        view.setBackground(gradientDrawable);
    }

    /**
     * True only when both microphone and storage are granted, the same pair requested together.
     */
    public boolean checkPermissionAudio() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Shrinks the text 1 px at a time until its measured width is below the given width or the
     * size reaches the minimum; only when the minimum is reached is the end ellipsized. Sizes are
     * in pixels, so a 40 px text measuring 500 against 400 steps down until it fits.
     */
    public void fitText(final TextView v, final String text, final float minTextSize, final float width) {
        v.setEllipsize(null);
        int size = (int) v.getTextSize();
        // Shrink the text until it fits the width or the minimum size is reached
        while (true) {
            Rect bounds = new Rect();
            v.getPaint().getTextBounds(text, 0, text.length(), bounds);
            if (bounds.width() < width)
                return;
            if (size <= minTextSize)
                break;
            size--;
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        v.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * With permission, the language popup opens and its choice starts recognition; without it,
     * permission is requested and a grant starts recognition with the last language id.
     */
    public void inputSpeechToText(View v) {
        if (checkPermissionAudio()) {
            mSelectMediaPopHandler.showPopupWindow(v, Gravity.END, 100, 100, SelectLangaugePopHandler.Popup.SUBTITLE);
            mSelectMediaPopHandler.toggleBright();
        } else {
            requestPermissionInputAudio();
        }
    }

    /**
     * Reads the bundled template JSON as UTF-8 into a buffer sized by available(); a read error
     * gives null, whose parse failure renderViewsFromResponse only logs.
     */
    public String loadJSONFromAsset() {
        String name = "lottie_test";
        if (!TextUtils.isEmpty(orientation)) {
            if (orientation.equals("portrait")) {
                name = "lottie_test";
            }
        }
        String json = null;
        try {
            InputStream is = getAssets().open(name + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Routes each returned request: a crop updates the selected image, a picked video opens the
     * frame picker, a picked frame or online image goes to the cropper, and speech text is
     * appended to the input box. Any exception is logged without being rethrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The crop request is started either by cropPickedImage or by
            // CropImage.activity().start. The cropped image replaces the selected view's image and
            // its placeholder and thumbnail paths.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    ImageView imageView = customLayout.findViewById(viewId);
                    Uri resultUri = result.getUri();
                    imageView.setImageURI(resultUri);
                    Glide.with(CustomUiActivity.this).load(resultUri).placeholder(R.drawable.placeholder).into(imageView);
                    // The tile and property are updated only after a tile tap; the cropped file
                    // path becomes both the full and the mini placeholder.
                    if (replaceItemAdapter != null && replaceItemPos != -1) {
                        ViewProperties viewProperty = replaceItemAdapter.getItem(replaceItemPos);
                        viewProperty.setPlaceholder(resultUri.getPath());
                        viewProperty.setMiniplaceholder(resultUri.getPath());
                        replaceItemAdapter.notifyItemChanged(replaceItemPos, viewProperty);
                        updateViewProperty(viewProperty);
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(CustomUiActivity.this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == REQUEST_CODE_THUMBNAIL_VIDEO_PICK && data != null) {
                // Only the first selected path is used.
                ArrayList<String> pathsSelected = data.getStringArrayListExtra("album_result");
                if (pathsSelected.size() > 0) {
                    Scene scene = VirtualVideo.createScene();
                    MediaObject mediaObject = null;
                    try {
                        mediaObject = scene.addMedia(pathsSelected.get(0));
                        ExtractFrameFromVideoActivity.onImportTrim(CustomUiActivity.this, mediaObject,
                                REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
                    } catch (InvalidArgumentException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT && resultCode == Activity.RESULT_OK && data != null) {
                if (data.getExtras() != null) {
                    String filePath = data.getExtras().getString("file.path");
                    if (!TextUtils.isEmpty(filePath)) {
                        cropPickedImage(filePath);
                    }
                }
            } else if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && null != data) {
                try {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (CollectionUtils.isEmpty(result))
                        return;
                    // Recognized text is appended after a space: "Hello" plus "world" gives "Hello
                    // world". Setting it fires the text watcher, which updates the selected text
                    // view, and the cursor then moves to the end.
                    String currentText = inputEditText.getText().toString();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(currentText);
                    if (!TextUtils.isEmpty(currentText))
                        stringBuilder.append(" ");
                    stringBuilder.append(result.get(0));
                    inputEditText.setText(stringBuilder.toString());
                    if (!TextUtils.isEmpty(inputEditText.getText()))
                        inputEditText.setSelection(inputEditText.getText().length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (requestCode == SEARCH_IMAGE_ONLINE_REQ_CODE && data != null) {
                try {
                    // Only the first search image is cropped; an empty or missing list throws and
                    // is only logged.
                    ArrayList<String> slctdImage = data.getStringArrayListExtra("is.search.image.online.path");
                    String selectedImagePath = slctdImage.get(0);
                    cropPickedImage(selectedImagePath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            Log.e("Pick video", "Extraction error");
        }
    }

    /**
     * Back shows the same leave-or-stay dialog as the cancel button.
     */
    @Override
    public void onBackPressed() {
        cancelEditAlert();
    }

    /**
     * Reads the intent extras, starts loading the template when online and wires the controls;
     * when offline, the progress view is hidden and only a toast is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_custom_ui);
        ButterKnife.bind(this);
        // The canvas keeps the size it was given (the saved picture's); while a bottom panel lies over
        // its foot it is shown scaled down into the area above the panel.
        View bottomPanels = findViewById(R.id.bottom_panels);
        // For example, 900 px above the panel and a 1200 px canvas give scale 0.75, pivoted at the
        // top centre; a canvas that already fits keeps scale 1.
        previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int above = bottomPanels.getTop() - previewLayout.getTop();
            float scale = above > 0 && customLayout.getHeight() > above ? (float) above / customLayout.getHeight() : 1f;
            customLayout.setPivotX(customLayout.getWidth() / 2f);
            customLayout.setPivotY(0);
            customLayout.setScaleX(scale);
            customLayout.setScaleY(scale);
        });
        loaderdialog = LoaderDialog.getInstance();
        displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        progressBarLayout.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            orientation = getIntent().getStringExtra("orientation");
            thumbnailType = getIntent().getStringExtra("thumbnail_type");
            streamingUrl = getIntent().getStringExtra("streaming_url");
            streamType = getIntent().getStringExtra("live_stream_type");
            // type_layout relabels save as the next step, since it returns properties rather than
            // a picture.
            if (!TextUtils.isEmpty(thumbnailType) &&
                    "type_layout".equals(thumbnailType))
                saveImageBtn.setText(getString(R.string.next));
            templateConfigFileUrl = getIntent().getStringExtra("template_url");
            postVideoFilePath = getIntent().getStringExtra("video.file.path");
            if (Util.isConnectedToNetwork(this)) {
                renderViews(templateConfigFileUrl, thumbnailType);
            } else {
                progressBarLayout.setVisibility(View.GONE);
                Toast.makeText(this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
            }
        }
        viewListeners();
    }

    /**
     * Receives a chosen animation URL: it becomes the selected property's placeholder and, when it
     * starts with "http", is loaded, played and looped in the selected view.
     */
    @Override
    public void onItemClicked(int position, String itemUrl) {
        ViewProperties viewProperty = getViewProperty(viewId);
        if (viewProperty == null) {
            return;
        }
        viewProperty.setPlaceholder(itemUrl);
        LottieAnimationView lottieView = customLayout.findViewById(viewId);
        if (!TextUtils.isEmpty(viewProperty.getPlaceholder())) {
            if (viewProperty.getPlaceholder().startsWith("http")) {
                lottieView.setAnimationFromUrl(viewProperty.getPlaceholder());
                lottieView.playAnimation();
                lottieView.loop(true);
            }
        }
        updateViewProperty(viewProperty);
    }

    @Override
    public void hidePost(int id) {

    }

    /**
     * Hides the keyboard when the editor leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard(inputEditText);
    }

    /**
     * Only the first result, the microphone, decides; a grant starts recognition with
     * feedLanguageId.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQ_PERMISSION_INPUT_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                invokeTextToSpeechForInput(feedLanguageId);

            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.RECORD_AUDIO)) {
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO);
            }
        }
    }

    /**
     * Loads a template: with a type but no URL the bundled asset is rendered after 1800 ms;
     * otherwise the URL with the API key appended is fetched, a null response leaves the progress
     * view showing and an error hides it.
     */
    void renderViews(String url, String type) {
        if (!TextUtils.isEmpty(type) && (TextUtils.isEmpty(url))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    renderViewsFromResponse(loadJSONFromAsset());
                    progressBarLayout.setVisibility(View.GONE);
                }
            }, 1800);
        } else {
            String newUrl = Util.appendApiKey(url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, newUrl, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                renderViewsFromResponse(response.toString());
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressBarLayout.setVisibility(View.GONE);
                }
            });
            AppContext.getInstance().addToRequestQueueWithNoRetry(request);
        }
    }

    /**
     * Clears the canvas, backdrop included, and renders the kept template again. Its properties
     * are the objects that edits changed, so their edited values are drawn, while texts added by
     * the user are dropped and their numbering restarts.
     */
    @OnClick(R.id.resetTextBtn)
    public void resetThumbnail() {
        customLayout.removeAllViews();
        customLayout.invalidate();
        customViewItemCount = 0;
        if (viewObject != null)
            renderAllViews(viewObject);
    }

    /**
     * Snapshots the canvas, writes it as a JPEG at the output size, then returns its path as the
     * result and finishes. The snapshot is taken on the main thread before the background step;
     * any write error is only logged and the path is still returned.
     */
    public void saveAsFile(@NonNull final String path, final RelativeLayout parentView) {
        String message = "Image Path: " + path;
        new AsyncTask<String, String, String>() {
            private Bitmap snapshot;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Turning the cache off and on again discards any older cache, so the snapshot
                // shows the current edits.
                parentView.setDrawingCacheEnabled(false);
                parentView.setDrawingCacheEnabled(true);
                Bitmap cache = parentView.getDrawingCache();
                // A copy is kept because the view owns its cache bitmap and can rebuild or free it
                // while the background step runs.
                snapshot = cache != null ? cache.copy(cache.getConfig(), false) : null;
            }

            @SuppressLint("MissingPermission")
            @Override
            protected String doInBackground(String... strings) {
                File file = new File(path);
                Bitmap bitmapDupe, bitmap = null;
                try (FileOutputStream ostream = new FileOutputStream(file, false)) {
                    if (parentView != null) {
                        bitmapDupe = snapshot;
                        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
                        // Scaling fixes the output size regardless of the screen: a 1040 by 585
                        // canvas is saved as 960 by 540.
                        bitmap = Bitmap.createScaledBitmap(bitmapDupe, resultThumbWidth, resultThumbHeight, true);
                        if (bitmap != bitmapDupe)
                            bitmapDupe.recycle();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                    }
                    ostream.flush();
                    ostream.close();
                    scanMediaFile(file.getAbsolutePath());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return file.getAbsolutePath();
            }

            @Override
            protected void onPostExecute(String filePath) {
                super.onPostExecute(filePath);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("file.path", filePath);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        }.execute();
    }

    /**
     * Hides the font list and shows the soft keyboard once the box takes focus.
     */
    public void showKeyboard(EditText ediTEXT) {
        if (fontRecyclerView != null) {
            fontRecyclerView.setVisibility(View.GONE);
        }
        if (ediTEXT != null) {
            if (ediTEXT.requestFocus()) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(ediTEXT, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * Scales a bitmap to the given height keeping its proportions and recycles the source when a
     * new bitmap was made: 1000 by 500 to height 250 gives 500 by 250.
     */
    public Bitmap transform(Bitmap source, int size) {
        float scale = (float) size / (float) source.getHeight();
        int targetWidth = Math.round((float) source.getWidth() * scale);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, targetWidth, size, true);
        if (bitmap != source) {
            source.recycle();
        }

        return bitmap;
    }

    /**
     * Replaces each entry whose id matches with the given object; a null property or an empty list
     * changes nothing.
     */
    void updateViewProperty(ViewProperties updatedViewProperty) {
        if (updatedViewProperty == null)
            return;
        int updatedViewId = updatedViewProperty.getId();
        if (appliedViewProperties != null && !CollectionUtils.isEmpty(appliedViewProperties)) {
            for (ViewProperties viewProperties : appliedViewProperties) {
                if (viewProperties.getId() == updatedViewId) {
                    int viewIndex = appliedViewProperties.indexOf(viewProperties);
                    appliedViewProperties.set(viewIndex, updatedViewProperty);
                }
            }
        }
    }

    /**
     * Moves a view with the finger inside its parent and writes the new position back to the
     * view's property as fractions of the canvas. Bounds are read on the first touch, when the
     * view has already been laid out.
     */
    class OnDragTouchListener implements View.OnTouchListener {
        private float dX;
        private float dY;
        private int height;
        private boolean isDragging;
        private OnDragActionListener mOnDragActionListener;
        private View mParent;
        private View mView;
        private float maxBottom;
        private float maxLeft;
        private float maxRight;
        private float maxTop;
        private int width;
        private float xWhenAttached;
        private float yWhenAttached;
        private boolean isInitialized = false;

        /**
         * Constructors without a parent use the view's current parent, so the view must already be
         * attached.
         */
        public OnDragTouchListener(View view) {
            this(view, (View) view.getParent(), null);
        }

        public OnDragTouchListener(View view, View parent) {
            this(view, parent, null);
        }

        public OnDragTouchListener(View view, OnDragActionListener onDragActionListener) {
            this(view, (View) view.getParent(), onDragActionListener);
        }

        public OnDragTouchListener(View view, View parent, OnDragActionListener onDragActionListener) {
            initListener(view, parent);
            setOnDragActionListener(onDragActionListener);
        }

        /**
         * Ends a drag by notifying the optional listener and clearing the offset and the dragging
         * flag.
         */
        private void onDragFinish() {
            if (mOnDragActionListener != null) {
                mOnDragActionListener.onDragEnd(mView);
            }
            dX = 0;
            dY = 0;
            isDragging = false;
        }

        public void initListener(View view, View parent) {
            mView = view;
            mParent = parent;
            isDragging = false;
            isInitialized = false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While dragging, every event first computes the clamped position, but only a move
            // applies it; up or cancel ends the drag.
            if (isDragging) {
                // Keep the dragged view inside the parent bounds: left, top, right, bottom
                float[] bounds = new float[4];
                bounds[0] = event.getRawX() / mParent.getScaleX() + dX;
                if (bounds[0] < maxLeft) {
                    bounds[0] = maxLeft;
                }
                // A 300 px view in a 1000 px parent moved to left 800 gives right 1100, which is
                // clamped to 1000, so left becomes 700.
                bounds[2] = bounds[0] + width;
                if (bounds[2] > maxRight) {
                    bounds[2] = maxRight;
                    bounds[0] = bounds[2] - width;
                }
                // The vertical clamp mirrors the horizontal one using the parent height.
                bounds[1] = event.getRawY() / mParent.getScaleY() + dY;
                if (bounds[1] < maxTop) {
                    bounds[1] = maxTop;
                }
                bounds[3] = bounds[1] + height;
                if (bounds[3] > maxBottom) {
                    bounds[3] = maxBottom;
                    bounds[1] = bounds[3] - height;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        onDragFinish();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mView.animate().x(bounds[0]).y(bounds[1]).setDuration(0).start();
                        break;
                }
                // The stored position is the view's current one as a fraction of the canvas: x 260
                // on a 1040 px canvas is saved as "0.25".
                float xRatio = v.getX() / canvasWidth;
                float yRatio = v.getY() / canvasHeight;
                ViewProperties viewProperty = getViewProperty(v.getId());
                viewProperty.setVX(String.valueOf(xRatio));
                viewProperty.setVY(String.valueOf(yRatio));
                updateViewProperty(viewProperty);
                return true;
            }
            // Only a touch down starts a drag; any other event is left unhandled.
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            isDragging = true;
            if (!isInitialized) {
                updateBounds();
            }
            // This is the offset between the view's top-left corner and the finger, so the view
            // does not jump to put its corner under the finger; the finger's moves count in the canvas's
            // own units, as the canvas may be shown scaled.
            dX = v.getX() - event.getRawX() / mParent.getScaleX();
            dY = v.getY() - event.getRawY() / mParent.getScaleY();
            if (mOnDragActionListener != null) {
                mOnDragActionListener.onDragStart(mView);
            }
            float xRatio = v.getX() / canvasWidth;
            float yRatio = v.getY() / canvasHeight;
            ViewProperties viewProperty = getViewProperty(v.getId());
            if (viewProperty != null) {
                viewProperty.setVX(String.valueOf(xRatio));
                viewProperty.setVY(String.valueOf(yRatio));
                updateViewProperty(viewProperty);
            }
            return true;
        }

        public void setOnDragActionListener(OnDragActionListener onDragActionListener) {
            mOnDragActionListener = onDragActionListener;
        }

        /**
         * Reads the view and parent sizes once; later size changes are not picked up, since
         * isInitialized stays true.
         */
        public void updateBounds() {
            updateViewBounds();
            updateParentBounds();
            isInitialized = true;
        }

        /**
         * The allowed area is the parent's own box starting at 0,0.
         */
        public void updateParentBounds() {
            maxLeft = 0;
            maxRight = maxLeft + mParent.getWidth();
            maxTop = 0;
            maxBottom = maxTop + mParent.getHeight();
        }

        public void updateViewBounds() {
            width = mView.getWidth();
            xWhenAttached = mView.getX();
            dX = 0;
            height = mView.getHeight();
            yWhenAttached = mView.getY();
            dY = 0;
        }
    }

    /**
     * Optional callbacks at drag start and end; every drag listener created in this class passes
     * none.
     */
    interface OnDragActionListener {
        void onDragEnd(View view);

        void onDragStart(View view);
    }

    /**
     * Gradient directions with the same names and order as GradientDrawable.Orientation.
     */
    public enum Orientation {
        TOP_BOTTOM, TR_BL, RIGHT_LEFT, BR_TL, BOTTOM_TOP, BL_TR, LEFT_RIGHT, TL_BR
    }

    /**
     * Lists the fonts bundled as .ttf assets, each drawn in its own face; a tap applies it to the
     * selected text, stores its name in the property and closes the list.
     */
    class FontRecyclerViewAdapter extends RecyclerView.Adapter<FontRecyclerViewAdapter.ViewHolder> {

        List<String> fontList;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;
        private Context context;

        FontRecyclerViewAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
            this.fontList = listAssetFonts();
            this.context = context;
        }

        String getItem(int id) {
            return fontList.get(id);
        }

        @Override
        public int getItemCount() {
            return fontList.size();
        }

        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (CollectionUtils.isEmpty(fontList))
                return;
            holder.mFontText.setText(fontList.get(position));
            Typeface typeface = Typeface.createFromAsset(getAssets(), Utils.fontRealPath(fontList.get(position)));
            holder.mFontText.setTypeface(typeface);
            holder.mFontText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A selected view that is not a TextView throws ClassCastException, which
                        // is only logged, and the font name is still stored.
                        TextView optionalTextView = customLayout.findViewById(viewId);
                        optionalTextView.setTypeface(Typeface.createFromAsset(getAssets(), Utils.fontRealPath(fontList.get(position))));
                    } catch (ClassCastException ex) {
                        ex.printStackTrace();
                    }
                    ViewProperties viewProperties = getViewProperty(viewId);
                    if (viewProperties != null) {
                        viewProperties.setFontname(fontList.get(position));
                        updateViewProperty(viewProperties);
                    }
                    selectFontText.setText(fontList.get(position));
                    fontRecyclerView.setVisibility(View.GONE);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.font_text_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView mFontText;

            ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                mFontText = itemView.findViewById(R.id.ttf_tv);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }

    interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Shows one tile per replaceable property and turns a tile tap into the selection (viewId and
     * replaceItemPos) plus the matching editor: image source picker, animation sheet, gradient or
     * color panel, or text panel.
     */
    class ReplaceItemRVAdapter extends RecyclerView.Adapter<ReplaceItemRVAdapter.ViewHolder> {

        List<ViewProperties> viewPropertiesList;
        private LayoutInflater mInflater;
        private ItemClickListener mClickListener;
        private Context context;

        ReplaceItemRVAdapter(Context context, List<ViewProperties> viewPropertiesList) {
            this.mInflater = LayoutInflater.from(context);
            this.viewPropertiesList = viewPropertiesList;
            this.context = context;
        }

        /**
         * Returns the live list entry, which is the same object held in appliedViewProperties, so
         * changing it changes the canvas property too.
         */
        ViewProperties getItem(int id) {
            return viewPropertiesList.get(id);
        }

        @Override
        public int getItemCount() {
            return viewPropertiesList.size();
        }

        void setClickListener(ItemClickListener itemClickListener) {
            this.mClickListener = itemClickListener;
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (CollectionUtils.isEmpty(viewPropertiesList))
                return;
            ViewProperties viewProperty = viewPropertiesList.get(position);
            int itemWidth = (displayMetrics.widthPixels - 20) / 4;
            // Image tiles show the mini placeholder, or the watermark for the brand logo, with the
            // same scale type as the canvas image.
            if (viewProperty.getType().equals(IMAGEVIEW)) {
                holder.image.setVisibility(View.VISIBLE);
                if (BRAND_LOGO.equals(viewProperty.getLabel()) &&
                        !TextUtils.isEmpty(Util.getWatermarkFile("watermark"))) {
                    viewProperty.setMiniplaceholder(Util.getWatermarkFile("watermark"));
                }
                holder.image.setScaleType(Utils.imageScaleType(viewProperty.getScaleType()));
                Glide.with(context).load(viewProperty.getMiniplaceholder()).placeholder(R.drawable.placeholder).into(holder.image);
            }
            if (viewProperty.getType().equals(COLOR)) {
                holder.colorView.setVisibility(View.VISIBLE);
            }
            if (viewProperty.getType().equals(LOTTIE)) {
                holder.lottieView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(viewProperty.getPlaceholder())) {
                    if (viewProperty.getPlaceholder().startsWith("http")) {
                        holder.lottieView.setAnimationFromUrl(viewProperty.getPlaceholder());
                    }
                    holder.lottieView.loop(true);
                }
            }
            if (viewProperty.getType().equals(TEXTVIEW)) {
                holder.text.setVisibility(View.VISIBLE);
                holder.text.setText(viewProperty.getPlaceholder());
                if (viewProperty.getTextcolor() != null) {
                    // Any text color containing "000000" is shown white on the tile; others use
                    // their own color.
                    if (viewProperty.getTextcolor().contains("000000")) {
                        holder.text.setTextColor(Color.WHITE);
                    } else {
                        holder.text.setTextColor(Color.parseColor(includeHash(viewProperty.getTextcolor())));
                    }
                    if (!TextUtils.isEmpty(viewProperty.getBackgroundcolor()))
                        holder.text.setBackgroundColor(Color.parseColor(includeHash(viewProperty.getBackgroundcolor())));
                }
            }
            // User-added texts get a Remove label instead of the show and hide toggle.
            if (viewProperty.isCustomView())
                holder.showHideText.setText("Remove");
            if (viewProperty.getType().equals(GRADIENT)) {
                holder.gradient.setVisibility(View.VISIBLE);
                holder.colorView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(viewProperty.getStartcolor())) {
                    int startColorId = Color.parseColor(Utils.resultColor(viewProperty.getStartcolor(), viewProperty.getStartcoloralpha()));
                    int endColorId = Color.parseColor(Utils.resultColor(viewProperty.getEndcolor(), viewProperty.getEndcoloralpha()));
                    applyGradientColors(new int[]{startColorId, endColorId}, viewProperty.getAngle(), holder.gradient);
                }
            }
            if (viewProperty.getType().equals(COLOR)) {
                holder.gradient.setVisibility(View.VISIBLE);
                holder.colorView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(viewProperty.getBgColor())) {
                    int colorId = Color.parseColor(Utils.resultColor(viewProperty.getBgColor(),
                            viewProperty.getBgColorAlpha()));
                    holder.gradient.setBackgroundColor(colorId);
                }
            }
            if (viewProperty.getType().equals(ADD_NEW)) {
                holder.showHideText.setVisibility(View.GONE);
                holder.addNewView.setVisibility(View.VISIBLE);
            }
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap records the tile's bound position and the property's id before
                    // opening the picker, since the results look both up later.
                    replaceItemPos = position;
                    viewId = viewProperty.getId();
                    pickImage(viewProperty);
                }
            });
            holder.lottieView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceItemPos = position;
                    viewId = viewProperty.getId();
                    // Selecting here lets onItemClicked find the animation view through viewId.
                    new LottieAnimationsBottomSheet(CustomUiActivity.this,
                            CustomUiActivity.this, position, orientation)
                            .show(getSupportFragmentManager(), "etag");
                }
            });
            // Gradient tiles open the two-ended gradient panel and color tiles the single color
            // panel, both hiding the grid and the confirmation bar.
            holder.gradient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceItemPos = position;
                    viewId = viewProperty.getId();
                    if (viewProperty.getType().equals(GRADIENT)) {
                        viewId = viewProperty.getId();
                        editTitleLayout.setVisibility(View.GONE);
                        replaceItemLayout.setVisibility(View.GONE);
                        confirmationLayout.setVisibility(View.GONE);
                        gradientLayout.setVisibility(View.VISIBLE);
                    } else if (viewProperty.getType().equals(COLOR)) {
                        editTitleLayout.setVisibility(View.GONE);
                        replaceItemLayout.setVisibility(View.GONE);
                        confirmationLayout.setVisibility(View.GONE);
                        gradientLayout.setVisibility(View.GONE);
                        changeColorLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Opens the text panel for this text, with the background controls for user-added
            // texts, and copies the view's current text into the input box, which fires the
            // watcher on the same view.
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceItemPos = position;
                    viewId = viewProperty.getId();
                    editTitleLayout.setVisibility(View.VISIBLE);
                    if (viewProperty.isCustomView())
                        backgroundColorChangeLayout.setVisibility(View.VISIBLE);
                    replaceItemLayout.setVisibility(View.GONE);
                    fontRecyclerView.setVisibility(View.GONE);
                    confirmationLayout.setVisibility(View.GONE);
                    // Texts without a background color get no background swatch.
                    if (TextUtils.isEmpty(viewProperty.getBackgroundcolor()))
                        titleBgColor.setVisibility(View.GONE);
                    try {
                        TextView txtView = customLayout.findViewById(viewId);
                        inputEditText.setText(txtView.getText());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // The label decides the action: Show makes the view visible and changes to Hide,
            // Remove deletes the text from both lists, the canvas and the grid, and any other
            // label hides the view and changes to Show; visibility is stored in the property.
            holder.showHideText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewId = viewProperty.getId();
                    if (holder.showHideText.getText().equals("Show")) {
                        holder.showHideText.setText("Hide");
                        customLayout.findViewById(viewId).setVisibility(View.VISIBLE);
                        viewProperty.setVisible(true);
                        updateViewProperty(viewProperty);
                    } else if (holder.showHideText.getText().equals("Remove")) {
                        // The entry is looked up when tapped, as earlier removals shift the rows;
                        // an entry already removed is skipped.
                        int index = replaceableViewList.indexOf(viewProperty);
                        if (index >= 0) {
                            appliedViewProperties.remove(viewProperty);
                            replaceableViewList.remove(index);
                            replaceItemAdapter.notifyItemRemoved(index);
                            customLayout.removeView(customLayout.findViewById(viewId));
                        }
                    } else {
                        holder.showHideText.setText("Show");
                        customLayout.findViewById(viewId).setVisibility(View.INVISIBLE);
                        viewProperty.setVisible(false);
                        updateViewProperty(viewProperty);
                    }
                }
            });
            holder.addNewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceItemPos = position;
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.replace_rv_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Returning the position as view type keeps a holder from being reused for another
         * position, which lets binding switch sub-views on without switching others off.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds every sub-view a tile can show; onBindViewHolder reveals only those for its
         * property's type.
         */
        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            TextView text, addNewView, showHideText;
            ImageView image, colorView;
            CardView cardView;
            View gradient;
            LottieAnimationView lottieView;

            ViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                text = itemView.findViewById(R.id.text);
                image = itemView.findViewById(R.id.image);
                colorView = itemView.findViewById(R.id.bottomColor);
                gradient = itemView.findViewById(R.id.gradient);
                cardView = itemView.findViewById(R.id.card_view);
                addNewView = itemView.findViewById(R.id.add_new);
                showHideText = itemView.findViewById(R.id.showHideText);
                lottieView = itemView.findViewById(R.id.lottieView);
            }

            @Override
            public void onClick(View view) {
            }
        }
    }
}
