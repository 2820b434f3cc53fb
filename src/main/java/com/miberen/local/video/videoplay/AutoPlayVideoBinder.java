/*
 * Manages one video player at a time for rows of a scrolling list. It places either a YouTube
 * player fragment or an ExoPlayerViewFragment into a row's container view, and takes it out again.
 * A click calls clickAction, which removes any player fragment already added, builds the one the
 * video type asks for and commits it into the row. unBind removes the player when the row no
 * longer needs it. The fragments and the YouTube player are held in static fields, so every binder
 * instance shares them, and starting a video in one row tears down the player shown in another.
 * When the ExoPlayer fragment reports an error through VideoError, errorVideo puts a
 * PlayWebViewFragment in its place, using the fragment manager and holder saved by the typed
 * AutoPlay clickAction.
 */
package com.miberen.local.video.videoplay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.exoplayer.ExoPlayerViewFragment;

/**
 * Implements VideoError so the typed AutoPlay clickAction can register this binder as the
 * ExoPlayerViewFragment's error callback.
 */
public class AutoPlayVideoBinder implements ExoPlayerViewFragment.VideoError{
    /**
     * Used only to show the Toast when YouTube initialization fails, and null-checked there.
     */
    private Activity activity;
    /**
     * Null when the one-argument constructor is used, which makes every clickAction return at
     * once.
     */
    private String videoUrl;
    /**
     * Handed to each player fragment as a string under VIDEO_HEIGHT, for example 240 becomes
     * "240".
     */
    private int videoHeight;
    /**
     * Static and shared by all binders; set on each successful YouTube initialization, so it holds
     * the last player that started.
     */
    public static YouTubePlayer youTubePlayer;
    /**
     * Static ExoPlayerViewFragment shared by all binders; clickAction and unBind remove it and
     * drop the reference, so at most one is held at a time.
     */
    public static ExoPlayerViewFragment webViewFragment;
    /**
     * Static PlayWebViewFragment, created and placed only by errorVideo.
     */
    public static PlayWebViewFragment localWebViewFrag;
    /**
     * Static YouTube fragment shared by all binders; the "99" branches remove it from any row it
     * is added to before placing it in the clicked row.
     */
    public static YouTubePlayerSupportFragment youTubePlayerFragment ;
    /**
     * Updated by the YouTube fullscreen listener with the player's current fullscreen state.
     */
    public static boolean isFullScreen;
    /**
     * Bundle key for the video url passed to the player fragments.
     */
    public static final String VIDEO_URL="VIDEO_URL";
    /**
     * Bundle key for the height, stored as a string.
     */
    public static final String VIDEO_HEIGHT="VIDEO_HEIGHT";
    /**
     * Chosen by the three-argument constructor and read only by the untyped clickAction; the typed
     * overloads take the type as a parameter instead.
     */
    private String videoType;
    /**
     * Added to the row's adapter position to give the container view id that replace() targets,
     * for example position 4 gives 12331297, so the row's container must carry that id.
     */
    public static final int HACK_ID_PREFIX=12331293;
    private boolean videoPlayFlag = false;
    /**
     * Assigned only by the typed AutoPlay clickAction; errorVideo uses it without a null check on
     * its remove paths.
     */
    public IFragmentManager iFragmentManager;
    private static final String TAG = "AutoPlayVideoBinder";
    /**
     * Saved by the typed AutoPlay clickAction so errorVideo knows which row to fill.
     */
    AutoPlayVideoRecyclerViewHolder videoRecyclerViewHolder;
    /**
     * Static flag, reset to false whenever a typed overload runs its "99" branch.
     */
    public static boolean cantPlayWithExo;
    public AutoPlayVideoBinder(Activity activity, String videoUrl, int videoHeight) {
        this.videoUrl = videoUrl;
        this.activity = activity;
        this.videoHeight=videoHeight;
        videoType="99";
        // TextUtils.isEmpty covers both null and "", and both keep the type at "99".
        if(!TextUtils.isEmpty(videoUrl)){
            // The suffix test ignores case, so "clip.MP4" gives "98", while "clip.mp4?x=1" stays
            // "99".
            if(videoUrl.toLowerCase().endsWith(".mp4")){
                videoType="98";
            }
        }

    }

