/*
 * Success-screen state that carries the ApplicationInfo to display. Equality and hashing go by
 * that info's value, so two states holding equal info compare equal and hash alike.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import ru.evtatia.sdk.auth.api.model.ApplicationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ContentState implements SuccessScreenState {

    public final ApplicationInfo applicationInfo;

    public ContentState(ApplicationInfo applicationInfo) {
        // Throws NullPointerException on a null argument, so the field is never null and hashCode
        // can dereference it.
        applicationInfo.getClass();
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) object;
        if (!Intrinsics.areEqual(this.applicationInfo, contentState.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the info's hash, which stays consistent with equals comparing only that
        // field.
        return this.applicationInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(applicationInfo=" + this.applicationInfo + ")";
    }
}
