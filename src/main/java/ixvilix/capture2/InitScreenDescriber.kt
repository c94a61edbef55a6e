/*
 * Builds the debug message logged when a capture screen starts, naming its step type.
 */
package ixvilix.capture2

internal class InitScreenDescriber(private val screen: CaptureScreenViewModel) : () -> String {

    override fun invoke(): String {
        return "Init Screen ${screen.screenType.name}"
    }
}
