/*
 * Duration subclass built from milliseconds, passing null as the second argument.
 */
package ixvilix.timer;

import com.ixvilix.docv.core.internal.timer.Duration;

public final class RetryDuration extends Duration {
  public RetryDuration(long millis) {
      super(millis, null);
  }
}
