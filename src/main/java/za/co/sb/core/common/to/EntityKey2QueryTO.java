package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * EntityKey2QueryTransferObject enable provides the support for searching an entity by a first and second key.
 *
 */
public class EntityKey2QueryTO extends EntityKeyQueryTO {
    /**
     * Adds a second optional key. This class rewrites every inherited field itself rather than
     * calling the superclass.
     */
    private static final long serialVersionUID = 1L;
    
    private Long entityKey2;    

    // Start of generated code
    @Override
    public Data returnAsData() {
        Data data = new DataImpl();

        //add class details
        data.setDTOClassName( this.getClass().getName() );
        String currentKey = "";  //track current key value for containment relationships

        //Add this objects properties
        if( this.getEntityKey2() != null ){
            data.addValue( "EntityKey2", this.getEntityKey2().toString() );
        }
        else{
            // Writing null keeps the key present, so the reader finds it and leaves entityKey2
            // null instead of parsing.
            data.addValue( "EntityKey2", null);
        }
        // Inherited fields are written here by hand. Any field added to EntityKeyQueryTO or its
        // parent must be added here too, or it is lost in transfer.
        if( this.getEntityKey() != null ){
            data.addValue( "EntityKey", this.getEntityKey().toString() );
        }
        else{
            data.addValue( "EntityKey", null);
        }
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

    /**
     * Fully replaces the parent's reader, so the parent's class-name check never sees this data.
     */
    @Override
    public TransferObject returnInstanceFromData( Data data ) {
        // An exact match on this class name. EntityKeyQueryTO data is rejected here, and this data
        // is rejected by EntityKeyQueryTO.
        if( this.getClass().getName().equals( data.getDTOClassName() ) ){
            EntityKey2QueryTO instance = new EntityKey2QueryTO();

            //Method to set this objects properties
            try{
                // A null value means no key was set. Non-numeric text makes new Long throw
                // NumberFormatException, which is not caught.
                if( data.getValue( "EntityKey2" ) != null ){
                    instance.setEntityKey2( new Long( data.getValue( "EntityKey2" ) ) );
                }
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                if( data.getValue( "EntityKey" ) != null ){
                    instance.setEntityKey( new Long( data.getValue( "EntityKey" ) ) );
                }
            }
            catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
            }
            try{
                // parseInt throws on a null or non-numeric value. Only a missing key is skipped.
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
                // Created reflectively from the class name in the data, so an accessible
                // no-argument constructor is needed. A missing child leaves sortable unset.
                Class sortableClass = Class.forName( data.getChild( "Sortable" ).getDTOClassName(), false, EntityKey2QueryTO.class.getClassLoader() );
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

            // Fields whose keys were missing keep the defaults of a new instance.
            return instance;
        }
        else{
            throw new RuntimeException( "DTO Name does not match the current class - "
                    + this.getClass().getName() );
        }
    }

	/**
	 * @return the entityKey2
	 */
	public Long getEntityKey2() {
		return entityKey2;
	}

	/**
	 * @param entityKey2 the entityKey2 to set
	 */
	public void setEntityKey2(Long entityKey2) {
		this.entityKey2 = entityKey2;
	}

}
