// Adapter for the minified org.koin.core.definition.Kind (Koin 2.1.6).
package z.a.c.h;

public enum c {
    Single,
    Factory
}
