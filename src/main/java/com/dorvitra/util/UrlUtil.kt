/*
 * Reads and rewrites URL query parameters. buildUrl sets or adds each given pair through Android's
 * Uri, hiding any "/#/" route behind a placeholder while it parses. getValueFromUrl reads values
 * with a regex and returns an empty string when the key is absent.
 */
package com.dorvitra.util

import android.net.Uri
import java.util.regex.Pattern

object UrlUtil {
    private fun getParams(url: String): Map<String, String> {
        // Group 2 is the name and group 3 the raw, undecoded value up to the next '&'. For
        // example, "a?x=1&y=" maps x to "1" and y to "". A later duplicate name overwrites an
        // earlier one.
        val matcher = Pattern.compile("(\\?|&+)(.+?)=([^&]*)").matcher(url)
        val map = linkedMapOf<String, String>()
        while (matcher.find()) {
            runCatching {
                val paramName = matcher.group(2)
                val paramVal = matcher.group(3)
                map[paramName] = paramVal
            }
        }
        return map
    }

    private fun Uri.replaceUriParameter(key: String, newValue: String?): Uri {
        // The query is rebuilt in its original order, with key's value replaced in place or
        // appended at the end if key was missing. Only the first value of a repeated name is kept.
        val newBuilder = this.buildUpon().clearQuery()
        val query = this.queryParameterNames
        var addFlag = false
        query.forEach {
            newBuilder.appendQueryParameter(it, if (it == key) newValue else this.getQueryParameter(it))
            if (it == key) addFlag = true
        }
        if (!addFlag) newBuilder.appendQueryParameter(key, newValue)
        return newBuilder.build()
    }

    // Stands in for "/#/" while the url is parsed, so the hash route is kept
    private const val PLACEHOLDER = "ZXZX12312ZXXA12312XAXAX123DDDD"

    fun buildUrl(url: String, paramsMap: Map<String, String>): String {
        var uri = Uri.parse(
            url.replace("/#/", PLACEHOLDER)
        )
        paramsMap.forEach {
            uri = uri.replaceUriParameter(it.key, it.value)
        }
        return uri.toString().replace(PLACEHOLDER, "/#/")
    }

    fun getValueFromUrl(url: String, key: String) = getParams(url)[key] ?: ""
}
