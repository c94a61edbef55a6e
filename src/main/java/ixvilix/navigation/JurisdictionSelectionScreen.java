/*
 * Singleton destination for the jurisdiction_selection_screen navigation route.
 */
package ixvilix.navigation;

public final class JurisdictionSelectionScreen extends Screen {
    public static final JurisdictionSelectionScreen INSTANCE = new JurisdictionSelectionScreen();
    
    public JurisdictionSelectionScreen() {
        super("jurisdiction_selection_screen", 0);
    }
}
