// Stand-in for a bundled merged helper class (invented package storage); kind 15 sits beside the "odt_storage" preferences.
package storage

class StorageHelper(val kind: Int)
