// Stand-in for a bundled task library's callable task as this copy names it: the source its result completes.
package tasks

class CallableTask(@JvmField val completion: Any?)
