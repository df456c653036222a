// Stand-in for a bundled library's value function.
package functions

interface ValueFunction
