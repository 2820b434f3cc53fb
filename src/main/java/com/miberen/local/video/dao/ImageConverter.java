/*
 * Converts an Images list to one comma-joined string and back, and uses null for a list that is
 * absent or empty.
 */
package com.miberen.local.video.dao;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class ImageConverter {

    public String imagesToStoredString(Images images){
        String storedString = "";
        if (images == null || images.getImages() == null || images.getImages().size() == 0){
            return null;
        }
        for (String item : images.getImages()) {
            // Each item gets a trailing comma, so ["a","b"] becomes "a,b,".
            storedString += item + ",";
        }
        if (TextUtils.isEmpty(storedString)){
            return null;
        }

        return storedString;
    }

    public Images storedStringToImages(String s)
    {
        if (TextUtils.isEmpty(s)){
            return null;
        }
        // split drops the trailing empty piece, so "a,b," gives ["a","b"], and whitespace around
        // commas is removed; the resulting list is fixed-size.
        List<String> myList = Arrays.asList(s.split("\\s*,\\s*"));

        return new Images(myList);
    }
}
