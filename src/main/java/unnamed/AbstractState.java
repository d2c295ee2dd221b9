package unnamed;

/**
 * Missing from the first commit; written from its subclasses (the SberPay SDK's screen and auth
 * states: `HelpersState`, `FraudMonReview`, `AbstractSidAuthResult`, ...): their common base. No
 * caller reads a member of it.
 */
public abstract class AbstractState {
}
