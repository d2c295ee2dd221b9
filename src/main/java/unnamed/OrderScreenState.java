package unnamed;

/**
 * Missing from the first commit; written from its subclasses (the SberPay SDK's order-screen
 * states: `OrderScreenData`, `ShowFullEmissionAuth`, `FlaggedBase`, ...): their common base. No
 * caller reads a member of it.
 */
public abstract class OrderScreenState {
}
