/*
 * Wraps one offer id in an OfferIdSet, and casts a holder back to list its ids.
 */
package unnamed

fun offerIdSetOf(id: String): OfferIdSet {
    return OfferIdSet(StatusIndicators.singletonSet(id))
}

fun offerIdsToArray(holder: AutofillHintsHolder): Array<String> {
    return (holder as OfferIdSet).ids.toTypedArray()
}
