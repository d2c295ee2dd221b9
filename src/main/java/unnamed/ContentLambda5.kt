package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer

class ContentLambda5(
	val `$this_ProvideTextStyle`: TextStyles,
	val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
	override fun invoke(p1: Composer, p2: Int) {
		// The low two bits of p2 drive the branch check; when it fails, only p1.skipToGroupEnd() runs.
		if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
			ButtonsKt2.provideTextStyle(
				`$this_ProvideTextStyle`.text,
				ComposableLambdaFactory2.composableLambda(905505767, ContentLambda4(content), p1),
				p1,
				48
			)
		} else {
			p1.skipToGroupEnd()
		}
	}
}
