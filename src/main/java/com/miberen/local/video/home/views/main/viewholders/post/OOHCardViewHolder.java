/*
 * Shows one property card in a recycler list and runs a photo flow gated by distance and
 * availability. bind fills the header, title, description, distance label, images and button from
 * an OOHProperty, then attaches the button listener. The button click checks permission, then
 * takePhoto checks how far the user is from the property. It then asks a server whether the
 * property is available, and only on an "available" status openCamera starts the camera with a
 * FileProvider URI. The property and distanceTask fields carry per-card state across recycling, so
 * each bind resets them before new data is shown.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.OOHProperty;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotoClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.tasks.ImageLoadingTask;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class OOHCardViewHolder extends RecyclerView.ViewHolder {
    public final String pageName;
    public final String screenLocation;
    public final OnNewsItemClickListener newsItemClickListener;
    public final OnPhotoClickListener photoClickListener;
    private static final String TAG = "OOHCardViewHolder";
    private static final int CAMERA_REQUEST = 2;

    /**
     * Context used by every helper here, set once in the constructor; the activity passed to bind
     * only styles the button font.
     */
    public Activity activity;
    @BindView(R.id.author_imageview) ImageView authorImageView;
    @BindView(R.id.author_name) TextView authorTextView;
    @BindView(R.id.author_designation) TextView authorDesignationTextView;
    @BindView(R.id.published_time_info) TextView publishedInfoTextView;
    @BindView(R.id.title) TextView questionTV;
    @BindView(R.id.simple_description) TextView simpleDescription;
    @BindView(R.id.image_attachment) LinearLayout imageAttacthment;
    @BindView(R.id.distance_text_view) TextView textDistance;
    @BindView(R.id.footer_layout) RelativeLayout footerLayoutView;
    @BindView(R.id.take_photo_button) Button takeButtonView;
    @BindView(R.id.feed_progressbar) ProgressBar progressBar;

    /**
     * Pre-filled with an empty list, but the constructor replaces it with whatever the caller
     * passes, including null.
     */
    private boolean shareDialogOpen = false;
    private List<String> contentParams = new ArrayList<>();
    private int resourceId;
    /**
     * Card from the latest bind; the button listener reads this field, not a captured value, so a
     * recycled holder acts on its current card.
     */
    public OOHProperty property;
    /**
     * Background distance calculation for the current card; kept so a rebind can cancel a result
     * meant for the previous card.
     */
    private DistanceTask distanceTask;


    public OOHCardViewHolder(View itemView, Activity activity, final String pageName,
                             final OnNewsItemClickListener newsItemClickListener, final String screenLocation,
                             List<String> contentParams, final OnPhotoClickListener photoClickListener) {
        super(itemView);
        // Night-mode value 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            resourceId = R.style.AppMainTheme;
        } else {
            resourceId = R.style.AppMainThemeNight;
        }
        // Must run before any @BindView field is read, because it fills those fields from
        // itemView.
        ButterKnife.bind(this, itemView);

            this.activity = activity;
            this.pageName = pageName;
            this.newsItemClickListener = newsItemClickListener;
            this.photoClickListener = photoClickListener;
            this.screenLocation = screenLocation;
            this.contentParams = contentParams;
    }

    /**
     * Names the file from the current time to the second, so two captures within one second map to
     * the same path. Returns null when the target storage is not mounted, and openCamera then
     * aborts.
     */
    private File createImageFile() throws IOException {
        String imageFileName = String.format("JPEG_%s.jpg",
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()));
        File imageStorageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        imageStorageDir = new File(imageStorageDir, "PvImages");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        File image = new File(imageStorageDir, imageFileName);

        String state = EnvironmentCompat.getStorageState(image);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        } else {
            return image;
        }
    }

    /**
     * The label depends on the button's enabled state. bind re-enables the button first, so a
     * fresh bind always shows the card's button name, while a disabled button reads "Not
     * Available". With no button name the whole footer is hidden.
     */
    private void displayButtonView(OOHProperty cardData) {
        if (!TextUtils.isEmpty(cardData.getButtonName())) {
            footerLayoutView.setVisibility(View.VISIBLE);
            if (takeButtonView.isEnabled()) {
                takeButtonView.setText(cardData.getButtonName());
            } else {
                takeButtonView.setText("Not Available");
            }
        } else {
            footerLayoutView.setVisibility(View.GONE);
        }
    }

    private void displayDescriptionView(OOHProperty cardData) {
        if (!TextUtils.isEmpty(cardData.getDescription())) {
            simpleDescription.setVisibility(View.VISIBLE);
            AppContext.getInstance().setDescriptionFont(simpleDescription, "1");
            simpleDescription.setText(Utils.setHtmlText(cardData.getDescription()));
        } else {
            simpleDescription.setVisibility(View.GONE);
        }
    }

    private void displayHeaderView(OOHProperty cardData) {
        // Reset to the default picture first, so a recycled row never keeps the previous card's
        // author image while loading or when this card has no image URL.
        authorImageView.setImageResource(R.drawable.default_profile_image);
        if (!TextUtils.isEmpty(cardData.getProfileImageUrl())) {
            if (Utils.isValidContextForGlide(activity)) {
                Glide.with(activity).load(cardData.getProfileImageUrl())
                        .placeholder(R.drawable.default_profile_image)
                        .error(R.drawable.default_profile_image)
                        .into(authorImageView);
            }
        }
        authorDesignationTextView.setVisibility(View.GONE);

        // Reformats e.g. "yyyy-MM-dd HH:mm:ss" input down to its date part "yyyy-MM-dd".
        String publishedPrettyDate = Util.toFormat(Util.toDate(cardData.getPublishedDate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        if (!TextUtils.isEmpty(cardData.getHeader())) {
            authorTextView.setText(cardData.getHeader());
            publishedInfoTextView.setText(publishedPrettyDate);
            authorTextView.setVisibility(View.VISIBLE);
            publishedInfoTextView.setVisibility(View.VISIBLE);
        } else {
            authorTextView.setVisibility(View.GONE);
            publishedInfoTextView.setVisibility(View.GONE);
        }
    }

    private void displayTitleView(OOHProperty cardData) {
        if (!TextUtils.isEmpty(cardData.getTitle())) {
            questionTV.setVisibility(View.VISIBLE);
            AppContext.getInstance().setSemiBoldTitleFont(questionTV, "1");
            questionTV.setText(cardData.getTitle());
        } else {
            questionTV.setVisibility(View.GONE);
        }
    }

    /**
     * Derives the image view height from a size suffix in the URL, falling back to the card_height
     * dimension when there is none. Example: "..._640x480.jpg" gives size "640x480.jpg", which
     * matches the pattern; split on "x" gives "640" and "480.jpg", and stripping ".jpg" leaves
     * 480. The ratio is then 640/480 ≈ 1.333, which is handed to getRequiredHeight.
     */
    private float getImageHeight(String imageUrl) {
        float height = (int) activity.getResources().getDimension(R.dimen.card_height);
        if (TextUtils.isEmpty(imageUrl)) return height;

        final int index = imageUrl.lastIndexOf("_");
        // An underscore at index 0 or no underscore at all means there is no usable suffix.
        if (index <= 0) return height;

        // the part after the last "_" may carry the image size as <width>x<height>
        String size = imageUrl.substring(index + 1);
        if (TextUtils.isEmpty(size)) return height;

        float requiredHeight = 0;
        // Two to four digits, "x", two to four digits, then three to six more characters such as
        // ".jpg".
        if (size.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
            String[] tmp = size.split("x");
            if (tmp != null && tmp.length == 2) {
                try {
                    float width = Float.parseFloat(tmp[0]);
                    float height2 = Float.parseFloat(tmp[1].replaceAll(".jpg", ""));
                    float ratio = width / height2;
                    requiredHeight = getRequiredHeight(ratio);
                } catch (NumberFormatException e) {
                    // A suffix that does not parse as numbers keeps the card_height fallback.
                }
            }
        }
        // A zero result covers every failure above: no pattern match, a bad split, unparsable
        // numbers, or an unknown screen height.
        if (requiredHeight == 0) return height;
        return requiredHeight;
    }

    /**
     * Returns 0 when the screen height is still unknown after refilling from preferences, which
     * makes the caller use its fallback. Otherwise the height is capped at the screen share left
     * after 75 units of header and footer. Example: heightPx 1920 and scale density 3 give
     * cardHeight 640, so the cap is (640−75)/640×1920 = 1695. widthPx 1080 with ratio 1.333 gives
     * 1440, below the cap, so 1440 is returned.
     */
    private float getRequiredHeight(float ratio) {
        float height = 0;
        final DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0)
            displayUtils.RefillFromSharedPreferences();

        if (displayUtils.getHeightPx() == 0) return 0;
        float dimensionPixelSize = displayUtils.getHeightPx() / displayUtils.getScaleDensity();

        float headerViewHeight = 55;
        float footerViewHeight = 20;
        float cardHeight = dimensionPixelSize;
        float maxImageHeight = (cardHeight - headerViewHeight - footerViewHeight) / cardHeight * displayUtils.getHeightPx();

        float targetHeight = displayUtils.getWidthPx() * ratio;
        height = targetHeight > maxImageHeight ? maxImageHeight : targetHeight;
        return height;
    }

    /**
     * Style "98" always means a single image; otherwise more than one URL means a grid. Null or
     * empty lists are never a grid.
     */
    private boolean isGridStyleImages(List<String> imageList, String imageStyle) {
        if ("98".equals(imageStyle)) return false;
        if (CollectionUtils.isEmpty(imageList)) return false;
        return imageList.size() > 1;
    }

    /**
     * Does nothing when no activity can handle image capture, or when no file or URI could be
     * made.
     */
    private void openCamera(OOHProperty cardData, int listPosition) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            Uri photoURI = null;
            try {
                photoFile = createImageFile();
                photoURI = FileProvider.getUriForFile(activity,
                        activity.getResources().getString(R.string.file_provider_authority),
                        photoFile);

            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            if (photoFile == null || photoURI == null) return;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // On SDK 21 and below, the output URI is also attached as ClipData with a write-grant
            // flag, so the camera app may write into the FileProvider file.
            if (Build.VERSION.SDK_INT <= 21) {
                ClipData clip =
                        ClipData.newRawUri("", photoURI);
                intent.setClipData(clip);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            // The listener receives the file path, URI and list position before the camera starts.
            if (photoClickListener != null) {
                photoClickListener.onPhotoClicked(photoFile.getPath(), photoURI, listPosition);
            }
            activity.startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    private void setImageView(final OOHProperty cardData, final int position) {
        // The holder is reused across rows, so leftover image views from the previous card must be
        // dropped.
        imageAttacthment.removeAllViews(); // we should always remove all previous images first
        // Original images come first, then previous ones; the first entry is the one shown in
        // single-image mode.
        List<String> imgUrlList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(cardData.getOriginalImages())){
            imgUrlList.addAll(cardData.getOriginalImages());
        }
        if(!CollectionUtils.isEmpty(cardData.getPreviousImages())){
            imgUrlList.addAll(cardData.getPreviousImages());
        }
        // Acts as a carrier for the image list and description, passed both to the grid helper and
        // to the fullscreen screen.
        final CommunityPost communityPost = new CommunityPost();
        communityPost.setTitle(cardData.getDescription());
        communityPost.setImageUrlLarge(imgUrlList);
        // Fixed at "99", so the grid decision reduces to whether more than one image URL exists.
        String imageStyle = "99";
        if (isGridStyleImages(imgUrlList, imageStyle)) {
            Util.getGridStyleImages(imageAttacthment, communityPost, activity, position, pageName);
        } else {
            if (!CollectionUtils.isEmpty(imgUrlList)) {
                final String imageUrl = imgUrlList.get(0);

                LayoutInflater layoutInflaterAndroid = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView = layoutInflaterAndroid.inflate(R.layout.community_image_items_one, null, false);
                ImageView image = (ImageView) mView.findViewById(R.id.photos_firstimage);
                ImageView imgPlayBtn = (ImageView) mView.findViewById(R.id.imgPlayBtn);
                if (image != null) {
                    // Sets the height before loading, so the row reserves its final size while the
                    // image is fetched.
                    image.getLayoutParams().height = (int) getImageHeight(imageUrl);
                    ImageLoadingTask.ImageParams params = new ImageLoadingTask.ImageParams(imageUrl, image, imgPlayBtn, imageStyle, "0");
                    new ImageLoadingTask(activity).execute(params);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (newsItemClickListener != null) {
                                newsItemClickListener.onItemClicked(position, null);
                            }
                            Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                            intent.putExtra("page.name", pageName);
                            intent.putExtra("type", "list");
                            intent.putExtra("post.object", communityPost);
                            intent.putExtra("position.in.list", position);
                            // A single-image card always opens the fullscreen view at its first
                            // image.
                            intent.putExtra("image.position", 0);
                            activity.startActivity(intent);
                        }
                    });
                }
                imageAttacthment.addView(mView);

            }
        }
    }

    /**
     * Gates the photo on distance, then on server availability. With no current location, distance
     * stays at 200 km and is compared with the minimum as is. An exception in this block, such as
     * an unparsable card coordinate, is only logged, and the flow continues to the availability
     * request.
     */
    private void takePhoto(final OOHProperty cardData, final int position) {
        double distance = 200;
        String currentLat = "";
        String currentLong = "";

        try {
            currentLat = LocationResults.getInstance().getLatitude();
            currentLong = LocationResults.getInstance().getLongitude();
            if (!TextUtils.isEmpty(currentLat) && !TextUtils.isEmpty(currentLong)) {
                double postLat = Double.parseDouble(cardData.getLatitude());
                double postLong = Double.parseDouble(cardData.getLongitude());
                distance = Util.getDistance(Double.parseDouble(currentLat), Double.parseDouble(currentLong),
                        postLat, postLong);
                DecimalFormat decimalFormat;
                // Rounds to one decimal with a US-locale symbol set, so the "." separator parses
                // back. For example 3.146 becomes "3.1", then 3.1.
                decimalFormat = new DecimalFormat("####0.0", DecimalFormatSymbols.getInstance(Locale.US));
                distance = Double.parseDouble(decimalFormat.format(distance));
            }
            if (distance > Util.getMinDistanceToTakeLocadPhoto()) {
                // The minimum is in kilometres; ×1000 gives whole metres for the message, e.g. 0.2
                // → 200.
                int distanceInMeter = (int) (Util.getMinDistanceToTakeLocadPhoto() * 1000);
                CustomToast.makeText(activity, "You are " + distance + "km away from this property. You must be within " + distanceInMeter + " meters distance to take photo", CustomToast.LENGTH_SHORT, CustomToast.DEFAULT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Util.isConnectedToNetwork(activity)) {
            if(progressBar!=null){
                progressBar.setVisibility(View.VISIBLE);
                // The label is only swapped when a progress bar exists, matching the reset in both
                // response paths.
                takeButtonView.setText(activity.getResources().getString(R.string.check_availbility));
            }
            ArrayList params = new ArrayList<>();
            String url = Util.appendApiKey(Util.buildUrl("https://api.vendor.example/pvrest-2/restapi/locad/verifyproperty/" + cardData.getId(), params));
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response != null) {
                            if(progressBar!=null) {
                                progressBar.setVisibility(View.GONE);
                                // Restores the button label before the status is read, so the
                                // checking text is gone on either outcome.
                                displayButtonView(cardData);
                            }
                            String status =  response.getString("status");
                            // Status is compared case-insensitively; any other value is shown to
                            // the user as is and disables the button for this bind.
                            if("available".equalsIgnoreCase(status)){
                                openCamera(cardData,position);
                            }else{
                                showToastMsg(status);
                                takeButtonView.setText(activity.getResources().getString(R.string.not_available));
                                takeButtonView.setBackgroundResource(R.drawable.buttons_unselect);
                                takeButtonView.setTextColor(Color.BLACK);
                                // Once the button is disabled, displayButtonView labels it "Not
                                // Available" until bind enables it again.
                                takeButtonView.setEnabled(false);
                            }
                        }
                    } catch (Exception e) {
                        // Also reached when the response lacks a "status" key, since getString
                        // throws then.
                        showToastMsg("Sorry, unable to open camera. Please check your camera permissions");
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if(progressBar!=null) {
                        takeButtonView.setText("Take Photo & Earn");
                        progressBar.setVisibility(View.GONE);
                    }
                    showToastMsg("Sorry, you can't take this picture at the moment");
                }
            });
            // Runs asynchronously; the callbacks above run later and may find the holder rebound
            // to another card.
            AppContext.getInstance().addToRequestQueue(request);


        } else {
            showToastMsg(activity.getResources().getString(R.string.pushnotif_nonetwork));
        }
    }

    /**
     * Call order matters: the button must be re-enabled before displayButtonView so a card
     * disabled earlier gets its real label back. The listeners are set last, after the property
     * field holds this card.
     */
    public void bind(Activity activity, OOHProperty cardData
            , final int listPosition, final int relativeNewsIndex
            , final int totalNewsCount) {

        this.property =cardData;
        takeButtonView.setEnabled(true);
        TypefaceUtils.setFontRegular(takeButtonView, activity);

        displayHeaderView(cardData);

        displayTitleView(cardData);

        displayDescriptionView(cardData);

        displayDirections(cardData);

        setImageView(cardData, listPosition);
        displayButtonView(cardData);
        setOnClickListeners(listPosition, relativeNewsIndex);

    }


    /**
     * Cancels any earlier task and hides the label, so a late result for the previous card cannot
     * show on this row. A cancelled AsyncTask skips onPostExecute. Card coordinates that are not
     * numbers throw out of this method, since nothing catches the parse.
     */
    public void displayDirections(OOHProperty cardData) {
        if (distanceTask != null) distanceTask.cancel(false);
        distanceTask = null;
        if (textDistance != null) textDistance.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(cardData.getLatitude()) && !TextUtils.isEmpty(cardData.getLongitude())) {
            final String currentLat = LocationResults.getInstance().getLatitude();
            final String currentLong = LocationResults.getInstance().getLongitude();
            double postLat = Double.parseDouble(cardData.getLatitude());
            double postLong = Double.parseDouble(cardData.getLongitude());

            // A zero card coordinate or a missing current location leaves the label hidden.
            if (postLat != 0 && postLong != 0
                    && !TextUtils.isEmpty(currentLat) && !TextUtils.isEmpty(currentLong)) {
                Params params = new Params(Double.parseDouble(currentLat), Double.parseDouble(currentLong), postLat, postLong);
                distanceTask = new DistanceTask();
                distanceTask.execute(params);
            }
        }
    }

    /**
     * Computes the distance off the main thread and shows it on the main thread in onPostExecute.
     */
    private class DistanceTask extends AsyncTask<Params, Void, Params> {
        @Override
        protected Params doInBackground(Params... paramsArray) {
            final Params params = paramsArray[0];
            double distance = Util.getDistance(params.currentLat, params.currentLong, params.postLat, params.postLong);
            params.setDistance(distance);
            return params;
        }

        @Override
        protected void onPostExecute(final Params params) {
            try {
                Double distance = params.getDistance();
                DecimalFormat decimalFormat;
                decimalFormat = new DecimalFormat("####0.0", DecimalFormatSymbols.getInstance(Locale.US));
                // Same one-decimal US-locale rounding as in takePhoto; anything under 0.05 rounds
                // to 0 and hides the label.
                distance = Double.parseDouble(decimalFormat.format(distance));
                if (distance != 0 && distance != 0 && textDistance!=null) {
                    // The label text uses the default locale's decimal mark, unlike the US-format
                    // rounding above.
                    textDistance.setText(String.format("%.1f", distance) + " km");
                    textDistance.setVisibility(View.VISIBLE);
                    textDistance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final PackageManager packageManager = activity.getPackageManager();
                            // Opens a maps directions URL to the card's coordinates, only when
                            // some installed app can handle it.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + params.getPostLat() + "," + params.getPostLong()));
                            if (intent.resolveActivity(packageManager) != null) {
                                activity.startActivity(intent);
                            }
                        }
                    });
                } else {
                    if(textDistance!=null)
                        textDistance.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Mutable carrier passed into DistanceTask and returned from it; distance is filled in
     * doInBackground.
     */
    class Params {
        double currentLat = 0;
        double currentLong = 0;
        double postLat = 0;
        double postLong = 0;
        double distance = 0;

        public Params(double currentLat, double currentLong, double postLat, double postLong) {
            this.currentLat = currentLat;
            this.currentLong = currentLong;
            this.postLat = postLat;
            this.postLong = postLong;
        }

        public double getDistance() {
            return distance;
        }

        public double getPostLat() {
            return postLat;
        }

        public double getPostLong() {
            return postLong;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setPostLat(double postLat) {
            this.postLat = postLat;
        }

        public void setPostLong(double postLong) {
            this.postLong = postLong;
        }
    }

    public List<String> getContentParams() {
        return contentParams;
    }

    /**
     * Clears Glide's whole in-memory cache, not only this row's images, when the activity is still
     * usable.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity))
            Glide.get(activity).clearMemory();
    }

    public void setContentParams(List<String> contentParams) {
        this.contentParams = contentParams;
    }

    /**
     * Each call replaces the previous listener, so rebinding never stacks clicks.
     */
    public void setOnClickListeners(final int position, final int relativeNewsIndex) {
        final Bundle analyticsParam = new Bundle();
        analyticsParam.putString("origin", pageName);
        takeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, null);
                }
                // Without permission it only requests it with code 12345; the tap has to be
                // repeated after the grant.
                if (Utils.checkPermission(activity)) {
                    if (!SdkEntry.isInitialized())
                        ((AppContext) activity.getApplication()).initializeSdk();
                    takePhoto(property,position);
                } else {
                    Utils.reqPermission(activity, 12345);
                }
            }
        });
    }

    public void showToastMsg(String message) {
        ToastMaster.showToast(activity, message, Toast.LENGTH_LONG);
    }
}
