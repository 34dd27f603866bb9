/*
 * Immutable value holding a title resource id, a link string and a composable content lambda.
 * equals and hashCode cover all three fields, so two guides match only when every field matches.
 */
package app.onboarding.guide;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class Guide {
    public final ComposableLambdaImpl content;
    public final String link;
    public final int title;

    public Guide(int title, String link, ComposableLambdaImpl content) {
        this.title = title;
        this.link = link;
        this.content = content;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Guide)) {
            return false;
        }
        Guide guide = (Guide) other;
        return this.title == guide.title && this.link.equals(guide.link) && this.content.equals(guide.content);
    }

    public final int hashCode() {
        // Fields are combined with a multiplier of 31, in the order title, link, content, and
        // Integer.hashCode(title) is the title itself. Example: title 2, link hash 5 and content
        // hash 7 give (2*31+5)*31+7 = 2084.
        return this.content.hashCode() + (Integer.hashCode(this.title) * 31 + this.link.hashCode()) * 31;
    }

    public final String toString() {
        return "Guide(title=" + this.title + ", link=" + this.link + ", content=" + this.content + ')';
    }
}
