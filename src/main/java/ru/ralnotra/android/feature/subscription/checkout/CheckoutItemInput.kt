/*
 * Editable text row for the checkout list, with a hint string resource and an input type.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.text.InputType
import androidx.annotation.StringRes

data class CheckoutItemInput(
    override val id: String,
    var text: String?,
    @StringRes val hintTextRes: Int,
    val inputType: Int = InputType.TYPE_CLASS_TEXT
) : ICheckoutItem {
    /**
     * The data-class hash covers every constructor property, so editing text changes contentHash.
     */
    override val contentHash: Int get() = hashCode()

}
