/*
 * Singleton destination for biometric_policy_landing_screen, the route NavigationHost uses as the
 * graph's start.
 */
package ixvilix.navigation;

public final class BiometricPolicyLandingScreen extends Screen {
    public static final BiometricPolicyLandingScreen INSTANCE = new BiometricPolicyLandingScreen();
    
    public BiometricPolicyLandingScreen() {
        super("biometric_policy_landing_screen", 0);
    }
}
