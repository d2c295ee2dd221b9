/*
 * Carries a title and an invisible flag, each null unless set.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class CustomPayload(
    var title: String? = null,
    var invisible: Boolean? = null
)
