/*
 * Empty marker type, generic in T, declaring nothing to implement.
 */
package rx.core;

public interface SourceMarker<T> {
}
