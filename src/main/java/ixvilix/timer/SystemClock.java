/*
 * Gives wall-clock milliseconds since the epoch, taken from System.currentTimeMillis.
 */
package ixvilix.timer;

public abstract class SystemClock {
    public static final long nowMillis() {
        return System.currentTimeMillis();
    }
}
