/*
 * Final, memberless AbstractBase subclass with a shared INSTANCE and a public constructor.
 */
package ixvilix.base;

public final class DefaultBase extends AbstractBase {
    public static final DefaultBase INSTANCE = new DefaultBase();

    public DefaultBase() {
    }
}
