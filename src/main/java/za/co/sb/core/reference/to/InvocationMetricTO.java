/*
 * Carries the measurements of one invocation, or an aggregate of several, and converts them to and
 * from the generic Data key-value form. returnAsData writes every property as a string under its
 * capitalised name. returnInstanceFromData builds a fresh instance from such a Data, but only when
 * the Data's recorded class name equals this class's. The two-argument constructor stamps start
 * times at creation, while the getters and setters are plain field access with no checks on the
 * values.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class InvocationMetricTO
  implements TransferObject
{
  private static final long serialVersionUID = -2338468885280205878L;

  /**
   * Produces a Data tagged with this class's name, holding one string value per property.
   * Primitive longs and booleans are always written, e.g. a duration of 250 becomes "250" and
   * aggregated false becomes "false". Reference-typed properties that are null are still added
   * with a null value, so the key exists and the reader sees null rather than a missing key.
   */
  public Data returnAsData()
  {
    Data data = new DataImpl();

    data.setDTOClassName(getClass().getName());

    String currentKey = "";


    // Add Aggregated field.
    data.addValue("Aggregated", Boolean.toString(isAggregated()));

    // Add ContextId field.
    if(getContextId() != null)
    {
     data.addValue("ContextId", getContextId().toString());
    }
    else
    {
      data.addValue("ContextId", null);
    }

    // Add Description field.
    if(getDescription() != null)
    {
     data.addValue("Description", getDescription().toString());
    }
    else
    {
      data.addValue("Description", null);
    }

    // Add Duration field.
    data.addValue("Duration", Long.toString(getDuration()));

    // Add FailureCount field.
    data.addValue("FailureCount", Long.toString(getFailureCount()));

    // Add InvocationCount field.
    data.addValue("InvocationCount", Long.toString(getInvocationCount()));

    // Add MaxDuration field.
    data.addValue("MaxDuration", Long.toString(getMaxDuration()));

    // Add MaxNanoDuration field.
    data.addValue("MaxNanoDuration", Long.toString(getMaxNanoDuration()));

    // Add MethodName field.
    if(getMethodName() != null)
    {
     data.addValue("MethodName", getMethodName().toString());
    }
    else
    {
      data.addValue("MethodName", null);
    }

    // Add MinDuration field.
    data.addValue("MinDuration", Long.toString(getMinDuration()));

    // Add MinNanoDuration field.
    data.addValue("MinNanoDuration", Long.toString(getMinNanoDuration()));

    // Add MinimumQuantity field.
    data.addValue("MinimumQuantity", Long.toString(getMinimumQuantity()));

    // Add NanoDuration field.
    data.addValue("NanoDuration", Long.toString(getNanoDuration()));

    // Add NanoStartTime field.
    data.addValue("NanoStartTime", Long.toString(getNanoStartTime()));

    // Add Quantity field.
    if(getQuantity() != null)
    {
     // Quantity is a boxed Long, unlike MinimumQuantity, so it can be unset and take the null
     // branch; otherwise its toString gives the decimal digits, e.g. 42 becomes "42".
     data.addValue("Quantity", getQuantity().toString());
    }
    else
    {
      data.addValue("Quantity", null);
    }

    // Add Reference field.
    if(getReference() != null)
    {
     data.addValue("Reference", getReference().toString());
    }
    else
    {
      data.addValue("Reference", null);
    }

    // Add StartTime field.
    data.addValue("StartTime", Long.toString(getStartTime()));

    // Add SuccessCount field.
    data.addValue("SuccessCount", Long.toString(getSuccessCount()));

    // Add ThrowableOccurred field.
    data.addValue("ThrowableOccurred", Boolean.toString(getThrowableOccurred()));

    // Add UnitOfMeasure field.
    if(getUnitOfMeasure() != null)
    {
     data.addValue("UnitOfMeasure", getUnitOfMeasure().toString());
    }
    else
    {
      data.addValue("UnitOfMeasure", null);
    }
    
    return data;
  }

  /**
   * Builds a new instance rather than filling this one, so the receiver serves only as a type
   * template. It throws RuntimeException when the Data's class name differs from this class's,
   * e.g. for a Data produced by LiveBankMasterCountryTO. Each property is read in its own try
   * block, so a missing key leaves that field at its default (zero, false or null) and the
   * remaining keys are still read.
   */
  public TransferObject returnInstanceFromData(Data data)
  {
    if(this.getClass().getName().equals(data.getDTOClassName()))
    {
      InvocationMetricTO instance = new InvocationMetricTO();

      // Parse Aggregated field.
      try
      {
        // new Boolean(String) yields true only for "true" in any letter case; any other text,
        // including a null value, yields false, so "yes" reads back as false.
        instance.setAggregated(new Boolean(data.getValue("Aggregated")).booleanValue());
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse ContextId field.
      try
      {

         // A null value skips the setter and leaves the field null, as in a freshly built
         // instance, which matches returnAsData writing null for an unset string.
         if(data.getValue("ContextId") != null)
         {
           instance.setContextId(new String(data.getValue("ContextId")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse Description field.
      try
      {

         if(data.getValue("Description") != null)
         {
           instance.setDescription(new String(data.getValue("Description")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse Duration field.
      try
      {
        // Only a missing key is caught here; a null or non-numeric value makes Long.parseLong
        // throw NumberFormatException out of this method. returnAsData always writes these numbers
        // as decimal strings, so its own output parses, e.g. "-1" reads back as -1.
        instance.setDuration(Long.parseLong(data.getValue("Duration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse FailureCount field.
      try
      {
        instance.setFailureCount(Long.parseLong(data.getValue("FailureCount")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse InvocationCount field.
      try
      {
        instance.setInvocationCount(Long.parseLong(data.getValue("InvocationCount")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MaxDuration field.
      try
      {
        instance.setMaxDuration(Long.parseLong(data.getValue("MaxDuration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MaxNanoDuration field.
      try
      {
        instance.setMaxNanoDuration(Long.parseLong(data.getValue("MaxNanoDuration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MethodName field.
      try
      {

         if(data.getValue("MethodName") != null)
         {
           instance.setMethodName(new String(data.getValue("MethodName")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MinDuration field.
      try
      {
        instance.setMinDuration(Long.parseLong(data.getValue("MinDuration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MinNanoDuration field.
      try
      {
        instance.setMinNanoDuration(Long.parseLong(data.getValue("MinNanoDuration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse MinimumQuantity field.
      try
      {
        instance.setMinimumQuantity(Long.parseLong(data.getValue("MinimumQuantity")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse NanoDuration field.
      try
      {
        instance.setNanoDuration(Long.parseLong(data.getValue("NanoDuration")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse NanoStartTime field.
      try
      {
        instance.setNanoStartTime(Long.parseLong(data.getValue("NanoStartTime")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse Quantity field.
      try
      {

         if(data.getValue("Quantity") != null)
         {
           // new Long(String) parses decimal text as Long.parseLong does, e.g. "42" becomes 42;
           // the null check above keeps the field null when null was stored.
           instance.setQuantity(new Long(data.getValue("Quantity")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse Reference field.
      try
      {

         if(data.getValue("Reference") != null)
         {
           instance.setReference(new String(data.getValue("Reference")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse StartTime field.
      try
      {
        instance.setStartTime(Long.parseLong(data.getValue("StartTime")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse SuccessCount field.
      try
      {
        instance.setSuccessCount(Long.parseLong(data.getValue("SuccessCount")));
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse ThrowableOccurred field.
      try
      {
        instance.setThrowableOccurred(new Boolean(data.getValue("ThrowableOccurred")).booleanValue());
      }
      catch(KeyNotFoundException e)
      {

      }
      // Parse UnitOfMeasure field.
      try
      {

         if(data.getValue("UnitOfMeasure") != null)
         {
           instance.setUnitOfMeasure(new String(data.getValue("UnitOfMeasure")));
         }

      }
      catch(KeyNotFoundException e)
      {

      }
      return instance;
    }
    else
    {
      throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
  }

  /**
   * Starts a measurement by recording both wall-clock milliseconds and System.nanoTime at
   * construction. A nanoTime reading has no fixed origin and means something only as a difference
   * from another nanoTime reading in the same JVM. The duration and count fields stay zero until
   * they are set.
   */
  public InvocationMetricTO( String contextId, boolean aggregated )
  {
    setAggregated( aggregated );
    setContextId( contextId );
    setStartTime( System.currentTimeMillis() );
    setNanoStartTime( System.nanoTime() );
  }

  /**
   * Stamps no start time, so a Data lacking the StartTime key rebuilds to zero rather than to the
   * moment of parsing; returnInstanceFromData relies on this blank state before applying parsed
   * values.
   */
  public InvocationMetricTO()
  {
  }

  public String getContextId()
  {
    return contextId;
  }

  public void setContextId( String contextId )
  {
    this.contextId = contextId;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription( String description )
  {
    this.description = description;
  }

  public long getDuration()
  {
    return duration;
  }

  public void setDuration( long duration )
  {
    this.duration = duration;
  }

  public String getMethodName()
  {
    return methodName;
  }

  public void setMethodName( String methodName )
  {
    this.methodName = methodName;
  }

  public long getMinimumQuantity()
  {
    return minimumQuantity;
  }

  public void setMinimumQuantity( long minimumQuantity )
  {
    this.minimumQuantity = minimumQuantity;
  }

  /**
   * May return null, unlike getMinimumQuantity, whose primitive field defaults to zero.
   */
  public Long getQuantity()
  {
    return quantity;
  }

  public void setQuantity( Long quantity )
  {
    this.quantity = quantity;
  }

  public String getReference()
  {
    return reference;
  }

  public void setReference( String reference )
  {
    this.reference = reference;
  }

  public long getStartTime()
  {
    return startTime;
  }

  public void setStartTime( long startTime )
  {
    this.startTime = startTime;
  }

  public String getUnitOfMeasure()
  {
    return unitOfMeasure;
  }

  public void setUnitOfMeasure( String unitOfMeasure )
  {
    this.unitOfMeasure = unitOfMeasure;
  }

  public boolean getThrowableOccurred()
  {
    return throwableOccurred;
  }

  public void setThrowableOccurred( boolean throwableOccurred )
  {
    this.throwableOccurred = throwableOccurred;
  }

  public boolean isAggregated()
  {
    return aggregated;
  }

  public void setAggregated( boolean aggregated )
  {
    this.aggregated = aggregated;
  }

  public long getInvocationCount()
  {
    return invocationCount;
  }

  public void setInvocationCount( long invocationCount )
  {
    this.invocationCount = invocationCount;
  }

  public long getSuccessCount()
  {
    return successCount;
  }

  public void setSuccessCount( long successCount )
  {
    this.successCount = successCount;
  }

  public long getFailureCount()
  {
    return failureCount;
  }

  public void setFailureCount( long failureCount )
  {
    this.failureCount = failureCount;
  }

  public long getNanoDuration()
  {
    return nanoDuration;
  }

  public void setNanoDuration( long nanoDuration )
  {
    this.nanoDuration = nanoDuration;
  }

  public long getNanoStartTime()
  {
    return nanoStartTime;
  }

  public void setNanoStartTime( long nanoStartTime )
  {
    this.nanoStartTime = nanoStartTime;
  }

  public long getMaxDuration()
  {
    return maxDuration;
  }

  public void setMaxDuration( long maxDuration )
  {
    this.maxDuration = maxDuration;
  }

  public long getMaxNanoDuration()
  {
    return maxNanoDuration;
  }

  public void setMaxNanoDuration( long maxNanoDuration )
  {
    this.maxNanoDuration = maxNanoDuration;
  }

  public long getMinDuration()
  {
    return minDuration;
  }

  public void setMinDuration( long minDuration )
  {
    this.minDuration = minDuration;
  }

  public long getMinNanoDuration()
  {
    return minNanoDuration;
  }

  public void setMinNanoDuration( long minNanoDuration )
  {
    this.minNanoDuration = minNanoDuration;
  }

  private String contextId;
  private String description;
  private long duration;
  private String methodName;
  private long minimumQuantity;
  /**
   * Boxed so that no quantity (null) stays distinct from zero; both conversion methods carry that
   * null through.
   */
  private Long quantity;
  private String reference;
  /**
   * Wall-clock milliseconds since the epoch, set by the two-argument constructor from
   * System.currentTimeMillis.
   */
  private long startTime;
  private String unitOfMeasure;
  private boolean throwableOccurred;
  private boolean aggregated;
  private long invocationCount;
  private long successCount;
  private long failureCount;
  private long nanoDuration;
  private long maxNanoDuration;
  private long minNanoDuration;
  private long maxDuration;
  private long minDuration;
  /**
   * Raw System.nanoTime reading taken by the two-argument constructor, comparable only with other
   * nanoTime readings.
   */
  private long nanoStartTime;
}
