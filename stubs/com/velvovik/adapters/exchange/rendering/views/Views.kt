// Stand-in for mediation SDK internals: the exchange renderer's view listener and base ad view.
package com.velvovik.adapters.exchange.rendering.views

interface CreativeViewListener
