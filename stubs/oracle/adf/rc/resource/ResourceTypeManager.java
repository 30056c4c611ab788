// Stand-in for the resource catalog host's class of the same name: the resource types the host registered.
package oracle.adf.rc.resource;

import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceTypeManager {

  private static final ResourceTypeManager INSTANCE = new ResourceTypeManager();

  private final Map<Class<?>, ResourceType> mTypes = new ConcurrentHashMap<>();

  public static ResourceTypeManager getInstance(Hashtable env) {
    return INSTANCE;
  }

  public void registerResourceType(Class<? extends Resource> resourceClass, ResourceType type) {
    mTypes.put(resourceClass, type);
  }

  /**
   * The type registered for the resource's class, or null.
   */
  public ResourceType findResourceType(Resource resource) {
    return mTypes.get(resource.getClass());
  }
}
