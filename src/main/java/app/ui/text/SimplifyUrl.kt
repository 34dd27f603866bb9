package app.ui.text

/**
 * The short form of a web address for the in-app browser's address bar: without the scheme, a
 * leading "www." and a trailing slash, e.g. "https://www.example.com/soup/" gives
 * "example.com/soup". [startPage] is the page the caller compared with; it is not part of the
 * result.
 */
fun simplifyUrl(url: String, startPage: Any?): String =
    url.trim()
        .replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://"), "")
        .removePrefix("www.")
        .trimEnd('/')
