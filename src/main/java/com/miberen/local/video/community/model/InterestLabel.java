package com.miberen.local.video.community.model;

/**
 * One interest label (a kind of place or service shown on the news map): id, name and icon.
 * Cached in the interestLabels table.
 */
public class InterestLabel extends NamedImage {
}
