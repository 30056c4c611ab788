// Stand-in for the host's interface of the same name: a strategy that lists the resources of a library.
package oracle.adf.share.services;

import java.util.Collection;

import javax.swing.Icon;

public interface ResourceServiceStrategy {

  Collection<URLDescriptor> getResources(DescriptorContext descriptorContext);

  default Collection<URLDescriptor> getResources(DescriptorContext descriptorContext, boolean includeLibraryPrivate) {
    return getResources(descriptorContext);
  }

  String getType();

  String getDisplayName();

  String getToolTipText();

  Icon getIcon();

  boolean isBrowseable();
}
