/*
 * Value object for one session id: equals and hashCode rest on sessionId alone, and toString
 * labels it CheckBindingUseCaseParams.
 */
package unnamed;

public final class CheckBindingParams {
    public final String sessionId;

    public CheckBindingParams(String str) {
        sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckBindingParams)) {
                return false;
            }
            CheckBindingParams other = (CheckBindingParams)obj;
            // Identical references skip this and compare equal; otherwise a null sessionId on this
            // side throws NullPointerException.
            if (!sessionId.equals(other.sessionId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckBindingUseCaseParams(sessionId=" + sessionId + ")";
    }
}
