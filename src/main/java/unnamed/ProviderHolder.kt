/*
 * Holds the PaymentMethodRepository passed in at construction.
 */
package unnamed

class ProviderHolder constructor(val provider: PaymentMethodRepository)
