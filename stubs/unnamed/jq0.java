// Stands in for the compose UI engine: a list builder.
package unnamed;

import java.util.ArrayList;

public final class jq0 extends ArrayList {
}
