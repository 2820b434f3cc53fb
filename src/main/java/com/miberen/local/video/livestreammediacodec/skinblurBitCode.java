package com.miberen.local.video.livestreammediacodec;

/**
 * Compiled bitcode of the "skinblur" RenderScript kernel, as {@link ScriptC_skinblur} hands it to
 * the RenderScript runtime (one copy for 32-bit and one for 64-bit devices).
 *
 * <p>The kernel's source (skinblur.rs) is not in this tree and this build has no RenderScript
 * compiler, so there is no bitcode to embed: both getters return an empty array. The runtime then
 * refuses to load the script, and the {@link ScriptC_skinblur} constructor throws
 * {@link android.renderscript.RSRuntimeException}.
 */
public class skinblurBitCode {

    private static final byte[] NONE = new byte[0];

    private skinblurBitCode() {
    }

    /** Bitcode for 32-bit devices (empty: not compiled in this build). */
    public static byte[] getBitCode32() {
        return NONE.clone();
    }

    /** Bitcode for 64-bit devices (empty: not compiled in this build). */
    public static byte[] getBitCode64() {
        return NONE.clone();
    }
}
