// Stand-in for a bundled layout engine's expression resolver (invented package expr).
package expr

/** Resolves the layout's expressions against its variables. */
interface ExpressionResolver
