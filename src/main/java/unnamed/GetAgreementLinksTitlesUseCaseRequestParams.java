/*
 * Value holder that wraps one list of links as request parameters; equality, hashing and the
 * string form all come from that single list, so two instances holding equal lists compare and
 * hash alike.
 */
package unnamed;

import java.util.List;

public final class GetAgreementLinksTitlesUseCaseRequestParams {
    public final List links;

    public GetAgreementLinksTitlesUseCaseRequestParams(List list) {
        this.links = list;
    }

    @Override
    public final int hashCode() {
        // A null list makes hashCode and equals throw NullPointerException, while toString still
        // works and prints links=null.
        return this.links.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetAgreementLinksTitlesUseCaseRequestParams(links=");
        List list = this.links;
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAgreementLinksTitlesUseCaseRequestParams)) {
            return false;
        }
        GetAgreementLinksTitlesUseCaseRequestParams other = (GetAgreementLinksTitlesUseCaseRequestParams) obj;
        return this.links.equals(other.links);
    }
}
