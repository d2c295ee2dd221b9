package ru.ralnotra.android.feature.monopoly.form

/**
 * The claim situation the form is opened for; [MonopolyFormFragment] shows the [FormField] set of
 * its mode. Written from the fragment's `when`, which names these four.
 */
enum class FormMode {
    CREATE,
    UPDATE,
    CAPTCHA,
    CRM
}
