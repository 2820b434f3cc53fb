/*
 * Plain holder for a parsed deep link: its type, an optional id and title, and extra string
 * parameters. DeepLinkParser fills it through the constructors and setters.
 */
package com.miberen.local.video.deeplink;

import java.util.HashMap;

public class DeepLinkValue {

    private DeepLinkTypeEnum redirectionType;

    private String title;

    /**
     * Segment after the type; HOROSCOPE values built by the parser leave it null.
     */
    private String id;

    /**
     * Starts empty, so getParamsMap is non-null unless setParamsMap is given null; the parser
     * replaces it only when it parsed at least one pair.
     */
    private HashMap<String,String> paramsMap = new HashMap<>();

    public DeepLinkValue () {
    }

    public DeepLinkValue (DeepLinkTypeEnum redirectionType) {
        this.redirectionType = redirectionType;
    }

    public DeepLinkValue(DeepLinkTypeEnum redirectionType, String id) {
        this.redirectionType = redirectionType;
        this.id = id;
    }

    public DeepLinkValue(DeepLinkTypeEnum redirectionType, String title , String id) {
        this.redirectionType = redirectionType;
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public HashMap<String, String> getParamsMap() {
        return paramsMap;
    }

    public DeepLinkTypeEnum getRedirectionType() {
        return redirectionType;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }


    public void setParamsMap(HashMap<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public void setRedirectionType(DeepLinkTypeEnum redirectionType) {
        this.redirectionType = redirectionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
