/*
 * Empty interface that declares no members and requires nothing of implementers.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl;

public interface EmailConfirmCommand {
}
