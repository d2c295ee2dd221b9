/*
 * Immutable value for the email confirmation screen's content: the entered code, the target email,
 * the time from which a new code can be requested, flags for the confirm action and the progress
 * indicator, and an optional failure text. equals, hashCode and toString together give it value
 * semantics over all six fields.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import unnamed.HashCombiner;
import org.threeten.bp.LocalDateTime;


import unnamed.BillingResultUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHashCombiner;

public final class Content implements EmailConfirmUiState {

    public final String confirmCode;

    public final String email;

    public final LocalDateTime nextAvailableFrom;

    public final boolean isConfirmEnabled;
    public final boolean isEnabledProgressIndicator;

    /**
     * failure may be null: equals compares it null-safely, and hashCode counts a null failure as
     * 0.
     */
    public final String failure;

    public Content(String confirmCode, String email, LocalDateTime nextAvailableFrom, boolean isConfirmEnabled, boolean isEnabledProgressIndicator, String failure) {
        this.confirmCode = confirmCode;
        this.email = email;
        this.nextAvailableFrom = nextAvailableFrom;
        this.isConfirmEnabled = isConfirmEnabled;
        this.isEnabledProgressIndicator = isEnabledProgressIndicator;
        this.failure = failure;
    }

    /**
     * An identical reference returns true at once. Otherwise all six fields are compared:
     * Intrinsics.areEqual accepts null on either side, and the two booleans use ==.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Content) {
                Content content = (Content) other;
                return Intrinsics.areEqual(this.confirmCode, content.confirmCode) && Intrinsics.areEqual(this.email, content.email) && Intrinsics.areEqual(this.nextAvailableFrom, content.nextAvailableFrom) && this.isConfirmEnabled == content.isConfirmEnabled && this.isEnabledProgressIndicator == content.isEnabledProgressIndicator && Intrinsics.areEqual(this.failure, content.failure);
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from confirmCode and folds in each later field with multiplier 31 through the combine
     * helpers, so confirmCode must be non-null or this throws NullPointerException. failure is
     * added last without a further multiply, so for a null failure the result is just the combined
     * value of the first five fields.
     */
    public int hashCode() {
        int hashCode = this.confirmCode.hashCode() * 31;
        int emailHash = StringHashCombiner.combineHash(hashCode, this.email);
        int combined = BillingResultUtils.combineHash(BillingResultUtils.combineHash(HashCombiner.combineHash(this.nextAvailableFrom, emailHash, 31), this.isConfirmEnabled, 31), this.isEnabledProgressIndicator, 31);
        String failure = this.failure;
        return combined + (failure == null ? 0 : failure.hashCode());
    }

    public String toString() {
        return "Content(confirmCode=" + this.confirmCode + ", email=" + this.email + ", nextAvailableFrom=" + this.nextAvailableFrom + ", isConfirmEnabled=" + this.isConfirmEnabled + ", isEnabledProgressIndicator=" + this.isEnabledProgressIndicator + ", failure=" + this.failure + ")";
    }
}
