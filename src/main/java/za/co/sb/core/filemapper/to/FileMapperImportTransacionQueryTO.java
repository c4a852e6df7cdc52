/*
 * Carries an optional template id used as a query parameter and converts it to and from the Data
 * model under the key "TemplateID".
 */
package za.co.sb.core.filemapper.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FileMapperImportTransacionQueryTO implements TransferObject {
    
    private static final long serialVersionUID = 1L;
    
    private Long templateID;

    public FileMapperImportTransacionQueryTO() {
    }
    
    public Data returnAsData() {
        Data lcData = null;
        lcData = new DataImpl();
        lcData.setDTOClassName(getClass().getName());
        String lcCurrentKey = "";
        // A null id is written as a null value, so the key is still present.
        if (getTemplateID() != null) {
            lcData.addValue("TemplateID", getTemplateID().toString());
        } else {
            lcData.addValue("TemplateID", null);
        }
        
        return lcData;
    }
    
    
    public TransferObject returnInstanceFromData(final Data pmData) {
        if (getClass().getName().equals(pmData.getDTOClassName())) {
            final FileMapperImportTransacionQueryTO lcTO = new FileMapperImportTransacionQueryTO();
         
            try {
                // A missing key or a null value leaves templateID null; text that is not a whole
                // number makes the Long constructor throw NumberFormatException, which is not
                // caught here.
                if (pmData.getValue("TemplateID") != null) {
                    lcTO.setTemplateID( new Long(pmData.getValue("TemplateID")));
                }
            } catch (KeyNotFoundException kExcp) {
            }
            

            return lcTO;
        } else {
            // The Data must name this exact class; any other class name is rejected.
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }
    }
    
    /**
     * @return the templateID
     */
    public Long getTemplateID() {
        return templateID;
    }

    /**
     * @param templateID the templateID to set
     */
    public void setTemplateID(Long templateID) {
        this.templateID = templateID;
    }
}
