// Stand-in for a bundled layout engine's expression resolver, the one that expr.ExpressionResolver holds.
package app.expr

typealias ExpressionResolver = expr.ExpressionResolver
