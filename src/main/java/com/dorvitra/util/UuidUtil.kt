/*
 * Keeps an identifier in a file named unique.txt inside a package-named folder on external
 * storage. getUniqueID returns the value held in memory, otherwise reads the file, otherwise
 * creates a random UUID. setAndWriteUuid stores a value in memory and on disk, both for that path
 * and for callers. A value that is blank or starts with "00" counts as missing at both checks.
 */
package com.dorvitra.util

import android.content.Context
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

object UuidUtil {
    private const val uniqueIDFile: String = "unique.txt"
    private val uniqueIDDirPath: String = Environment.getExternalStorageDirectory().absolutePath
    private var mUniqueID: String = ""

    private fun readUniqueFile(context: Context) {
        val uniqueIdDir = File(uniqueIDDirPath + File.separator + context.applicationContext.packageName)
        val file = File(uniqueIdDir, uniqueIDFile)
        if (file.exists()) {
            try {
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(file.length().toInt())
                    input.read(buffer)
                    mUniqueID = String(buffer)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun getUniqueID(context: Context): String {
        if (mUniqueID.isNotBlank() && !mUniqueID.startsWith("00")) {
            return mUniqueID
        }
        readUniqueFile(context)
        // This check runs again after the read, so a stored value that is blank or starts with
        // "00" is replaced by a new UUID and overwritten on disk.
        if (mUniqueID.isBlank() || mUniqueID.startsWith("00")) {
            createUniqueID()
        }
        return mUniqueID
    }

    fun setAndWriteUuid(uniqueID: String) {
        // The value is set in memory before writing, so getUniqueID returns it for this process
        // even if the file write fails.
        mUniqueID = uniqueID
        val uniqueIdDir = File(uniqueIDDirPath + File.separator + AppUtils.getAppPackageName())
        if (!uniqueIdDir.exists()) {
            // mkdir creates only the package folder and not missing parents. If the write below
            // then fails, the exception is only printed.
            uniqueIdDir.mkdir()
        }
        val file = File(uniqueIdDir, uniqueIDFile)
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        try {
            // FileOutputStream replaces any earlier contents, so the file holds only the new ID.
            FileOutputStream(file).use { out -> out.write(uniqueID.toByteArray()) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun createUniqueID() {
        val uuid = UUID.randomUUID()
        setAndWriteUuid(uuid.toString())
    }
}
