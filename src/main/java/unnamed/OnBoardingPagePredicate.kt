/*
 * Returns true only for OnBoardingPage items; null gives false, and the list and index are
 * ignored.
 */
package unnamed

class OnBoardingPagePredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, source: List<Any>, i: Int): Boolean {
        return item is OnBoardingPage
    }
}
