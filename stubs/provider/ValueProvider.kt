// Stand-in for a bundled provider marker interface (invented package provider).
package provider

/** Something that can hand out a value on request. */
interface ValueProvider
