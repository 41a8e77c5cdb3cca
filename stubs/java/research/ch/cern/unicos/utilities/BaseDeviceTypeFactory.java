// Stand-in for the host framework's reader of the device types of an installed resource package.
package research.ch.cern.unicos.utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import research.ch.cern.unicos.updates.registry.UabResource;

/**
 * Reads the device types from the package file: "deviceTypes" lists their names, and for each
 * name "NAME.description" and "NAME.attributes" give its description and its attributes, in
 * order, separated by commas.
 */
public final class BaseDeviceTypeFactory {

  public record DeviceType(String name, String description, List<String> attributes) {
  }

  public static class CouldNotGetDeviceTypeFactoryException extends Exception {
    private static final long serialVersionUID = 1L;

    public CouldNotGetDeviceTypeFactoryException(final String message, final Throwable cause) {
      super(message, cause);
    }
  }

  private BaseDeviceTypeFactory() {
  }

  public static List<DeviceType> getDeviceTypes(final UabResource resource) throws CouldNotGetDeviceTypeFactoryException {
    final Properties properties;
    try {
      properties = UabResource.readPackageFile(resource.getFolder());
    } catch (final IOException e) {
      throw new CouldNotGetDeviceTypeFactoryException("Cannot read the package file of " + resource.getFolder(), e);
    }
    final List<DeviceType> deviceTypes = new ArrayList<>();
    for (final String name : split(properties, "deviceTypes")) {
      deviceTypes.add(new DeviceType(name, properties.getProperty(name + ".description"), split(properties, name + ".attributes")));
    }
    return deviceTypes;
  }

  private static List<String> split(final Properties properties, final String key) throws CouldNotGetDeviceTypeFactoryException {
    final String value = properties.getProperty(key);
    if (value == null) {
      throw new CouldNotGetDeviceTypeFactoryException("The package file has no " + key, null);
    }
    return Arrays.asList(value.trim().split("\\s*,\\s*"));
  }
}
