/*
 * Duration subclass built from milliseconds, passing null as the second argument.
 */
package ixvilix.timer;

import com.ixvilix.docv.core.internal.timer.Duration;

public final class PollDuration extends Duration {
  public PollDuration(long millis) {
      super(millis, null);
  }
}
