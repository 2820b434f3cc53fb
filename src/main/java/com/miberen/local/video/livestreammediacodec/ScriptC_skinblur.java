/*
 * Java binding for the RenderScript script "skinblur", created from bitcode for 32-bit and 64-bit
 * targets. Each setter writes a global into the script through setVar at its export slot, then
 * caches the value in a Java field. Each getter returns that cached value and never reads back
 * from the script. forEach_blur checks that the input and output allocations are U8-compatible and
 * of equal shape, then launches kernel slot 1. The FieldID and KernelID getters expose the same
 * slots for use in a ScriptGroup.
 */
package com.miberen.local.video.livestreammediacodec;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;
import android.renderscript.Type;

public class ScriptC_skinblur extends ScriptC {
    private static final String resourceName = "skinblur";
    /**
     * Kernel slots are numbered apart from variable slots, so this and the width slot can both be
     * 1.
     */
    private static final int exportForEachIdxBlur = 1;
    /**
     * Variable slots must match the order in which the script exports its globals; a wrong index
     * writes into a different global.
     */
    private static final int exportVarIdxGIn = 0;
    private Allocation gIn;
    private static final int exportVarIdxHeight = 2;
    private int height;
    private static final int exportVarIdxMaxdelta = 6;
    private int maxdelta;
    private static final int exportVarIdxRadius = 4;
    private float radius;
    private static final int exportVarIdxSize = 3;
    private int size;
    private static final int exportVarIdxSnumrad = 5;
    private int snumrad;
    private static final int exportVarIdxWidth = 1;
    private int width;

    /**
     * Loads the named script resource, then creates the Element descriptors that later type checks
     * compare against.
     */
    public ScriptC_skinblur(RenderScript renderScript) {
        super(renderScript, resourceName, skinblurBitCode.getBitCode32(), skinblurBitCode.getBitCode64());
        this.__ALLOCATION = Element.ALLOCATION(renderScript);
        this.__I32 = Element.I32(renderScript);
        this.__F32 = Element.F32(renderScript);
        this.__U8 = Element.U8(renderScript);
    }

    public Script.FieldID getFieldID_gIn() {
        return createFieldID(exportVarIdxGIn, null);
    }

    public Script.FieldID getFieldID_height() {
        return createFieldID(exportVarIdxHeight, null);
    }

    public Script.FieldID getFieldID_maxdelta() {
        return createFieldID(exportVarIdxMaxdelta, null);
    }

    public Script.FieldID getFieldID_radius() {
        return createFieldID(exportVarIdxRadius, null);
    }

    public Script.FieldID getFieldID_size() {
        return createFieldID(exportVarIdxSize, null);
    }

    public Script.FieldID getFieldID_snumrad() {
        return createFieldID(exportVarIdxSnumrad, null);
    }

    public Script.FieldID getFieldID_width() {
        return createFieldID(exportVarIdxWidth, null);
    }

    public Script.KernelID getKernelID_blur() {
        return createKernelID(exportForEachIdxBlur, 43, null, null);
    }

    /**
     * Launches over the whole allocation, with no launch options.
     */
    public void forEach_blur(Allocation ain, Allocation aout) {
        forEach_blur(ain, aout, null);
    }

    private Element __ALLOCATION;
    private Element __F32;
    private Element __I32;
    private Element __U8;
    private FieldPacker fpAllocation;
    private FieldPacker fpF32;
    private FieldPacker fpI32;

    public void forEach_blur(Allocation ain, Allocation aout, Script.LaunchOptions launchOptions) {
        // Both allocations are checked before any dimension check, so a non-U8 output throws even
        // when the sizes match.
        if (!ain.getType().getElement().isCompatible(this.__U8)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        } else if (!aout.getType().getElement().isCompatible(this.__U8)) {
            throw new RSRuntimeException("Type mismatch with U8!");
        } else {
            Type ainType = ain.getType();
            Type aoutType = aout.getType();
            // Every dimension and the face and mipmap flags must match; for example, a 640x480
            // input with a 640x360 output throws before launch.
            if (ainType.getCount() != aoutType.getCount() || ainType.getX() != aoutType.getX() || ainType.getY() != aoutType.getY() || ainType.getZ() != aoutType.getZ() || ainType.hasFaces() != aoutType.hasFaces() || ainType.hasMipmaps() != aoutType.hasMipmaps()) {
                throw new RSRuntimeException("Dimension mismatch between parameters ain and aout!");
            }
            forEach(exportForEachIdxBlur, ain, aout, null, launchOptions);
        }
    }

    /**
     * Returns the last allocation passed to set_gIn, or null if none was set.
     */
    public Allocation get_gIn() {
        return this.gIn;
    }

    /**
     * Setters lock this instance, so two concurrent calls cannot leave the script slot and the
     * cached field holding different values.
     */
    public synchronized void set_gIn(Allocation allocation) {
        setVar(exportVarIdxGIn, allocation);
        this.gIn = allocation;
    }

    public int get_height() {
        return this.height;
    }

    public synchronized void set_height(int value) {
        setVar(exportVarIdxHeight, value);
        this.height = value;
    }

    public int get_maxdelta() {
        return this.maxdelta;
    }

    public synchronized void set_maxdelta(int value) {
        setVar(exportVarIdxMaxdelta, value);
        this.maxdelta = value;
    }

    public float get_radius() {
        return this.radius;
    }

    public synchronized void set_radius(float value) {
        // Radius is the only float global; every other scalar is written as an int.
        setVar(exportVarIdxRadius, value);
        this.radius = value;
    }

    public int get_size() {
        return this.size;
    }

    public synchronized void set_size(int value) {
        setVar(exportVarIdxSize, value);
        this.size = value;
    }

    public int get_snumrad() {
        return this.snumrad;
    }

    public synchronized void set_snumrad(int value) {
        setVar(exportVarIdxSnumrad, value);
        this.snumrad = value;
    }

    public int get_width() {
        return this.width;
    }

    public synchronized void set_width(int value) {
        setVar(exportVarIdxWidth, value);
        this.width = value;
    }
}
