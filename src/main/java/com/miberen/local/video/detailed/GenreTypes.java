/*
 * A Serializable holder for a GenreLabel array, which the setter stores and the getter returns as
 * given, without copying.
 */
package com.miberen.local.video.detailed;

import java.io.Serializable;

public class GenreTypes implements Serializable{
    private GenreLabel[] labels;

    public GenreTypes() {
    }

    public GenreLabel[] getLabels() {
        return labels;
    }

    public void setLabels(GenreLabel[] labels) {
        this.labels = labels;
    }
}
