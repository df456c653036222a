// Stand-in for a bundled library's classes in app.callbacks that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package app.callbacks

open class Action

open class ResultListener

