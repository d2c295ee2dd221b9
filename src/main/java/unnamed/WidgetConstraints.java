/*
 * Mutable holder of a layout widget's constraint references (left, top, right, bottom, baseline,
 * center) and its chain data. The parent, anchor count and wrap-content flag are fixed at
 * construction. All other fields start unset, and ratio is set to 0 explicitly.
 */
package unnamed;

import java.util.ArrayList;

public final class WidgetConstraints {
    public LayoutWidget left;
    public LayoutWidget top;
    public LayoutWidget right;
    public LayoutWidget bottom;
    public LayoutWidget baseline;
    public LayoutWidget center;
    /**
     * The chain elements list stays null until something assigns it.
     */
    public ArrayList<LayoutWidget> chainElements;
    public int horizontalChainSize;
    public int verticalChainSize;
    public boolean needsHorizontal;
    public boolean needsVertical;
    public boolean isHorizontalChain;
    public boolean isVerticalChain;
    public float ratio = 0.0f;
    public final LayoutWidget parent;
    public final int anchorCount;
    public final boolean wrapContent;

    public WidgetConstraints(LayoutWidget parent, int anchorCount, boolean wrapContent) {
        this.parent = parent;
        this.anchorCount = anchorCount;
        this.wrapContent = wrapContent;
    }
}
