/*
 * Marker subtype of LayoutScope with no members of its own.
 */
package app.layout;

public interface PaddingValuesScope extends LayoutScope {
}
