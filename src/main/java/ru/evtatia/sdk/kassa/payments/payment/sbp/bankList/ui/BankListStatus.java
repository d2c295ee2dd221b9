/*
 * Common type of every status produced by BankListStateMapper.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui;

public interface BankListStatus {
}
