/*
 * Constructs an empty builder for an ad services measurement deletion request and keeps it only as
 * a local.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestHelper {
    public static void createDeletionRequestBuilder() {
        final DeletionRequest.Builder start = new DeletionRequest.Builder();
    }
}
