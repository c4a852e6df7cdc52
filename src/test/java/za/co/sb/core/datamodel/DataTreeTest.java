/*
 * Checks the Data tree and the module data types. The tree tests cover value keys and replacement,
 * generated keys, parent links and levels. The factory tests cover how an aggregate joins the
 * function, module and method names of its parts. The return-data tests cover error details, how
 * one failure marks an aggregate, and in-transit time.
 */
package za.co.sb.core.datamodel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import za.co.sb.core.to.SerializationType;

class DataTreeTest {

    @Test
    void dataKeepsValuesAndChildrenInOrderAtTheirLevels() throws Exception {
        DataImpl root = new DataImpl();
        // With no key given, the value is stored under the generated key "Key1".
        root.addValue("a");
        root.addValue("name", "n");
        // Reusing the key "name" replaces its value in place, so the keys stay Key1, name and the
        // values become a, n2.
        root.addValue("name", "n2");
        assertEquals(List.of("Key1", "name"), root.getValueKeyList());
        assertEquals(List.of("a", "n2"), root.getValueList());
        assertTrue(root.isValueKeyGenerated("Key1"));
        assertFalse(root.isValueKeyGenerated("name"));
        DataImpl child = new DataImpl();
        DataImpl grandChild = new DataImpl();
        child.addChild("g", grandChild);
        // The child also gets "Key1", so generated keys for children count apart from those for
        // values.
        root.addChild(child);
        assertSame(child, root.getChild("Key1"));
        assertSame(root, child.getParent());
        assertEquals("Key1", child.getParentKey());
        // The grandchild was attached before its parent joined the root, yet it reports level 2:
        // root, child, grandchild.
        assertEquals(2, grandChild.getLevel());
        assertThrows(KeyNotFoundException.class, () -> root.getValue("missing"));
        assertThrows(NullValueException.class, () -> root.addChild(null));
    }

    @Test
    void valuesAddedWithoutAKeyEachGetTheirOwnGeneratedKey() {
        DataImpl data = new DataImpl();
        // A null key gets a fresh generated key each time, so both values are kept, unlike the
        // repeated named key above.
        data.addValue(null, "first");
        data.addValue(null, "second");
        assertEquals(List.of("Key1", "Key2"), data.getValueKeyList());
        assertEquals(List.of("first", "second"), data.getValueList());
    }

    @Test
    void factoryBuildsModuleDataThatAggregate() {
        ModuleDataFactory factory = ModuleDataFactory.getInstance();
        ModuleData first = factory.getModuleData(new byte[] { 1 }, "F1", "M1", "127.0.0.1");
        // Built from bytes, function, module and address, the module data has no method but counts
        // as populated.
        assertNull(first.getMethod());
        assertEquals("127.0.0.1", first.getClientIPAddress());
        assertTrue(first.hasPopulatedData());
        ModuleData second = factory.getModuleData("F2", "M2", "get", true);
        assertTrue(second.getRemote());
        // A new aggregate has no populated data until parts are added.
        ModuleDataAggregatedImpl aggregated = (ModuleDataAggregatedImpl) factory.getModuleDataAggragated();
        assertFalse(aggregated.hasPopulatedData());
        aggregated.addModuleData("a", first);
        aggregated.addModuleData("b", second);
        // Function and module names are joined with " | " in the order the parts were added.
        assertEquals("F1 | F2", aggregated.getFunction());
        assertEquals("M1 | M2", aggregated.getModule());
        // Only the second part has a method, so no separator appears.
        assertEquals("get", aggregated.getMethod());
        // The aggregate carries an empty serialized transfer object.
        assertArrayEquals(new byte[0], aggregated.getSerializedTransferObject());
    }

    @Test
    void blankEntriesLeaveNoSeparatorInTheAggregatedNames() {
        ModuleDataFactory factory = ModuleDataFactory.getInstance();
        ModuleDataAggregatedImpl aggregated = (ModuleDataAggregatedImpl) factory.getModuleDataAggragated();
        aggregated.addModuleData("1", factory.getModuleData("Payments", "PAY", "pay"));
        aggregated.addModuleData("2", factory.getModuleData("Statements", "STM", "list"));
        // A part whose names are blank or null adds nothing, so no trailing separator is left.
        aggregated.addModuleData("3", factory.getModuleData(" ", "", null));
        assertEquals("Payments | Statements", aggregated.getFunction());
        assertEquals("PAY | STM", aggregated.getModule());
        assertEquals("pay | list", aggregated.getMethod());
    }

    @Test
    void returnDataCarriesATransferObjectOrAnError() {
        ModuleReturnDataImpl ok = new ModuleReturnDataImpl(new byte[] { 1 }, SerializationType.JSON, "x.ResultTO");
        assertFalse(ok.isInError());
        ErrorImpl error = new ErrorImpl(new IllegalStateException("boom"));
        // An error built from an exception has code 0. Its message comes from the exception, and
        // its type is the class's toString form.
        assertEquals(0, error.getErrorCode());
        assertEquals("boom", error.getErrorMessage());
        assertEquals("class java.lang.IllegalStateException", error.getExceptionType());
        assertNull(error.getStackTrace());
        ModuleReturnDataImpl failed = new ModuleReturnDataImpl(error);
        assertSame(error, failed.getError());
        ModuleReturnDataAggregatedImpl aggregated = new ModuleReturnDataAggregatedImpl();
        aggregated.putResponse("ok", ok);
        assertFalse(aggregated.isInError());
        aggregated.putResponse("failed", failed);
        // One failed response puts the aggregate in error, and its error is the one reported.
        assertSame(error, aggregated.getError());
        assertSame(ok, aggregated.getReturnData("ok"));
        aggregated.setRoundTripTime(250);
        aggregated.setServerProcessingTime(180);
        // 250 ms round trip minus 180 ms on the server leaves 70 ms in transit.
        assertEquals(70, aggregated.getInTransitTime());
        // The first string is parsed as the error code.
        assertEquals(1042, new ErrorImpl("1042", "domain", new String[] { "p" }, "ref", "msg", "user", null, "type").getErrorCode());
        // A code that is not a number fails to parse.
        assertThrows(NumberFormatException.class, () -> new ErrorImpl("x", "ref", "msg", "user", null, "type"));
    }
}
