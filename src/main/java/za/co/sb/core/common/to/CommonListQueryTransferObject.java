package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * ListQueryTransferObject enables generic paging and sorting functions.
 *
 */
public class CommonListQueryTransferObject extends ListQueryTransferObject {

   // Start of generated code
   public Data returnAsData() {
      // Writes the paging fields as decimal strings and the Sortable as a nested child.
      Data data = new DataImpl();

      //add class details
      data.setDTOClassName( this.getClass().getName() );
      String currentKey = "";  //track current key value for containment relationships

      //Add this objects properties
      data.addValue( "PageSize", Integer.toString( this.getPageSize() ) );
      data.addValue( "Position", Integer.toString( this.getPosition() ) );
      data.addValue( "RowCount", Integer.toString( this.getRowCount() ) );
      data.addValue( "DisplayPageSize", Integer.toString( this.getDisplayPageSize() ) );
      // Start of containment relationships
            if( this.getSortable() != null ){
               try {
                  // The child is written only when a sortable is set. If conversion throws
                  // NullValueException, the message is printed and the data is returned without
                  // the child.
                  data.addChild( "Sortable", TransferObjectUtil.returnAsData( getSortable() ) );
               }
            catch( NullValueException ex ) {
               System.err.println( ex.getMessage() );
               //TODO output stacktrace to error log.
             }
      }


      return data;
   }

   public TransferObject returnInstanceFromData( Data data ) {
      // Needs an exact class-name match, so subclass data is rejected.
      if( this.getClass().getName().equals( data.getDTOClassName() ) ) {
         CommonListQueryTransferObject instance = new CommonListQueryTransferObject();

         //Method to set this objects properties
         try{
            // Only a missing key is tolerated, which leaves the default. A null or non-numeric
            // value makes parseInt throw NumberFormatException, which is not caught.
            instance.setPageSize( Integer.parseInt( data.getValue( "PageSize" ) ) );
         }catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
         }
         try{
            instance.setPosition( Integer.parseInt( data.getValue( "Position" ) ) );
         }catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
         }
         try{
            instance.setRowCount( Integer.parseInt( data.getValue( "RowCount" ) ) );
         }catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
         }
         try{
            instance.setDisplayPageSize( Integer.parseInt( data.getValue( "DisplayPageSize" ) ) );
         }catch( KeyNotFoundException e ){
            //TODO Log message ?? Property not part of data set
         }
         
         // Start of containment relationships
         try{
            // The Sortable class is named by the data and created reflectively, so it needs an
            // accessible no-argument constructor. Reflection failures are wrapped in
            // RuntimeException. A missing child leaves sortable unset.
            Class sortableClass = Class.forName( data.getChild( "Sortable" ).getDTOClassName(), false, CommonListQueryTransferObject.class.getClassLoader() );
            TransferObject sortableTO = ( TransferObject )sortableClass.asSubclass(TransferObject.class).newInstance();
            instance.setSortable( ( Sortable )TransferObjectUtil.returnInstanceFromData( 
               sortableTO, data.getChild( "Sortable" ) ) );
         }catch(ClassNotFoundException ex) {
            System.err.println( ex.getMessage() );
            throw new RuntimeException( ex );
            //TODO output stacktrace to error log.
         }catch(InstantiationException ex) {
            System.err.println( ex.getMessage() );
            throw new RuntimeException( ex );
            //TODO output stacktrace to error log.
         }catch(IllegalAccessException ex) {
            System.err.println( ex.getMessage() );
            throw new RuntimeException( ex );
            //TODO output stacktrace to error log.
         }catch( KeyNotFoundException e ){
            //TODO Log message ?? Relationship does not exists
         }

         return instance;
      }else {
         throw new RuntimeException( "DTO Name does not match the current class - "
                                     + this.getClass().getName() );
      }
   }
   // End of generated code
}
