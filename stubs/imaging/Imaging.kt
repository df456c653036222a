// Stand-in for imaging as these files name it: the classes and calls they use, no behaviour.
package imaging

open class ImageViewTarget

