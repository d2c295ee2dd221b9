/*
 * Holds one private skusOnly flag, which is true unless set otherwise.
 */
package ru.ralnotra.android.datasource.api.haproxy.model.request

data class RecsProductData(
    private val skusOnly: Boolean = true
)
