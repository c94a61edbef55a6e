/*
 * Declares two members: a no-argument refresh action and a boolean readiness query.
 */
package ixvilix.callback;

public interface Callback {

    void refresh();

    boolean isReady();
}
