// Stand-in for the host framework's registry entry of an installed resource package.
package research.ch.cern.unicos.updates.registry;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Objects;
import java.util.Properties;

/**
 * One installed resource package: its folder, and the description and version that its package
 * file gives. Equal by value.
 */
public class UabResource {
  /**
   * The file of a package folder that describes the package and its device types.
   */
  public static final String PACKAGE_FILE = "resource.properties";

  private final File folder;
  private final String description;
  private final String version;

  /**
   * A folder without a readable package file gives a package with no description and no version.
   */
  public UabResource(final File folder) {
    this.folder = folder;
    Properties properties;
    try {
      properties = readPackageFile(folder);
    } catch (final IOException e) {
      properties = new Properties();
    }
    this.description = properties.getProperty("description");
    this.version = properties.getProperty("version");
  }

  public static Properties readPackageFile(final File folder) throws IOException {
    final Properties properties = new Properties();
    try (Reader reader = Files.newBufferedReader(new File(folder, PACKAGE_FILE).toPath())) {
      properties.load(reader);
    }
    return properties;
  }

  public File getFolder() {
    return this.folder;
  }

  public String getDescription() {
    return this.description;
  }

  public String getVersion() {
    return this.version;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof UabResource)) {
      return false;
    }
    final UabResource resource = (UabResource) other;
    return this.folder.equals(resource.folder) && Objects.equals(this.description, resource.description)
        && Objects.equals(this.version, resource.version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.folder, this.description, this.version);
  }
}
