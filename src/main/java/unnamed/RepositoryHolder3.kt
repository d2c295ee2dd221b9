/*
 * Holds a PaymentMethodRepository, exposed as the dataSource property.
 */
package unnamed

class RepositoryHolder3(val dataSource: PaymentMethodRepository)
