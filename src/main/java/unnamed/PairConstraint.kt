/*
 * Passes both merge sources unchanged to OffersSectionMerger, adding nothing else.
 */
package unnamed

public class PairConstraint(left: MergeSource, right: MergeSource) : OffersSectionMerger(left, right)
