/*
 * Picks one of five placeholder background drawables at random on each call.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import com.miberen.local.video.R;

import java.util.Random;

public class ColorCycleOne {

    int colors[] = {
            R.drawable.empty_image_bg_two,
            R.drawable.empty_image_bg_three,
            R.drawable.empty_image_bg_four,
            R.drawable.empty_image_bg_five,
            R.drawable.empty_image_bg_six
    };

    public int getColor() {
        // Each call makes a new Random.
        Random rand = new Random();
        int max = colors.length - 1;
        int min = 0;
        // max is 4 and min is 0, so this is nextInt(5) and every index 0 to 4 is equally likely.
        int randomNum = rand.nextInt(max - min + 1) + min;
        return colors[randomNum];
    }

}
