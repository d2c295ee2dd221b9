package unnamed

import androidx.compose.runtime.Composer

/** Composable lambda that returns the given [content]. */
class ConstantContentLambda(val content: TweenSpec<*>) :
  (AnimatedValue.Builder<*>, Composer, Int) -> TweenSpec<*> {
  /**
   * Ignores builder and changed flags; the same content is returned on every call.
   */
  override fun invoke(builder: AnimatedValue.Builder<*>, composer: Composer, changed: Int): TweenSpec<*> {
    // Group markers around the lambda body.
    composer.startReplaceGroup(955869654)
    composer.endReplaceGroup()
    return content
  }
}
