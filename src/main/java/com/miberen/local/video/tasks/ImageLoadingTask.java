/*
 * Shows a remote image in a list item's ImageView through Glide, choosing the loading style from
 * flags and a news type id held in an ImageParams. The background step only hands the first
 * ImageParams back unchanged, so every Glide call and visibility change runs in onPostExecute on
 * the main thread. After the main image request, items whose type id is "98" and that are neither
 * story nor chain also have their video icon shown or hidden from the video type id.
 */
package com.miberen.local.video.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.Utils;

/**
 * The single generic argument and the result are both ImageParams, because no work is done off the
 * main thread and the holder only passes through.
 */
public class ImageLoadingTask extends AsyncTask<ImageLoadingTask.ImageParams,Void,ImageLoadingTask.ImageParams> {
           /**
            * Used both as the Glide scope and in the context validity checks that guard most
            * branches below.
            */
           private Context context ;

          public ImageLoadingTask(Context context){

              this.context = context;

          }
    /**
     * Only the first element is used, so execute must be given at least one ImageParams.
     */
    @Override
    protected ImageParams doInBackground(final ImageParams... imageP) {
        final ImageParams imageParams = imageP[0];

        return imageParams;
    }

    /**
     * Branches are tried in order and only the first match runs. An item flagged story or chain
     * always takes the plain load, even if hideImageOnFailure is set. A null newsTypeId matches
     * neither "97" nor "98", because the literal is the receiver of equals.
     */
    @Override
    protected void onPostExecute(final ImageParams aVoid) {

             try {
                 // The story and chain path is the only one that loads without first checking the
                 // context with Utils.isValidContextForGlide.
                 if (aVoid.isStory || aVoid.isChain) {
                                Glide.with(context).load(aVoid.getImageUrl()).into(aVoid.getImageView());
                 } else if ("97".equalsIgnoreCase(aVoid.getNewsTypeId())) {
                     if (Utils.isValidContextForGlide(context))
                     Glide.with(context).asGif().load(aVoid.getImageUrl()).into(aVoid.getImageView());
                 } else if (aVoid.isHideImageOnFailure() && !"98".equals(aVoid.getNewsTypeId())) {

                     // "98" items are kept out of this branch. For example, type "98" with
                     // hideImageOnFailure set falls through to the dark-theme or default branch,
                     // so it gets an error drawable instead of a hidden view.
                     if (Utils.isValidContextForGlide(context))
                     Glide.with(context).load(aVoid.getImageUrl()).listener(new RequestListener<Drawable>() {
                         @Override
                         public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                             aVoid.getImageView().setVisibility(View.GONE);
                             // Returning false lets Glide go on with its normal failure handling
                             // on the target after the view has been set to GONE.
                             return false;
                         }

                         @Override
                         public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                             return false;
                         }
                     }).into(aVoid.getImageView());
                 } else if (aVoid.isDarkTheme()){

                     // The dark-mode placeholder is applied only as the error drawable. No loading
                     // placeholder is set here, unlike the default branch.
                     if (Utils.isValidContextForGlide(context))
                     Glide.with(context).load(aVoid.getImageUrl()).error(R.drawable.placeholder_community_cards_dark_mode).into(aVoid.getImageView());
                 }else {
                     if (Utils.isValidContextForGlide(context)) {
                         // setDefaultRequestOptions supplies the list placeholder while loading.
                         // The light error drawable replaces a failed image.
                         Glide.with(context).setDefaultRequestOptions(Utils.getDisplayListPlaceHolder()).load(aVoid.getImageUrl()).error(R.drawable.placeholder_community_cards).into(aVoid.getImageView());
                     }

                 }

                 // The video icon is only handled for regular (non-story, non-chain) items
                 if(!aVoid.isStory && !aVoid.isChain && "98".equalsIgnoreCase(aVoid.getNewsTypeId())){

                     // Items with no icon view stop here, which is harmless since this is the last
                     // step.
                     final ImageView imageView = aVoid.getVideoIconView();

                     if(imageView == null)
                         return;

                     imageView.setVisibility(View.GONE);

                     // Any value other than "0", including null, shows the icon. For example,
                     // videoTypeId "2" makes it VISIBLE, while "0" leaves it GONE.
                     if("0".equals(aVoid.getVideoTypeId())){
                         imageView.setVisibility(View.GONE);
                     }else
                         imageView.setVisibility(View.VISIBLE);
                 }
             }

             catch(Exception e){

             }
    }

    /**
     * Mutable holder of everything onPostExecute needs. Each constructor fills a different subset,
     * so unset references stay null and unset flags stay false.
     */
    public static class ImageParams {
          String imageUrl;
          ImageView imageView;
        ImageView videoIconView;
        boolean isStory;
        String newsTypeId;
        String videoTypeId;
        boolean isChain;
        boolean darkTheme;

        public boolean isChain() {
            return isChain;
        }

        public String getNewsTypeId() {
            return newsTypeId;
        }

        public ImageView getVideoIconView() {
            return videoIconView;
        }

        public boolean isStory() {
            return isStory;
        }

        /**
         * No constructor takes this flag, so it can only be turned on through
         * setHideImageOnFailure.
         */
        boolean hideImageOnFailure;
        public String getImageUrl() {
            return imageUrl;
        }

        public ImageView getImageView() {
            return imageView;
        }

          public ImageParams(String imageUrl, ImageView imageView, ImageView videoIconView, String newsTypeId, String videoTypeId){
                   this.imageUrl=imageUrl;
                   this.imageView = imageView;
                   this.videoIconView = videoIconView;
                   this.newsTypeId = newsTypeId;
                   this.videoTypeId = videoTypeId;
               }
           public ImageParams(String imageUrl, ImageView imageView, ImageView videoIconView, String newsTypeId, String videoTypeId, boolean darkTheme){
                   this.imageUrl=imageUrl;
                   this.imageView = imageView;
                   this.videoIconView = videoIconView;
                   this.newsTypeId = newsTypeId;
                   this.videoTypeId = videoTypeId;
                   this.darkTheme = darkTheme;
               }
            public ImageParams(String imageUrl, ImageView imageView){
                   this.imageUrl=imageUrl;
                   this.imageView = imageView;

               }
        public ImageParams(String imageUrl, ImageView imageView,  String newsTypeId ,String videoTypeId, boolean isStory, boolean isChain){
            this.imageUrl=imageUrl;
            this.imageView = imageView;
            this.isStory = isStory;
            this.isChain = isChain;
            this.newsTypeId = newsTypeId;
            this.videoTypeId = videoTypeId;
        }

        public String getVideoTypeId() {
            return videoTypeId;
        }

        public boolean isHideImageOnFailure() {
            return hideImageOnFailure;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public void setVideoIconView(ImageView videoIconView) {
            this.videoIconView = videoIconView;
        }

        public void setStory(boolean story) {
            isStory = story;
        }

        public void setNewsTypeId(String newsTypeId) {
            this.newsTypeId = newsTypeId;
        }

        public void setVideoTypeId(String videoTypeId) {
            this.videoTypeId = videoTypeId;
        }

        public void setChain(boolean chain) {
            isChain = chain;
        }

        /**
         * Unlike the other setters, this one returns the holder so it can be chained onto a
         * constructor call.
         */
        public ImageParams setHideImageOnFailure(boolean hideImageOnFailure) {
            this.hideImageOnFailure = hideImageOnFailure;
            return this;
        }

        public ImageParams() {
        }

        public void setDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
        }

        public boolean isDarkTheme() {
            return darkTheme;
        }
    }
}
