/*
 * Holds three string values that Java externalization writes and reads as three objects, one after
 * another in a fixed order.
 */
package za.co.sb.core.datamodel;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class HeaderObject implements Externalizable {
  
  public String cid1 = "";
  public String cid2 = "";
  public String cid3 = "";
  
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {  
    // Reads in the same order writeExternal writes, cid1 then cid2 then cid3; changing only one of
    // the two orders would swap values.
    cid1 = (String)in.readObject();
    cid2 = (String)in.readObject();
    cid3 = (String)in.readObject();
  }
  
  public void writeExternal(ObjectOutput out) throws IOException {    
    out.writeObject(cid1);
    out.writeObject(cid2);
    out.writeObject(cid3);    
  }
  
}
