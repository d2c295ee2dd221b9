/*
 * Exposes the DeliveryConfigSource it is built with as repository.
 */
package unnamed

class ScopedRepository(contentHolder: ContentHolder2, val repository: DeliveryConfigSource)
