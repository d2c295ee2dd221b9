/*
 * Maps each order status the server sends to a numeric id and a delay in milliseconds. Gson reads
 * a JSON status through the aliased SerializedName annotation, so a value such as "30" becomes
 * PAY_HELD. The companion then tests a raw id against PAY_COMPLETE.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.annotations.SerializedName as ValueCode
import java.util.concurrent.TimeUnit

/**
 * id repeats each constant's serialized code as an Int, so the annotation text and the id must
 * change together. delayMillis is built with TimeUnit, for example SECONDS.toMillis(15) = 15000
 * and MINUTES.toMillis(5) = 300000.
 */
enum class OrderStatus(val id: Int, val delayMillis: Long) {

	/**
	 * Gson matches the JSON value against these annotation strings, so "10" reads as NEW, and a
	 * code that matches no constant reads as null rather than failing.
	 */
	@ValueCode("10")
	NEW(10, TimeUnit.SECONDS.toMillis(15)),

	@ValueCode("20")
	PAY_HOLD_IN_PROCESS(20, TimeUnit.SECONDS.toMillis(15)),

	@ValueCode("30")
	PAY_HELD(30, TimeUnit.SECONDS.toMillis(15)),

	@ValueCode("40")
	PAY_HOLD_ERROR(40, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("50")
	PAY_HOLD_TIMEOUT(50, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("60")
	WAIT_FOR_GET(60, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("65")
	WAIT_FOR_CALL(65, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("70")
	WAIT_FOR_PAY_COMPLETE(70, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("75")
	PAY_COMPLETE_ERROR(75, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("80")
	PAY_COMPLETE(80, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("90")
	COMPLETE_OTHER(90, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("95")
	COMPLETE_MCAUTO(95, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("100")
	REFUNDED(100, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("110")
	SEND_ERROR(110, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("115")
	FOE_VALIDATE_ERROR(115, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("120")
	MENU_CHANGED_CANCEL(120, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("130")
	WAIT_FOR_HOLD_CANCEL(130, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("135")
	PAID_HOLD_CANCEL_ERROR(135, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("140")
	PAID_HOLD_CANCELLED(140, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("150")
	REMOVED_BY_CLEARING_CYCLE(150, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("200")
	CLAIM_ACCEPTED(200, TimeUnit.SECONDS.toMillis(15)),

	@ValueCode("210")
	CLAIM_NOT_ACCEPTED(210, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("220")
	PERFORMER_FOUND(220, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("230")
	PERFORMER_NOT_FOUND(230, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("240")
	IN_DELIVERY(240, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("250")
	DELIVERED(250, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("260")
	DECLINED(260, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("270")
	WAIT_FOR_PAY_COMPLETE_REFUND(270, TimeUnit.SECONDS.toMillis(30)),

	@ValueCode("280")
	PAY_COMPLETE_REFUND(280, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("290")
	PAY_COMPLETE_REFUND_ERROR(290, TimeUnit.MINUTES.toMillis(5)),

	@ValueCode("300")
	SEND_TO_CASHIER(300, TimeUnit.SECONDS.toMillis(30)),

	/**
	 * Ids rise in declaration order up to here, and the next constant has -1, so ordering by id
	 * and by ordinal differs only for ORDER_RECEIVED.
	 */
	@ValueCode("330")
	PAY_COMPLETE_PARTIAL_REFUND(330, TimeUnit.MINUTES.toMillis(5)),

	/**
	 * A finished restaurant order, as the order's final statuses name it. No file gives its server
	 * code, so it has none (id -1) and the server's numeric codes never map to it.
	 */
	ORDER_RECEIVED(-1, TimeUnit.MINUTES.toMillis(5));

	/**
	 * The check is plain equality with PAY_COMPLETE.id (80), so null, 70 or 90 all give false.
	 */
	companion object {
		/**
		 * Written from its caller (getPaymentCompletionTime): true for the status that marks the
		 * payment complete, from which a paid counter order's window is counted.
		 */
		fun containsRelevantOrderStatus(id: Int?): Boolean = id == PAY_COMPLETE.id
	}
}
