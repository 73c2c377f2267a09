/*
 * Shows the splash layout, starts Crashlytics through Fabric, and after SPLASH_DELAY milliseconds
 * opens ChooseActivity and finishes itself. The runnable is posted on a Handler created in
 * onCreate and removed in onDestroy.
 */
package mobile.org.scrumpoker.activity.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric
import mobile.org.scrumpoker.R

class SplashActivity : AppCompatActivity() {

    private val SPLASH_DELAY: Long = 2000 //2 seconds

    private var mDelayHandler: Handler? = null

    private val mRunnable: Runnable = Runnable {
        // Skips navigation if the splash is already closing, for example when the user backs out
        // during the 2000 ms wait.
        if (!isFinishing) {

            val intent = Intent(applicationContext, ChooseActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Fabric.with(this, Crashlytics())
        setContentView(R.layout.activity_splash)
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

    }

    public override fun onDestroy() {

        mDelayHandler?.removeCallbacks(mRunnable)

        super.onDestroy()
    }


}
