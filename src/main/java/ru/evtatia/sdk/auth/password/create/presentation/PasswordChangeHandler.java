/*
 * Turns text typed into a field into a store action on the captured MviViewModel. Which action is
 * sent depends on the variant given at construction, and ShowScreen uses variant 0 for the
 * password field.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.password.create.FirstPasswordChanged;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class PasswordChangeHandler implements Function1 {
  /**
   * Only 0 is matched; every other value, negative ones included, takes the default branch.
   */
  public final int variant;
  public final MviViewModel component;

  public PasswordChangeHandler(MviViewModel mviViewModel, int variant) {
    this.variant = variant;
    this.component = mviViewModel;
  }

  // Variant 0 sends the text to the password creation store, any other variant to the SMS confirmation store
  @Override
  public Object invoke(Object value) {
    // The value must be a String, or the cast fails.
    String str = (String) value;
    switch (variant) {
      case 0:
        {
          FirstPasswordChanged action = new FirstPasswordChanged(str);
          component.sendAction(action);
          return Unit.INSTANCE;
        }
      default:
        {
          SmsConfirm.Action.CodeChanged changed = new SmsConfirm.Action.CodeChanged(str);
          component.sendAction(changed);
          return Unit.INSTANCE;
        }
    }
  }
}
