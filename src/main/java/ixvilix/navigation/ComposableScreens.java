package ixvilix.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content lambdas for screens.
 */
public abstract class ComposableScreens {
    /**
     * Built once at class load with a fixed Compose key and tracking off. The two keys here must
     * stay distinct.
     */
    public static final ComposableLambda captureInstructionContent = ComposableLambdaKt.composableLambdaInstance(1173586041, false, CaptureInstructionLambda.INSTANCE);
    /**
     * Same pattern as above, with its own key.
     */
    public static final ComposableLambda cameraPermissionDeniedContent = ComposableLambdaKt.composableLambdaInstance(-149592905, false, CameraPermissionDeniedLambda.INSTANCE);
    
    public ComposableScreens() {
        super();
    }
    
    /**
     * Capture Instruction Screen Content.
     */
    public static ComposableLambda getCaptureInstructionContent() {
        return captureInstructionContent;
    }
    
    /**
     * Camera Permission Denied Screen Content.
     */
    public static ComposableLambda getCameraPermissionDeniedContent() {
        return cameraPermissionDeniedContent;
    }
}
