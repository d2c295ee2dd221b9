/*
 * Order screen state that carries a list of authenticators, with equality and hashing based on
 * that list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ShowFullEmissionAuth extends OrderScreenState {
    public final ArrayList authenticators;

    public ShowFullEmissionAuth(ArrayList authenticators) {
        this.authenticators = authenticators;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two states are equal when the other has the same class and its list compares equal
            // element by element, even if the two lists are different instances.
            return obj instanceof ShowFullEmissionAuth && Intrinsics.areEqual(this.authenticators, ((ShowFullEmissionAuth) obj).authenticators);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.authenticators.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowFullEmissionAuth(authenticators=" + this.authenticators + ")";
    }
}
