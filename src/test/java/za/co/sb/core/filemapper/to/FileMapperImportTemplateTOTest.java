/*
 * Builds a CSV import template whose one property maps through three rules into a single module,
 * then turns it into data and back. It checks the template settings, the module's key and row
 * count, and that the rules return sorted by concat order while still pointing at their module.
 */
package za.co.sb.core.filemapper.to;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FileMapperImportTemplateTOTest {

    /**
     * Every rule sits on row 1; only module, concat order and cell index vary between calls.
     */
    private static TableFileMapperTemplateRuleTO rule(TableFileMapperTemplateModuleTO module, int concatOrder, int cellIndex) {
        TableFileMapperTemplateRuleTO rule = new TableFileMapperTemplateRuleTO();
        rule.setModule(module);
        rule.setConcatOrder(concatOrder);
        rule.setCellIndex(cellIndex);
        rule.setRowIndex(1);
        return rule;
    }

    @Test
    void importTemplateWithModulesAndRulesComesBackFromDataWithRulesInConcatOrder() {
        TableFileMapperTemplateModuleTO module = new TableFileMapperTemplateModuleTO();
        module.setType("HEADER");
        module.setLevel(1);
        // End index 4 is read back through getNumberOfRows, so here the two report the same value.
        module.setEndIndex(4);
        FileMapperImportTemplatePropertyTO<TableFileMapperTemplateRuleTO> property = new FileMapperImportTemplatePropertyTO<>();
        property.setConcatValue("-");
        // Rules go in with concat orders 2, 0, 1 on cells 7, 3, 5; sorted by concat order they
        // must come out as cells 3, 5, 7.
        property.setRules(new ArrayList<>(List.of(rule(module, 2, 7), rule(module, 0, 3), rule(module, 1, 5))));
        Map<String, FileMapperImportTemplatePropertyTO<TableFileMapperTemplateRuleTO>> properties = new HashMap<>();
        properties.put("amount", property);
        CSVFileMapperTemplateTO template = new CSVFileMapperTemplateTO();
        template.setDelimeter(',');
        template.setName("import");
        template.setCanAuthorise(true);
        template.setTypeVersion(2);
        template.setModules(Set.of(module));
        template.setProperties(properties);

        CSVFileMapperTemplateTO back = (CSVFileMapperTemplateTO) template.returnInstanceFromData(template.returnAsData());

        assertEquals(',', back.getDelimeter());
        assertEquals("import", back.getName());
        assertEquals(true, back.isCanAuthorise());
        assertEquals(2, back.getTypeVersion());
        TableFileMapperTemplateModuleTO moduleBack = back.getModules().iterator().next();
        // A module is identified by a key of its type and level, here HEADER and 1.
        assertEquals(new FileMapperTemplateModuleTO.Key("HEADER", 1), moduleBack.newKey());
        assertEquals(4, moduleBack.getNumberOfRows());
        List<TableFileMapperTemplateRuleTO> rules = back.getProperties().get("amount").getRules();
        assertEquals(List.of(3, 5, 7), rules.stream().map(TableFileMapperTemplateRuleTO::getCellIndex).toList());
        assertEquals(1, rules.get(0).getRowIndex());
        assertEquals("HEADER", rules.get(2).getModule().getType());
    }
}
