/*
 * On each get, pulls four dependencies from their providers in order and builds a new
 * SPayHintsBuilder from them.
 */
package unnamed;

public final class QuadProvider2 implements Provider4 {
    public final DependencyProvider first;
    public final DependencyProvider fourth;
    public final DependencyProvider second;
    public final DependencyProvider third;

    public QuadProvider2(DependencyProvider first, DependencyProvider second, DependencyProvider third, DependencyProvider fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        // Each result is cast to the type the builder expects. A provider that returns another
        // type fails with ClassCastException here, at get time.
        PaymentMethodsHolder paymentMethodsHolder = (PaymentMethodsHolder) this.first.get();
        ScreenState3 screenState3 = (ScreenState3) this.second.get();
        CardsSource cardsSource = (CardsSource) this.third.get();
        OrderSource orderSource = (OrderSource) this.fourth.get();
        return new SPayHintsBuilder(paymentMethodsHolder, screenState3, cardsSource, orderSource);
    }
}
