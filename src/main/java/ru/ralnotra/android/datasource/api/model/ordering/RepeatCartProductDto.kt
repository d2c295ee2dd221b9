/*
 * Describes one product of a repeated cart, with its quantity, group and nested lists of the same
 * type.
 */
package ru.ralnotra.android.datasource.api.model.ordering

data class RepeatCartProductDto(
    val productId: Long,
    val qty: Int,
    val groupId: String?,
    val composition: List<RepeatCartProductDto>?,
    val choices: List<RepeatCartProductDto>?,
    val canAdds: List<RepeatCartProductDto>?
)
