/*
 * Base type for entries in the bank list; BankViewEntity extends it.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

public abstract class BankListItem {
}
