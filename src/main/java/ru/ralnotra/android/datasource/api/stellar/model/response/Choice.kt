/*
 * Holds one choice's id, name, decision id and variations, all nullable and defaulting to null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.response

data class Choice(
    var id: String? = null,
    var name: String? = null,
    var decisionId: String? = null,
    var variations: List<Variation>? = null
)
