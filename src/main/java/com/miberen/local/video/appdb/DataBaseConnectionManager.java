/*
 * Declares storage for NewsDistillNewsEvent records addressed by table name: writing, reading and
 * removing them singly or in lists, and reporting the range of next batch ids. The FilterData
 * taken by insert is the filters-package type, not this package's interface.
 */
package com.miberen.local.video.appdb;

import java.util.List;

public interface DataBaseConnectionManager {

    public boolean insert(String tableName, NewsDistillNewsEvent newsDistillNewsEvent, com.miberen.local.video.filters.FilterData filterData);
    public long update(String tableName, long id, NewsDistillNewsEvent newsDistillNewsEvent);
    public List<NewsDistillNewsEvent> get(String tableName);
    public NewsDistillNewsEvent get(String tableName, long postId);
    public long remove(String tableName, long postId);
    public long remove(String tableName, NewsDistillNewsEvent newsDistillNewsPost);
    public long removeAll(String tableName, List<Long> postIds);
    public long getNextBatchIdMax(String tableName);
    public long getNextBatchIdMin(String tableName);
}
