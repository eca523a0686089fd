/*
 * Manages theme assets. downloadFile pulls a file from the Firebase Storage root into a "Themes"
 * folder under the app's external files directory, unpacks it there as a zip, and reports the
 * result through a Consumer. unZipFile writes each entry only after newFile confirms it resolves
 * inside the destination, and deleteTheme clears that same folder. The path constants are storage
 * paths under /Themes for downloadFile. writeToDisk copies a file into app-private internal
 * storage, and readFromDiskRandom picks among sibling files sharing a name prefix and extension.
 */
package vn.solbetor.androidx.mobile.utils

import android.app.Activity
import android.content.Context
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.random.Random
import timber.log.Timber
import vn.solbetor.androidx.shared.VATOShared
import vn.solbetor.androidx.shared.utils.Consumer

object FileUtils {
    /**
     * Resolved once when the object is first used; every download is a child of this root
     * reference.
     */
    private val storageRef = FirebaseStorage.getInstance().reference

    private const val pathTheme = "Themes"
    const val pathSplashHeader = "/$pathTheme/splash_header.png"
    const val pathSplashFooter = "/$pathTheme/splash_footer.png"

    const val pathBannerHomeHeader = "/$pathTheme/bgr_home_header.png"
    const val pathBannerHomeFooter = "/$pathTheme/bgr_home_footer.png"

    /**
     * Contains a %s placeholder to be filled with String.format.
     */
    const val pathCarMarkerFormat = "/$pathTheme/ic_car_marker_%s.png"

    @JvmStatic
    fun downloadFile(activity: Activity, pathString: String, callback: Consumer<Boolean>) {
        val path = pathString.split("/")
        val storageReference = storageRef.child(pathString)
        val themePath = File(rootPath(activity), "$pathTheme/")
        if (!themePath.exists()) {
            themePath.mkdir()
        }
        // The local file takes the last segment of the storage path, e.g.
        // "/Themes/splash_header.png" is saved as splash_header.png inside themePath.
        val fileReference = File(themePath, path[path.size - 1])
        storageReference.getFile(fileReference).addOnSuccessListener {
            // Unpacks into the same Themes folder, so callback receives unZipFile's result rather
            // than plain download success.
            val unZipFile = unZipFile(fileReference.path, themePath.path)
            callback.accept(unZipFile)
        }.addOnFailureListener {
            Timber.e(it)
            callback.accept(false)
        }
    }

    @JvmStatic
    fun unZipFile(fileZip: String, pathUnZip: String): Boolean {
        // Returns false only when something outside the per-entry handling throws, such as opening
        // fileZip or reading the next entry after a failure. Entries that fail one by one are
        // skipped and the result stays true.
        return try {
            val destDir = File(pathUnZip)
            val buffer = ByteArray(1024)
            ZipInputStream(FileInputStream(fileZip)).use { zis ->
            var zipEntry: ZipEntry? = zis.nextEntry
            while (zipEntry != null) {
                try {
                    // newFile throws for an entry that would land outside destDir; the catch below
                    // then moves on to the next entry.
                    val newFile = newFile(destDir, zipEntry)
                    if (newFile != null && zipEntry.isDirectory) {
                        newFile.mkdirs()
                        zipEntry = zis.nextEntry
                    } else if (newFile != null) {
                        newFile.parentFile?.mkdirs()
                        FileOutputStream(newFile).use { fos ->
                        var len: Int
                        // Copies up to 1024 bytes per pass and stops when zis.read returns -1,
                        // which marks the end of the current entry, not of the whole archive.
                        while (zis.read(buffer).also { len = it } > 0) {
                            fos.write(buffer, 0, len)
                        }
                        fos.close()
                        }
                        zipEntry = zis.nextEntry
                    }
                } catch (e: Exception) {
                    // skip the entry that failed
                    zipEntry = zis.nextEntry
                    continue
                }
            }
            zis.closeEntry()
            zis.close()
            return true
            }
        } catch (e: Exception) {
            false
        }
    }

    // rejects entries that would be extracted outside the destination dir
    @Throws(IOException::class)
    fun newFile(destinationDir: File, zipEntry: ZipEntry): File? {
        // Compares canonical paths, so ".." segments and symlinks are resolved first. Appending
        // File.separator keeps a sibling such as /dest2 from passing for /dest. Example: entry
        // "../x.png" resolves outside destinationDir and throws. The function never returns null.
        val destFile = File(destinationDir, zipEntry.name)
        val destDirPath = destinationDir.canonicalPath
        val destFilePath = destFile.canonicalPath
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw IOException("Entry is outside of the target dir: " + zipEntry.name)
        }
        return destFile
    }

    @JvmStatic
    fun rootPath(activity: Activity) = activity.getExternalFilesDir(null)?.path ?: ""

    @JvmStatic
    fun deleteTheme(activity: Activity) {
        val themePath = File(rootPath(activity), "$pathTheme/")
        if (themePath.isDirectory) {
            // Only direct children are deleted. File.delete returns false instead of throwing for
            // a non-empty subdirectory, so such a folder and its contents stay.
            val children = themePath.list() ?: emptyArray()
            for (i in children.indices) {
                try {
                    File(themePath, children[i]).delete()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeToDisk(file: File, fileName: String) {
        // Writes to app-private internal storage under fileName, replacing any existing file
        // because MODE_PRIVATE does not append. The loop copies until read returns -1.
        FileInputStream(file).use { fis ->
            VATOShared.application.openFileOutput(fileName, Context.MODE_PRIVATE).use { fos ->
            val buffer = ByteArray(1024)
            var nbyte: Int
            while (fis.read(buffer).also { nbyte = it } >= 0) {
                fos.write(buffer, 0, nbyte)
            }
            fos.close()
            }
        }
    }

    @JvmStatic
    fun readFromDisk(path: String): File? {
        // Only wraps the path; the file's existence is not checked.
        return File(path)
    }

    @JvmStatic
    fun readFromDiskRandom(path: String): File? {
        val selectFile = File(path)
        // Candidates share selectFile's extension and start with its base name, e.g. for
        // splash.png both splash.png and splash_2.png qualify, and one is chosen uniformly with
        // Random. With no parent, an unreadable directory or no candidates, selectFile itself is
        // returned.
        selectFile.parentFile?.let { parent ->
            parent.listFiles()?.let { files ->
                val filter = mutableListOf<File?>()
                files.forEach { file ->
                    if (file.extension == selectFile.extension && file.nameWithoutExtension.startsWith(selectFile.nameWithoutExtension)) {
                        filter.add(file)
                    }
                }
                return if (filter.isEmpty()) {
                    selectFile
                } else {
                    val count: Int = filter.size
                    val index = Random.nextInt(count)
                    filter[index]
                }
            }
        } ?: return selectFile
    }
}
