/*
 * Matches a deep-link string against the DeepLinkPattern held in graphFlow and reports a hit as a
 * RouteMatch for navigator. findDeepLinkMatch returns null when graphFlow or its value is null or
 * when matchArguments finds no match; otherwise the result carries the matched arguments, the
 * exact flag and the matched path-segment count.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

public class DeepLinkHandler(@JvmField public val navigator: RouteDestination) {
    @JvmField
    public var graphFlow: LazyHolder<DeepLinkPattern?>? = null

    @JvmField
    public val arguments: LinkedHashMap<String, Any?> = LinkedHashMap()
    @JvmField
    public var currentIndex: Int = 0
    @JvmField
    public var route: String? = null

    @JvmField
    public val backStack: ArrayList<Any?> = ArrayList()

    public fun findDeepLinkMatch(deepLink: String): RouteDestination.RouteMatch? {
        val pattern: DeepLinkPattern = this.graphFlow?.value
            ?: return null

        // A fixed scheme and host prefix turns the relative link into a full URI that the pattern
        // can match.
        val uri: Uri = Uri.parse("android-app://androidx.navigation/$deepLink")

        val matchingArgs: Bundle = pattern.matchArguments(uri, this.arguments)
            ?: return null

        val matchingPathSegments: Int = pattern.countMatchingPathSegments(uri)
        val isExact: Boolean = pattern.isExact

        return RouteDestination.RouteMatch(
            this.navigator,
            matchingArgs,
            isExact,
            matchingPathSegments,
            false,
            -1,
        )
    }
}
