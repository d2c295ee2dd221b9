/*
 * Event item wrapping one description, with equality, hash and string form all taken from that
 * description alone.
 */
package unnamed;

public final class ConfirmSystemOrInternalErrorEvent extends LabeledItem {
    public final EmptyMarker5 description;

    public ConfirmSystemOrInternalErrorEvent(EmptyMarker5 description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmSystemOrInternalErrorEvent)) return false;
        ConfirmSystemOrInternalErrorEvent that = (ConfirmSystemOrInternalErrorEvent) o;
        // Two events are equal exactly when their descriptions are equal, which keeps equals in
        // step with hashCode below.
        if (description.equals(that.description)) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmSystemOrInternalError(description=" + description + ")";
    }
}
