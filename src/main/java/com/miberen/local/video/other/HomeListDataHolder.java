/*
 * Passes a list of BucketModel objects between screens through a single-element enum that acts as
 * a process-wide singleton. A reader takes the list with getData, which leaves the holder empty,
 * so a second reader gets null.
 */
package com.miberen.local.video.other;

import com.miberen.local.video.detailed.BucketModel;

import java.util.List;

public class HomeListDataHolder {
    public static enum DataHolderHome {
        INSTANCE;

        private List<BucketModel> mObjectList;

        // Returns the held list once and clears it
        public static List<BucketModel> getData() {
            DataHolderHome holder = INSTANCE;
            List<BucketModel> objectList = holder.mObjectList;
            holder.mObjectList = null;
            return objectList;
        }

        /**
         * False when nothing is held or the held list is empty, and calling it does not clear the
         * list.
         */
        public static boolean hasData() {
            List<BucketModel> objectList = INSTANCE.mObjectList;
            return objectList != null && !objectList.isEmpty();
        }

        public static void setData(List<BucketModel> objectList) {
            INSTANCE.mObjectList = objectList;
        }
    }

}
