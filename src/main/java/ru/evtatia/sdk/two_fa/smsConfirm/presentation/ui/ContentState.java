/*
 * Immutable value behind the content variant of the confirmation screen, compared, hashed and
 * printed field by field. equals checks all seven fields in declaration order and returns at the
 * first mismatch. hashCode folds the same fields in the same order, and toString prints each of
 * them. StateContainer passes an instance of this type to contentScreen whenever the current state
 * is one.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.two_fa.api.model.HashUtils;

import unnamed.BillingResultUtils;
import unnamed.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceUriBuilder;
import unnamed.StringBuilderCloser;
import unnamed.StringBuilderHelper;
import unnamed.StringUtils;

/**
 * Represents the content state of the SMS confirmation screen.
 *
 * @property confirmCode the confirmation code
 * @property phone the phone number
 * @property codeLength the expected length of the SMS code
 * @property attemptsLeft the number of attempts left to confirm the code
 * @property isEnabledProgressIndicator indicates whether the progress is observed on the screen or not
 * @property nextAvailableFrom the LocalDateTime when next retry is available
 * @property failure a possible failure message, or `null` otherwise
 */
public final class ContentState implements ScreenState {
    public final String confirmCode;
    public final String phone;
    public final int codeLength;
    public final int attemptsLeft;
    public final boolean isEnabledProgressIndicator;
    public final LocalDateTime nextAvailableFrom;
    public final String failure;


    public ContentState(String confirmCode, String phone, int codeLength, int attemptsLeft,
                 boolean isEnabledProgressIndicator, LocalDateTime nextAvailableFrom, String failure) {
        this.confirmCode = confirmCode;
        this.phone = phone;
        this.codeLength = codeLength;
        this.attemptsLeft = attemptsLeft;
        this.isEnabledProgressIndicator = isEnabledProgressIndicator;
        this.nextAvailableFrom = nextAvailableFrom;
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentState)) {
            return false;
        } else {
            ContentState that = (ContentState) other;
            // The strings and the date are compared with Intrinsics.areEqual, which treats two
            // nulls as equal. The ints and the boolean are compared with plain equality.
            if (!Intrinsics.areEqual(confirmCode, that.confirmCode)) {
                return false;
            } else if (!Intrinsics.areEqual(phone, that.phone)) {
                return false;
            } else if (codeLength != that.codeLength) {
                return false;
            } else if (attemptsLeft != that.attemptsLeft) {
                return false;
            } else if (isEnabledProgressIndicator != that.isEnabledProgressIndicator) {
                return false;
            } else if (!Intrinsics.areEqual(nextAvailableFrom, that.nextAvailableFrom)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(failure, that.failure)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // confirmCode is dereferenced without a null check, so hashCode needs it non-null even
        // though equals accepts null. The running value starts as that hash times 31. Each later
        // helper call receives the running value, one field and 31, in the same field order that
        // equals uses.
        int confirmCodeHash = confirmCode.hashCode() * 31;
        int result = StringUtils.combineHash(phone, confirmCodeHash);
        result = HashCombiner.combineHash(codeLength, result, 31);
        result = HashCombiner.combineHash(attemptsLeft, result, 31);
        result = BillingResultUtils.combineHash(result, isEnabledProgressIndicator, 31);
        result = HashUtils.combineHash(nextAvailableFrom, result, 31);
        String failureValue = failure;
        // failure is the only field given an explicit null branch here: a null adds 0. Its hash is
        // added with no further multiply, which makes it the final term. For example, two states
        // that differ only in failure, one null and one non-null, hash apart by exactly that
        // string's hash.
        result += failureValue == null ? 0 : failureValue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Builds text of the form Content(confirmCode=…, phone=…, codeLength=…, attemptsLeft=…,
        // isEnabledProgressIndicator=…, nextAvailableFrom=…, failure=…). Fields appear in
        // declaration order, and the prefix reads Content, not ContentState.
        StringBuilder builder = ResourceUriBuilder.startBuilder("Content(confirmCode=", confirmCode, ", phone=", phone, ", codeLength=");
        StringBuilderHelper.appendIntPair(builder, codeLength, ", attemptsLeft=", attemptsLeft, ", isEnabledProgressIndicator=");
        // The boolean and the date go through StringBuilder.append directly, so a null
        // nextAvailableFrom prints as null.
        return StringBuilderCloser.appendAndBuild(builder.append(isEnabledProgressIndicator).append(", nextAvailableFrom=")
                .append(nextAvailableFrom).append(", failure="), failure, ")");
    }
}
