/*
 * Holds the title and action text of the social account binding sheet. Both fields take part in
 * equals, hashCode and toString. Note that the constructor takes the title first.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class SocialAccountBindingBottomSheetData {
    public final String actionText;
    public final String title;

    public SocialAccountBindingBottomSheetData(String title, String actionText) {
        // Only the title is null-checked here. equals and hashCode also call methods on
        // actionText, so they need it to be non-null.
        title.getClass();
        this.title = title;
        this.actionText = actionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SocialAccountBindingBottomSheetData) {
            SocialAccountBindingBottomSheetData socialAccountBindingBottomSheetData = (SocialAccountBindingBottomSheetData) obj;
            if (Intrinsics.areEqual(this.title, socialAccountBindingBottomSheetData.title) && this.actionText.equals(socialAccountBindingBottomSheetData.actionText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The title is weighted by 31 and the action text is added. For example, title "a" and
        // actionText "b" give 97 * 31 + 98 = 3105.
        return this.actionText.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("SocialAccountBindingBottomSheetData(title=", this.title, ", actionText=", this.actionText, ")");
    }
}
