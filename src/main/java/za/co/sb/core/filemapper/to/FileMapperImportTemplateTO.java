package za.co.sb.core.filemapper.to;

import java.util.Map;
import java.util.Set;

/**
 * Import template holding its modules, named properties and raw template bytes.
 */
public abstract class FileMapperImportTemplateTO<M extends FileMapperTemplateModuleTO, R extends FileMapperTemplateRuleTO> extends FileMapperTemplateTO {

    private static final long serialVersionUID = -3647231623428847977L;

    
    private Set<M> modules;
    
    /**
     * Properties are keyed by name. Each one carries rules of the same R type as this template.
     */
    private Map<String, FileMapperImportTemplatePropertyTO<R>> properties;
    
    /**
     * The getter and setter pass this array by reference without copying it.
     */
    private byte[] template;

    /**
     * @return the modules
     */
    public Set<M> getModules() {
        return modules;
    }

    /**
     * @param modules the modules to set
     */
    public void setModules(Set<M> modules) {
        this.modules = modules;
    }

    /**
     * @return the properties
     */
    public Map<String, FileMapperImportTemplatePropertyTO<R>> getProperties() {
        return properties;
    }

    /**
     * @param properties the properties to set
     */
    public void setProperties(Map<String, FileMapperImportTemplatePropertyTO<R>> properties) {
        this.properties = properties;
    }

    /**
     * @return the template
     */
    public byte[] getTemplate() {
        return template;
    }

    /**
     * @param template the template to set
     */
    public void setTemplate(byte[] template) {
        this.template = template;
    }
    
}
