/*
 * Wraps a Resource, keeping it as the delegate, and exposes both ScopedResource and Resource.
 */
package unnamed

class DelegatingWrapper(private val delegate: Resource) : ScopedResource, Resource
