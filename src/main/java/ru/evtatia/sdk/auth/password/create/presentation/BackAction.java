/*
 * Adapts AuthRouter.back to a no-argument callback. ShowScreen creates it with the router as
 * receiver, and invoking it calls back on that router and returns Unit.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class BackAction extends FunctionReferenceImpl implements Function0 {
  public BackAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke() {
    ((AuthRouter) receiver).back();
    return Unit.INSTANCE;
  }
}
