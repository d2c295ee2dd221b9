/*
 * Plain mutable holder for a timestamps array, a weights array and an int count, with no behavior
 * of its own.
 */
package unnamed;

public final class BufferState {
    public long[] timestamps;
    public float[] weights;
    public int count;
}
