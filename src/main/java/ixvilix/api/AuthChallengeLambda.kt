/*
 * Supplies the fixed log message "Request Auth Challenge" whenever invoked.
 */
package ixvilix.api

internal object AuthChallengeLambda : () -> String {
  override fun invoke(): String {
    return "Request Auth Challenge"
  }

}
