/*
 * Value class that carries one boolean flag as a BindingEvent; equality, hash and text are based
 * on that flag alone.
 */
package unnamed;

/**
 * Состояние необходимости обновления привязки (биндинга)
 *
 * @property needUpdateBinding true, если требуется обновление
 */
public final class NeedUpdateBindingState extends BindingEvent {
    public final boolean needUpdateBinding;

    public NeedUpdateBindingState(boolean needUpdateBinding) {
        this.needUpdateBinding = needUpdateBinding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NeedUpdateBindingState)) return false;
        NeedUpdateBindingState packageBindingInfo = (NeedUpdateBindingState) obj;
        return needUpdateBinding == packageBindingInfo.needUpdateBinding;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal objects share a hash.
        boolean value = needUpdateBinding;
        if (value) return 1;
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The printed label is HandleBindingPayAnotherCard, so logs show e.g.
        // HandleBindingPayAnotherCard(needUpdateBinding=true).
        return "HandleBindingPayAnotherCard(needUpdateBinding=" + needUpdateBinding + ")";
    }
}
