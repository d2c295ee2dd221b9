/*
 * Records a start/end pair and resolves it for layout direction. In RTL the two ends swap, and
 * Integer.MIN_VALUE means "not given", which leaves the earlier resolved value untouched.
 */
package unnamed;

public final class LayoutBounds {
    public boolean isRtl;
    public boolean hasBeenSet;
    public int pendingStart;
    public int pendingEnd;
    public int rawStart;
    public int rawEnd;
    public int resolvedStart;
    public int resolvedEnd;

    public final void setRawBounds(int start, int end) {
        this.rawStart = start;
        this.rawEnd = end;
        this.hasBeenSet = true;

        int min = Integer.MIN_VALUE;
        // Example: in RTL, setRawBounds(10, 20) gives resolvedStart 20 and resolvedEnd 10; in LTR
        // they stay 10 and 20.
        if (this.isRtl) {
            if (end != min) {
                this.resolvedStart = end;
            }
            if (start != min) {
                this.resolvedEnd = start;
            }
        } else {
            if (start != min) {
                this.resolvedStart = start;
            }
            if (end != min) {
                this.resolvedEnd = end;
            }
        }
    }
}
