/*
 * Value for the initial error view: an optional title, a description, an action label and the
 * callback the action runs. equals and hashCode cover all four fields, and only the title may be
 * null.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.DateTimeChecks;
import kotlin.jvm.internal.Intrinsics;

public final class InitialErrorState implements ViewState {
    public final String actionText;
    public final String failureDescription;
    public final String failureTitle;
    public final Function0 onAction;

    /**
     * failureDescription, actionText and onAction are dereferenced in equals and hashCode, so a
     * null in any of them throws NullPointerException there.
     */
    public InitialErrorState(String failureTitle, String failureDescription, String actionText, Function0 onAction) {
        this.failureTitle = failureTitle;
        this.failureDescription = failureDescription;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InitialErrorState) {
            InitialErrorState initialErrorState = (InitialErrorState) other;
            // onAction is compared with its own equals, so two states holding separately created
            // callbacks are equal only if that equals says so.
            if (Intrinsics.areEqual(this.failureTitle, initialErrorState.failureTitle) && this.failureDescription.equals(initialErrorState.failureDescription) && this.actionText.equals(initialErrorState.actionText) && this.onAction.equals(initialErrorState.onAction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String failureTitle = this.failureTitle;
        // A null title hashes as 0. hashSeeded folds in the description and actionText with
        // multiplier 31, and onAction's hash is added last without a further multiply.
        return this.onAction.hashCode() + DateTimeChecks.hashSeeded(DateTimeChecks.hashSeeded((failureTitle == null ? 0 : failureTitle.hashCode()) * 31, 31, this.failureDescription), 31, this.actionText);
    }

    @Override
    public final String toString() {
        // Prints the label "InitialError(" rather than the class name.
        StringBuilder sb = new StringBuilder("InitialError(failureTitle=");
        sb.append(this.failureTitle);
        sb.append(", failureDescription=");
        sb.append(this.failureDescription);
        sb.append(", actionText=");
        sb.append(this.actionText);
        sb.append(", onAction=");
        sb.append(this.onAction);
        sb.append(")");
        return sb.toString();
    }
}
