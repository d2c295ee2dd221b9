package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowBindErrorDialog extends DialogEvent {
    public final Failure failure;

    public ShowBindErrorDialog(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBindErrorDialog)) {
            return false;
        }
        ShowBindErrorDialog that = (ShowBindErrorDialog) other;
        return Intrinsics.areEqual(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        // Unlike FinishWithCancel, there is no null check here, so the failure must be non-null
        // whenever the event is hashed.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ShowBindErrorDialog(failure=", this.failure, ")");
    }
}
