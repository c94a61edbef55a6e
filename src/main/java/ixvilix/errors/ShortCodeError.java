package ixvilix.errors;

import com.ixvilix.docv.core.response.errors.external.IxvilixError;

/**
 * Adds nothing, so super.getCode in subclasses reaches IxvilixError's getCode.
 */
public abstract class ShortCodeError extends IxvilixError {
}
