/*
 * Holds three optional consent flags read from snake_case JSON keys and reports whether any of
 * them was explicitly declined.
 */
package ru.ralnotra.android.datasource.api.model.consents

import com.google.gson.annotations.SerializedName

data class ConsentsFieldsDto(
    @SerializedName("terms_of_use")
    val termOfUse: Boolean?,
    @SerializedName("privacy_policy")
    val privacyPolicy: Boolean?,
    @SerializedName("data_processing_consent")
    val dataProcessingConsent: Boolean?
) {

    /**
     * Only an explicit false counts, so a missing (null) flag never makes this true.
     */
    fun isAnyConsentDeclined(): Boolean {
        return termOfUse == false || privacyPolicy == false || dataProcessingConsent == false
    }
}
