package app.collections

/**
 * Represents a function of known [arity], which is more specific than a simple [Function].
 *
 * @param arity Number of expected arguments.
 */
public interface FunctionWithArity<out R> : Function<R> {
    /** Number of expected arguments. */
    val arity: Int
}
