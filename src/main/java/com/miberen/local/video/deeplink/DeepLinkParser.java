/*
 * Turns a deep-link string into a DeepLinkValue or null. The link is split into segments: the
 * first must equal DEEPLINK_START_PARAM, the second picks a DeepLinkTypeEnum case by name, and
 * later segments give the id and key/value pairs.
 */
package com.miberen.local.video.deeplink;

import android.text.TextUtils;

import java.util.HashMap;

public class DeepLinkParser {

    private static final String TAG = "DeepLinkParser";

    /**
     * Returns null for an empty input, a wrong first segment, an unknown type, or an id-based type
     * with no id segment.
     */
    public static DeepLinkValue detectIfAppCanHandleDeepLink (String deepLinkUrl) throws Exception {
        DeepLinkValue deepLinkValue = null;

        if (TextUtils.isEmpty(deepLinkUrl)
                ) {
            return null;
        }

        String paramsArr[] = deepLinkUrl.split("://|/|\\?");
        if (paramsArr == null || paramsArr.length < 2 || !paramsArr[0].equalsIgnoreCase(DeepLinkParams.DEEPLINK_START_PARAM) || TextUtils.isEmpty(paramsArr[1])) {
            return null;
        }

        String deepLinkTypeParam = paramsArr[1];


        // Type names are compared ignoring case, so "Post" and "POST" both match.
        if (DeepLinkTypeEnum.POST.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            if ( paramsArr.length > 2 && ! TextUtils.isEmpty(paramsArr[2])) {
                String postId = paramsArr[2];
                deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.POST,postId );
            }
        } else if (DeepLinkTypeEnum.KEYWORD.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            if ( paramsArr.length > 2 && ! TextUtils.isEmpty(paramsArr[2])) {
                String keywordId = paramsArr[2];
                deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.KEYWORD,keywordId );
                HashMap<String,String> parsedParamsMap = new HashMap<>();

                // Reads pairs from index 3 on: in the example, i=3 sets the title to "News" and
                // i=5 maps sort to new; an unpaired last segment is skipped because i must stay
                // below length-1.
                for (int i = 3; i < paramsArr.length - 1; i+=2) {
                    if ("title".equalsIgnoreCase(paramsArr[i]))
                        deepLinkValue.setTitle(paramsArr[i + 1]);
                    else
                        parsedParamsMap.put(paramsArr[i], paramsArr[i + 1]);
                }
                // The map is set only when non-empty, so a link without pairs keeps the value's
                // default empty map.
                if (parsedParamsMap.size() > 0)
                    deepLinkValue.setParamsMap(parsedParamsMap);
            }
        } else if (DeepLinkTypeEnum.GALLERY.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            if ( paramsArr.length > 2 && ! TextUtils.isEmpty(paramsArr[2])) {
                String galleryId = paramsArr[2];
                deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.GALLERY , galleryId);
            }
        } else if (DeepLinkTypeEnum.HOROSCOPE.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.HOROSCOPE);
            HashMap<String,String> parsedParamsMap = new HashMap<>();
            for (int i = 2; i < paramsArr.length - 1; i+=2) {
                parsedParamsMap.put(paramsArr[i] ,paramsArr[i+1]);
            }
            if (parsedParamsMap.size() > 0)
                deepLinkValue.setParamsMap(parsedParamsMap);
        }  else if (DeepLinkTypeEnum.VPOST.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            if ( paramsArr.length > 2 && ! TextUtils.isEmpty(paramsArr[2])) {
                String postId = paramsArr[2];
                deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.VPOST , postId);
            }
        }else if (DeepLinkTypeEnum.CUSTOMCOMMUNITY.name().equalsIgnoreCase(deepLinkTypeParam) ) {
            if ( paramsArr.length > 2  && ! TextUtils.isEmpty(paramsArr[2])) {
                String customCommunityId = paramsArr[2];
                deepLinkValue = new DeepLinkValue(DeepLinkTypeEnum.CUSTOMCOMMUNITY , customCommunityId);
            }
        }

       return deepLinkValue;
    }


}
