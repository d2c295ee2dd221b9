/*
 * Value object for the error screen shown when loading fails. It holds an optional title, a
 * subtitle, a button label and the action that the button runs.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function0;

import unnamed.StringHashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class InitialErrorState implements EmailConfirmUiState {
    public final String titleText;
    public final String subtitleText;
    public final String actionText;
    public final Function0 onAction;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InitialErrorState) {
                InitialErrorState initialErrorState = (InitialErrorState) obj;
                // The title uses a null-tolerant comparison, while subtitle, action text and
                // action call equals directly, so only the title may be null here without
                // throwing.
                if (!Intrinsics.areEqual(this.titleText, initialErrorState.titleText) || !this.subtitleText.equals(initialErrorState.subtitleText) || !this.actionText.equals(initialErrorState.actionText) || !this.onAction.equals(initialErrorState.onAction)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.titleText;
        // A null title contributes 0. That value is multiplied by 31, the subtitle and action text
        // are then combined in, and the action's hash is added last.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int hashCode3 = StringHashCombiner.combineHash(StringHashCombiner.combineHash(hashCode, this.subtitleText), this.actionText);
        return this.onAction.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        return "InitialError(titleText=" + this.titleText + ", subtitleText=" + this.subtitleText + ", actionText=" + this.actionText + ", onAction=" + this.onAction + ")";
    }

    public InitialErrorState(String str, String str2, String str3, Function0 function0) {
        this.titleText = str;
        this.subtitleText = str2;
        this.actionText = str3;
        this.onAction = function0;
    }
}
