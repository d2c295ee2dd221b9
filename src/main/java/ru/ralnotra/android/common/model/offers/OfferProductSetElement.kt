package ru.ralnotra.android.common.model.offers

import ru.ralnotra.android.common.model.catalog.CommonProduct

/**
 * Subclasses supply the product and its fixed and selectable flags.
 */
abstract class OfferProductSetElement {
    abstract val product: CommonProduct

    abstract val isFixed: Boolean

    abstract val isSelectable: Boolean
}
