// Stands in for the compose animation library: a shared-element transition spec, which the plain
// stand-in (no animation) takes but does not use.
package unnamed;

public final class ClipSpec {
}
