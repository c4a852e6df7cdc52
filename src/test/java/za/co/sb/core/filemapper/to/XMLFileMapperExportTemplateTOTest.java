/*
 * Builds a two-level XML export tag tree: a payments root holding one payment tag, which carries
 * an id attribute. It checks that the tree survives a data round trip and that mapped fields
 * gather both attribute and tag details. It also checks that the visual tree and removeElement
 * work on the live instances.
 */
package za.co.sb.core.filemapper.to;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class XMLFileMapperExportTemplateTOTest {

    /**
     * Details made of one value part that maps the named field and has no static value.
     */
    private static FileMapperExportDetailsTO details(String fieldName) {
        FileMapperExportFieldTO field = new FileMapperExportFieldTO();
        field.setName(fieldName);
        FileMapperExportValuePartTO part = new FileMapperExportValuePartTO();
        part.setField(field);
        FileMapperExportDetailsTO details = new FileMapperExportDetailsTO();
        details.setValue(List.of(part));
        return details;
    }

    private static FileMapperExportXMLTagTO tag(String name, List<FileMapperExportXMLAttributeTO> attrs, List<FileMapperExportXMLTagTO> tags) {
        FileMapperExportXMLTagTO tag = new FileMapperExportXMLTagTO();
        tag.setName(name);
        // Mutable copies, since removeElement is expected to take attributes and tags out of these
        // lists, and lists from List.of reject changes.
        tag.setAttrs(new ArrayList<>(attrs));
        tag.setTags(new ArrayList<>(tags));
        return tag;
    }

    @Test
    void tagTreeComesBackFromDataAndLosesRemovedElements() {
        FileMapperExportXMLAttributeTO id = new FileMapperExportXMLAttributeTO();
        id.setName("id");
        id.setDetails(details("reference"));
        FileMapperExportXMLTagTO payment = tag("payment", List.of(id), List.of());
        payment.setDetails(details("amount"));
        FileMapperExportXMLTagTO root = tag("payments", List.of(), List.of(payment));
        XMLFileMapperExportTemplateTO template = new XMLFileMapperExportTemplateTO();
        template.setRoot(root);

        XMLFileMapperExportTemplateTO back = (XMLFileMapperExportTemplateTO) template.returnInstanceFromData(template.returnAsData());
        FileMapperExportXMLTagTO paymentBack = back.getRoot().getTags().get(0);
        assertEquals("payment", paymentBack.getName());
        // The attribute's field comes before the tag's own, giving reference and then amount.
        assertEquals(List.of("reference", "amount"), paymentBack.getMappedFields().stream().map(FileMapperExportFieldTO::getName).toList());

        // The visual root is a synthetic node above the template root, not the root tag itself.
        assertTrue(template.getVisualRootNode().isSynthetic());
        assertEquals(List.of(root), template.getVisualRootNode().getVisualChilds());
        assertEquals(List.of(payment), root.getVisualChilds());
        assertTrue(template.removeElement(id));
        assertTrue(payment.getAttrs().isEmpty());
        assertTrue(template.removeElement(payment));
        // The payment tag is already gone, so removing it again gives false.
        assertFalse(template.removeElement(payment));
    }
}
