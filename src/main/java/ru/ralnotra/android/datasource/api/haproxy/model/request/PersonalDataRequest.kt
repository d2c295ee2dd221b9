/*
 * Top-level request body bundling user, selector, context, options and an optional session.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class PersonalDataRequest(
    val user: User,
    val selector: SelectorBlock,
    val context: PersonalDataRequestContext,
    val options: Options,
    val session: Session?
)
