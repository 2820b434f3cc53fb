/*
 * Describes one view inside a Layer as Gson reads it from JSON: position and size, text and font
 * settings, colors with separate alpha values, gradient, shadow, stroke and corner settings, plus
 * display flags. Each field is bound to a JSON key by @SerializedName, so the key, not the Java
 * name, must match the data. Getters and setters read or write their field directly, with no
 * parsing, range check or defaulting. Any string such as vX or angle is converted wherever a
 * caller uses it.
 */
package com.miberen.local.video.thumbnailmaker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewProperties {
    /**
     * A boxed Integer, so an absent key leaves null rather than 0; callers that compare or sort by
     * it must handle null.
     */
    @SerializedName("orderseq")
    @Expose
    private Integer orderseq;
    @SerializedName("label")
    @Expose
    private String label;
    /**
     * A primitive int: when the key is missing, Gson leaves the Java default 0, so a missing
     * viewId and an explicit 0 look the same.
     */
    @SerializedName("viewId")
    @Expose
    private int viewId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("style")
    @Expose
    private String style;
    @SerializedName("placeholder")
    @Expose
    private String placeholder;
    @SerializedName("backgroundcolor")
    @Expose
    private String backgroundcolor;
    /**
     * The Boolean wrapper gives three states: true, false, or null when "isrepl" is absent.
     * Unboxing the result of getIsrepl() into a boolean throws NullPointerException on null.
     */
    @SerializedName("isrepl")
    @Expose
    private Boolean isrepl;
    @SerializedName("miniplaceholder")
    @Expose
    private String miniplaceholder;
    @SerializedName("fontname")
    @Expose
    private String fontname;
    @SerializedName("alignment")
    @Expose
    private String alignment;
    /**
     * The fields minFont and maxFont are read from the lowercase keys "minfont" and "maxfont".
     * Nothing here checks that minFont is at most maxFont.
     */
    @SerializedName("minfont")
    @Expose
    private int minFont;
    @SerializedName("maxfont")
    @Expose
    private int maxFont;
    @SerializedName("textpadding")
    @Expose
    private int textpadding;
    @SerializedName("textcolor")
    @Expose
    private String textcolor;
    /**
     * The key "id" is separate from "viewId"; both are ints, and each defaults to 0 when missing.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("font")
    @Expose
    private int font;
    /**
     * Position and size arrive as strings, not numbers, so a value such as "12.5" stays text until
     * a caller parses it, and null means the key was absent.
     */
    @SerializedName("vX")
    @Expose
    private String vX;
    @SerializedName("vY")
    @Expose
    private String vY;
    @SerializedName("vW")
    @Expose
    private String vW;
    @SerializedName("vH")
    @Expose
    private String vH;
    /**
     * Also kept as a string, under the same rule as the coordinates above.
     */
    @SerializedName("angle")
    @Expose
    private String angle;
    @SerializedName("scaleType")
    @Expose
    private String scaleType;
    /**
     * A primitive boolean, so a view whose JSON omits "visible" reads as false.
     */
    @SerializedName("visible")
    @Expose
    private boolean visible;
    /**
     * Colors are strings, and their alpha values sit in separate int fields. A missing alpha key
     * gives 0, and no range is enforced.
     */
    @SerializedName("startcolor")
    @Expose
    private String startcolor;
    @SerializedName("startcoloralpha")
    @Expose
    private int startcoloralpha;
    @SerializedName("endcolor")
    @Expose
    private String endcolor;
    @SerializedName("endcoloralpha")
    @Expose
    private int endcoloralpha;
    /**
     * This is separate from "backgroundcolor" above: there are two keys and two fields, and
     * nothing links them.
     */
    @SerializedName("bgcolor")
    @Expose
    private String bgColor;
    @SerializedName("bgcoloralpha")
    @Expose
    private int bgColorAlpha;
    @SerializedName("shadowcolor")
    @Expose
    private String shadowcolor;
    @SerializedName("shadowradius")
    @Expose
    private int shadowradius;
    @SerializedName("shadowX")
    @Expose
    private int shadowX;
    @SerializedName("shadowY")
    @Expose
    private int shadowY;
    /**
     * The JSON keys are spelled "storkecolor", "storkecoloralpha" and "storkewidth", so changing
     * those spellings here stops existing data from being read into these fields.
     */
    @SerializedName("storkecolor")
    @Expose
    private String storkeColor;
    @SerializedName("storkecoloralpha")
    @Expose
    private int storkecoloralpha;
    @SerializedName("storkewidth")
    @Expose
    private int storkeWidth;
    @SerializedName("cornerradius")
    @Expose
    private int cornerRadius;
    /**
     * The key "isDraggable" maps to this field, while the accessors are named isDraggable() and
     * setDraggable.
     */
    @SerializedName("isDraggable")
    @Expose
    private boolean isDraggable;
    private boolean autoChangeTextSize;
    /**
     * The explicit false is the same as the Java default for a boolean.
     */
    private boolean isCustomView=false;

    public String getAlignment() {
        return alignment;
    }

    public String getAngle() {
        return angle;
    }

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getBgColorAlpha() {
        return bgColorAlpha;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getEndcolor() {
        return endcolor;
    }

    public int getEndcoloralpha() {
        return endcoloralpha;
    }

    public int getFont() {
        return font;
    }

    public String getFontname() {
        return fontname;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the wrapper as stored, which may be null.
     */
    public Boolean getIsrepl() {
        return isrepl;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxFont() {
        return maxFont;
    }

    public int getMinFont() {
        return minFont;
    }

    public String getMiniplaceholder() {
        return miniplaceholder;
    }

    public Integer getOrderseq() {
        return orderseq;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getScaleType() {
        return scaleType;
    }

    public int getShadowX() {
        return shadowX;
    }

    public int getShadowY() {
        return shadowY;
    }

    public String getShadowcolor() {
        return shadowcolor;
    }

    public int getShadowradius() {
        return shadowradius;
    }

    public String getStartcolor() {
        return startcolor;
    }

    public int getStartcoloralpha() {
        return startcoloralpha;
    }

    public String getStorkeColor() {
        return storkeColor;
    }

    public int getStorkeWidth() {
        return storkeWidth;
    }

    public int getStorkecoloralpha() {
        return storkecoloralpha;
    }

    public String getStyle() {
        return style;
    }

    public String getTextcolor() {
        return textcolor;
    }

    public int getTextpadding() {
        return textpadding;
    }

    public String getType() {
        return type;
    }

    public String getVH() {
        return vH;
    }

    public String getVW() {
        return vW;
    }

    public String getVX() {
        return vX;
    }

    public String getVY() {
        return vY;
    }

    public int getViewId() {
        return viewId;
    }

    public boolean isAutoChangeTextSize() {
        return autoChangeTextSize;
    }

    public boolean isCustomView() {
        return isCustomView;
    }

    public boolean isDraggable() {
        return isDraggable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public void setAutoChangeTextSize(boolean autoChangeTextSize) {
        this.autoChangeTextSize = autoChangeTextSize;
    }

    public void setBackgroundcolor(String backgroundcolor) {
        this.backgroundcolor = backgroundcolor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColorAlpha(int bgColorAlpha) {
        this.bgColorAlpha = bgColorAlpha;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * The bean-style name setCustomView writes the isCustomView field.
     */
    public void setCustomView(boolean customView) {
        isCustomView = customView;
    }

    public void setDraggable(boolean draggable) {
        this.isDraggable = draggable;
    }

    public void setEndcolor(String endcolor) {
        this.endcolor = endcolor;
    }

    public void setEndcoloralpha(int endcoloralpha) {
        this.endcoloralpha = endcoloralpha;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsrepl(Boolean isrepl) {
        this.isrepl = isrepl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaxFont(int maxFont) {
        this.maxFont = maxFont;
    }

    public void setMinFont(int minFont) {
        this.minFont = minFont;
    }

    public void setMiniplaceholder(String miniplaceholder) {
        this.miniplaceholder = miniplaceholder;
    }

    public void setOrderseq(Integer orderseq) {
        this.orderseq = orderseq;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void setShadowX(int shadowX) {
        this.shadowX = shadowX;
    }

    public void setShadowY(int shadowY) {
        this.shadowY = shadowY;
    }

    public void setShadowcolor(String shadowcolor) {
        this.shadowcolor = shadowcolor;
    }

    public void setShadowradius(int shadowradius) {
        this.shadowradius = shadowradius;
    }

    public void setStartcolor(String startcolor) {
        this.startcolor = startcolor;
    }

    public void setStartcoloralpha(int startcoloralpha) {
        this.startcoloralpha = startcoloralpha;
    }

    public void setStorkeColor(String storkeColor) {
        this.storkeColor = storkeColor;
    }

    public void setStorkeWidth(int storkeWidth) {
        this.storkeWidth = storkeWidth;
    }

    public void setStorkecoloralpha(int storkecoloralpha) {
        this.storkecoloralpha = storkecoloralpha;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public void setTextpadding(int textpadding) {
        this.textpadding = textpadding;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVH(String vH) {
        this.vH = vH;
    }

    public void setVW(String vW) {
        this.vW = vW;
    }

    /**
     * Accepts any string without a numeric check, so malformed text is stored and reaches whatever
     * later parses it.
     */
    public void setVX(String vX) {
        this.vX = vX;
    }

    public void setVY(String vY) {
        this.vY = vY;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
