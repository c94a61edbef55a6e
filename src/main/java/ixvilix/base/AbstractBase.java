/*
 * Empty abstract base class with no members for subclasses to inherit.
 */
package ixvilix.base;

public abstract class AbstractBase {
}
