// Stand-in for a bundled video player's track format.
package format

class TrackFormat(val sampleMimeType: String?)
