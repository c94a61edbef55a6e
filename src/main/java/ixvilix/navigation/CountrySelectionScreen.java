/*
 * Singleton destination for the country_selection_screen route.
 */
package ixvilix.navigation;

public final class CountrySelectionScreen extends Screen {
    public static final CountrySelectionScreen INSTANCE = new CountrySelectionScreen();
    
    public CountrySelectionScreen() {
        super("country_selection_screen", 0);
    }
}
