// Stand-in for concurrent as these files name it: the classes and calls they use, no behaviour.
package concurrent

open class CompletionSource

open class ThreadSettings

