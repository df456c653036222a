// Stand-in for a bundled layout engine's callback that writes a view's value to its variable.
package app.bridge;

public interface ValueUpdateCallback extends functions.UnaryFunction {
}
