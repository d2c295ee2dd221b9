package unnamed;

import kotlin.jvm.functions.Function1;
public final class BlankStringFilter implements Function1 {
    public final int kind;
    public BlankStringFilter() {
        this.kind = 0;
    }

    public BlankStringFilter(DescriptionOwner owner) {
        this.kind = 1;
    }

    /**
     * Kind 0 (no-arg constructor) returns whether the string is not blank. Kind 1 returns the
     * quoted name followed by the description.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                return !StringChecks.isBlank(it);
            default:
                NamedTypeEntry s = (NamedTypeEntry) obj;
                return "'" + s.getName() + "' " + s.getDescription();
        }
    }
}
