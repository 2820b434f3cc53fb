/*
 * Room data access for offline_post_table: it inserts one post or many, replacing any row with the
 * same primary key, reads every row, and deletes one post matched by its key.
 */
package com.miberen.local.video.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.miberen.local.video.community.model.OfflinePost;

import java.util.List;

@Dao
public interface OfflinePostDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCommunityPost(OfflinePost offlinePost);

    @Query("SELECT * FROM offline_post_table")
    List<OfflinePost> getCommunityPostList();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCommunityPostList(List<OfflinePost> offlinePosts);

    @Delete
    void removeCommunityPost(OfflinePost offlinePost);
}
