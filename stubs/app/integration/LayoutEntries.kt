// Stand-in for a bundled layout engine's reader holder and list entries.
package app.integration

class LayoutSupplier(val b: Any?)

class Entry(val value: Any?)

class EntryOwner

class EntryWrapper(val kind: Int, val owner: EntryOwner, val entry: Entry)
