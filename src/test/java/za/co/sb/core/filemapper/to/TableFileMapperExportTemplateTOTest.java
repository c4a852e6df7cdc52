/*
 * Builds a CSV export template from a nested table tree and checks it three ways: through a data
 * round trip, through a JSON round trip with the shared ObjectMapper, and through tree queries on
 * the live instances. The fixture fields hold one recurring outer table with two cells and an
 * empty inner child. template() decorates the outer table before wrapping it.
 */
package za.co.sb.core.filemapper.to;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import za.co.sb.core.filemapper.validation.FileMapperExportError;
import za.co.sb.core.filemapper.validation.FileMapperExportValidationMessage;
import za.co.sb.core.filemapper.validation.FileMapperExportWarning;
import za.co.sb.core.to.ObjectSerializer;

class TableFileMapperExportTemplateTOTest {

    /**
     * One instance per field, shared by every cell that maps it, so the tree test can compare
     * mapped fields against these exact objects.
     */
    private final FileMapperExportFieldTO amount = field("amount");
    private final FileMapperExportFieldTO currency = field("currency");
    /**
     * With no cells, the helper marks this table as not recurring.
     */
    private final FileMapperExportTableTO inner = table(new ArrayList<>(), new HashSet<>());
    /**
     * Kept in a field because the tree test expects the cell lookup to return this very object.
     */
    private final FileMapperExportTableCellTO second = cell(1, part(null, amount), part(null, currency));
    /**
     * Cell 0 mixes the static x with amount, and cell 1 maps amount then currency; they sit in a
     * HashSet, so no check may depend on their order.
     */
    private final FileMapperExportTableTO outer = table(new ArrayList<>(List.of(inner)),
            new HashSet<>(Set.of(cell(0, part("x", null), part(null, amount)), second)));

    private static FileMapperExportFieldTO field(String name) {
        FileMapperExportFieldTO field = new FileMapperExportFieldTO();
        field.setName(name);
        return field;
    }

    private static FileMapperExportValuePartTO part(String staticValue, FileMapperExportFieldTO field) {
        FileMapperExportValuePartTO part = new FileMapperExportValuePartTO();
        part.setStaticValue(staticValue);
        part.setField(field);
        return part;
    }

    private static FileMapperExportTableCellTO cell(int index, FileMapperExportValuePartTO... parts) {
        FileMapperExportTableCellTO cell = new FileMapperExportTableCellTO();
        cell.setIndex(index);
        FileMapperExportDetailsTO details = new FileMapperExportDetailsTO();
        details.setValue(new ArrayList<>(List.of(parts)));
        cell.setDetails(details);
        return cell;
    }

    private static FileMapperExportTableTO table(List<FileMapperExportTableTO> childs, Set<FileMapperExportTableCellTO> cells) {
        FileMapperExportTableTO table = new FileMapperExportTableTO();
        table.setChilds(childs);
        table.setCells(cells);
        // Recurring is derived from the cells: any cell at all makes the table recurring.
        table.setRecurring(!cells.isEmpty());
        return table;
    }

    /**
     * Each call sets iteration, static rows and columns, and messages on the outer field table,
     * then returns a fresh template around it. JUnit makes a new test instance per method by
     * default, so these changes stay within one test.
     */
    private CSVFileMapperExportTemplateTO template() {
        outer.setIterating(FileMapperExportTreeNode.ITERATING_ROW);
        outer.setStaticRows(Set.of(0, 3));
        outer.setStaticColumns(Set.of(1));
        // One message of each kind: an error with a parameter, a warning with option type 2, and,
        // on the cell, a plain message whose params are null.
        outer.setValidationMessages(List.of(new FileMapperExportError("E1", new String[] {"a"}),
                new FileMapperExportWarning("W1", new String[0], 2)));
        second.setValidationMessages(List.of(new FileMapperExportValidationMessage("M1", null)));
        CSVFileMapperExportTemplateTO template = new CSVFileMapperExportTemplateTO();
        template.setName("payments");
        template.setDelimiter(';');
        template.setVersionNumber(4);
        template.setTables(new ArrayList<>(List.of(outer)));
        return template;
    }

