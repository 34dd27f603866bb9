/*
 * A static helper that passes a Path to an Outline's setPath.
 */
package app.clip;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineClip {

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

}
