/*
 * Concrete session state holder; DocvCore keeps the one shared instance.
 */
package ixvilix.session;

public final class SessionStateManager extends SessionStateHolder {
    
    public SessionStateManager() {
        super();
    }
}
