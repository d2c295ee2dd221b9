/*
 * Two-valued mode separating a single-card case from a several-card case.
 */
package unnamed;

public enum CardsMode {
    ONE_CARD,
    SEVERAL_CARDS
}
