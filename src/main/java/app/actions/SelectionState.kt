package app.actions

import app.media.Link
import data.ModsStore

/** The files dialog's selection, kept in ModsStore. */
object SelectionState {
    /**
     * Both properties delegate to ModsStore, so reads and writes go straight through with nothing
     * cached here.
     */
    var selected: Link? by ModsStore::selectedFile
    var flag: Boolean by ModsStore::fileSelected
}
