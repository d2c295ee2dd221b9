/*
 * Exposes one composable lambda instance whose body is a DetailCardFactory built with 1.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object DetailCardComposables {

    val content: ComposableLambda = composableLambdaInstance(1_152_660_504, false, DetailCardFactory(1))

}
