package ru.ralnotra.android.common.model.ordering

/**
 * The service that takes an order's payment (payment_service: "sber_legacy", "yookassa",
 * "sber_direct"). Written from its callers.
 */
enum class PaymentService {
    SBER_LEGACY,
    YOOKASSA,
    SBER_DIRECT,
    SBER_PAY
}

/**
 * The service named by the backend's payment_service value; null for any other value.
 */
fun String.parsePaymentService(): PaymentService? = when (this) {
    "sber_legacy" -> PaymentService.SBER_LEGACY
    "yookassa" -> PaymentService.YOOKASSA
    "sber_direct" -> PaymentService.SBER_DIRECT
    else -> null
}
