/*
 * Immutable value for the phone-call confirmation content: entered code, code length, remaining
 * attempts, a progress flag, the next availability time, the next session type and an optional
 * failure text. equals, hashCode and toString all cover the same seven fields, so two states built
 * from equal values behave as one.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.two_fa.domain.SessionType;

import unnamed.BillingResultUtils;
import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class ContentState implements ViewState {
    public final int attemptsLeft;
    public final int codeLength;
    /**
     * Never null: the constructor checks it and hashCode dereferences it.
     */
    public final String confirmCode;
    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public final String failure;
    public final boolean isEnabledProgressIndicator;
    public final LocalDateTime nextAvailableFrom;
    /**
     * May be null; hashCode adds 0 for it, and equals compares the enum constants by reference.
     */
    public final SessionType nextAvailableSessionOptionType;

    public ContentState(String confirmCode, int codeLength, int attemptsLeft, boolean isEnabledProgressIndicator, LocalDateTime nextAvailableFrom, SessionType nextAvailableSessionOptionType, String failure) {
        // Calling getClass() on a null argument throws NullPointerException, so confirmCode and
        // nextAvailableFrom must be non-null. The two other references are stored unchecked.
        confirmCode.getClass();
        nextAvailableFrom.getClass();
        this.confirmCode = confirmCode;
        this.codeLength = codeLength;
        this.attemptsLeft = attemptsLeft;
        this.isEnabledProgressIndicator = isEnabledProgressIndicator;
        this.nextAvailableFrom = nextAvailableFrom;
        this.nextAvailableSessionOptionType = nextAvailableSessionOptionType;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentState)) {
            return false;
        }
        ContentState contentState = (ContentState) other;
        if (!Intrinsics.areEqual(this.confirmCode, contentState.confirmCode)) {
            return false;
        }
        if (this.codeLength != contentState.codeLength) {
            return false;
        }
        if (this.attemptsLeft != contentState.attemptsLeft) {
            return false;
        }
        if (this.isEnabledProgressIndicator != contentState.isEnabledProgressIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextAvailableFrom, contentState.nextAvailableFrom)) {
            return false;
        }
        if (this.nextAvailableSessionOptionType != contentState.nextAvailableSessionOptionType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failure, contentState.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with multiplier 31: confirmCode, codeLength,
        // attemptsLeft and isEnabledProgressIndicator, then nextAvailableFrom on the next line.
        // Reordering them changes every hash value but not equality.
        int combineHash = BillingResultUtils.combineHash(HashCombiner.combineHash(this.attemptsLeft, HashCombiner.combineHash(this.codeLength, this.confirmCode.hashCode() * 31, 31), 31), this.isEnabledProgressIndicator, 31);
        SessionType sessionType = this.nextAvailableSessionOptionType;
        int hashCode = (HashCombiner.combineHash(this.nextAvailableFrom, combineHash, 31) + (sessionType == null ? 0 : sessionType.hashCode())) * 31;
        String failure = this.failure;
        // A null failure adds 0, so a null failure and a string whose hashCode is 0 give the same
        // hash; equals still tells them apart.
        return hashCode + (failure != null ? failure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(confirmCode=");
        sb.append(this.confirmCode);
        sb.append(", codeLength=");
        sb.append(this.codeLength);
        sb.append(", attemptsLeft=");
        sb.append(this.attemptsLeft);
        sb.append(", isEnabledProgressIndicator=");
        sb.append(this.isEnabledProgressIndicator);
        sb.append(", nextAvailableFrom=");
        sb.append(this.nextAvailableFrom);
        sb.append(", nextAvailableSessionOptionType=");
        sb.append(this.nextAvailableSessionOptionType);
        sb.append(", failure=");
        // The label reads "Content(", not the class name. StringUtils.finish appends failure and
        // the closing parenthesis.
        return StringUtils.finish(sb, this.failure, ")");
    }
}
