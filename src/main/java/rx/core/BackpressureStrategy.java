/*
 * Lists five backpressure modes, with ordinals in declared order and MISSING first.
 */
package rx.core;

public enum BackpressureStrategy
{
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
