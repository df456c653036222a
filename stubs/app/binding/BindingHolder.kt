// Stand-in for a bundled layout engine's error binding.
package app.binding

class BindingHolder(val binder: Any?)
