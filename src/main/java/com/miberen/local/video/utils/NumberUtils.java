/*
 * Helpers for counters kept as strings and for finding the most frequent value, either the
 * commonest category among map cluster items or the most repeated value in an int array.
 */
package com.miberen.local.video.utils;

import android.text.TextUtils;

import com.miberen.local.video.community.model.MapPost;
import com.miberen.local.video.community.model.MarkerItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class NumberUtils {

    public static String increment(String count) {
        return increment(count, 1);
    }

    /**
     * Empty or null gives delta; "5" with 2 gives 7; an unparsable count gives 0, unlike
     * increment, which returns the input unchanged. A sum past Integer.MAX_VALUE wraps.
     */
    public static int incrementByDelta(String count, int delta) {
        if (TextUtils.isEmpty(count))
            return delta;
        int value;
        try {
            value = Integer.parseInt(count);
        } catch (Exception e) {
            return 0;
        }
        return value + delta;
    }

    /**
     * Empty gives delta as text; "5" with 1 gives "6"; "abc" is returned as "abc".
     */
    public static String increment(String count, int delta) {
        if (TextUtils.isEmpty(count))
            return String.valueOf(delta);
        try {
            int i = Integer.parseInt(count);
            i = i + delta;
            return String.valueOf(i);
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Counts category ids of MapPost objects only, ignoring other items, and returns the id with
     * the highest count; ties go to whichever key the HashMap yields first, and a collection with
     * no MapPost gives null.
     */
    public static String findMaxRepeatingNumber(Collection<MarkerItem> clusterItems) {
        Map<String, Integer> map = new HashMap<>(clusterItems.size());
        for (Iterator it = clusterItems.iterator(); it.hasNext(); ) {
            Object obj = ((MarkerItem) it.next()).getObject();
            if (obj instanceof MapPost) {
                MapPost mapPost = (MapPost) obj;
                String categoryId = mapPost.getCategoryId();
                int count = 0;
                if (map.containsKey(categoryId))
                    count = map.get(categoryId);
                count++;
                map.put(categoryId, count);
            }
        }
        int maxCount = 0;
        String maxKey = null;
        for (String k : map.keySet()) {
            if (map.get(k) > maxCount) {
                maxCount = map.get(k);
                maxKey = k;
            }
        }
        return maxKey;
    }

    /**
     * Java program to find maximum repeating number in array
     */
    public static int findMaxRepeatingNumber(int[] a, int size, int k) {

        // for each number x = a[i], add k at index x % k (modulo since a[i] may already have been increased)
        for (int i = 0; i < size; i++)
            a[a[i] % k] = a[a[i] % k] + k;

        // find the largest accumulated value
        int max = a[0], result = 0;
        // Needs every value in 0..k-1 and below size. With a={2,3,3,1}, size 4, k=4, the first
        // loop leaves {2,7,7,9}; the scan keeps only strictly larger values, so ties go to the
        // lowest index, and here picks index 3.
        for (int i = 0; i < size; i++)
            if (a[i] > max) {
                max = a[i];
                result = i;
            }
        // restore the original values
        for (int i = 0; i < size; i++)
            a[i] = a[i] % k;
        // The result is the repeated value itself, an index, not its count; the array is already
        // back to its original values.
        return result;
    }
}
