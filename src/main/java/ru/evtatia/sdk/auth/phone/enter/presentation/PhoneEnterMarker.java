/*
 * An interface that declares no members, so implementing it only adds this type.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

public interface PhoneEnterMarker {
}
