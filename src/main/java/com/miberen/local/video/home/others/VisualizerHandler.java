/*
 * Feeds the visualizer a stepped level: each Float reading is divided by 100, snapped to 0, 0.2,
 * 0.6 or 1, and written into the first slot of both value arrays, with any exception ignored.
 */
package com.miberen.local.video.home.others;

import com.cleveroad.audiovisualization.DbmHandler;

public class VisualizerHandler extends DbmHandler<Float> {

    public void stop() {
        try {
            calmDownAndStopRendering();
        } catch (Exception e) {}
    }

    @Override
    protected void onDataReceivedImpl(Float y, int sampleRate, float[] dbValues, float[] normalizedDbValues) {
        // For example, 65 becomes 0.65 and snaps to 0.6, while 50 or below gives 0.
        float amplitude = y / 100;
        if (amplitude <= .50) {
            amplitude = 0;
        } else if (amplitude > .50 && amplitude <=.6) {
            amplitude = (float) .20;
        } else if (amplitude > .60 && amplitude <=.7) {
            amplitude = (float) .6;
        } else if (amplitude > .7) {
            amplitude = (float) 1;
        }
        try {
            dbValues[0] = amplitude;
            normalizedDbValues[0] = amplitude;
        } catch (Exception e) {
        }
    }

}
