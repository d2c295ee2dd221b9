/*
 * Exception for an unexpected outcome state that keeps the raw state string and compares instances
 * by it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class WrongOutcomeStateException extends IllegalStateException {
    public final String state;

    public WrongOutcomeStateException(String str) {
        super("Wrong Outcome state: ".concat(str));
        this.state = str;
    }

    /**
     * Equal when the state strings match, ignoring message, cause and stack trace. The
     * constructor's concat rejects null, so state is never null here or in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrongOutcomeStateException)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, ((WrongOutcomeStateException) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("WrongOutcomeState(state=", this.state, ")");
    }
}
