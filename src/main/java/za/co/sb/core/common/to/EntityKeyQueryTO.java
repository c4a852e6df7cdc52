package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryDefaultTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * EntityKeyQueryTransferObject enable provides the support for searching an entity by a key.
 *
 */
public class EntityKeyQueryTO extends ListQueryDefaultTransferObject {
    private static final long serialVersionUID = 1L;
    
    /**
     * Null means no key. It is written as a null value, not omitted.
     */
    private Long entityKey;

    // Start of generated code
    public Data returnAsData() {
        Data data = new DataImpl();

        //add class details
        data.setDTOClassName( this.getClass().getName() );
        String currentKey = "";  //track current key value for containment relationships

        //Add this objects properties
        if( this.getEntityKey() != null ){
            data.addValue( "EntityKey", this.getEntityKey().toString() );
        }
        else{
            // The key is always present. A null value tells the reader to leave entityKey unset.
            data.addValue( "EntityKey", null);
        }
        // Paging fields are inherited but written here, so new parent fields need adding to both
        // methods.
        data.addValue( "PageSize", Integer.toString( this.getPageSize() ) );
        data.addValue( "Position", Integer.toString( this.getPosition() ) );
        data.addValue( "RowCount", Integer.toString( this.getRowCount() ) );
        data.addValue( "DisplayPageSize", Integer.toString( this.getDisplayPageSize() ) );
        // Start of containment relationships
        if( this.getSortable() != null ){
            try{
                data.addChild( "Sortable", TransferObjectUtil.returnAsData( getSortable() ) );
            }
            catch( NullValueException ex ){
                System.err.println( ex.getMessage() );
                //TODO output stacktrace to error log.
            }
        }


        return data;
    }

    public TransferObject returnInstanceFromData( Data data ) {
        // An exact class match, so EntityKey2QueryTO data is rejected with a RuntimeException.
        if( this.getClass().getName().equals( data.getDTOClassName() ) ){
            EntityKeyQueryTO instance = new EntityKeyQueryTO();

            //Method to set this objects properties
            try{
                // Only a non-null value is parsed. Text that is not a valid long throws
                // NumberFormatException, which is not caught.
                if( data.getValue( "EntityKey" ) != null ){
                    instance.setEntityKey( new Long( data.getValue( "EntityKey" ) ) );
                }
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                // Missing keys keep the default value. A null or non-numeric value throws
                // NumberFormatException.
                instance.setPageSize( Integer.parseInt( data.getValue( "PageSize" ) ) );
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                instance.setPosition( Integer.parseInt( data.getValue( "Position" ) ) );
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                instance.setRowCount( Integer.parseInt( data.getValue( "RowCount" ) ) );
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                instance.setDisplayPageSize( Integer.parseInt( data.getValue( "DisplayPageSize" ) ) );
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }

            // Start of containment relationships
            try{
                // The class named in the child must have an accessible no-argument constructor.
                // Reflection errors become RuntimeException. With no child, sortable stays unset.
                Class sortableClass = Class.forName( data.getChild( "Sortable" ).getDTOClassName(), false, EntityKeyQueryTO.class.getClassLoader() );
                TransferObject sortableTO = ( TransferObject ) sortableClass.asSubclass(TransferObject.class).newInstance();
                instance.setSortable( ( Sortable ) TransferObjectUtil.returnInstanceFromData(
                        sortableTO, data.getChild( "Sortable" ) ) );
            }
            catch( ClassNotFoundException ex ){
                System.err.println( ex.getMessage() );
                throw new RuntimeException( ex );
                //TODO output stacktrace to error log.
            }
            catch( InstantiationException ex ){
                System.err.println( ex.getMessage() );
                throw new RuntimeException( ex );
                //TODO output stacktrace to error log.
            }
            catch( IllegalAccessException ex ){
                System.err.println( ex.getMessage() );
                throw new RuntimeException( ex );
                //TODO output stacktrace to error log.
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Relationship does not exists
            }

            return instance;
        }
        else{
            throw new RuntimeException( "DTO Name does not match the current class - "
                    + this.getClass().getName() );
        }
    }
    // End of generated code

	/**
	 * @return the entityKey
	 */
	public Long getEntityKey() {
		return entityKey;
	}

	/**
	 * @param entityKey the entityKey to set
	 */
	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

}
