/*
 * The constructor calls the inherited S(1), then calls O with FadeTransition(2), SlideTransition
 * and FadeTransition(1), in that order.
 */
package unnamed;

public final class JsonMapperConfig extends uwh {
    public JsonMapperConfig() {
        super();
        S(1);
        O(new FadeTransition(2));
        O(new SlideTransition());
        O(new FadeTransition(1));
    }
}
