/*
 * A Kotlin suspend lambda with two modes chosen by kind: kind 0 takes an order screen response and
 * yields its BNPL plan body, and any other kind takes a plan body and turns its graph payments
 * into display items. invoke builds a fresh machine of the same mode, stores the argument in
 * result and runs invokeSuspend at once. create builds the machine but does not run it. The stored
 * value is read back and cast by mode inside invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.BnplPayment;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;

/**
 * Kind 0 extracts the BNPL plan from an order screen response, kind 1 maps a BNPL plan to its graph items.
 */
public final class BnplStateMachine extends SuspendLambda implements Function2 {
  /**
   * Argument captured by create or invoke; invokeSuspend casts it to a response (mode 0) or a plan
   * body (other modes).
   */
  public Object result;
  /**
   * 0 selects plan extraction; every other value takes the default branch and maps payments.
   */
  public final int kind;

  public BnplStateMachine(int arity, Continuation continuation, int kind) {
    super(arity, continuation);
    this.kind = kind;
  }

  /**
   * Any non-zero kind is rebuilt as kind 1, which behaves the same because invokeSuspend treats
   * all non-zero kinds alike.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (kind) {
      case 0: {
        BnplStateMachine machine = new BnplStateMachine(2, completion, 0);
        machine.result = value;
        return machine;
      }
      default: {
        BnplStateMachine machine = new BnplStateMachine(2, completion, 1);
        machine.result = value;
        return machine;
      }
    }
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    switch (kind) {
      case 0: {
        OrderScreenDataResponse response = (OrderScreenDataResponse) value;
        Continuation completion = (Continuation) continuation;
        BnplStateMachine machine = new BnplStateMachine(2, completion, 0);
        machine.result = response;
        return machine.invokeSuspend(Unit.INSTANCE);
      }
      default: {
        PaymentPlanBnplResponseBody body = (PaymentPlanBnplResponseBody) value;
        Continuation completion = (Continuation) continuation;
        BnplStateMachine machine = new BnplStateMachine(2, completion, 1);
        machine.result = body;
        return machine.invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    int kind = this.kind;
    Object mapped = null;
    switch (kind) {
      case 0: {
        ResultUtils.throwOnFailure(outcome);
        OrderScreenDataResponse response = (OrderScreenDataResponse) this.result;
        // A null response gives null instead of a plan body.
        return response != null ? response.getPaymentPlanBnplResponseBody() : mapped;
      }
      default: {
        ResultUtils.throwOnFailure(outcome);
        PaymentPlanBnplResponseBody body = (PaymentPlanBnplResponseBody) this.result;
        if (body != null) {
          GraphBnpl graphBnpl = body.getGraphBnpl();
          if (graphBnpl != null) {
            Iterable payments = graphBnpl.getPayments();
            if (payments != null) {
              ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(payments, 10));
              int index = 0;
              for (Object item : payments) {
                int next = index + 1;
                // The index can only become negative if it wraps past Integer.MAX_VALUE items, and
                // that case is sent to throwIndexOverflow.
                if (index < 0) {
                  IndexChecks.throwIndexOverflow();
                  throw null;
                }
                BnplPayment payment = (BnplPayment) item;
                DisplayText text;
                // Only the first payment gets the fixed write-off resource text; each later
                // payment shows its date as plain text.
                if (index == 0) {
                  text = new ResourceText(com.apegroup.mcdonaldsrussia.R.string.spay_bnpl_graph_first_item_write_off,
                      EmptyList.INSTANCE);
                } else {
                  String date = payment.getDate();
                  text = new PlainText(date);
                }
                // The flags mark first and last. With three payments, item 0 gets isFirst true,
                // and item 2 gets isLast true because size() - 1 = 2. The size is read again from
                // body on every pass.
                list.add(new BnplGraphItem(text, payment.getAmount(), payment.getCurrencyCode(), index == 0,
                    index == body.getGraphBnpl().getPayments().size() - 1));
                index = next;
              }
              mapped = list;
            }
          }
        }
        // Stays null when the body, its graph or its payment list is null; an empty payment list
        // gives an empty list.
        return mapped;
      }
    }
  }
}
