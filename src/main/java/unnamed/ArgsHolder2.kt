/*
 * Wraps arguments in an ArgsBundle, built from a raw Bundle or from saved state plus its
 * destination id.
 */
package unnamed

import android.os.Bundle

class ArgsHolder2 {

  val args: ArgsBundle

  constructor(args: Bundle) {
    args.classLoader = ArgsHolder2::class.java.classLoader
    this.args = ArgsBundle(args)
  }

  constructor(savedArgs: SavedArgs) {
    this.args = ArgsBundle(savedArgs, savedArgs.state.destination.id)
  }
}
