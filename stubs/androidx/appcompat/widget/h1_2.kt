// Stand-in for an obfuscated mediation SDK internal: the ad view holder handed to the creative loader.
package androidx.appcompat.widget

class h1_2
