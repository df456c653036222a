// Stand-in for the billing library's logger interface of a newer version than the served 4.0.0.
package com.android.billingclient.api

/** Marks a billing event logger. */
interface C_2
