// Stand-in for component as these files name it: the classes and calls they use, no behaviour.
package component

open class DeferredProvider

open class LazyProviderSet

