/*
 * Pairs a ContentFetcher with an integer Compose state that starts at 0.
 */
package unnamed

class StateHolder10(val state: ContentFetcher) {
    val stateStore: IntState = androidx.compose.runtime.mutableIntStateOf(0)
}
