package com.miberen.local.video.community.question.video;

/**
 * The font chosen for a language in the video editor: its position in the stored font list, its
 * name and the path of the downloaded font file.
 */
public class SelectedFont {

    private final int position;
    private final String name;
    private final String filePath;

    public SelectedFont(int position, String name, String filePath) {
        this.position = position;
        this.name = name;
        this.filePath = filePath;
    }

    public int getPosition() {
        return position;
    }

    public String getFilePath() {
        return filePath;
    }
}
