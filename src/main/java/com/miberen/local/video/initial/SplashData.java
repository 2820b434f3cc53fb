/*
 * Holds the content for a splash screen as seven strings: two image URLs, a text, a quote with its
 * author, and two ad image URLs. The constructor sets all seven at once, and each can later be
 * read or replaced on its own through its getter and setter.
 */
package com.miberen.local.video.initial;

public class SplashData {

    private String imageUrl;
    private String imageUrlSmall;
    private String text;
    private String quote;
    private String quoteBy;
    private String adImageUrl;
    private String roadBlockerAdImageUrl;

    /**
     * Takes the seven values in field order and stores them as given, with no null or format
     * checks, so any field may hold null.
     */
    public SplashData(String imageUrl, String imageUrlSmall, String text, String quote, String quoteBy, String adImageUrl, String roadBlockerAdImageUrl) {
        this.imageUrl = imageUrl;
        this.imageUrlSmall = imageUrlSmall;
        this.text = text;
        this.quote = quote;
        this.quoteBy = quoteBy;
        this.adImageUrl = adImageUrl;
        this.roadBlockerAdImageUrl = roadBlockerAdImageUrl;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    public String getQuote() {
        return quote;
    }

    public String getQuoteBy() {
        return quoteBy;
    }

    public String getRoadBlockerAdImageUrl() {
        return roadBlockerAdImageUrl;
    }

    public String getText() {
        return text;
    }

    /**
     * Each setter replaces one field and leaves the others untouched, so an instance stays mutable
     * after construction.
     */
    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public void setQuoteBy(String quoteBy) {
        this.quoteBy = quoteBy;
    }

    public void setRoadBlockerAdImageUrl(String roadBlockerAdImageUrl) {
        this.roadBlockerAdImageUrl = roadBlockerAdImageUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
