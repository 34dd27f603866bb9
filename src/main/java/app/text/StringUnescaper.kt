package app.text

import com.google.gson.JsonParser

/**
 * Undoes the escapes of a JavaScript/JSON string literal whose quotes were already removed, as
 * WebView.evaluateJavascript delivers a string result (\", \\, \n, \uXXXX, ...).
 */
object StringUnescaper {
    fun unescape(text: String): String = JsonParser.parseString("\"" + text + "\"").asString
}
