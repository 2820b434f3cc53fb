/*
 * Copies engagement numbers from a PostStats onto a CommunityPost by mutating the post in place
 * and returning that same instance, so callers may use either the return value or their own
 * reference.
 */
package com.miberen.local.video.community.util;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.PostStats;

public class PostStatsAppender {


    /**
     * Returns the post untouched when either argument is null, so a null post comes back as null.
     */
    public static CommunityPost appendPostStatsToPostObj(CommunityPost post,
                                                         PostStats postStats) {
        if (postStats != null && post != null) {
            post.setViews(postStats.getViews());
            post.setAnswers(postStats.getAnswers());
            post.setShares(postStats.getShares());
            // You and reactions are copied only when present, so the post keeps its existing
            // values otherwise; views, answers and shares above are always overwritten.
            if (postStats.getYou() != null) {
                post.setYou(postStats.getYou());
            }
            if (postStats.getReactions() != null) {
                post.setReactions(postStats.getReactions());
            }
            if (post.getOptions() != null && post.getOptions().size() > 0 &&
                    postStats.getOptions() != null && postStats.getOptions().size() > 0) {
                // Matches options by id with a nested scan. Stats options with no matching id are
                // ignored, and break stops at the first match, so if the post holds two options
                // with the same id only the earlier one is updated.
                for (Option statsOption : postStats.getOptions()) {
                    for (Option postOption : post.getOptions()) {
                        if (statsOption.getId().equals(postOption.getId())) {
                            postOption.setCount(statsOption.getCount());
                            postOption.setResult(statsOption.getResult());
                            postOption.setTotalCount(statsOption.getTotalCount());
                            break;
                        }
                    }
                }
            }
            // Tags are replaced only when the stats carry a non-empty list; otherwise the post
            // keeps its current tags.
            if (postStats.getTags() != null
                    && !CollectionUtils.isEmpty(postStats.getTags().getTags())) {
                post.setTags(postStats.getTags().getTags());
            }

            post.setOverallRating(postStats.getOverallRating());
            post.setResolved(postStats.isResolved());
        }

        return post;
    }
}
