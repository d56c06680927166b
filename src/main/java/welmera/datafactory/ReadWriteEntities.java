package welmera.datafactory;

import com.sap.ip.me.api.conf.VisibilityType;
import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.core.PersistenceException;
import com.sap.ip.me.api.persist.core.PersistenceManager;
import com.sap.ip.me.api.persist.core.PersistenceRuntime;
import com.sap.ip.me.api.persist.core.TreeOptionType;
import com.sap.ip.me.api.persist.meta.ClassDescriptor;
import com.sap.ip.me.api.services.MeIterator;

import java.util.Vector;

import welmera.Constants;

/**
 *
 * The class {@link ReadWriteEntities}
 *
 */

public class ReadWriteEntities  implements Constants {
  
/**
 * Static state shared by all callers; setupPersistenceRuntime must run before any other method.
 */
private static PersistenceRuntime persistence;      // Persistence Runtime.
private static PersistenceManager perManager;       // Persistence Manager
private static ExamplePackagePersistenceMaster master; // Persistence Master
private static int idCount;



  /**
   * This method will setup up the persistence runtime
   */
  public static void setupPersistenceRuntime() {
    try {

      // create the persistence runtime
      persistence = PersistenceRuntime.getInstance();
      master = new ExamplePackagePersistenceMaster();
      persistence.registerPersistenceMaster(master);
      perManager = persistence.getPersistenceManager(VisibilityType.SEPARATED);
      perManager.registerEntityFactory(master);
      // Opens the transaction that add and delete calls write into until commit.
      perManager.beginTransaction(true);

    } catch (Exception e) {
        e.printStackTrace();
        System.out.println("Error during startup");
        // Startup failure ends the process, so later calls may assume perManager is set.
        System.exit(-1);
     }
   }

  /**
   * This method creates an Car object containing the input car type
   * @param   String is the car type
   * @return  PersistableEntity
   */
  public static PersistableEntity createCarEntity(String name) {

    // The car name becomes the key; a name already in use gets the first free number appended.
    String key = name;
    try {
      for (int n = 2; perManager.get(ExamplePackagePersistenceMaster.P_CLASS_CAR, key) != null; n++) {
        key = name + " " + n;
      }
    } catch (PersistenceException e) { e.printStackTrace(); }
    return new Car(perManager.getPersistedObjectFactory().createPersistedObject(ExamplePackagePersistenceMaster.P_CLASS_CAR, key));
  }

  /**
   * This method creates a Licence object containing the input license number
   * @param   String is the licence number
   * @return  PersistableEntity
   */
   public static PersistableEntity createLicenseEntity(String number) {

    return new License(perManager.getPersistedObjectFactory().createPersistedObject(ExamplePackagePersistenceMaster.P_CLASS_LICENSE, number));
  }

  /**
   * This method combines Car and Licence object
   * @param   PersistableEntity is the car
   * @param   PersistableEntity is the license
   */

  public static void combineCarLicense(PersistableEntity car, PersistableEntity license) {

         ((Car) car).setLicense((License) license);
    }

  /**
       * This method writes/modifies the input entity to the database
       * @param   PersistableEntity
       */
      public static void writeEntity(PersistableEntity obj){

      if (obj != null) {
      try {
        // COMPLETE writes the linked license together with the car; errors are only printed.
        perManager.update(obj,TreeOptionType.COMPLETE);
      } catch (PersistenceException e1) {e1.printStackTrace(); }
            }
      }

  /**
       * This method adds car and license to the datebase
       * @param    make     the car make
       * @param    lic      the license number
       */
  public static void addEntity(String make, String lic) {
        PersistableEntity ecar = null, elic = null;
	// Empty make or license skips that entity; null makes this throw.
	if (make.length() > 0) {
	         ecar = createCarEntity(make);
                 // Counts cars only, never used as a key.
                 idCount++;
	}
	if (lic.length() > 0) {
		 elic = createLicenseEntity(lic);
	}


	// The link is only set when both parts exist, so a car may have no license.
	if ((elic != null) && (ecar != null)){
			combineCarLicense(ecar, elic);
	}
	// writeEntity ignores null, so a missing part is simply not written.
	writeEntity(ecar);
	writeEntity(elic);
  }

