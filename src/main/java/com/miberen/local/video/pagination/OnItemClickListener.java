package com.miberen.local.video.pagination;

/**
 * Callback for a click on a payment plan option: its amount, currency, plan id and duration type.
 */
public interface OnItemClickListener {

    void onItemClicked(String amount, String currency, String planId, int durationTypeId);
}
