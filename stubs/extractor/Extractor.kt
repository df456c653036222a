// Stand-in for extractor as these files name it: the classes and calls they use, no behaviour.
package extractor

open class SeekMap

open class UnseekableSeekMap

