/*
 * Enumerates modal kinds, each tagged with a private integer code.
 */
package ru.ralnotra.android.common.model

enum class ModalType(private val code: Int) {
    NO_MODAL(code = 0),
    NO_ORDERS_MODAL(code = 1),
    MOP_ORDER_MODAL(code = 2),
    DFF_ORDER_MODAL(code = 3)
}
