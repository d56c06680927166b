package welmera.datafactory;

import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.core.PersistenceContainer;

import welmera.Constants;

public class Car implements PersistableEntity   {
   static final String CLASSTYPE = "Car";
    /**
     * All data lives in the container; this class only wraps it.
     */
    private final PersistenceContainer obj;
  
  /**
   * Method getPersistedObject.
   * @return PersistenceContainer
   */
  public PersistenceContainer getPersistedObject()  {
   return obj;
  }

  /**
   * Constructor for Car.
   * @param obj PersistenceContainer
   */
  Car(PersistenceContainer obj)   {
    this.obj = obj;
  }
  
  /**
   * Method getEntityKey.
   * @return String
   * @see PersistableEntity#getEntityKey()
   */
  public String getEntityKey()  {
    return obj.getKey();
  }
  
  /**
   * Method getClasstype.
   * @return String
   * @see PersistableEntity#getClasstype()
   */
  public String getClasstype()  {
     return CLASSTYPE;
  }

   /**
   * Method setLicense.
   * @param license License
   */
  void setLicense(License license)  {
    // Link slot 0 is the "license" link declared first in the Car descriptor.
    obj.setSingleLink(0,license); 
    }

  /**
   * Method toString.
   * @return String
   */

public String toString()  {
  // The key is the car name given at creation, numbered if already taken, so it is what
  // deleteEntity looks up.
  return obj.getKey();
}

  /**
   * Method licToString.
   * @return String Links
   */

public String licToString()    {
     // Without a linked license the NOT_REGISTERED text is returned.
     PersistableEntity pe =  obj.getSingleLink(0); 
    String temp = Constants.NOT_REGISTERED;
    if ( pe != null){
       temp = pe.toString();
	}
    return temp; 
}

  /**
   * Method modelToString.
   * @return String Attr
   */

public String modelToString() {
   // Attribute indexes 0 and 1 are read though the Car descriptor declares no attributes.
   return (String) obj.getAttribute(1);
}

  /**
   * Method makeToString.
   * @return String Attr
   */
public String makeToString() {
   return (String) obj.getAttribute(0);
}
}
