/*
 * Empty base type for loading-flow actions such as LoadingErrorAction.
 */
package ru.evtatia.sdk.auth.loading;

public abstract class LoadingAction {
}
