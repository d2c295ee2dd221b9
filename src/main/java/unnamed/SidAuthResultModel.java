/*
 * A mutable holder for an authentication result: success flag, state, nonce, auth code, error
 * description and error code. equals, hashCode and toString all cover the six fields.
 */
package unnamed;

public final class SidAuthResultModel {
    public String authCode;
    public String errorCode;
    public String errorDescription;
    public Boolean isSuccess;
    public String nonce;
    public String state;

    /**
     * Each set bit of the mask forces the matching argument to null: 1 is isSuccess, 2 is state, 4
     * is nonce and 8 is authCode. Mask 6, for example, keeps bool and str3 but nulls state and
     * nonce. Both error fields always start as null.
     */
    public SidAuthResultModel(Boolean bool, String str, String str2, String str3, int i) {
        bool = (i & 1) != 0 ? null : bool;
        str = (i & 2) != 0 ? null : str;
        str2 = (i & 4) != 0 ? null : str2;
        str3 = (i & 8) != 0 ? null : str3;
        this.isSuccess = bool;
        this.state = str;
        this.nonce = str2;
        this.authCode = str3;
        this.errorDescription = null;
        this.errorCode = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidAuthResultModel)) {
            return false;
        }
        SidAuthResultModel sidAuthResultModel = (SidAuthResultModel) obj;
        // The six fields are compared in declaration order with fp8.b, so two models are equal
        // only when every field matches.
        return fp8.b(this.isSuccess, sidAuthResultModel.isSuccess) && fp8.b(this.state, sidAuthResultModel.state) && fp8.b(this.nonce, sidAuthResultModel.nonce) && fp8.b(this.authCode, sidAuthResultModel.authCode) && fp8.b(this.errorDescription, sidAuthResultModel.errorDescription) && fp8.b(this.errorCode, sidAuthResultModel.errorCode);
    }

    public final int hashCode() {
        Boolean bool = this.isSuccess;
        // Each step multiplies the running hash by 31 before adding the next field's hash. Null
        // fields add 0, and int overflow simply wraps, so equal models give equal hashes.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.state;
        int m = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String nonce = this.nonce;
        int m1 = (m + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String str2 = this.authCode;
        int m2 = (m1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String description = this.errorDescription;
        int m3 = (m2 + (description == null ? 0 : description.hashCode())) * 31;
        String str3 = this.errorCode;
        return m3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        Boolean bool = this.isSuccess;
        String str = this.state;
        String str2 = this.nonce;
        String str3 = this.authCode;
        String str4 = this.errorDescription;
        String str5 = this.errorCode;
        StringBuilder sb = new StringBuilder("SidAuthResultModel(isSuccess=");
        sb.append(bool);
        sb.append(", state=");
        sb.append(str);
        sb.append(", nonce=");
        // The helpers append the remaining fields in the same order, ending with the closing
        // parenthesis.
        StringBuilderExt.a(sb, str2, ", authCode=", str3, ", errorDescription=");
        return BuilderToString.a(sb, str4, ", errorCode=", str5, ")");
    }
}
