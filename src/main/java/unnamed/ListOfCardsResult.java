/*
 * State value wrapping one list-of-cards response body. Equality, hash and text form are all
 * derived from that body alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class ListOfCardsResult extends AbstractState {
    public final ListOfCardsResponseBody response;

    public ListOfCardsResult(ListOfCardsResponseBody response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListOfCardsResult)) {
            return false;
        }

        ListOfCardsResult tmp = (ListOfCardsResult) other;

        // areEqual also accepts a null body on either side.
        if (!Intrinsics.areEqual(this.response, tmp.response)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the body's own hash, so results that are equal have equal hashes.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "ListOfCardsResult(listOfCardsResponseBody=" + this.response + ")";
    }
}
