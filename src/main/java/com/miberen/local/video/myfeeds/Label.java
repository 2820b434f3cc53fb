package com.miberen.local.video.myfeeds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search label (a channel, genre, level-2 genre, location or a typed keyword): id, label,
 * alternative (display) label, icon, the table it comes from and whether it is disabled. Search
 * suggestions and recent searches are lists of these.
 */
public class Label extends AltLabeled {

    private static final long serialVersionUID = 1L;

    @SerializedName("imageUri")
    @Expose
    private String imageUri;
    @SerializedName("tableName")
    @Expose
    private String tableName;
    @SerializedName("disabled")
    @Expose
    private boolean disabled;

    public Label() {
    }

    /**
     * A label for free text, such as a typed keyword: the text is both the label and the
     * displayed alternative label, for example new Label("keyword", "cricket").
     */
    public Label(String tableName, String text) {
        this.tableName = tableName;
        setLabel(text);
        setAltLabel(text);
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public String toString() {
        return "Label{" +
                "id='" + getId() + '\'' +
                ", label='" + getLabel() + '\'' +
                ", tableName='" + tableName + '\'' +
                '}';
    }
}
