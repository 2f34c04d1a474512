// Adapter for the minified org.koin.core.KoinComponent (Koin 2.1.6): a() is getKoin().
package z.a.c;

public interface f {
    a a();
}
