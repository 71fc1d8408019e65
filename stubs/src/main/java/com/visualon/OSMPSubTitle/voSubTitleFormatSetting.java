/* Stand-in for the VisualOn OSMP+ player SDK (not served by any registry): the subtitle look the player
 * draws with; it keeps what is set. */
package com.visualon.OSMPSubTitle;

public class voSubTitleFormatSetting {
    private int fontSizeScale = 100;
    private int backgroundColor;
    private int edgeColor;
    private int edgeType;
    private int fontColor;
    private boolean fontItalic;
    private boolean fontBold;
    private int fontStyle;

    public void setFontSizeScale(int percent) { fontSizeScale = percent; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setEdgeColor(int color) { edgeColor = color; }
    public void setEdgeType(int type) { edgeType = type; }
    public void setFontColor(int color) { fontColor = color; }
    public void setFontItalic(boolean italic) { fontItalic = italic; }
    public void setFontBold(boolean bold) { fontBold = bold; }
    public void setFontStyle(int style) { fontStyle = style; }

    public int getFontSizeScale() { return fontSizeScale; }
    public int getBackgroundColor() { return backgroundColor; }
    public int getEdgeColor() { return edgeColor; }
    public int getEdgeType() { return edgeType; }
    public int getFontColor() { return fontColor; }
    public boolean isFontItalic() { return fontItalic; }
    public boolean isFontBold() { return fontBold; }
    public int getFontStyle() { return fontStyle; }
}
