// Stand-in for a bundled library's journal writer state.
package app.cache

class StreamHolder {
    var hasErrors = false
}
