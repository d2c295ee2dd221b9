/*
 * Bundles string-keyed personal items with nullable user and decision ids.
 */
package ru.ralnotra.android.domain.personalization.model

data class PersonalData(
    val personalItems: Map<String, PersonalItem>,
    val userId: String?,
    val decisionId: String?
)
