/*
 * Shared timeout constants of 15,000 ms (short) and 20,000 ms (long), alongside a singleton
 * instance.
 */
package ixvilix.timer;

public final class Timeouts {
    public static final Timeouts instance = new Timeouts();

    public static final TimeoutDuration shortTimeout = new TimeoutDuration(15_000L);
    public static final TimeoutDuration longTimeout = new TimeoutDuration(20_000L);
}
