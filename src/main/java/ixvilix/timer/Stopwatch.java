/*
 * Stores its creation time in startTime. defaultDelay reads the millis of a 5,000 ms
 * TimeoutDuration.
 */
package ixvilix.timer;

public final class Stopwatch {
  public static final long defaultDelay = new TimeoutDuration(5_000L).getMillis();
  public long startTime;
  
  public Stopwatch() {
    this.startTime = SystemClock.nowMillis();
  }
}
