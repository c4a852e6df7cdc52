/*
 * Checks round trips through ObjectSerializer, ModuleDataObjectSerializer and
 * ErrorObjectSerializer for the content types SerializationUtil maps. One test nests a
 * JSON-serialized ResultTO inside ModuleData that is itself serialized the default way, and
 * unpacks it by the stored class name. Others cover errors in two formats, search results, how
 * content types map, and Java deserialization refusing a class from a third-party library.
 */
package za.co.sb.core.to;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.mutable.MutableInt;
import org.junit.jupiter.api.Test;

import com.jalremex.bph.dataaccess.search.SearchResults;

import za.co.sb.core.common.to.IssueTO;
import za.co.sb.core.common.to.LongTO;
import za.co.sb.core.common.to.ResultTO;
import za.co.sb.core.datamodel.Error;
import za.co.sb.core.datamodel.ErrorImpl;
import za.co.sb.core.datamodel.ModuleData;
import za.co.sb.core.datamodel.ModuleDataFactory;

class ObjectSerializerTest {

    @Test
    void resultTravelsAsJsonInsideJavaSerializedModuleData() {
        ResultTO result = new ResultTO();
        result.setStatusCode(7);
        IssueTO issue = new IssueTO();
        issue.setDomain("Audit");
        issue.setMessageParams(new String[] {"p"});
        result.addIssue(issue);
        result.setTransferObject(new LongTO(5L));

        // JSON carries the inner ResultTO, while the outer ModuleData uses the type for null,
        // which maps to JBOSS.
        SerializationType json = SerializationUtil.getSerializationType("text/json");
        byte[] bytes = new ObjectSerializer<TransferObject>().serialize(result, json);
        ModuleData moduleData = ModuleDataFactory.getInstance().getModuleData("f", "m", "get");
        // The class name is stored beside the bytes because the JSON deserializer needs it to pick
        // the target type.
        moduleData.setSerializedTransferObject(bytes, ResultTO.class.getName());
        ModuleDataObjectSerializer serializer = ModuleDataObjectSerializer.getInstance();
        ModuleData received = serializer.deserialize(serializer.serialize(moduleData, SerializationUtil.getSerializationType(null)));

        ResultTO back = (ResultTO) new ObjectSerializer<TransferObject>().deserialize(
                received.getSerializedTransferObject(), json, received.getTransferObjectClassName());
        assertEquals(7, back.getStatusCode());
        assertEquals(5L, ((LongTO) back.getTransferObject()).getValue());
        IssueTO issueBack = (IssueTO) back.getIssueLog().getIssues().get(0);
        assertEquals("Audit", issueBack.getDomain());
        assertArrayEquals(new String[] {"p"}, issueBack.getMessageParams());
    }

    @Test
    void errorTravelsAsJavaSerializationAndAsJson() {
        // The error code given as the string "1042" comes back as the integer 1042.
        Error error = new ErrorImpl("1042", "Domain", new String[] {"x"}, "ref", "message", "user", null, "Type");
        ErrorObjectSerializer serializer = ErrorObjectSerializer.getInstance();
        // The same error must survive both gzip binary and JSON.
        for (String contentType : new String[] {"binary/gzip", "text/json"}) {
            SerializationType type = SerializationUtil.getSerializationType(contentType);
            Error back = serializer.deserialize(serializer.serialize(error, type), type, ErrorImpl.class.getName());
            assertEquals(1042, back.getErrorCode());
            assertArrayEquals(new String[] {"x"}, back.getParameters());
            assertEquals("ref", back.getReference());
        }
    }

    @Test
    void contentTypesMapToSerializationTypes() {
        assertEquals(SerializationType.JBOSS, SerializationUtil.getSerializationType(null));
        assertEquals(SerializationType.JBOSS, SerializationUtil.getSerializationType("text/jboss"));
        // text/xml maps to no type, yet serializing with SerializationType.XML still produces
        // bytes.
        assertNull(SerializationUtil.getSerializationType("text/xml"));
        // Empty JSON input deserializes to null rather than throwing.
        assertNull(new ObjectSerializer<TransferObject>().deserialize(new byte[0], SerializationType.JSON, LongTO.class.getName()));
        assertTrue(new ObjectSerializer<TransferObject>().serialize(new LongTO(1L), SerializationType.XML).length > 0);
    }

    @Test
    void searchResultsTravelAsJson() {
        SearchResults results = new SearchResults();
        // A mutable ArrayList holds the results that are serialized.
        results.setResult(new ArrayList<>(List.of("a", "b")));
        ObjectSerializer<SearchResults> serializer = new ObjectSerializer<SearchResults>();

        SearchResults back = serializer.deserialize(serializer.serialize(results, SerializationType.JSON),
                SerializationType.JSON, SearchResults.class.getName());

        assertEquals(List.of("a", "b"), back.getResult());
    }

    @Test
    void javaDeserializationRefusesClassesOutsideTheProjectAndJava() {
        ObjectSerializer<Serializable> serializer = new ObjectSerializer<Serializable>();
        // MutableInt comes from commons-lang, outside the project and the java packages, so the
        // one-argument Java deserialize path must refuse it with a RuntimeException.
        assertThrows(RuntimeException.class, () -> serializer.deserialize(serializer.serialize(new MutableInt(3))));
    }
}
