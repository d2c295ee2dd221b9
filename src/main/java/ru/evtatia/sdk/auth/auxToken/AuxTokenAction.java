/*
 * Abstract base extended by the aux-token action classes, requests and outcomes.
 */
package ru.evtatia.sdk.auth.auxToken;

public abstract class AuxTokenAction {
}
