/*
 * Value state that wraps a bonuses response body; equality, hash and string form all come from
 * that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody;

public final class SpasiboBonusesResult extends AbstractState {
    public final SpasiboBonusesResponseBody spasiboBonusesResponseBody;

    public SpasiboBonusesResult(SpasiboBonusesResponseBody spasiboBonusesResponseBody) {
        this.spasiboBonusesResponseBody = spasiboBonusesResponseBody;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpasiboBonusesResult)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely, so two results whose bodies are both null
        // count as equal.
        if (!Intrinsics.areEqual(this.spasiboBonusesResponseBody, ((SpasiboBonusesResult) obj).spasiboBonusesResponseBody)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash comes from the body alone, in line with equals, so equal results hash alike;
        // the body must be non-null here.
        return this.spasiboBonusesResponseBody.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, a body that prints as X gives
        // SpasiboBonusesResult(spasiboBonusesResponseBody=X).
        return "SpasiboBonusesResult(spasiboBonusesResponseBody=" + this.spasiboBonusesResponseBody + ")";
    }
}
