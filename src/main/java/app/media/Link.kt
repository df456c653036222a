/*
 * Holds a title and a URL string, both fixed once built.
 */
package app.media

class Link(val title: String, val url: String)
