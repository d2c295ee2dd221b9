/*
 * An immutable state that wraps a non-null AbstractCodec result. Its equality, hash code and
 * string form are all delegated to that result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class RevokeRefresh extends AbstractState {
	public final AbstractCodec result;

	public RevokeRefresh(AbstractCodec result) {
		super();
		// getClass acts as a null check, so a null result throws NullPointerException at
		// construction; hashCode relies on this.
		result.getClass();
		this.result = result;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof RevokeRefresh)) {
			return false;
		}
		else {
			RevokeRefresh that = (RevokeRefresh) other;
			// Two instances are equal exactly when their results are equal, which matches hashCode
			// below.
			if (!Intrinsics.areEqual(this.result, that.result)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public final int hashCode() {
		AbstractCodec result = this.result;
		return result.hashCode();
	}

	@Override
	public final String toString() {
		AbstractCodec result = this.result;
		return "RevokeRefresh(result=" + result + ")";
	}
}
