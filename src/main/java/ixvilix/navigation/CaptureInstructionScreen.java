/*
 * One shared destination object; the trailing 0 passed to Screen is ignored, because that
 * constructor only forwards the route.
 */
package ixvilix.navigation;

/**
 * Capture Instruction Screen Definition.
 *
 * - **Route**: `capture_instruction_screen`
 */
public final class CaptureInstructionScreen extends Screen {
    public static final CaptureInstructionScreen INSTANCE = new CaptureInstructionScreen();
    
    public CaptureInstructionScreen() {
        super("capture_instruction_screen", 0);
    }
}
