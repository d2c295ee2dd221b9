/*
 * Plain mutable record of layout state with no behaviour. data starts null with both bounds at
 * zero, and items starts as an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutState {
    public LayoutEntry entry;
    public int position;
    public int offset;
    public boolean enabled;
    public int width;
    public int height;
    public int count;
    public int[] data = null;
    public int dataStart = 0;
    public int dataEnd = 0;
    public final ArrayList items = new ArrayList<>();
}
