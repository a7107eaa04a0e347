// Stands in for the compose UI engine: a list builder.
package unnamed;

import java.util.ArrayList;

public final class ListBuilder extends ArrayList {
}
