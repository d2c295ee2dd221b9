/*
 * Immutable value describing a state together with an optional selected card and an error flag. It
 * has data-class style copy, equality, hashing and toString. The state is required and the card
 * may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class Outcome {
    public final AbstractState state;
    public final ListOfCardsResponseBody.PaymentToolInfo.Tool selectedCard;
    public final boolean isError;

    public Outcome(AbstractState abstractState, ListOfCardsResponseBody.PaymentToolInfo.Tool tool, boolean z) {
        // A null state throws NullPointerException here.
        abstractState.getClass();
        this.state = abstractState;
        this.selectedCard = tool;
        this.isError = z;
    }

    /**
     * Mask bit 1 keeps the old state, bit 2 the old card and bit 4 the old error flag. For
     * example, mask 6 takes the new state and keeps the other two fields.
     */
    public static Outcome copy$default(Outcome outcome, AbstractState abstractState, ListOfCardsResponseBody.PaymentToolInfo.Tool tool, boolean z, int i) {
        if ((i & 1) != 0) {
            abstractState = outcome.state;
        }
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool2 = (i & 2) != 0 ? outcome.selectedCard : tool;
        boolean z2 = (i & 4) != 0 ? outcome.isError : z;
        outcome.getClass();
        abstractState.getClass();
        return new Outcome(abstractState, tool2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) obj;
        if (!Intrinsics.areEqual(this.state, outcome.state)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedCard, outcome.selectedCard) && this.isError == outcome.isError;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31. A null card contributes 0 and the flag contributes 1
        // or 0, consistent with equals.
        int iHashCode = this.state.hashCode() * 31;
        ListOfCardsResponseBody.PaymentToolInfo.Tool tool = this.selectedCard;
        return ((iHashCode + (tool == null ? 0 : tool.hashCode())) * 31) + (this.isError ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Outcome(state=" + this.state + ", selectedCard=" + this.selectedCard + ", isError=" + this.isError + ")";
    }

    public Outcome(AbstractState abstractState, int i) {
        // The error flag is true unless bit 4 of i is set. For example, i = 0 gives true and i = 4
        // gives false. The card is always null.
        this(abstractState, null, (i & 4) == 0);
    }
}
