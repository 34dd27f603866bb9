/*
 * Iterates the lines of a character sequence, splitting on \n, \r or \r\n and leaving delimiters
 * out. hasNext scans ahead once and caches the line end and delimiter length. next hands out that
 * cached line and resets state, so the following hasNext scans again.
 */
package app.share.text

class LineSequenceIterator(
    val string: CharSequence,
) : Iterator<String> {
    // 0: not computed yet, 1: next line is ready, 2: no more lines
    var state: Int = 0

    var currentIndex: Int = 0

    var lineEnd: Int = 0

    var delimiterLength: Int = 0

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val end = lineEnd
        val start = currentIndex
        currentIndex = lineEnd + delimiterLength
        return string.subSequence(start, end).toString()
    }

    override fun hasNext(): Boolean {
        if (state != 0) {
            return state == 1
        }
        // A delimiter length of -1 means the previous line ran to the end of the text. As a
        // result, text ending in a newline still yields a final empty line.
        if (delimiterLength < 0) {
            state = 2
            return false
        }
        var delimiter = -1
        var end = string.length
        for (index in currentIndex until string.length) {
            val ch = string[index]
            if (ch == '\n' || ch == '\r') {
                // For "a\r\nb" the first line ends at 1 and the next starts at 3, with no empty
                // line between.
                delimiter = if (ch == '\r' && index + 1 < string.length && string[index + 1] == '\n') 2 else 1
                end = index
                break
            }
        }
        state = 1
        delimiterLength = delimiter
        lineEnd = end
        return true
    }
}
