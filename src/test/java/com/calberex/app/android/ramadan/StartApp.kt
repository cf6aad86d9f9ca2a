package com.calberex.app.android.ramadan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way Android does (README "Start the app"): Robolectric is the host; it builds
 * the Application named by the manifest, then the launcher activity of the MAIN/LAUNCHER filter.
 * Prints the texts on screen and saves a screenshot. Not a test of a job: surefire runs it only
 * when asked for (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Host.setUp()
        val activity = launch()
        println("Screen of ${activity.javaClass.name}:")
        texts(activity.window.decorView).forEach { println("  $it") }
        // The system property start.screenshot overrides the default path.
        val file = screenshot(activity, File(System.getProperty("start.screenshot", "target/start.png")))
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        /** The launcher's controller, to take it through the lifecycle Android gives it (back from a screen it started). */
        lateinit var launcher: ActivityController<Activity>

        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            val activity = launcher.get()
            shadowOf(Looper.getMainLooper()).idle()
            return activity
        }

        /** The texts of the visible text views, in screen order. */
        fun texts(view: View): List<String> = when {
            // A hidden view hides all its children, so their texts are skipped.
            !view.isShown -> emptyList()
            // Blank texts are dropped, so empty labels don't pad the list.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun screenshot(activity: Activity, file: File): File {
            val root = activity.window.decorView
            // createBitmap throws on a zero size, which a view not yet laid out has.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // parentFile is null for a bare file name, and then there is no folder to make.
            file.parentFile?.mkdirs()
            // PNG is lossless, so the quality of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
