/*
 * Mutable holder for one HolderState reference, with no logic of its own.
 */
package unnamed;

public final class ViewHolderRef {
    public HolderState state;
}
