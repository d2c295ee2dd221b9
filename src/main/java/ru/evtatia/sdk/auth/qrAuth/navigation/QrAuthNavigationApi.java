package ru.evtatia.sdk.auth.qrAuth.navigation;

import unnamed.SerializableAnnotation;

/**
 * Marked serializable and declares no members.
 */
@SerializableAnnotation
public interface QrAuthNavigationApi {
}
