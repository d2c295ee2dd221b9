package ru.ralnotra.android.feature.monopoly.form

/**
 * The fields of the prize form that [MonopolyFormFragment] shows or hides, and the set of fields
 * each [FormMode] shows. [MonopolyFormViewModel.checkButton] validates every field whatever the
 * claim, so every mode shows them all (a hidden field would keep the send button off).
 */
enum class FormField {
    NAME,
    LAST_NAME,
    FATHERS_NAME,
    DATE_OF_BIRTH,
    CITIZENSHIP,
    PHONE_NUMBER,
    EMAIL,
    TAX_NUMBER,
    TAX_RESIDENTIAL,
    ISSUE_DATE,
    PASSPORT_NUM,
    RESIDENTIAL_INFO,
    REGISTRATION_INFO;

    companion object {
        val CREATE: Set<FormField> = values().toSet()
        val UPDATE: Set<FormField> = CREATE
        val CAPTCHA: Set<FormField> = CREATE
        val CRM: Set<FormField> = CREATE
    }
}
