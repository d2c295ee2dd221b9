/*
 * A suspending call that hands the hover-enter target to the content fetcher.
 */
package unnamed

class HoverEnterCoroutine(private val hoverInteraction: ContentFetcher, private val hoverEnter: HoverEnterTarget) {
    suspend operator fun invoke() {
        hoverInteraction.fetchData(hoverEnter)
    }
}
