/*
 * Marker interface with no members, annotated for kotlinx serialization.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import kotlinx.serialization.Serializable;

@Serializable
public interface QrAuthNavigationApi {
}
