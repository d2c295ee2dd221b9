/*
 * Suspends in n7h.f, which moves state.b to 0 using a spring of stiffness 400.
 */
package unnamed

class ScrollDeltaAnimationCoroutine(val state: so9) {
  suspend fun invoke() {
    n7h.f(
      state.b,
      0.0f,
      sm0.a(stiffness = 400.0f, visibilityThreshold = 0.5f),
      true,
    )
  }
}
