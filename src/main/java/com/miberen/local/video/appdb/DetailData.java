/*
 * Declares saving BucketModel trending items under a latest batch id, and reading sliders or Post
 * list items back by that id.
 */
package com.miberen.local.video.appdb;

import com.miberen.local.video.core.Post;
import com.miberen.local.video.detailed.BucketModel;

import java.util.List;

public interface DetailData {

    public void storeTrendingNewstoDB(List<BucketModel> trendingItems,long latestBatchId);
    public List<BucketModel> getNewsTrendingSlider(long latestBatchId);
    List<Post> getNewslistitems(long latestBatchId);

}
