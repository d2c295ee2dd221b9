/*
 * Holds four boolean flags that describe a network connection's status.
 */
package unnamed

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean,
)
