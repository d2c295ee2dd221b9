/*
 * Binding kinds with their raw type strings; CardBinding compares against CARD's.
 */
package ru.ralnotra.android.common.model.ordering

enum class BindingType(val type: String) {
    CARD("card"),
    SBP("sbp"),
    BANK_APP("bank_app")
}
