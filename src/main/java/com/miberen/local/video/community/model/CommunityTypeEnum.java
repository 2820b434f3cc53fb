/*
 * Maps the lowercase or hyphenated type strings used in JSON to enum constants, and back again
 * through getName. @SerializedName lets Gson bind each JSON string straight to its constant.
 * getCommunityEnum does the same lookup by hand, ignores case, and falls back to OTHER for any
 * string that matches no constant.
 */
package com.miberen.local.video.community.model;

import com.google.gson.annotations.SerializedName;

public enum CommunityTypeEnum
{


    @SerializedName("country") COUNTRY("country"),
    @SerializedName("state") STATE("state"),
    @SerializedName("genre") GENRE("genre"),
    @SerializedName("channel") CHANNEL("channel"),
    @SerializedName("language") LANGUAGE("language"),
    @SerializedName("group") GROUP("group"),
    @SerializedName("question") QUESTION("question"),
    @SerializedName("answer") ANSWER("answer"),
    @SerializedName("member") MEMBER("member"),
    @SerializedName("music") MUSIC("music"),
    @SerializedName("district") DISTRICT("district"),
    @SerializedName("mandal") MANDAL("mandal"),
    @SerializedName("city") CITY("city"),
    @SerializedName("level2-genre") LEVEL2GENRE("level2-genre"),
    @SerializedName("topic") TOPIC("topic"),
    @SerializedName("keyword") KEYWORD("keyword"),
    @SerializedName("current-affairs") CURRENTAFFAIRS("current-affairs"),
    @SerializedName("jobs") JOBS("jobs"),
    @SerializedName("issues") ISSUES("issues"),
    @SerializedName("dynamictab") DYNAMICTAB("dynamictab"),
    @SerializedName("industry") INDUSTRY("industry"),
    @SerializedName("company") COMPANY("company"),
    @SerializedName("product") PRODUCT("product"),
    @SerializedName("aspect") ASPECT("aspect"),
    @SerializedName("other") OTHER("other");

    private String name;

    CommunityTypeEnum(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose name equals type
     * ignoring case, so "City" and "CITY" both give CITY. A null type never matches, because
     * equalsIgnoreCase returns false for null, and, like any unknown string, it yields OTHER
     * rather than null.
     */
    public static CommunityTypeEnum getCommunityEnum(String type){
        for(CommunityTypeEnum cte:CommunityTypeEnum.values()){
            if(cte.getName().equalsIgnoreCase(type)){
                return  cte;
            }
        }
        return OTHER;
    }

}
