/*
 * Possible outcomes of a card payment: a debit card or an error.
 */
package unnamed;

public enum CardPaymentResult {
    DEBIT_CARD,
    ERROR;

    CardPaymentResult() {
    }
}
