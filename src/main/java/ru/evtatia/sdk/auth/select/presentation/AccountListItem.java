/*
 * Base type for account list rows. AccountsListContent draws a CreateAccountItem as a button and
 * an AccountItem as an account row.
 */
package ru.evtatia.sdk.auth.select.presentation;

public abstract class AccountListItem {
}
