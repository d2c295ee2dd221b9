/*
 * Empty base type for navigation actions, extended here by ShowRegistrationAction and
 * ShowSocialAccountAuthAction.
 */
package ru.evtatia.sdk.auth.loading;

public abstract class NavigationAction {
}
