// Stand-in for a bundled layout engine's composite storage key.
package keys

class CompositeKey(val base: String, val qualifier: String, val suffix: String)
