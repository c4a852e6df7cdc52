package za.co.sb.core.to;

import java.io.Serializable;

public interface TransferObject  extends Serializable {

}
