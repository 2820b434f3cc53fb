/*
 * Stand-in for the legacy Fabric SDK (io.fabric.sdk.android:fabric, published only in the Fabric
 * repository, which is closed). Only what this app calls is here.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Starts Fabric kits. The stand-in keeps the kits it was given and reports nothing anywhere. */
public class Fabric {

    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /** Starts Fabric once with the given kits; later calls return the instance already made. */
    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    List<Kit> list = new ArrayList<>();
                    if (kits != null) {
                        Collections.addAll(list, kits);
                    }
                    singleton = new Fabric(Collections.unmodifiableList(list));
                }
            }
        }
        return singleton;
    }
}
