/*
 * Singleton destination for the document_selection_screen route in the navigation graph.
 */
package ixvilix.navigation;

public final class DocumentSelectionScreen extends Screen {
    public static final DocumentSelectionScreen INSTANCE = new DocumentSelectionScreen();
    
    public DocumentSelectionScreen() {
        super("document_selection_screen", 0);
    }
}
