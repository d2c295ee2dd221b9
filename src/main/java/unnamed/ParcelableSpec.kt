/*
 * Creates an OffersSectionMerger from two offer data sources and adds nothing.
 */
package unnamed

class ParcelableSpec(
    schema: OffersDataSource,
    fields: OffersDataSource
) : OffersSectionMerger(schema, fields)
