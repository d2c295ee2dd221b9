/*
 * Holds the outcome of a bank sign-in as an AuthState: the returned auth data, an error text and a
 * success flag, compared by value. The constructor takes a bit mask so a caller can leave authData
 * or error unset. equals, hashCode and toString all read the same three fields, so a new field has
 * to be added to each of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class BankAuthResult implements AuthState {
    public final SidAuthResultModel authData;
    public final String error;
    public final boolean isAuthSuccess;

    // Bits 1 and 2 of the mask reset authData and error to null.
    public BankAuthResult(SidAuthResultModel sidAuthResultModel, String str, boolean z, int i) {
        // With a mask of 3 both passed values are dropped and only the flag is kept; with a mask
        // of 0 all three are kept.
        SidAuthResultModel authData = (i & 1) != 0 ? null : sidAuthResultModel;
        str = (i & 2) != 0 ? null : str;
        this.authData = authData;
        this.error = str;
        this.isAuthSuccess = z;
    }

    @Override
    public boolean isAuthSuccess() {
        return this.isAuthSuccess;
    }

    public boolean equals(Object r7) {
        if (this != r7) {
            if (r7 instanceof BankAuthResult) {
                BankAuthResult bankAuthResult = (BankAuthResult) r7;
                if (Intrinsics.areEqual(this.authData, bankAuthResult.authData) && Intrinsics.areEqual(this.error, bankAuthResult.error) && this.isAuthSuccess == bankAuthResult.isAuthSuccess) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        SidAuthResultModel sidAuthResultModel = this.authData;
        // Combines the fields as (authData hash * 31 + error hash) * 31 + flag, with null counting
        // as 0; for example null, null, true hashes to 1 and null, null, false to 0.
        int hashCode = (sidAuthResultModel == null ? 0 : sidAuthResultModel.hashCode()) * 31;
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i2 = this.isAuthSuccess ? 1 : 0;
        // i2 is only ever 0 or 1, so this adds 1 for a successful result and 0 otherwise.
        return hashCode2 + (i2 != 0 ? 1 : i2);
    }

    public String toString() {
        return BooleanStringBuilder.appendWithSuffix(")", new StringBuilder("BankAuthResult(authData=").append(this.authData).append(", error=").append(this.error).append(", isAuthSuccess="), this.isAuthSuccess);
    }
}
