/*
 * Single-method callback; implementers decide what callArticleFollows does.
 */
package com.miberen.local.video.detailed;

public interface LoginArticleFollowsEvent {
    public void callArticleFollows();
}
