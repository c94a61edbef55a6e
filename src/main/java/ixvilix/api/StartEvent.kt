/*
 * Supplies the fixed log message "Request FeatureConfig" whenever invoked.
 */
package ixvilix.api

internal object StartEvent : () -> String {
  override fun invoke(): String {
    return "Request FeatureConfig"
  }

}
