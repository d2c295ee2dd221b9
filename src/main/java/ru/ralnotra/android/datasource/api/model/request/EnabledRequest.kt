/*
 * Carries a single private boolean enable flag as a request model.
 */
package ru.ralnotra.android.datasource.api.model.request

class EnabledRequest(
    private val enable: Boolean
)
