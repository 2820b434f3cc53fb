/*
 * Shows the end-of-list card with a title, a subtitle and two buttons. The constructor looks up
 * the four views once. bind fills the texts from a CommunityPost, hiding any text that is empty,
 * sets fonts for the post's language and wires both buttons. The invite button broadcasts a tab
 * switch within the app. The post button opens TemplatesActivity for a result under the
 * POST_QUESTION request code.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.EventParams;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

public class NextLocationViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView subtitle;
    private final TextView inviteBtn;
    private final TextView postBtn;

    public NextLocationViewHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.no_more_title);
        subtitle = itemView.findViewById(R.id.no_more_sub_text);
        inviteBtn = itemView.findViewById(R.id.invite_btn);
        postBtn = itemView.findViewById(R.id.post_btn);

    }

    public void bind(final Activity activity, CommunityPost post, final int recyclerViewPosition) {
        // A null post leaves the views, texts and listeners exactly as the previous bind left
        // them.
        if (post == null) {
            return;
        }

        String title = post.getTitle();
        String subTitle = post.getDescription();

        if (!TextUtils.isEmpty(title)) {
            this.title.setText(title);
            this.title.setVisibility(View.VISIBLE);
        } else {
            this.title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(subTitle)) {
            this.subtitle.setText(subTitle);
            this.subtitle.setVisibility(View.VISIBLE);
        } else {
            this.subtitle.setVisibility(View.GONE);
        }

        String languageCode = Util.resolveLanguageId(String.valueOf(post.getLanguageId()), String.valueOf(post.getActualLanguageId()));
        // Both text views get fonts chosen from the resolved language code. The qualified
        // this.title is needed because the local title string shadows the field.
        TypefaceUtils.adjustFontViews(new TextView[]{NextLocationViewHolder.this.title, subtitle}, languageCode);

        inviteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // asks the home screen to switch to the invite friends tab
                Intent homeInviteFriends = new Intent("tab.selection");
                // A receiver registered on LocalBroadcastManager for the "tab.selection" action
                // reads the page to select from this extra.
                homeInviteFriends.putExtra("tab.selection.pos", EventParams.PAGE_NAME_INVITE_FRIENDS);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(homeInviteFriends);
            }
        });

        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back to the activity's onActivityResult with request code
                // POST_QUESTION.
                activity.startActivityForResult(new Intent(activity, TemplatesActivity.class), DefaultRecyclerViewFragment.POST_QUESTION);
                // The custom open and close animation is skipped on notch devices, which keep the
                // default transition.
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });
    }
}
