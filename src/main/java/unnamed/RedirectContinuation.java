/*
 * Holds continuation state for a suspending call in the redirect activity. When resumed, it stores
 * the result, sets the sign bit of the label and calls RedirectActivity.b with this object, so
 * that call resumes from the saved state.
 */
package unnamed;

import spay.sdk.RedirectActivity;

public final class RedirectContinuation extends SuspendContinuation {
  public Object spilledValue;
  public Object input;
  public int label;
  public final RedirectActivity activity;

  public RedirectData stateHolder;

  public RedirectContinuation(RedirectActivity redirectActivity, SuspendContinuation continuation) {
    super(continuation);
    this.activity = redirectActivity;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return RedirectActivity.b(this.activity, this);
  }
}
