/*
 * Holds a fixed table of 27 int values, where entries 10 to 18 repeat as entries 19 to 27.
 */
package com.miberen.local.video.constants;

public class GenreColors {
    /**
     * Hex literals with the top bit set are negative ints, and any index outside 0 to 26 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int COLORS[] = {
            0xFF4BC2E1,
            0xFFFF5722,
            0xFF00AD69,
            0xFFB981D1,
            0xFF00BCB5,
            0xFFEC81A9,
            0xFFCEA176,
            0xFFFF8E6C,
            0xFF7B6856,
            0xFF4BC2E1,
            0xFFE98698,
            0xFF00AD69,
            0xFFB981D1,
            0xFF00BCB5,
            0xFFEC81A9,
            0xFFCEA176,
            0xFFFF8E6C,
            0xFF7B6856,
            0xFF4BC2E1,
            0xFFE98698,
            0xFF00AD69,
            0xFFB981D1,
            0xFF00BCB5,
            0xFFEC81A9,
            0xFFCEA176,
            0xFFFF8E6C,
            0xFF7B6856};
}
