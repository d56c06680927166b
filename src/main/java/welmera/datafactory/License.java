package welmera.datafactory;

import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.core.PersistenceContainer;

/**
 *
 * The class  {@link License}
 *
 */
public class License implements PersistableEntity   {
  /**
   * Must equal the name in the descriptor and in CLASSTYPES.
   */
  static final String CLASSTYPE = "License";
  private final PersistenceContainer obj;
  
  /**
   * Method getPersistedObject.
   * @return PersistenceContainer
   */
  public PersistenceContainer getPersistedObject()  {
   return obj;
  }

 /**
   *
   * @param obj {@link PersistenceContainer}
   */
  License(PersistenceContainer obj)   {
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

public String toString()  {
  // The key is the license number used when it was created.
  return obj.getKey();
}

}
