/*
 * Single-method callback that turns a value of type T into a result of type R.
 */
package app.callbacks;

public interface Mapper<T, R> {
    R call(T t);
}
