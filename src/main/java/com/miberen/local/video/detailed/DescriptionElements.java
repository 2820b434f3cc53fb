package com.miberen.local.video.detailed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts (Split) a post's description is broken into: text, images and embeds in order.
 * Serializable counterpart of DescriptionElementsP, kept on the Serializable core.Post.
 */
public class DescriptionElements implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Split> splits = new ArrayList<>();

    public DescriptionElements() {
    }

    public DescriptionElements(List<Split> splits) {
        this.splits = splits;
    }

    public List<Split> getSplits() {
        return splits;
    }
}
