package app.list

import app.delegates.TaggedDelegate

/** The object that a delegate's role acts on, as the list's click listener reads it. */
val TaggedDelegate.currentTarget: Any?
    get() = target
