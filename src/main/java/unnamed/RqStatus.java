/*
 * Enumerates three online payment request statuses, each returning its fixed string label through
 * getLabel.
 */
package unnamed;

public enum RqStatus implements NamedItem {
    RQ_PAY_ONLINE("RQPayOnline"),
    RQ_GOOD_PAY_ONLINE("RQGoodPayOnline"),
    RQ_FAIL_PAY_ONLINE("RQFailPayOnline");

    public final String label;

    RqStatus(String label) {
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return label;
    }
}
