/*
 * A registration step that asks for a phone number. It carries a list of country calling codes and
 * an optional prefilled phone. Only the id is checked at construction. equals compares every field
 * with null-safe comparisons, and hashCode folds them in the same order, so the two agree.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain;

import unnamed.Objects2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import unnamed.BillingResultUtils;
import unnamed.StringBuilderHelper;

public final class SetPhone extends RegistrationStep {
    public final String id;
    public final boolean addToBackStack;
    public final ArrayList countryCallingCodes;
    public final PrefilledPhone2 prefilledPhone;

    /**
     * The argument order is id, addToBackStack, countryCallingCodes, prefilledPhone. The list
     * reference is kept as passed.
     */
    public SetPhone(String id, boolean addToBackStack, ArrayList countryCallingCodes, PrefilledPhone2 prefilledPhone) {
        super();
        // Only id is null-checked. A null id throws NullPointerException here.
        id.getClass();
        this.id = id;
        this.addToBackStack = addToBackStack;
        this.countryCallingCodes = countryCallingCodes;
        this.prefilledPhone = prefilledPhone;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetPhone)) {
            return false;
        } else {
            SetPhone that = (SetPhone) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.addToBackStack != that.addToBackStack) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCallingCodes, that.countryCallingCodes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prefilledPhone, that.prefilledPhone)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode();
        hash = BillingResultUtils.combineHash(hash * 31, this.addToBackStack, 31);
        // Adds the code list hash to the combined id/flag value, multiplies by 31, then adds the
        // prefilled phone hash, or 0 when it is null. For example, a combined value of 5, a list
        // hash of 2 and no phone give (2 + 5) * 31 + 0 = 217.
        return (this.countryCallingCodes.hashCode() + hash) * 31 + (this.prefilledPhone == null ? 0 : this.prefilledPhone.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.buildString("SetPhone(id=", this.id, ", addToBackStack=", ", countryCallingCodes=",
                this.addToBackStack).append(this.countryCallingCodes)
                .append(", prefilledPhone=").append(this.prefilledPhone).append(")").toString();
    }
}
