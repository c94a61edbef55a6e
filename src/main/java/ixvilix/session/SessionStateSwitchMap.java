package ixvilix.session;

public abstract class SessionStateSwitchMap {
    // Only ordinal 3 maps to the teardown branch of SessionStateHolder.setState
    public static final int[] sessionStatusMap;

    static {
        // One slot per SessionStatus constant, so every ordinal is a valid index.
        int[] map = new int[SessionStatus.values().length];
        try {
            // All other entries stay 0 and never trigger teardown.
            map[SessionStatus.EXECUTE_TEARDOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        sessionStatusMap = map;
    }
    
    public SessionStateSwitchMap() {
        super();
    }
}