    /**
     * Leaves videoUrl and videoType null; clickAction then returns before reading the type, while
     * unBind still works because it only touches the static fragments.
     */
    public AutoPlayVideoBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Tears down whichever shared player fragment is added, checking the ExoPlayer fragment first;
     * when both are added, only the ExoPlayer fragment is removed by one call.
     */
    public void unBind(AutoPlayVideoRecyclerViewHolder viewHolder, IFragmentManager iFragmentManager){
        try {
            // An empty container means nothing is playing in this row, so the method does nothing.
            if(viewHolder.videoContainer.getChildCount()>0){
                if(webViewFragment!=null && webViewFragment.isAdded()) {
                    // Without a fragment manager the removal is skipped and the static reference
                    // is kept, though the container views are still cleared.
                    if (iFragmentManager != null) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    viewHolder.videoContainer.removeAllViews();
                }else if(youTubePlayerFragment!=null && youTubePlayerFragment.isAdded()) {
                    if (iFragmentManager != null) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        videoPlayFlag = true;
                    }
                    // Dropped even when there is no manager to remove it, so the next click builds
                    // a new YouTube fragment.
                    youTubePlayerFragment = null;
                }
                // Runs for any non-empty container, even when neither fragment was added.
                viewHolder.videoContainer.removeAllViews();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Same teardown as the AutoPlay overload, applied to a LiveNewsVideoViewHolder's container.
     */
    public void unBind(LiveNewsVideoViewHolder viewHolder, IFragmentManager iFragmentManager){
        try {
            if(viewHolder.videoContainer.getChildCount()>0){
                if(webViewFragment!=null && webViewFragment.isAdded()) {
                    if (iFragmentManager != null) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    viewHolder.videoContainer.removeAllViews();
                }else if(youTubePlayerFragment!=null && youTubePlayerFragment.isAdded()) {
                    if (iFragmentManager != null) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        videoPlayFlag = true;
                    }
                    youTubePlayerFragment = null;
                }
                viewHolder.videoContainer.removeAllViews();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


     /**
      * Plays the video using the type chosen in the constructor, "99" for the YouTube fragment and
      * "98" for the ExoPlayer fragment; any other value only clears the container.
      */
     public void clickAction(View view, IFragmentManager iFragmentManager, AutoPlayVideoRecyclerViewHolder viewHolder){
        try {
            if(TextUtils.isEmpty(videoUrl))
                return;
            // Clears the row before anything else, so the child count check below finds zero.
            viewHolder.videoContainer.removeAllViews();
            if (videoType.equals("99")){
                if(viewHolder.videoContainer.getChildCount()==0) {
                    // Creating the fragment first lets the isAdded check below run without a null
                    // test.
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    // Only one player may show at a time, so an added ExoPlayer fragment is
                    // removed and forgotten.
                    if (webViewFragment != null && webViewFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    // An instance already added in another row is removed and discarded, and a
                    // fresh one is made below; for example, after playing row 2, a click on row 5
                    // places a new fragment at 12331298.
                    if (youTubePlayerFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        viewHolder.videoContainer.removeAllViews();
                        youTubePlayerFragment = null;
                        videoPlayFlag = true;
                    }
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    try {
                        viewHolder.videoContainer.removeAllViews();
                        // Without a manager nothing is committed and the player is never
                        // initialized.
                        if (iFragmentManager != null && !youTubePlayerFragment.isAdded()) {
                            iFragmentManager.getSupportFragmentManager().beginTransaction()
                                    .replace(viewHolder.getAdapterPosition() + HACK_ID_PREFIX, youTubePlayerFragment)
                                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                            // Initialization finishes later through the listener; commit() also
                            // only schedules the transaction.
                            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                                @Override
                                public void onInitializationFailure(YouTubePlayer.Provider arg0,
                                                                    YouTubeInitializationResult youTubeInitializationResult) {
                                    // The start flag is cleared on failure as well as on success.
                                    AppConstants.isPlayerStart = false;
                                    if (activity != null) {
                                        Toast.makeText(activity, "Please install youtube to play videos", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                    AppConstants.isPlayerStart = false;
                                    // Stored statically so other code can reach the active player.
                                    AutoPlayVideoBinder.youTubePlayer=youTubePlayer;
                                    // This overload passes videoUrl unchanged to loadVideo, while
                                    // the typed overloads first extract the video code with Util.
                                    youTubePlayer.loadVideo(videoUrl);
                                    // A flags value of 0 clears every fullscreen control flag on
                                    // the player.
                                    AutoPlayVideoBinder.youTubePlayer.setFullscreenControlFlags(0);
                                    AutoPlayVideoBinder.youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                                        @Override
                                        public void onFullscreen(boolean b) {
                                            AutoPlayVideoBinder.isFullScreen=b;
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if (videoType.equals("98")){
                // Created only so the isAdded check below can run without a null test.
                if (youTubePlayerFragment == null) {
                    youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                }
                // A fragment built here is not yet added, so it passes the check below and is the
                // one committed.
                if(webViewFragment==null){
                    Bundle bundle=new Bundle();
                    bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                    bundle.putString(VIDEO_URL,videoUrl);
                    webViewFragment=new ExoPlayerViewFragment();
                    webViewFragment.setArguments(bundle);
                }
                // An ExoPlayer fragment already added elsewhere is removed and dropped, and a new
                // one is built below from this binder's url and height.
                if (webViewFragment.isAdded()) {
                    iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    webViewFragment = null;
                }
                if (youTubePlayerFragment.isAdded()) {
                    iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    youTubePlayerFragment = null;
                }
                if(webViewFragment==null){
                    Bundle bundle=new Bundle();
                    bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                    bundle.putString(VIDEO_URL,videoUrl);
                    webViewFragment=new ExoPlayerViewFragment();
                    webViewFragment.setArguments(bundle);
                }
                // No error callback is set on this fragment, so its failures never reach
                // errorVideo.
                if(iFragmentManager!=null&&!webViewFragment.isAdded()){
                    viewHolder.videoContainer.removeAllViews();
                    iFragmentManager.getSupportFragmentManager().beginTransaction().replace(viewHolder.getAdapterPosition()+HACK_ID_PREFIX,webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Places a PlayWebViewFragment in the row saved by the typed AutoPlay clickAction; it needs
     * that call to have run first, since videoRecyclerViewHolder is only assigned there.
     */
    @Override
    public void errorVideo(String videoUrl, int videoHeight) {
        // ExoPlayer failed: fall back to the web view player
        Log.e("Video error", "Got callback");
        // Created only so the isAdded check below can run without a null test.
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
        }
        // The first build uses the url and height received from the callback.
        if (localWebViewFrag == null) {
            Bundle bundle = new Bundle();
            bundle.putString(VIDEO_HEIGHT, String.valueOf(videoHeight));
            bundle.putString(VIDEO_URL, videoUrl);
            localWebViewFrag = new PlayWebViewFragment();
            localWebViewFrag.setArguments(bundle);
        }
        // An already added fallback fragment is removed and dropped, so a new one is built below.
        if (localWebViewFrag.isAdded()) {
            iFragmentManager.getSupportFragmentManager().beginTransaction().remove(localWebViewFrag).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
            localWebViewFrag = null;
        }
        // Removes an added YouTube fragment so the fallback is the only player shown.
        if (youTubePlayerFragment.isAdded()) {
            iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
            youTubePlayerFragment = null;
        }
        // The rebuilt fragment takes this binder's own url, together with the height received from
        // the callback.
        if (localWebViewFrag == null) {
            Bundle bundle = new Bundle();
            bundle.putString(VIDEO_HEIGHT, String.valueOf(videoHeight));
            bundle.putString(VIDEO_URL, this.videoUrl);
            localWebViewFrag = new PlayWebViewFragment();
            localWebViewFrag.setArguments(bundle);
        }
        // Targets the container id derived from the saved holder's current adapter position.
        if (iFragmentManager != null && !localWebViewFrag.isAdded()) {
            videoRecyclerViewHolder.videoContainer.removeAllViews();
            iFragmentManager.getSupportFragmentManager().beginTransaction().replace(videoRecyclerViewHolder.getAdapterPosition() + HACK_ID_PREFIX, localWebViewFrag).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
        }
    }

    private SimpleExoPlayer videoPlayer;
    private PlayerView videoSurfaceView;

    /**
     * Same flow as the untyped overload, but the caller supplies the type, "99" or "EXOPLAYER",
     * and the manager and holder are saved first so errorVideo can later fill the same row.
     */
    public void clickAction(View view, IFragmentManager iFragmentManager, AutoPlayVideoRecyclerViewHolder viewHolder,String videoType){
        this.iFragmentManager=iFragmentManager;
        this.videoRecyclerViewHolder=viewHolder;
        try {
            if(TextUtils.isEmpty(videoUrl))
                return;
            viewHolder.videoContainer.removeAllViews();
            if (videoType.equals("99")){
                // Reset each time a YouTube video starts through this overload.
                cantPlayWithExo=false;

                if(viewHolder.videoContainer.getChildCount()==0) {
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    if (webViewFragment != null && webViewFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    if (youTubePlayerFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        viewHolder.videoContainer.removeAllViews();
                        youTubePlayerFragment = null;
                        videoPlayFlag = true;
                    }
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    try {
                        viewHolder.videoContainer.removeAllViews();
                        if (iFragmentManager != null && !youTubePlayerFragment.isAdded()) {
                            iFragmentManager.getSupportFragmentManager().beginTransaction()
                                    .replace(viewHolder.getAdapterPosition() + HACK_ID_PREFIX, youTubePlayerFragment)
                                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                                @Override
                                public void onInitializationFailure(YouTubePlayer.Provider arg0,
                                                                    YouTubeInitializationResult youTubeInitializationResult) {
                                    AppConstants.isPlayerStart = false;
                                    if (activity != null) {
                                        Toast.makeText(activity, "Please install youtube to play videos", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                    AppConstants.isPlayerStart = false;
                                    AutoPlayVideoBinder.youTubePlayer=youTubePlayer;
                                    // Util turns the stored url into the video code that loadVideo
                                    // receives.
                                    youTubePlayer.loadVideo(Util.extractVideoCodeFromYoutubeUrl(videoUrl));
                                    AutoPlayVideoBinder.youTubePlayer.setFullscreenControlFlags(0);
                                    AutoPlayVideoBinder.youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                                        @Override
                                        public void onFullscreen(boolean b) {
                                            AutoPlayVideoBinder.isFullScreen=b;
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if (videoType.equals("EXOPLAYER")){
                // Failures in the ExoPlayer path are printed here, and the outer catch is not
                // reached.
                try {
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                    }

                    // Also rebuilds when the held fragment is not added, so a fragment left
                    // unattached gets fresh arguments and this binder as its error callback.
                    if(webViewFragment==null || !webViewFragment.isAdded()){
                        Bundle bundle=new Bundle();
                        bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                        bundle.putString(VIDEO_URL,videoUrl);
                        webViewFragment =new ExoPlayerViewFragment();
                        webViewFragment.setArguments(bundle);
                        webViewFragment.setErrorCallback(this);
                    }
                    // Reached with an added fragment only when one was already showing; it is
                    // removed, and the block below rebuilds it.
                    if (webViewFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    if (youTubePlayerFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        youTubePlayerFragment = null;
                    }
                    // Each rebuilt fragment registers this binder so that playback errors arrive
                    // at errorVideo.
                    if(webViewFragment==null){
                        Bundle bundle=new Bundle();
                        bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                        bundle.putString(VIDEO_URL,videoUrl);
                        webViewFragment=new ExoPlayerViewFragment();
                        webViewFragment.setArguments(bundle);
                        webViewFragment.setErrorCallback(this);
                    }
                    // Commits into the clicked row's container, whose id is the adapter position
                    // plus HACK_ID_PREFIX.
                    if(iFragmentManager!=null&&!webViewFragment.isAdded()){
                        viewHolder.videoContainer.removeAllViews();
                        iFragmentManager.getSupportFragmentManager().beginTransaction().replace(viewHolder.getAdapterPosition()+HACK_ID_PREFIX,webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Live news version of the typed overload. It stores neither the fragment manager nor the
     * holder and registers no error callback, so ExoPlayer failures here get no web view fallback.
     * Exceptions are printed.
     */
    public void clickAction(View view, IFragmentManager iFragmentManager, LiveNewsVideoViewHolder viewHolder,String videoType){
        try {
            if(TextUtils.isEmpty(videoUrl))
                return;
            viewHolder.videoContainer.removeAllViews();
            // The YouTube branch matches the AutoPlay typed overload, including extracting the
            // video code before loading.
            if (videoType.equals("99")){
                cantPlayWithExo=false;
                if(viewHolder.videoContainer.getChildCount()==0) {
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    if (webViewFragment != null && webViewFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        webViewFragment = null;
                    }
                    if (youTubePlayerFragment.isAdded()) {
                        iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                        viewHolder.videoContainer.removeAllViews();
                        youTubePlayerFragment = null;
                        videoPlayFlag = true;
                    }
                    if (youTubePlayerFragment == null) {
                        youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                        videoPlayFlag = true;
                    }
                    try {
                        viewHolder.videoContainer.removeAllViews();
                        if (iFragmentManager != null && !youTubePlayerFragment.isAdded()) {
                            iFragmentManager.getSupportFragmentManager().beginTransaction()
                                    .replace(viewHolder.getAdapterPosition() + HACK_ID_PREFIX, youTubePlayerFragment)
                                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                                @Override
                                public void onInitializationFailure(YouTubePlayer.Provider arg0,
                                                                    YouTubeInitializationResult youTubeInitializationResult) {
                                    AppConstants.isPlayerStart = false;
                                    if (activity != null) {
                                        Toast.makeText(activity, "Please install youtube to play videos", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                                    AppConstants.isPlayerStart = false;
                                    AutoPlayVideoBinder.youTubePlayer=youTubePlayer;
                                    youTubePlayer.loadVideo(Util.extractVideoCodeFromYoutubeUrl(videoUrl));
                                    AutoPlayVideoBinder.youTubePlayer.setFullscreenControlFlags(0);
                                    AutoPlayVideoBinder.youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                                        @Override
                                        public void onFullscreen(boolean b) {
                                            AutoPlayVideoBinder.isFullScreen=b;
                                        }
                                    });
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if (videoType.equals("EXOPLAYER")){
                if (youTubePlayerFragment == null) {
                    youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                }
                // A fragment built here is not added, so it passes the check below and is the one
                // committed.
                if(webViewFragment==null){
                    Bundle bundle=new Bundle();
                    bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                    bundle.putString(VIDEO_URL,videoUrl);
                    webViewFragment =new ExoPlayerViewFragment();
                    webViewFragment.setArguments(bundle);
                }
                // A fragment already added in another row is removed and rebuilt from this
                // binder's url and height.
                if (webViewFragment.isAdded()) {
                    iFragmentManager.getSupportFragmentManager().beginTransaction().remove(webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    webViewFragment = null;
                }
                if (youTubePlayerFragment.isAdded()) {
                    iFragmentManager.getSupportFragmentManager().beginTransaction().remove(youTubePlayerFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                    youTubePlayerFragment = null;
                }
                if(webViewFragment==null){
                    Bundle bundle=new Bundle();
                    bundle.putString(VIDEO_HEIGHT,String.valueOf(videoHeight));
                    bundle.putString(VIDEO_URL,videoUrl);
                    webViewFragment=new ExoPlayerViewFragment();
                    webViewFragment.setArguments(bundle);
                }
                // Without a manager, the fragment is built but never placed.
                if(iFragmentManager!=null&&!webViewFragment.isAdded()){
                    viewHolder.videoContainer.removeAllViews();
                    iFragmentManager.getSupportFragmentManager().beginTransaction().replace(viewHolder.getAdapterPosition()+HACK_ID_PREFIX,webViewFragment).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out).commit();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
