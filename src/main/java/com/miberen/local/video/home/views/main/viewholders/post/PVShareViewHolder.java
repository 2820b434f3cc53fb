/*
 * Fills a shared-post card from a CommunityPost. It shows the author's name, role and avatar, with
 * taps that open the user's profile, plus an optional header label, a time-or-location line, and
 * the title split across two text views. Each bind resets the author text and sets the visibility
 * of every optional view from the data. It then wires a card tap that notifies the list listener
 * and navigates with CardType.SHARE. The base class's setOnClickListeners and displayReaction are
 * called last.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.group.CommunityGroupActivity;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.List;

import org.jsoup.Jsoup;

import timber.log.Timber;

public class PVShareViewHolder extends BasicCardViewHolder {

    private static final String TAG = "PVShareViewHolder";

    @BindView(R.id.news_share_cardview)
    public View newsSharecardView;

    @BindView(R.id.news_txt)
    public TextView newsTV;

    @BindView(R.id.question_image)
    public ImageView imageView;

    public PVShareViewHolder(View v, Activity activity, String pageName, OnNewsItemClickListener onNewsItemClickListener,
                               String screenLocation, List<String> contentParams) {
        super(v, activity, pageName, onNewsItemClickListener, screenLocation, contentParams);
        // ButterKnife.bind with this class creates PVShareViewHolder_ViewBinding, which fills both
        // the inherited views and the three fields declared here from v.
        ButterKnife.bind(this, v);
    }

    public void bind(Activity activity, CommunityPost postObj, int position, int cardType) {

        this.postObj = postObj;
        // The author texts are cleared first, so text from an earlier bind on this holder does not
        // remain when the new post has no author, name or role.
        authorTextView.setText("");
        authorDesignationTextView.setText("");
        String language = Util.resolveLanguageId(String.valueOf(postObj.getLanguageId()), String.valueOf(postObj.getActualLanguageId()));
        TypefaceUtils.adjustFontViews(new TextView[]{questionTV}, language);

        if (postObj.getWho() != null) {

            if (!TextUtils.isEmpty(postObj.getWho().getName())) {

                // This is reached only for a non-empty name, so charAt(0) exists; "abc" is shown
                // as "Abc".
                String name = postObj.getWho().getName();
                // Capitalise only the first letter of the name
                name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                authorTextView.setText(name);

                authorTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.startUserActivity(activity, postObj);
                    }
                });
            }

            // Anonymous authors still show their name but get the anonymous image and no role. The
            // avatar tap set below still opens the user activity.
            if (!postObj.getWho().isAnonymous()) {

                if (!TextUtils.isEmpty(postObj.getWho().getRole())) {

                    authorDesignationTextView.setText(postObj.getWho().getRole());

                    authorDesignationTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.startUserActivity(activity, postObj);
                        }
                    });
                }

                // When the context is not valid for Glide, the avatar keeps whatever image it
                // already had.
                if (Utils.isValidContextForGlide(activity)) {
                    Glide.with(activity)
                            .load(postObj.getWho().getImageUrl())
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(authorImageView);
                }
            } else {
                authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }

            authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startUserActivity(activity, postObj);
                }
            });
        } else {
            // With no author, the avatar falls back to the default image and its tap is removed;
            // the name and role stay blank from the reset above.
            authorImageView.setImageResource(R.drawable.default_profile_image);
            authorImageView.setOnClickListener(null);
        }

        if (!TextUtils.isEmpty(postObj.getLabel())) {

            headerTextview.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            headerTextview.setText(postObj.getLabel());

        } else {
            headerTextview.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
        }
        if (activity instanceof CommunityGroupActivity) {
            // Inside a community group screen, only the location name is shown, or an empty string
            // when there is no location.
            publishedInfoTextView.setText(postObj.getLocation() != null ? postObj.getLocation().getName() : "");

        } else {
            // The first part is the relative time, or "" when the time is hidden. The second part
            // is label2, else the location name, else "". Util.getDelimitedString joins them with
            // a spaced bullet separator.
            String publishedString = Util.getDelimitedString(new String[]{postObj.isHideTime() ? "" : Util.twoDatesBetweenTime(postObj.getPublishedDate(),
                    activity), postObj.getLabel2() != null ? postObj.getLabel2() : postObj.getLocation() != null ?
                    postObj.getLocation().getName() : ""}, " " + activity.getString(R.string.bullet) + " ");
            publishedInfoTextView.setText(publishedString);
        }

        // The line is hidden whenever the computed text is empty.
        publishedInfoTextView.setVisibility(TextUtils.isEmpty(publishedInfoTextView.getText()) ? View.GONE : View.VISIBLE);

        try {
            if (!TextUtils.isEmpty(postObj.getTitle())) {
                String html = postObj.getTitle();
                // Jsoup strips the HTML tags from the title so only plain text reaches questionTV.
                // Any parse failure is logged and leaves the view's text unchanged.
                questionTV.setText(Jsoup.parse(html).text());
            } else {
                questionTV.setText("");
            }
        } catch (Exception e) {
            Timber.e(e, "Exception getting the description");
        }

        if (!TextUtils.isEmpty(postObj.getTitle())) {
            newsTV.setVisibility(View.VISIBLE);
            questionTV.setVisibility(View.VISIBLE);
            String string= postObj.getTitle();

            // A title such as "Head~~Body" puts "Head" in questionTV, replacing the Jsoup text,
            // and "Body" in newsTV. The split uses the raw title, and the -1 limit keeps a
            // trailing empty part, so "Head~~" gives an empty newsTV.
            if(string.contains("~~")){

                String st1[]=string.split("~~", -1);
                questionTV.setText( st1[0]);
                newsTV.setText(st1[1]);
            }
            else
                newsTV.setText(string);
        } else {
            newsTV.setVisibility(View.GONE);
            questionTV.setVisibility(View.GONE);
        }

        // This runs after the visibility set above, so a question text that ends up empty is still
        // hidden.
        questionTV.setVisibility(TextUtils.isEmpty(questionTV.getText()) ? View.GONE : View.VISIBLE);



        // The attachment image is hidden on every share card.
        imageAttacthment.setVisibility(View.GONE);

        newsSharecardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list listener is told about the tap before navigation, with null as its
                // second argument.
                if(newsItemClickListener!=null)
                    newsItemClickListener.onItemClicked(position,null);

                // The post's id is overwritten with its master post id before the Navigator is
                // built, and the change remains on postObj after the tap.
                postObj.setPostId(postObj.getMasterPostId());
                new Navigator(activity, postObj, position, pageName, screenLocation, CardType.SHARE, false, 0L,null,"list").navigate();

            }
        });

        setOnClickListeners(position, cardType);
        displayReaction();

    }
}
