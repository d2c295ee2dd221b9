/*
 * Only another EqualityWrapper can be equal to this object; after that check, the parent's
 * comparison decides.
 */
package unnamed;

public final class EqualityWrapper extends CallbackResultDto<EqualityWrapper> {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof EqualityWrapper) && super.equals(obj);
    }
}
