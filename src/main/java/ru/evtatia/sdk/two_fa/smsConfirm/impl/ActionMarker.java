/*
 * Declares an empty marker interface that has no members to implement.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl;

public interface ActionMarker {
}
