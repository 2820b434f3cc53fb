/*
 * Stand-in for the legacy Fabric SDK (io.fabric.sdk.android:fabric, published only in the Fabric
 * repository, which is closed). Only what this app calls is here.
 */
package io.fabric.sdk.android;

/** A component that {@link Fabric#with} starts. */
public abstract class Kit {
}