    @Test
    void exportTemplateWithTablesCellsAndMessagesComesBackFromData() {
        CSVFileMapperExportTemplateTO back = (CSVFileMapperExportTemplateTO) new CSVFileMapperExportTemplateTO()
                .returnInstanceFromData(template().returnAsData());

        assertEquals("payments", back.getName());
        assertEquals(';', back.getDelimiter());
        assertEquals(4, back.getVersionNumber());
        FileMapperExportTableTO table = back.getTables().get(0);
        assertEquals(FileMapperExportTreeNode.ITERATING_ROW, table.getIterating());
        assertEquals(Set.of(0, 3), table.getStaticRows());
        assertEquals(Set.of(1), table.getStaticColumns());
        assertEquals(1, table.getChilds().size());
        // The cell with key (1, 0) gives its mapped fields in part order, amount then currency.
        assertEquals(List.of("amount", "currency"),
                table.getCell(1, 0).getDetails().getMappedFields().stream().map(FileMapperExportFieldTO::getName).toList());
        assertEquals("x", table.getCell(0, 0).getDetails().getValue().get(0).getStaticValue());
        List<FileMapperExportValidationMessage> messages = table.getValidationMessages();
        // The list is typed with the base message class, so these checks prove each message comes
        // back as its own subtype with its extra data.
        assertInstanceOf(FileMapperExportError.class, messages.get(0));
        assertArrayEquals(new String[] {"a"}, messages.get(0).getParams());
        assertEquals(2, ((FileMapperExportWarning) messages.get(1)).getOptionType());
        assertEquals("W1", messages.get(1).getMessageId());
        FileMapperExportValidationMessage cellMessage = table.getCell(1, 0).getValidationMessages().get(0);
        assertEquals("M1", cellMessage.getMessageId());
        assertNull(cellMessage.getParams());
    }

    @Test
    void exportTemplateComesBackFromJson() throws Exception {
        ObjectMapper mapper = ObjectSerializer.getObjectMapper();
        CSVFileMapperExportTemplateTO back = mapper.readValue(mapper.writeValueAsBytes(template()), CSVFileMapperExportTemplateTO.class);

        FileMapperExportTableTO table = back.getTables().get(0);
        assertEquals(Set.of(0, 3), table.getStaticRows());
        assertEquals(2, ((FileMapperExportWarning) table.getValidationMessages().get(1)).getOptionType());
        assertEquals("M1", table.getCell(1, 0).getValidationMessages().get(0).getMessageId());
        assertEquals("currency", table.getCell(1, 0).getDetails().getValue().get(1).getField().getName());
    }

    @Test
    void treeGivesRootFieldsAndCellsAndRemovesNestedTables() {
        CSVFileMapperExportTemplateTO template = template();

        FileMapperExportTableTO root = (FileMapperExportTableTO) template.getRootNode();
        assertTrue(root.isSynthetic());
        assertEquals(List.of(outer), template.getVisualRootNode().getVisualChilds());
        // Cells 0 and 1 both map amount, yet the table lists it once, followed by currency.
        assertEquals(List.of(amount, currency), outer.getMappedFields());
        assertSame(second, outer.getCellsMapping().get(new FileMapperExportTableCellTO.Key(1, 0)));
        assertSame(second, outer.getCell(1, 0));
        // No cell has key (1, 1), so the lookup gives null rather than throwing.
        assertNull(outer.getCell(1, 1));

        assertTrue(template.removeTable(inner));
        assertTrue(outer.getChilds().isEmpty());
        // Once removed, the inner table is no longer found, so a second removal reports false.
        assertFalse(template.removeTable(inner));

        // An empty second cell with index 1 now shares its key with second, and building the
        // mapping refuses the clash with an IllegalStateException.
        outer.getCells().add(cell(1));
        assertThrows(IllegalStateException.class, outer::getCellsMapping);
    }
}
