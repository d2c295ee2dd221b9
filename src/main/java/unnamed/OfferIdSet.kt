/*
 * Carries a read-only set of string ids as an AutofillHintsHolder.
 */
package unnamed

class OfferIdSet(val ids: Set<String>) : AutofillHintsHolder
