package com.miberen.local.video.community.question;

/**
 * One row of the poll-option editor. The type says what the row is: "1" or "2" an option row,
 * "3" the add-option cell; anything else is a blank row.
 */
public class PollItem {

    private final String type;

    public PollItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
