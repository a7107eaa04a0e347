/*
 * Modifier element that carries a weight and a value. Create builds a node holding both, and
 * update copies both onto an existing node. Equals and hashCode use the same two fields.
 */
package unnamed;

final class ValueElement extends ModifierNodeElement {
  public final float weight;
  public final Object value;

  public ValueElement(float weight, Object value) {
    this.weight = weight;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ValueElement) {
      ValueElement obj = (ValueElement) o;
      if (obj.weight == this.weight && ObjectsUtil.areEqual(obj.value, this.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final ModifierNode create() {
    final ValueNode node = new ValueNode();
    node.weight = this.weight;
    node.value = this.value;
    return node;
  }

  @Override
  public final void update(ModifierNode modifierNode) {
    // The cast assumes the node came from this element's create.
    final ValueNode node = (ValueNode) modifierNode;
    node.weight = this.weight;
    node.value = this.value;
  }

  @Override
  public final int hashCode() {
    // Combines the weight hash and the value hash with a factor of 31; a null value contributes 0.
    int i = Float.hashCode(this.weight) * 31;
    Object obj = this.value;
    return i + (obj != null ? obj.hashCode() : 0);
  }
}
