/*
 * Value holder pairing an events list with a byte array. Its equality, hashing and text form are
 * all built from both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final ArrayList events;
    public final byte[] extras;

    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof BackendRequest) {
                BackendRequest backendRequest = (BackendRequest) o;
                if (this.events.equals(backendRequest.events)) {
                    // Arrays.equals compares the bytes by content, so two requests holding
                    // distinct but identical arrays are equal, and two null arrays also count as
                    // equal.
                    return Arrays.equals(this.extras, backendRequest instanceof BackendRequest ? backendRequest.extras : backendRequest.extras);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Xors the events hash with 1000003, multiplies by 1000003 (int overflow just wraps), then
        // xors in the content hash of extras, keeping it consistent with the content-based equals.
        return Arrays.hashCode(this.extras) ^ ((this.events.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values rather than the array's identity.
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
