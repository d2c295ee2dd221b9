/*
 * Wraps a javax.inject Provider of any type as a read-only property.
 */
package unnamed

import javax.inject.Provider

class ProviderHolder4(
    val provider: Provider<*>
)
