/*
 * Exposes only UTF_8, taken from StandardCharsets. The static block also reads five other standard
 * charsets into locals that are not kept.
 */
package util.supplier;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Charsets {

    public static final Charset UTF_8;

    static {
        Charset usAscii = StandardCharsets.US_ASCII;
        Charset iso88591 = StandardCharsets.ISO_8859_1;
        UTF_8 = StandardCharsets.UTF_8;
        Charset utf16be = StandardCharsets.UTF_16BE;
        Charset utf16le = StandardCharsets.UTF_16LE;
        Charset utf16 = StandardCharsets.UTF_16;
    }

}
