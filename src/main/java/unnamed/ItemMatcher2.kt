/*
 * Abstract check deciding whether a given MatchTarget matches; subclasses supply the rule.
 */
package unnamed

abstract class ItemMatcher2<out Type : HistoryCardMarker> {

    abstract fun matches(item: MatchTarget): Boolean
}
