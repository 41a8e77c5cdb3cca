/*
 * Converts merge rules between XML files and their object form with JAXB, building a new context
 * on every call. Both methods open the file by path and close it through try-with-resources. Any
 * IO or JAXB failure is wrapped in the plugin's own checked exception, so callers handle a single
 * exception type.
 */
package research.ch.cern.unicos.plugins.olproc.common.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.inject.Named;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.plugins.olproc.common.exception.GenericOlprocException;

/**
 * Reads and writes the XML files of the olproc plugins.
 */
@Named
public class XMLFileUtilities {

  /**
   * A missing or unreadable file, or one that is not a merge rules file, throws.
   */
  public MergeRulesDTO loadMergeRules(final String filePath) throws GenericOlprocException {
    try (InputStream input = Files.newInputStream(Paths.get(filePath))) {
      return (MergeRulesDTO) JAXBContext.newInstance(MergeRulesDTO.class).createUnmarshaller().unmarshal(input);
    } catch (final IOException | JAXBException e) {
      throw new GenericOlprocException(e);
    }
  }

  public void saveMergeRules(final String filePath, final MergeRulesDTO mergeRules) throws GenericOlprocException {
    // With no open options, newOutputStream creates the file or truncates an existing one, so a
    // save replaces the whole file.
    try (OutputStream output = Files.newOutputStream(Paths.get(filePath))) {
      final Marshaller marshaller = JAXBContext.newInstance(MergeRulesDTO.class).createMarshaller();
      // Formatted output spreads the XML over indented lines.
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      marshaller.marshal(mergeRules, output);
    } catch (final IOException | JAXBException e) {
      throw new GenericOlprocException(e);
    }
  }
}
