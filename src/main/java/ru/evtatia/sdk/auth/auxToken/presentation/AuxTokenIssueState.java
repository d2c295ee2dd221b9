/*
 * Marker type for the screen states that AuxTokenIssueBody tells apart with instanceof.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

public interface AuxTokenIssueState {
}
