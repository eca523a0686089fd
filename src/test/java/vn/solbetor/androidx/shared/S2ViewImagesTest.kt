/*
 * Writes two small JPEGs into the caller's cache, starts ImagesActivity with them and an empty
 * path between them, builds the screen from the recorded Intent, and checks that its RecyclerView
 * holds one page per real image and lays out pages.
 */
package vn.solbetor.androidx.shared

import android.app.Activity
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.waitUntil
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity

/** S2: the images handed to ImagesActivity.start are shown as pages; empty entries are dropped. */
@RunWith(RobolectricTestRunner::class)
class S2ViewImagesTest {

    @Test
    fun showsEachImageAsAPage() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val images = (1..2).map { i ->
            File(caller.cacheDir, "image$i.jpg").apply {
                outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }.absolutePath
        }

        // The empty middle entry must be dropped, so three entries give an adapter count of 2.
        ImagesActivity.start(caller, listOf(images[0], "", images[1]))
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ImagesActivity::class.java.name, intent.component?.className)

        val screen = Robolectric.buildActivity(ImagesActivity::class.java, intent).setup().get()
        val pages = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { pages.adapter?.itemCount == 2 }
        // The decor view is measured and laid out by hand at 480 by 800, so the RecyclerView has a
        // size and creates page views, which the last wait checks.
        screen.window.decorView.apply { measure(0, 0); layout(0, 0, 480, 800) }
        waitUntil { pages.childCount > 0 }
    }
}
