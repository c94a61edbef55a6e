/*
 * Duration subclass built from milliseconds, passing null as the second argument.
 */
package ixvilix.timer;

import com.ixvilix.docv.core.internal.timer.Duration;

public final class SessionDuration extends Duration {
  public SessionDuration(long millis) {
      super(millis, null);
  }
}
