/*
 * Contract for views that receive a list of cues with a caption style and two size fractions.
 */
package app.ui.views;

import java.util.List;

public interface CueRenderer {
    void setCues(final List cues, final CaptionStyle captionStyle, final float textSizeFraction, final float extraFraction);
}
