/*
 * Reads one table out of a vector field in a binary table buffer laid out with vtables and
 * relative offsets, and points a reusable entry at it. Each offset along the way is stored
 * relative to where it is read. The entry receives the buffer, the table position, and the vtable
 * start and size.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorAccessor extends TableReader {
    // points entry at the table stored at index in the vector of field slot 6
    public final void readElement(TableEntry entry, int index) {
        int offset = fieldOffset(6);
        // An offset of 0 means the field is absent, and the entry is then left as it was.
        if (offset != 0) {
            int vectorField = offset + position;
            // The vector field holds a relative offset to the vector. Adding 4 skips the vector's
            // length prefix, and index << 2 steps over 4-byte element slots; for example, index 3
            // lands 12 bytes past the first slot.
            int elementSlot = this.buffer.getInt(vectorField) + vectorField + 4 + (index << 2);
            // Each slot holds an offset relative to the slot itself, which gives the element
            // table's position.
            int elementPos = this.buffer.getInt(elementSlot) + elementSlot;
            ByteBuffer byteBuffer = this.buffer;
            entry.buffer = byteBuffer;
            // With no buffer, the entry is reset to zeros instead of reading positions.
            if (byteBuffer == null) {
                entry.position = 0;
                entry.vtableStart = 0;
                entry.vtableSize = 0;
                return;
            }
            entry.position = elementPos;
            // The table begins with a signed int that is subtracted from its position to find its
            // vtable.
            int vtableStart = elementPos - byteBuffer.getInt(elementPos);
            entry.vtableStart = vtableStart;
            // The first short of the vtable is its size, which later field lookups on the entry
            // rely on.
            entry.vtableSize = entry.buffer.getShort(vtableStart);
        }
    }
}
