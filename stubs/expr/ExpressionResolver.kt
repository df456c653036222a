// Stand-in for a bundled layout engine's expression resolver: looks variables up by name.
package expr

class ExpressionResolver(val variables: MutableMap<String, Any?> = HashMap())
