/*
 * Single-method callback that takes a value of type T and returns nothing, so a lambda can
 * implement it.
 */
package app.callbacks;

public interface Consumer<T> {
    void call(T t);
}
