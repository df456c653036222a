// Stand-in for a bundled library's component state holder.
package components

class ComponentState(val value: Any?)
