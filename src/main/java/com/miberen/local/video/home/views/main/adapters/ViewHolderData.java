/*
 * Mutable pair of chain id and parent id strings with plain getters and setters; nothing is
 * checked or defaulted, so unset ids are null.
 */
package com.miberen.local.video.home.views.main.adapters;

public class ViewHolderData {

    private String chainId;
    private String parentId;

    public String getChainId() {
        return chainId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
