// Stand-in for media as these files name it: the classes and calls they use, no behaviour.
package media

open class ProgressivePeriod

