/*
 * Plain holder of two BoundedList fields and a SolverVariable array, with no behavior.
 */
package unnamed;

public final class EntryBuffer {
    public BoundedList primary;

    public BoundedList secondary;

    public SolverVariable[] items;
}
