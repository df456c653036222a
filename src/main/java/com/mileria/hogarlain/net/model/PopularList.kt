package com.mileria.hogarlain.net.model

/**
 * The popular apps answer: a JSON array of [Popular].
 */
class PopularList : ArrayList<Popular>()
