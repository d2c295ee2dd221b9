/*
 * Forms the top-level request from user, selector, context and options, and only session may be
 * null.
 */
package ru.ralnotra.android.datasource.api.stellar.model.request

data class PersonalDataRequest(
    val user: User,
    val selector: SelectorBlock,
    val context: PersonalDataRequestContext,
    val options: Options,
    val session: Session?
)
