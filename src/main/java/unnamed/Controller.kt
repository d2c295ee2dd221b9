/*
 * Startable controller exposing current and optional next state, handling requests.
 */
package unnamed

interface Controller {

    fun getState(): ControllerState

    fun getNext(): ControllerState?

    fun start()

    fun handle(request: ControllerRequest): Any?
}
