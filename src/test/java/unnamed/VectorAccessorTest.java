/*
 * Builds small FlatBuffers by hand to check two VectorAccessor reads. readElement points a
 * TableEntry at one table of the root's vector field. fieldOffset reads a field's offset from a
 * table's vtable, giving 0 when the slot lies past that vtable.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class VectorAccessorTest {
    // root table: int field 0, field 1 (vtable slot 6) a vector of tables holding int field 0, int field 2
    static VectorAccessor root(boolean withVector) {
        FlatBufferBuilder builder = new FlatBufferBuilder(16);
        int[] items = new int[3];
        for (int i = 0; i < 3; i++) {
            builder.startTable(1);
            builder.addInt(0, 10 * i + 10, 0);
            items[i] = builder.endTable();
        }
        int vector = builder.createVectorOfTables(items);
        builder.startTable(3);
        builder.addInt(0, 7, 0);
        if (withVector) {
            // Without the vector field its vtable slot stays 0, the case that readElement must
            // tolerate.
            builder.addOffset(1, vector, 0);
        }
        builder.addInt(2, 9, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();
        VectorAccessor root = new VectorAccessor();
        root.buffer = buffer;
        // The buffer begins with the offset of the root table, so adding the buffer position gives
        // the table's place. The table's first int is the signed distance back to its vtable, and
        // the vtable's first short is the vtable's size.
        root.position = buffer.getInt(buffer.position()) + buffer.position();
        root.vtableStart = root.position - buffer.getInt(root.position);
        root.vtableSize = buffer.getShort(root.vtableStart);
        return root;
    }

    @Test
    public void readElementPointsTheEntryAtTheIndexedTableOrLeavesIt() {
        TableEntry entry = new TableEntry();
        for (int i = 0; i < 3; i++) {
            root(true).readElement(entry, i);
            // Slot 4 belongs to field 0, since vtable slots run 4 + 2 * field; element i holds 10,
            // 20 or 30.
            assertEquals(10 * i + 10, entry.buffer.getInt(entry.position + entry.fieldOffset(4)));
        }
        assertEquals(0, entry.fieldOffset(6)); // past the entry's own one-field vtable
        VectorAccessor noVector = root(false);
        assertEquals(9, noVector.buffer.getInt(noVector.position + noVector.fieldOffset(8)));
        TableEntry untouched = new TableEntry();
        untouched.position = 5;
        // With no vector field, readElement leaves the entry exactly as it was.
        noVector.readElement(untouched, 0);
        assertTrue(untouched.buffer == null && untouched.position == 5);
    }
}
