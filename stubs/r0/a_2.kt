// Stand-in for a bundled layout engine's overflow menu holder (obfuscated).
package r0

class a_2(@JvmField val f: Any?)
