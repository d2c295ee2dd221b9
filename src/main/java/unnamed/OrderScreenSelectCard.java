/*
 * Holds a card selection mode and a prepared card list as a state with value semantics. equals,
 * hashCode and toString all derive from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class OrderScreenSelectCard extends AbstractState {
    public final CardSelectionMode mode;
    public final PreparedCardList preparedListOfCards;

    public OrderScreenSelectCard(CardSelectionMode cardSelectionMode, PreparedCardList preparedCardList) {
        super();
        this.mode = cardSelectionMode;
        this.preparedListOfCards = preparedCardList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderScreenSelectCard)) {
            return false;
        }
        OrderScreenSelectCard orderScreenSelectCard = (OrderScreenSelectCard) obj;
        // Intrinsics.areEqual compares null fields without throwing, while hashCode calls hashCode
        // on both fields, which requires both to be non-null.
        if (!Intrinsics.areEqual(this.mode, orderScreenSelectCard.mode)) {
            return false;
        }
        return Intrinsics.areEqual(this.preparedListOfCards, orderScreenSelectCard.preparedListOfCards);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * mode.hashCode() + preparedListOfCards.hashCode(), so states that are equal
        // produce equal hashes.
        return this.preparedListOfCards.hashCode() + (this.mode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OrderScreenSelectCard(mode=" + this.mode + ", preparedListOfCards=" + this.preparedListOfCards + ")";
    }
}
