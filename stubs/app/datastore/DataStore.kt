// Stand-in for a bundled data store's failure event; its file registry is datastore.FileBackedStore.
package app.datastore

class FailureEvent(val error: Throwable)

typealias FileHolder = datastore.FileBackedStore
