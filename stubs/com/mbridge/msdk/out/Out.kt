// Stand-in for the Mintegral SDK's classes in com.mbridge.msdk.out that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.mbridge.msdk.out

open class Campaign

