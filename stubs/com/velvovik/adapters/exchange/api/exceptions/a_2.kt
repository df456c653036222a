// Stand-in for a mediation SDK internal: the exchange renderer's ad exception.
package com.velvovik.adapters.exchange.api.exceptions

class a_2(message: String) : Exception(message)
