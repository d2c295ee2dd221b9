/*
 * Immutable value holding one integrity token, compared and hashed by that token alone.
 */
package unnamed;

public final class IntegrityTokenResponseValue extends IntegrityTokenResponse {

    public final String token;

    public IntegrityTokenResponseValue(String token) {
        this.token = token;
    }

    @Override
    public String token() {
        return this.token;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any IntegrityTokenResponse whose token() matches, not only to this class; a
        // null token throws in equals and hashCode.
        if (obj instanceof IntegrityTokenResponse) {
            return this.token.equals(((IntegrityTokenResponse) obj).token());
        }
        return false;
    }

    public int hashCode() {
        return this.token.hashCode() ^ 1000003;
    }

    public String toString() {
        return "IntegrityTokenResponse{token=" + this.token + "}";
    }
}
