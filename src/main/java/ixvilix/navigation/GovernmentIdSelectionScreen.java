/*
 * Singleton destination for the government_id_selection_screen route in the navigation graph.
 */
package ixvilix.navigation;

public final class GovernmentIdSelectionScreen extends Screen {
    public static final GovernmentIdSelectionScreen INSTANCE = new GovernmentIdSelectionScreen();
    
    public GovernmentIdSelectionScreen() {
        super("government_id_selection_screen", 0);
    }
}
