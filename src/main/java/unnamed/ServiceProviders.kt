package unnamed

import java.util.Arrays
import java.util.ServiceConfigurationError

/**
 * Builds the error-listener list once, when the object is first used.
 */
internal object ServiceProviders {
    val providers: Collection<RequestErrorListener> = run {
        val providerIter = try {
            Arrays.asList<RequestErrorListener>(CoroutineErrorHandler()).iterator()
        } catch (e: Throwable) {
            // Any failure while building the iterator is rethrown as ServiceConfigurationError,
            // keeping the cause.
            throw ServiceConfigurationError(e.message, e)
        }

        // Copies the iterator into a list, so providers can be iterated more than once.
        providerIter.asSequence().toList()
    }
}
