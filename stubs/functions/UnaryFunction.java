// Stand-in for a bundled library's one-argument function.
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
