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
