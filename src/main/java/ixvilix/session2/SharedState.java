/*
 * Process-wide mutable statics: an insertion-ordered map from DurationMetric to Integer, and a
 * last timestamp that starts at zero.
 */
package ixvilix.session2;

import java.util.LinkedHashMap;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public static final LinkedHashMap<DurationMetric, Integer> timers = new LinkedHashMap<>();
    public static long lastTimestamp = 0L;
}
