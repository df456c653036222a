package splash

/** Steps of the start flow: phrases while loading, the traffic screen, the ad, then the main menu. */
enum class SplashState { Loading, Traffic, ShowAds, Menu }
