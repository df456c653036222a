// Stand-in for a bundled layout engine's binding context (obfuscated): the view and its expression resolver.
package K5

class j(@JvmField val a: Any?, @JvmField val b: Any?)
