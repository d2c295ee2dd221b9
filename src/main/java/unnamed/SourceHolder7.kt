package unnamed

/**
 * Holds a PaymentMethodRepository and exposes it as a read-only property.
 */
class SourceHolder7(val source: PaymentMethodRepository)
