/*
 * Groups public static final string keys, with INTENT_CONSTANT holding "extras". Unlike the
 * interfaces beside it, this is a class, so callers reach the constants through the class name or
 * a static import rather than by implementing it.
 */
package com.miberen.local.video.constants;

public class NotificationConstatnts {

    public  static  final  String INTENT_CONSTANT="extras";

    public  static final String POSTTYPEID= "postTypeId";
    public  static final String POSTID ="postId";
    /**
     * The name says user but the stored text is "languageId", so a lookup with USERID returns
     * whatever is stored under that key.
     */
    public  static final String USERID ="languageId";
    public  static final String LINK ="link";
    public  static final  String TITLE ="title";
    public  static  final  String SOURCE="SourceName";
    public  static final  String PUBLISHED_DATE="publishedDate";
    public   static final  String VIDEOCODE="videoCode";
    public    static final  String IMAGEURL="imageUrl";
    public  static final  String IMAGEURLSMALL="imageUrlSmall";
    public   static final  String NEWSDISTILL="ExampleApp";
    public  static final  String DESCRIPTION="description";
}
