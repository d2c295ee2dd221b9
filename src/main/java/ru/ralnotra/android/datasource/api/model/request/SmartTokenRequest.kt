/*
 * Request holding a single nullable smartToken property, which starts as null.
 */
package ru.ralnotra.android.datasource.api.model.request

class SmartTokenRequest {
    private var smartToken: String? = null
}
