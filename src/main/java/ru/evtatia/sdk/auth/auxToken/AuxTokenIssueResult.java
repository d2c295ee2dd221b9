/*
 * Abstract base extended by aux-token issue outcomes, issued or failed.
 */
package ru.evtatia.sdk.auth.auxToken;

public abstract class AuxTokenIssueResult {
}
