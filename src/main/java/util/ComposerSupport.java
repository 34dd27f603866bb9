package util;

import androidx.compose.runtime.Composer;

/**
 * Call sequences that R8 outlined from composable bodies.
 */
public final class ComposerSupport {
    private ComposerSupport() {
    }

    /**
     * Closes the current group (a node when isNode), opens a replace group with the given key and
     * tells whether value changed since the last composition, as a keyed remember does.
     */
    public static boolean nextGroupChanged(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }
}
