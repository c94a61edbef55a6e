/*
 * Compose entry points for the SDK's navigation. One builds a NavHost whose controller is
 * remembered across recompositions and whose graph comes from AppNavGraph; the other installs a
 * back handler that is always enabled. Both use Compose restart groups: each opens a group, skips
 * its body when nothing changed and the composer allows skipping, emits trace events only while
 * tracing is on, and registers a restart object so the runtime can re-invoke that function by
 * itself.
 */
package ixvilix.navigation;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

/**
 * Main navigation host.
 */
public abstract class NavigationHost {
    
    public NavigationHost() {
        super();
    }
    
    /**
     * Hosts the navigation graph, starting at the biometric policy landing screen.
     */
    public static final void HandleNavigation(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2029001879);
        // The body is skipped only when no changed flags were passed and the composer reports that
        // skipping is allowed; otherwise it runs.
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2029001879, changed, -1,
                        "com.ixvilix.docv.sdk.navigation.HandleNavigation (HandleNavigation.kt:30)");
            }
            NavHostController controller;
            // The controller is assigned inside the argument list, so AppNavGraph receives the
            // same controller the NavHost uses; the start destination is the biometric policy
            // landing route.
            NavHostKt.NavHost(controller = NavHostControllerKt.rememberNavController(new Navigator[0], restartComposer, 8),
                    "biometric_policy_landing_screen", null, null, null, null, null, null, null, null, new AppNavGraph(controller),
                    restartComposer, 8, 0, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope;
        // A non-null scope means this group can be recomposed on its own, and the restart object
        // re-invokes the function with the same changed flags.
        if ((scope = restartComposer.endRestartGroup()) != null) {
            scope.updateScope(new HandleNavigationRestart(changed));
        }
    }
    
    /**
     * Registers an always-enabled back handler.
     */
    public static final void HandleBackPress(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(242083085);
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(242083085, changed, -1,
                        "com.ixvilix.docv.sdk.navigation.HandleBackPress (HandleNavigation.kt:133)");
            }
            // Because the handler is enabled, back presses go to BackPressCallback instead of the
            // default back behaviour.
            BackHandlerKt.BackHandler(true, BackPressCallback.INSTANCE, restartComposer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope;
        if ((scope = restartComposer.endRestartGroup()) != null) {
            scope.updateScope(new HandleBackPressRestart(changed));
        }
    }
}
