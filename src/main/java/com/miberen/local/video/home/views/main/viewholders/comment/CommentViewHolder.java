/*
 * Renders one comment row in a RecyclerView list: author name and avatar, relative time, the
 * comment body split into text and inline images, and like/unlike counts with toggles. bind fills
 * the views from a Comment and attaches click listeners that capture that same Comment object, so
 * later taps read and change it. A like or unlike tap first edits the Comment's reaction counts
 * and the user's own reaction in place. It then redraws the two count labels through
 * updateReactionsData and posts the change through createReactionJsonrequest and requsetToNetWork.
 * The server's response may then replace the Comment's reaction list. Image taps open a fullscreen
 * gallery, and author taps open the profile screen.
 */
package com.miberen.local.video.home.views.main.viewholders.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.CommentBottomSheetDialog;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.pagination.DescriptionSplit;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.reactions.ReactionResponseModel;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.ToastMaster;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "CommentViewHolder";

    @BindView(R.id.answerLayout)
    LinearLayout answerCommentLayout;

    @BindView(R.id.author_name)
    TextView authorTextView;

    @BindView(R.id.author_imageview)
    ImageView authorImageView;

    @BindView(R.id.more_options)
    TextView moreOptionsImageButton;

    @BindView(R.id.like_txt)
    TextView likeTxt;

    @BindView(R.id.unlike_txt)
    TextView unlikeTxt;

    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.resolved_status)
    TextView resolvedStatus;

    @BindView(R.id.important)
    TextView importantTextView;

    @BindView(R.id.dot)
    TextView dot;

    @BindView(R.id.time)
    TextView time;

    /**
     * Overwritten on each bind; launchPhotoActivity reads it when an image is tapped.
     */
    public String pageName;

    public final OnNewsItemClickListener newsItemClickListener;
    /**
     * Passed unchanged to CommentBottomSheetDialog on every options tap.
     */
    public String postOwnerId;
    /**
     * Used to resolve the like and unlike label strings and to show toasts.
     */
    private Context context;

    public CommentViewHolder(Context context, View itemView, OnNewsItemClickListener onNewsItemClickListener, String postOwnerId) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.newsItemClickListener = onNewsItemClickListener;
        this.postOwnerId = postOwnerId;
    }


    /**
     * The author text and avatar are reset first because they are only refilled when getWho() is
     * non-null, so a recycled row would otherwise keep the previous comment's author.
     */
    public void bind(final Activity activity, final Comment answerInfo, String pageName, int position, int cardType) {
        // Combines the language id and the actual language id into the id used to split the body
        // text; the fonts for name and time still use the plain language id.
        String languageId = Util.resolveLanguageId(String.valueOf(answerInfo.getLanguageId()), String.valueOf(answerInfo.getActualLanguageId()));
        this.pageName = pageName;
        authorTextView.setText("");
        authorImageView.setImageResource(R.drawable.default_profile_image);
        if (answerInfo.getWho()!=null){
            // Falls back to the signed-in member's name when the author has no name.
            String name = !TextUtils.isEmpty(answerInfo.getWho().getName()) ? answerInfo.getWho().getName() : Util.getName(UserSharedPref.getInstance().getMemberProfile());
            if (!TextUtils.isEmpty(name)) {
                // Only the first character is upper-cased, e.g. "abc def" becomes "Abc def".
                String firstLetter = name.length() > 0 ? Character.toUpperCase(name.charAt(0)) + name.substring(1) : "";
                authorTextView.setText(firstLetter);
            }
            authorTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProfileActivity(answerInfo,activity);
                }
            });
            // Anonymous authors get a fixed avatar and their image URL is never loaded. Glide is
            // skipped when Utils.isValidContextForGlide rejects the activity, which leaves the
            // default avatar set above.
            if (!answerInfo.getWho().isAnonymous()) {
                if (Utils.isValidContextForGlide(activity))
                    Glide.with(activity)
                            .load(answerInfo.getWho().getImageUrl())
                            .placeholder(R.drawable.default_profile_image)
                            .error(R.drawable.default_profile_image)
                            .into(authorImageView);
            } else {
                authorImageView.setImageResource(R.drawable.img_anonymous_profile_small);
            }
            authorImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startProfileActivity(answerInfo,activity);
                }
            });
        }
        // Hidden time also hides the separator dot. Otherwise the dot shows only when an author
        // name was written, so no dot appears in front of a time that stands alone.
        if (answerInfo.isHideTime()) {
            time.setText("");
            dot.setVisibility(View.GONE);
            time.setVisibility(View.GONE);
        } else {
            time.setText(Util.twoDatesBetweenTime(answerInfo.getPublishedDate(), activity));
            if (TextUtils.isEmpty(authorTextView.getText())) {
                dot.setVisibility(View.GONE);
            } else {
                dot.setVisibility(View.VISIBLE);
            }
            time.setVisibility(View.VISIBLE);
        }
        TypefaceUtils.adjustFontViews(new TextView[]{authorTextView, time}, String.valueOf(answerInfo.getLanguageId()));
        if (!TextUtils.isEmpty(answerInfo.getComment())) {
            answerCommentLayout.setVisibility(View.VISIBLE);
            // Utils.addChilds receives the layout and returns the parts of the comment; the image
            // parts are then added as views by appenDescriptionAlongWithImages.
            List<DescriptionSplit> descriptionSplits = Utils.addChilds(answerCommentLayout,answerInfo.getComment(),languageId, 2);
            appenDescriptionAlongWithImages(descriptionSplits,answerCommentLayout,activity);
        } else {
            answerCommentLayout.setVisibility(View.GONE);
        }
        moreOptionsImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition() is read at tap time rather than taken from bind's position,
                // so the dialog gets the row's current place even after the list has shifted. The
                // cast requires the activity to be an AppCompatActivity.
                CommentBottomSheetDialog commentBottomSheetDialog = new CommentBottomSheetDialog(activity, answerInfo, newsItemClickListener, pageName, getAdapterPosition(), postOwnerId);
                commentBottomSheetDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
            }
        });

        // Toggle for reaction "1". If "1" is already the user's reaction, the type 1 count drops
        // by one (never below zero), the own reaction is cleared and a null type is sent to remove
        // it. Otherwise type 1 goes up, any previous type goes down, and "1" is sent. Example:
        // like 5 and unlike 3 with own reaction "2" become like 6 and unlike 2. Counts change
        // locally before the request, so the labels update without waiting for the server.
        likeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isConnectedToNetwork(activity)) {
                    if (answerInfo.getYou() != null) {
                        if (!TextUtils.isEmpty(answerInfo.getYou().getReaction()) && answerInfo.getYou().getReaction().equals("1")) {
                            if (!TextUtils.isEmpty(answerInfo.getYou().getReaction()) && answerInfo.getYou().getReaction().equals("1")) {
                                int reactionType = Integer.parseInt(answerInfo.getYou().getReaction());
                                updateDecrementReactionLocal(answerInfo.getReactions(), reactionType);
                                answerInfo.getYou().setReaction(null);
                                updateReactionsData(answerInfo.getReactions(), 0);
                                createReactionJsonrequest(answerInfo.getAnswerId(), null, answerInfo);
                            }
                        } else {
                            // The new reaction is applied and sent only when the comment already
                            // has at least one reaction entry, because counts are edited in place
                            // and no new entries are created.
                            if (answerInfo.getReactions() != null && answerInfo.getReactions().size() >= 1) {
                                updateReactionsLocal(answerInfo.getReactions(), answerInfo.getYou().getReaction(), 1);
                                answerInfo.getYou().setReaction("1");
                                updateReactionsData(answerInfo.getReactions(), Integer.parseInt(answerInfo.getYou().getReaction()));
                                createReactionJsonrequest(answerInfo.getAnswerId(), "1", answerInfo);
                            }
                        }
                    }
                } else {
                    Util.displayNoNetworkToast(activity);
                }
            }
        });

        // Same toggle for reaction "2"; when switching from "1", the like count takes the
        // decrement.
        unlikeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isConnectedToNetwork(activity)) {
                    if (answerInfo.getYou() != null) {
                        if (!TextUtils.isEmpty(answerInfo.getYou().getReaction()) && answerInfo.getYou().getReaction().equals("2")) {
                            if (!TextUtils.isEmpty(answerInfo.getYou().getReaction()) && answerInfo.getYou().getReaction().equals("2")) {
                                int reactionType = Integer.parseInt(answerInfo.getYou().getReaction());
                                updateDecrementReactionLocal(answerInfo.getReactions(), reactionType);
                                answerInfo.getYou().setReaction(null);
                                updateReactionsData(answerInfo.getReactions(), 0);
                                createReactionJsonrequest(answerInfo.getAnswerId(), null, answerInfo);
                            }
                        } else {
                            if (answerInfo.getReactions() != null && answerInfo.getReactions().size() >= 1) {
                                updateReactionsLocal(answerInfo.getReactions(), answerInfo.getYou().getReaction(), 2);
                                answerInfo.getYou().setReaction("2");
                                updateReactionsData(answerInfo.getReactions(), Integer.parseInt(answerInfo.getYou().getReaction()));
                                createReactionJsonrequest(answerInfo.getAnswerId(), "2", answerInfo);
                            }
                        }
                    }
                } else {
                    Util.displayNoNetworkToast(activity);
                }
            }
        });

        // Sets the initial labels. A stored reaction must be a numeric string, because
        // Integer.parseInt throws on anything else.
        if (answerInfo.getYou() != null && !TextUtils.isEmpty(answerInfo.getYou().getReaction())) {
            updateReactionsData(answerInfo.getReactions(), Integer.parseInt(answerInfo.getYou().getReaction()));
        } else {
            updateReactionsData(answerInfo.getReactions(), 0);
        }
        resolvedStatus.setVisibility("98".equalsIgnoreCase(String.valueOf(answerInfo.getAnswerTypeId())) ? View.VISIBLE : View.GONE);
        importantTextView.setVisibility(Util.isImportant(answerInfo) ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds an image view for every part whose type is not -1 and uses that type as the child index
     * to insert at. A first pass collects the image URLs in order, so in the second pass the
     * counter equals each image's index in that list and a tap opens the gallery at that image.
     * Example: parts [text -1, image 1, text -1, image 3] give two URLs. The first image goes to
     * child index 1 with gallery position 0, and the second to index 3 with position 1.
     */
    private void appenDescriptionAlongWithImages(List<DescriptionSplit> list, LinearLayout answerCommentLayout, final Activity activity) {

        //Set description as views; a type other than -1 marks an image
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getType() != -1) {
                imgUrls.add(list.get(i).getTextOrUrl());
            }
        }

        int imageNumberPosition = 0;

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != -1) {
                    LayoutInflater mInflater = LayoutInflater.from(activity);
                    View view = mInflater.inflate(R.layout.desc_page_article_sub_img, null);
                    final TopAlignedImageView imageView = (TopAlignedImageView) view.findViewById(R.id.image);
                    // Copied into a final local because the anonymous listener can only capture
                    // effectively final values, and the counter keeps changing.
                    final int finalImageNumberPosition = imageNumberPosition;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            launchPhotoActivity(imgUrls, finalImageNumberPosition, activity);
                        }
                    });
                    imageNumberPosition++;
                    // If the type is not a valid child index, addView throws and the image is
                    // appended at the end instead.
                    try {
                        answerCommentLayout.addView(view, list.get(i).getType());
                    } catch (Exception ex) {
                        answerCommentLayout.addView(view);
                    }
                    // Loading is asynchronous and only the completion callback acts; a failed or
                    // cancelled load leaves the image view as the inflated layout set it.
                    ImageLoader.getInstance().displayImage(list.get(i).getTextOrUrl(), imageView
                            , new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    //Cap the image height to the screen height once loaded
                                    imageView.setMaxHeight(DisplayUtils.getDeviceDisplayHeightInPx(activity.getResources()));
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                }
                            });
                }
            }
        }
    }

    /**
     * A null or empty reactionType is sent as JSON null, which the callers use to remove a
     * reaction. A null getWho() sends answerOwnerId as JSON null. On a JSONException the stack trace is printed and
     * no request is sent.
     */
    private void createReactionJsonrequest(String id, String reactionType, Comment item) {
        JSONObject postParam = new JSONObject();

        try {
            postParam.put("answerId", id);
            postParam.put("type", !TextUtils.isEmpty(reactionType) ? reactionType : JSONObject.NULL);
            postParam.put("reactedUserId", AppContext.getUserId_2());
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null && !TextUtils.isEmpty(member.getName())) {
                postParam.put("reactedUserName", member.getName());
            } else {
                postParam.put("reactedUserName", JSONObject.NULL);
            }
            postParam.put("answerOwnerId", item.getWho() != null ? item.getWho().getId() : JSONObject.NULL);
            postParam.put("anonymous", AppContext.getAnonymousStatus());

            requsetToNetWork(postParam, reactionType, item);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new CommunityPost whose large, medium, small and thumbnail lists all hold the same
     * URLs, so the fullscreen screen gets these images at whichever size it reads. image.position
     * picks the image to open, and position.in.list is fixed at 0. With no URLs, none of these
     * lists is set.
     */
    private void launchPhotoActivity(List<String> imgUrls, int imgPosition, Activity activity) {
        CommunityPost post = new CommunityPost();
        if (imgUrls != null && imgUrls.size() > 0) {
            post.setImageUrlLarge(imgUrls);
            post.setImageUrlMedium(imgUrls);
            post.setImageUrlSmall(imgUrls);
            post.setThumbnails(imgUrls);
        }
        Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
        intent.putExtra("page.name", pageName);
        intent.putExtra("post.object", post);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", imgPosition);
        activity.startActivity(intent);
    }

    /**
     * Posts the reaction body to the answers react endpoint, with the API key and default
     * parameters appended, and queues it without retries. A reply is parsed with Gson. A null
     * reply, a null model or an empty reaction list leaves the comment untouched; otherwise the
     * comment's reaction list is replaced. The labels are not redrawn here, so the server's counts
     * appear on the next bind. Errors are only logged.
     */
    private void requsetToNetWork(JSONObject postParam, String reactionType, Comment item) {
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/answers/react?" + Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, postParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }

                ReactionResponseModel reactionResponseModel = new Gson().fromJson(response.toString(), ReactionResponseModel.class);

                if (reactionResponseModel == null) {
                    return;
                }

                List<Reaction> reactions = reactionResponseModel.getReactions();
                if (reactions == null || reactions.size() == 0) {
                    return;
                }
                item.setReactions(reactions);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e("error", error);
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }

    /**
     * Shows a toast through ToastMaster using the holder's context.
     */
    private void showToastMsg(String message) {
        ToastMaster.showToast(context, message, 0);
    }


    /**
     * Only reached from listeners that are set when getWho() is non-null. Anonymous authors open
     * no profile; other authors open it by member id with a custom open and close animation.
     */
    private void startProfileActivity(Comment item, Activity activity) {
        if (item.getWho().isAnonymous()) return;
        Intent intent = UserProfileActivity.IntentBuilder.getBuilder()
                .setMemberId(item.getWho().getId())
                .build(activity);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    /**
     * Lowers by one the count of every entry whose type matches, clamping at zero: 4 becomes 3 and
     * 0 stays 0. A null or empty list does nothing, and null entries are skipped.
     */
    private void updateDecrementReactionLocal(List<Reaction> reactions, int reactionType) {
        if (reactions == null || reactions.size() == 0) {
            return;
        }
        for (int i = 1; i <= reactions.size(); i++) {
            Reaction reaction = reactions.get(i - 1);
            if (reaction == null) {
                continue;
            }
            int like_counts = reaction.getCount();
            if (reaction.getType() == reactionType) {
                like_counts--;
                if (like_counts < 0) {
                    like_counts = 0;
                }
                reaction.setCount(like_counts);
            } else {
                continue;
            }
        }
    }

    /**
     * Resets both labels to their zero text, then writes "label(count)" for each entry of type 1
     * or 2, with the count formatted by Util.shortCount. Other types are ignored, and if a type
     * repeats, the last entry's count is the one shown.
     */
    private void updateReactionsData(List<Reaction> reactions, int reactionType) {
        likeTxt.setText(R.string.likes_zero);
        unlikeTxt.setText(R.string.unlike_zero);
        if (reactions == null || reactions.size() <= 0) {
            return;
        }
        for (Reaction reaction : reactions) {
            int type = reaction.getType();
            switch (type) {
                case 1:
                    likeTxt.setText(context.getResources().getString(R.string.like) + "(" + Util.shortCount(reaction.getCount()) + ")");
                    break;

                case 2:
                    unlikeTxt.setText(context.getResources().getString(R.string.unlike) + "(" + Util.shortCount(reaction.getCount()) + ")");
                    break;
            }
        }
    }

    /**
     * Adds one to each entry matching the new type and subtracts one from each entry matching the
     * previous type. An empty previous reaction maps to 0, which only matches an entry of type 0.
     * Example: previous "2" and new 1 turn counts {1: 5, 2: 3} into {1: 6, 2: 2}.
     */
    private void updateReactionsLocal(List<Reaction> reactions, String previous_reaction, int reactionType) {

        if (reactions == null) {
            return;
        }

        int previousType = TextUtils.isEmpty(previous_reaction) ? 0 : Integer.parseInt(previous_reaction);

        for (int i = 1; i <= reactions.size(); i++) {
            Reaction reaction = reactions.get(i - 1);
            if (reaction == null) {
                continue;
            }
            int like_counts = reaction.getCount();

            // The new type is checked first, so an entry matching both the new and the previous
            // type is only incremented.
            if (reaction.getType() == reactionType) {
                like_counts++;
                reaction.setCount(like_counts);
            } else if (reaction.getType() == previousType) {
                like_counts--;
                reaction.setCount(like_counts);
            } else {
                continue;
            }

        }
    }
}
