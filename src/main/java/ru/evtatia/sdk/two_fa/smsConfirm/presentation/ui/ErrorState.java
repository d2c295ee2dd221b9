/*
 * Holds the error variant of the confirmation screen: a title, a description, an action label and
 * the callback that the action runs. StateContainer reads these four fields to draw the error
 * screen, and equals and hashCode cover all of them.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import unnamed.StringConcat;
import kotlin.jvm.functions.Function0;

import unnamed.StringHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements ScreenState {
    public final String failureDescription;
    public final Function0 onAction;
    public final String failureTitle;
    public final String actionText;

    public ErrorState(String failureTitle, String failureDescription, String actionText,  Function0 onAction) {
        this.failureTitle = failureTitle;
        this.failureDescription = failureDescription;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;
        ErrorState error = (ErrorState) other;
        // Only failureTitle is compared in a null-tolerant way. The description, the action text
        // and the receiver's onAction are dereferenced, so they must be non-null. The callback is
        // compared with its own equals, which is identity unless its type overrides it. Two errors
        // with the same text but separately created callbacks can therefore be unequal.
        if (!Intrinsics.areEqual(failureTitle, error.failureTitle)) return false;
        if (!failureDescription.equals(error.failureDescription)) return false;
        if (!actionText.equals(error.actionText)) return false;
        return onAction.equals(error.onAction);
    }


    @Override
    public int hashCode() {
        // A null title counts as 0. The description and the action text are folded in by the
        // helper, and the callback's hash is added last with no multiply.
        int result = failureTitle == null ? 0 : failureTitle.hashCode();
        result = StringHashCombiner.combineHash(StringHashCombiner.combineHash(result * 31, failureDescription), actionText);
        return onAction.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed prefix is InitialError(. The fields follow in the order title, description,
        // action text, callback.
        return new StringBuilder(StringConcat.concat("InitialError(failureTitle=", failureTitle, ", failureDescription=", failureDescription,
                ", actionText=")).append(actionText).append(", onAction=").append(onAction).append(")").toString();
    }
}