   public static Vector readEntity(Vector retVector, boolean all) {

	Vector tableRow = null;

	try {
	  if (perManager != null) {
		  ClassDescriptor cdes = master.getClassDescriptor(Car.CLASSTYPE);
                  // The result is discarded.
                  cdes.getAttributeDescriptor(0);
                  MeIterator entities = perManager.getAll(cdes);
                  // j numbers checkbox names from 1, matching table rows 1..n after the header.
                  int j = 0;
                  while (entities.hasNext()) {
                        Car entity = (Car) entities.next();
                        tableRow = new Vector();
	                j++;
                        tableRow.addElement("CHECK" + j);
			tableRow.addElement(entity.toString());
                        tableRow.addElement(entity.licToString());
                        System.err.println("got car: " + entity.toString() + " : " + entity.makeToString());
                        retVector.add(tableRow);
                  }
		  // Licenses are listed again here, including ones already shown beside a car.
		  if (all) {
                        entities = perManager.getAll(ExamplePackagePersistenceMaster.P_CLASS_LICENSE);
                        while (entities.hasNext()) {
                        License entity = (License) entities.next();
                        System.err.println("got license: " + entity);
                        tableRow = new Vector();
                        tableRow.addElement(BLANK_VALUE);
                        tableRow.addElement(BLANK_VALUE);
                        // The number stands in column 2, under the License header.
                        tableRow.addElement(entity.toString());
                        retVector.add(tableRow);
                         }
		   }
		 }
            else
	    {
		System.out.println(" perManager is null");
	    }

	 } catch (PersistenceException e1) { e1.printStackTrace();}
      return ( retVector);
      }

  /**
       * This method deletes a Car  object from the input data base
       * @param     String the object number or anything what is the key
       */
  public static void deleteEntity(String obj) {

    // Deleting a name that is not found leaves get's result passed straight to delete.
    if (obj != null){
  
      try {
         PersistableEntity toDel = perManager.get(master.getClassDescriptor(Car.CLASSTYPE), obj);
         // COMPLETE also removes the linked license.
         perManager.delete(toDel,TreeOptionType.COMPLETE);
      } catch (PersistenceException e1) { 	  e1.printStackTrace();}
    }
  }
  
  /**
       * This method start the commit to the machine
       */
  public static void commit() {
    // Persisting the data ...
    try {
      // If commit fails the manager and its open transaction are kept, so a later save retries.
      perManager.commit();
    } catch (PersistenceException e) { 	  System.out.println("Data can not be stored");
         e.printStackTrace();
         return;}
     // Start a new Session ...
    try {
       // Each commit starts a new manager and transaction; the entity factory must be registered
       // again.
       perManager = persistence.getPersistenceManager(VisibilityType.SEPARATED);
       perManager.registerEntityFactory(master);
       perManager.beginTransaction(true);
    } catch (PersistenceException e) { 	  System.out.println("Persistence Manager cannot be started");
          e.printStackTrace();}
   }

/**
   * Write some entries as an example to the database just for having an example
   */

   public static void writeExampleEntries() {

        int count = numberOfEntries();
        // Only an empty store gets the sample cars, so restarts do not duplicate them.
        if(count == 0) {

            idCount = 0;
            addEntity("BMW", "HD-JD1234");
            addEntity("BMW", "HD-JM2345");
            // Empty license: this car is stored without a link.
            addEntity("VW",  "");
            addEntity("Opel", "HD-JL3456");  // 4
            addEntity("Toyota", "BRA-XX456");
            addEntity("Mazda",  "SFA-BA456"); // 6
            addEntity("Renault", "F-ME1256");
            addEntity("Renault", "F-SC 5478"); // 8
            addEntity("Ford", "K-MO 1239");
            addEntity("Peugeot", "AA-X 139");  // 10
          }
   }
/**
 *
 *
 *   Find out how many entries are already in the database and get the ID from the last entry
 *   to have a increasing number system
 */
  private static int numberOfEntries() {
    // Starts at -1 so an empty store yields idCount 0 after the +1.
    idCount = -1;
    int count =0;
    try {
        MeIterator entities = perManager.getAll(master.getClassDescriptor(Car.CLASSTYPE));
        while (entities.hasNext()) {
               count = count +1;
               Car entity = (Car) entities.next();
               int id;
               try {
                   // Keys like "BMW" are not numbers and are skipped; only numeric keys raise
                   // idCount.
                   id = Integer.parseInt(entity.toString());
               } catch (NumberFormatException nfe) {
                   // keys that are not numbers carry no ID
                   continue;
               }
               if( id > idCount)
                   idCount = id;
         }
         // One past the highest numeric key, e.g. keys 3 and 7 give 8.
         idCount = idCount +1;
    } catch (PersistenceException e) { return count;  }
    return count;
   }
  }
