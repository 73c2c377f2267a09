// Stand-in for Fabric's SDK entry point, which no reachable registry serves: it starts the kits it
// is handed, which here only means writing their names to the Android log.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log

object Fabric {

    fun with(context: Context, vararg kits: Any) {
        Log.i("Fabric", "${context.packageName} started ${kits.joinToString { it.javaClass.simpleName }}")
    }
}
