/*
 * Describes the two persisted class types, Car and License, to the persistence runtime and wraps
 * stored containers as entity objects. A static initializer builds both class descriptors once,
 * when the class loads. The runtime then asks for the class types, for a descriptor per type and
 * for new entities. One instance serves as both package master and entity factory, because
 * getPersistenceMaster returns itself.
 */
package welmera.datafactory;

import com.sap.ip.me.api.persist.app.EntityFactory;
import com.sap.ip.me.api.persist.app.PackagePersistenceMaster;
import com.sap.ip.me.api.persist.app.PersistableEntity;
import com.sap.ip.me.api.persist.core.PersistenceContainer;
import com.sap.ip.me.api.persist.meta.AttributeDescriptor;
import com.sap.ip.me.api.persist.meta.ClassDescriptor;
import com.sap.ip.me.api.persist.meta.DescriptorRuntime;
import com.sap.ip.me.api.persist.meta.LinkDescriptor;
import com.sap.ip.me.api.persist.meta.MultiplicityType;

/**
 *
 * The class  {@link ExamplePackagePersistenceMaster}
 *
 */

class ExamplePackagePersistenceMaster implements PackagePersistenceMaster,
		EntityFactory {

   
	static DescriptorRuntime PDR = DescriptorRuntime.getInstance();
	static String[] CLASSTYPES = new String[] { Car.CLASSTYPE,
			License.CLASSTYPE }; 
	static AttributeDescriptor[] NO_ATTRIBS = new AttributeDescriptor[0];
	static LinkDescriptor[] NO_LINK = new LinkDescriptor[0];

	/** instance of the License Descriptor  */
	static ClassDescriptor P_CLASS_LICENSE;

	/** instance of the Car Descriptor, linking to License  */ 
	static ClassDescriptor P_CLASS_CAR;


	static {
		
		try {
                        
			// Car has no attributes and one single link named license to License; Car.setLicense
			// stores the license in link slot 0.
			P_CLASS_CAR = PDR.createClassDescriptor(Car.CLASSTYPE,
					NO_ATTRIBS, new LinkDescriptor[]{
					PDR.createLinkDescriptor("license",License.CLASSTYPE,MultiplicityType.SINGLE,true)
							});

			P_CLASS_LICENSE = PDR.createClassDescriptor(License.CLASSTYPE,
					NO_ATTRIBS, NO_LINK);
               
		} catch (Throwable t) {
			// errors shall be included into the class loading error messages
			t.printStackTrace();
			// Any failure ends the whole process, so no code runs with unset descriptors.
			System.exit(-1); // no valid object -> exit
		}
	}

         /**
	 * @see com.sap.ip.me.api.persist.app.PackagePersistenceMaster#getPackageName()
	 */
	public String getPackageName() {
		return null;
	}
        
        /**
	 * @see com.sap.ip.me.api.persist.app.PackagePersistenceMaster#getClasstypes()
	 */
	public String[] getClasstypes() {
		return CLASSTYPES;
	}
     
        /**
	 * @see com.sap.ip.me.api.persist.app.EntityFactory#createEntity(PersistenceContainer)
	 */
	public PersistableEntity createEntity(PersistenceContainer obj)  {
        // Any container whose type is not Car is wrapped as a License, even an unknown type.
        if (Car.CLASSTYPE.equals(obj.getClasstype()))  {
          return new Car(obj);
        }
        return new License(obj);
     }
	
      	/**
      	 * Same fallback as createEntity: every type other than Car, null included, gets the
      	 * License descriptor.
      	 */
      	public ClassDescriptor getClassDescriptor(final String classtype) {
		if (Car.CLASSTYPE.equals(classtype)) {
			return P_CLASS_CAR;
		}
		return P_CLASS_LICENSE;
	}
   
/**
	 *   Return the PackagePersistenceMaster for this Data Factory Package
	 */
	public PackagePersistenceMaster getPersistenceMaster() {
		return this;
	}



}
