package ixvilix.session;

/**
 * Where the session is in its life: idle, teardown asked for, safe to tear down, tearing down.
 */
public enum SessionStatus {
    STANDBY,
    REQUEST_TEARDOWN,
    SAFE_TO_TEARDOWN,
    EXECUTE_TEARDOWN
}
