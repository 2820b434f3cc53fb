/*
 * Callback that receives one CommunityIssuesLabelInfo result through fetchIssueResult.
 */
package com.miberen.local.video.interfaces;

import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;

public interface FetchIssueObject {


    void fetchIssueResult(CommunityIssuesLabelInfo measurementObject);
}
