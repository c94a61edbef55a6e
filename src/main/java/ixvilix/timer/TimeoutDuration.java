/*
 * Duration subclass built from milliseconds, passing null as the second argument.
 */
package ixvilix.timer;

import com.ixvilix.docv.core.internal.timer.Duration;

public final class TimeoutDuration extends Duration {
  public TimeoutDuration(long millis) {
      super(millis, null);
  }
}
