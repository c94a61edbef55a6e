/*
 * Final subclass of ImageFeedbackBuffer that adds no members of its own.
 */
package ixvilix.feedback2;

public final class FailedResult extends ImageFeedbackBuffer {
}
