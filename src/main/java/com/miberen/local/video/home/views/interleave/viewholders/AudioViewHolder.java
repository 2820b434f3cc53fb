/*
 * The audio form of the feed card: it hides the image attachment and makes a tap on the card or on
 * the play button open an audio player for the post's link. setOnClickListeners overrides the base
 * version and wires the holder it is given. The group label opens the post's group screen, both
 * share buttons share the bound position, and the more-options button opens a bottom sheet. The
 * handlers read postObj, activity and pageName from BasicCardViewHolder when they fire, so they
 * act on whatever post was bound last.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.home.others.AndroidAudioRecorder;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.List;

public class AudioViewHolder extends BasicCardViewHolder {

  /**
   * The adapter adds the audio sub-layout to the card before building this holder, so the lookup
   * can find it.
   */
  @BindView(R.id.play_pause) ImageButton playButtonView;

  private static final String TAG = "AudioViewHolder";


  public AudioViewHolder(View view, Activity context, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
    super(view, context, pageName, newsItemClickListener, screenLocation);
    // Runs after the superclass constructor and binds playButtonView through
    // AudioViewHolder_ViewBinding; the lookup throws if the view has no play_pause child.
    ButterKnife.bind(this, view);
  }

  @Override
  public void setImageView(List<String> largeImageList, int position, int positionInListView) {
    // Audio cards never show images, whatever list is passed.
    imageAttacthment.setVisibility(View.GONE);
  }

  @Override
  public void setOnClickListeners(BasicCardViewHolder viewHolder, int position, int positionInListView) {
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The listener is optional; it gets positionInListView and a null second argument, and the
        // player opens either way.
        if (newsItemClickListener != null) {
          newsItemClickListener.onItemClicked(positionInListView, null);
        }
        redirectToAudioPlayActivity();
      }
    });
    playButtonView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        redirectToAudioPlayActivity();
      }
    });

    viewHolder.publishedInfoTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent groupIntent = new Intent(activity, CommunityGroupActivity.class);
        // The group id is sent as a string under "selected.group.id"; the transition animation is
        // skipped on notch devices.
        groupIntent.putExtra("selected.group.id", String.valueOf(postObj.getGenreId()));
        activity.startActivity(groupIntent);
        if (!Util.isNotchDevice(activity)) {
          activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
      }
    });

    viewHolder.post_share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both share buttons call shareArticle with the same item position.
        shareArticle(position);
      }
    });


    viewHolder.post_whatsapp_share.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        shareArticle(position);
      }
    });

    viewHolder.moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CardBottomSheetDialogue cardBottomSheetDialogue = new CardBottomSheetDialogue(activity, postObj, newsItemClickListener, pageName, position);
        // The cast requires the activity to be an AppCompatActivity and throws ClassCastException
        // otherwise.
        cardBottomSheetDialogue.show(((AppCompatActivity)activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
      }
    });
  }

  private void redirectToAudioPlayActivity() {
    // Opens the player on the post's link with auto-start off and the screen kept on.
    AndroidAudioRecorder.with(activity)
        .setFilePath(postObj.getLink())
        .setColor(ContextCompat.getColor(activity, R.color.red_color))
        .setRequestCode(1)
        .setAutoStart(false)
        .setKeepDisplayOn(true)
        .audioPlay();
  }
}
