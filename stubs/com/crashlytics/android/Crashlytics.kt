// Stand-in for the Crashlytics kit, which no reachable registry serves: Fabric.with takes it, and
// nothing else is called on it.
package com.crashlytics.android

class Crashlytics
