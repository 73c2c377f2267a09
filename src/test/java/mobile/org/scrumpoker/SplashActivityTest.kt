/*
 * Checks that SplashActivity is the launcher activity and that, after about two seconds, it opens
 * ChooseActivity and finishes itself. It also checks that a splash destroyed before then opens
 * nothing.
 */
package mobile.org.scrumpoker

import mobile.org.scrumpoker.activity.activity.ChooseActivity
import mobile.org.scrumpoker.activity.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherOpensTheChooserAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Nothing may start by 1900 ms, but by 2100 ms in all the chooser must have started, which
        // pins the delay between those two times.
        passMillis(1900)
        assertNull(shadowOf(splash).nextStartedActivity)

        passMillis(200)
        assertEquals(ChooseActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashLeftEarlyOpensNothing() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is torn down right after setup. Since 3000 ms is well past the delay, any
        // start that was still pending must have been cancelled.
        controller.pause().stop().destroy()
        passMillis(3000)
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
