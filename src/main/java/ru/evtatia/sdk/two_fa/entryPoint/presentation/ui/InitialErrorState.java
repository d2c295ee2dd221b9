/*
 * Error screen state: the failure text to show, the label for the retry action, and the
 * RestartLoadingHandler that sends the restart request.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import unnamed.StringConcat;
import unnamed.DateTimeChecks;

public final class InitialErrorState implements UiState {

    public final String failureDescription;

    public final String actionText;

    public final RestartLoadingHandler onAction;

    public InitialErrorState(String failureDescription, String actionText, RestartLoadingHandler onAction) {
        this.failureDescription = failureDescription;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialErrorState)) {
            return false;
        }
        InitialErrorState initialErrorState = (InitialErrorState) obj;
        // The texts compare by content but onAction compares by reference, so two states with
        // different handler objects are unequal even if the handlers wrap the same view model.
        // failureDescription and actionText must be non-null here and in hashCode.
        return this.failureDescription.equals(initialErrorState.failureDescription) && this.actionText.equals(initialErrorState.actionText) && this.onAction == initialErrorState.onAction;
    }

    public int hashCode() {
        int seed = DateTimeChecks.hashSeeded(this.failureDescription.hashCode() * 31, 31, this.actionText);
        return this.onAction.hashCode() + seed;
    }

    public String toString() {
        // The failureTitle part is fixed text, because this state holds no title.
        return new StringBuilder(StringConcat.concat("InitialError(failureTitle=null, failureDescription=", this.failureDescription, ", actionText=", this.actionText, ", onAction="))
                .append(this.onAction).append(")").toString();
    }
}
