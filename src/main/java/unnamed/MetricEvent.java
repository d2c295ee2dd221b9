/*
 * Immutable value for one metrics event: an action item, a view code, an action type code,
 * optional parameters, an HTTP code, an error code and parsing-error text. The constructor fills
 * defaults chosen by a bit mask and rejects zero codes. equals and hashCode cover every field, and
 * toString prints the two codes as names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class MetricEvent {
    public final NamedItem action;
    /**
     * toString maps codes 1 to 20 to view names; the constructor rejects 0.
     */
    public final int view;
    /**
     * toString maps codes 1 to 19 to action type names; the constructor rejects 0.
     */
    public final int actionType;
    public final Map actionParams;
    public final Integer httpCode;
    public final String errorCode;
    public final String parsingError;

    /**
     * The last argument is a mask of arguments to replace with defaults. Bits 1 and 4 are never
     * tested, so the action and action type always come from the arguments passed.
     */
    public MetricEvent(NamedItem i, int i2, int i3, Map map, Integer num, String str, String str2, int i4) {
        // Bit 2 sets view to 1. A mask of 10, bits 2 and 8, yields view 1 and null parameters
        // whatever was passed for them.
        i2 = (i4 & 2) != 0 ? 1 : i2;
        map = (i4 & 8) != 0 ? null : map;
        // Bits 16, 32 and 64 replace the HTTP code, error code and parsing error with null.
        num = (i4 & 16) != 0 ? null : num;
        str = (i4 & 32) != 0 ? null : str;
        str2 = (i4 & 64) != 0 ? null : str2;
        // throw null raises a NullPointerException, so a zero view or action type never produces
        // an instance.
        if (i2 == 0) {
            throw null;
        } else if (i3 == 0) {
            throw null;
        } else {
            this.action = i;
            this.view = i2;
            this.actionType = i3;
            this.actionParams = map;
            this.httpCode = num;
            this.errorCode = str;
            this.parsingError = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricEvent)) {
            return false;
        }
        MetricEvent metricEvent = (MetricEvent) obj;
        // Nullable fields are compared through Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.action, metricEvent.action) && this.view == metricEvent.view && this.actionType == metricEvent.actionType && Intrinsics.areEqual(this.actionParams, metricEvent.actionParams) && Intrinsics.areEqual(this.httpCode, metricEvent.httpCode) && Intrinsics.areEqual(this.errorCode, metricEvent.errorCode) && Intrinsics.areEqual(this.parsingError, metricEvent.parsingError);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, using IntEnums.hashOf for
        // the two codes and 0 for each null optional field, so events equal under equals hash
        // equally.
        int hashCode = (IntEnums.hashOf(this.view) + (this.action.hashCode() * 31)) * 31;
        int hashCode2 = (IntEnums.hashOf(this.actionType) + hashCode) * 31;
        Map map = this.actionParams;
        int hashCode3 = (hashCode2 + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.httpCode;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.errorCode;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.parsingError;
        return hashCode5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example: view 3 and action type 2 print as view=AUTH_VIEW and actionType=TOUCH.
        StringBuilder sb = new StringBuilder("MetricEvent(action=");
        sb.append(this.action);
        sb.append(", view=");
        String str;
        // Codes outside 1 to 20 print as null instead of failing.
        switch (this.view) {
            case 1:
                str = "NONE";
                break;
                    case 2:
                    str = "MERCHANT_VIEW";
                    break;
                    case 3:
                    str = "AUTH_VIEW";
                    break;
                    case 4:
                    str = "PHONE_AUTH_VIEW";
                    break;
                    case 5:
                    str = "PAY_VIEW";
                    break;
                    case 6:
                    str = "LIST_CARD_VIEW";
                    break;
                    case 7:
                    str = "BNPL_VIEW";
                    break;
                    case 8:
                    str = "BNPL_PARTS_VIEW";
                    break;
                    case 9:
                    str = "WEB_VIEW";
                    break;
                    case 10:
                    str = "OTP_VIEW";
                    break;
                    case 11:
                    str = "STATUS_VIEW";
                    break;
                    case 12:
                    str = "PROFILE_VIEW";
                    break;
                    case 13:
                    str = "HELPERS_VIEW";
                    break;
                    case 14:
                    str = "NO_ACTIVE_CARDS_VIEW";
                    break;
                    case 15:
                    str = "OTP_REVIEW_VIEW";
                    break;
                    case 16:
                    str = "REVIEW_HINT_VIEW";
                    break;
                    case 17:
                    str = "DENY_VIEW";
                    break;
                    case 18:
                    str = "DENY_BLOCK_VIEW";
                    break;
                    case 19:
                    str = "TDS_VIEW";
                    break;
                    case 20:
                    str = "PAY_BINDING_ERROR_VIEW";
                    break;
                  default:
                    str = "null";
         }
        sb.append(str);
        sb.append(", actionType=");
        String str2;
        // Action types follow the same scheme for 1 to 19, and any other code prints as null.
        switch (this.actionType) {
            case 1:
                str2 = "NONE";
                break;
                    case 2:
                    str2 = "TOUCH";
                    break;
                    case 3:
                    str2 = "RQ";
                    break;
                    case 4:
                    str2 = "RQ_GOOD";
                    break;
                    case 5:
                    str2 = "RQ_FAIL";
                    break;
                    case 6:
                    str2 = "RS_GOOD";
                    break;
                    case 7:
                    str2 = "RS_FAIL";
                    break;
                    case 8:
                    str2 = "ST_GET_GOOD";
                    break;
                    case 9:
                    str2 = "ST_GET_FAIL";
                    break;
                    case 10:
                    str2 = "ST_SAVE";
                    break;
                    case 11:
                    str2 = "ST_REMOVE";
                    break;
                    case 12:
                    str2 = "LC";
                    break;
                    case 13:
                    str2 = "LCStart";
                    break;
                    case 14:
                    str2 = "LCEnd";
                    break;
                    case 15:
                    str2 = "MA";
                    break;
                    case 16:
                    str2 = "TOOL";
                    break;
                    case 17:
                    str2 = "MAC";
                    break;
                    case 18:
                    str2 = "SC";
                    break;
                    case 19:
                    str2 = "EX";
                    break;
                default:
                    str2 = "null";
                }
        sb.append(str2);
        sb.append(", actionParams=");
        sb.append(this.actionParams);
        sb.append(", httpCode=");
        sb.append(this.httpCode);
        sb.append(", errorCode=");
        // Appends the error code, the parsing-error label, the parsing error and the closing
        // parenthesis, then returns the text.
        return StringBuilderUtils.appendAll(sb, this.errorCode, ", parsingError=", this.parsingError, ")");
    }
}
