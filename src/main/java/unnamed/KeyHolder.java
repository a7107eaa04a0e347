/*
 * Wraps a key so that two holders are equal exactly when their keys are equal.
 */
package unnamed;

public final class KeyHolder implements Keyed {
  public final Key key;

  public KeyHolder(Key key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof KeyHolder) {
      Key otherKey = ((KeyHolder) other).key;
      return this.key.equals(otherKey);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Derived only from the key, so equal holders always give equal hashes.
    return 31 * this.key.hashCode();
  }
}
