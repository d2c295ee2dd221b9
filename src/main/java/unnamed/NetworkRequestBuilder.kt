/*
 * Builds an Android NetworkRequest from capability and transport constants and wraps it in
 * InputData. Capabilities the platform rejects are logged and skipped. Default capabilities listed
 * in ResourceIdConstants.resourceIds that were not requested are removed, and the transports are
 * then added before building.
 */
package unnamed

import android.net.NetworkRequest
import java.util.Objects

object NetworkRequestBuilder {

    fun buildNetworkRequest(capabilities: IntArray, transports: IntArray): InputData {
        val builder = NetworkRequest.Builder()
        for (capability in capabilities) {
            try {
                builder.addCapability(capability)
            } catch (e: IllegalArgumentException) {
                // A rejected capability does not abort the build; the request is simply built
                // without it.
                Logger6.getInstance().warning(InputData.TAG, "Ignoring adding capability '$capability'", e)
            }
        }
        // Drop the default capabilities that were not asked for.
        for (defaultCapability in ResourceIdConstants.resourceIds) {
            // contains scans the capabilities array once for each default, which is linear in its
            // size.
            if (!capabilities.contains(defaultCapability)) {
                try {
                    builder.removeCapability(defaultCapability)
                } catch (e: IllegalArgumentException) {
                    Logger6.getInstance().warning(InputData.TAG, "Ignoring removing default capability '$defaultCapability'", e)
                }
            }
        }
        for (transport in transports) {
            // Unlike capability changes, an exception from addTransportType is not caught and
            // reaches the caller.
            builder.addTransportType(transport)
        }
        val networkRequest = builder.build()
        return InputData(Objects.requireNonNull(networkRequest))
    }
}
