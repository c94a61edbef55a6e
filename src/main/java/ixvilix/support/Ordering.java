/*
 * Abstract Comparable base that keeps one shared NoValue under the name naturalOrder.
 */
package ixvilix.support;

public abstract class Ordering implements Comparable {
    public static final NoValue naturalOrder = new NoValue();

}
