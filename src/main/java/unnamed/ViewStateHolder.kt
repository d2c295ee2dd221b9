/*
 * Holder that only keeps a reference to its PaymentMethodRepository owner.
 */
package unnamed

class ViewStateHolder (val owner: PaymentMethodRepository) {

}
