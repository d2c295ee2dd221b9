/*
 * Abstract base extended by the authorization-info result classes, success and error.
 */
package ru.evtatia.sdk.auth.auxToken;

public abstract class AuxAuthorizationInfoResult {
}
