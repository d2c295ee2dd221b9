/*
 * Holds one PrimaryEntry and one SecondaryEntry together as a fixed pair.
 */
package unnamed;

public final class PairHolder {
    public final PrimaryEntry first;
    public final SecondaryEntry second;

    public PairHolder(PrimaryEntry primaryEntry, SecondaryEntry secondaryEntry) {
        this.first = primaryEntry;
        this.second = secondaryEntry;
    }
}
