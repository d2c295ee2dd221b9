/*
 * Holds one RemoteApi instance as a read-only property.
 */
package unnamed

class RemoteApiHolder(val api: RemoteApi)
