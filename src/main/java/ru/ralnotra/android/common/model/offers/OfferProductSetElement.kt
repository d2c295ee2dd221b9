package ru.ralnotra.android.common.model.offers

import ru.ralnotra.android.common.model.catalog.CommonProduct

/**
 * Subclasses supply the product, its quantity, availability and fixed flag (the version its two
 * subclasses and the default-selection use case agree on).
 */
abstract class OfferProductSetElement {
    abstract val product: CommonProduct

    abstract val qty: Int

    abstract val isAvailable: Boolean

    abstract val isFixed: Boolean
}
