package oracle.adf.controller.rc;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.swing.Icon;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.controller.rc.remote.ParserFactory;
import oracle.adf.controller.rc.remote.RemoteTaskFlowConnection;
import oracle.adf.controller.rc.remote.RemoteTaskFlowProducerHttpReader;
import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;
import oracle.adf.share.common.rc.util.MetadataRegistry;
import oracle.adf.share.logging.ADFLogger;
import oracle.adf.share.services.DescriptorContext;
import oracle.adf.share.services.ResourceIcon;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Represents the task-flow-registry.xml file.
 */
public class TaskFlowRegistry
{
  /**
   * META-INF/task-flow-registry.xml
   */
  public static final String FILE_NAME = "META-INF/task-flow-registry.xml";

  private static final String NAMESPACE = "http://xmlns.oracle.com/adf/controller/rc";

  /**
   * &lt;task-flow-registry&gt;
   */
  public static final String TASK_FLOW_REGISTRY_ELEMENT = "task-flow-registry";

  /**
   * &lt;task-flow-descriptor&gt;
   */
  public static final String TASK_FLOW_DESCRIPTOR_ELEMENT = "task-flow-descriptor";

  /**
   * &lt;input-parameter&gt;
   */
  public static final String INPUT_PARAMETER_ELEMENT = "input-parameter";

  /**
   * path
   */
  public static final String TASK_FLOW_PATH_ATTRIBUTE = "path";

  /**
   * id
   */
  public static final String TASK_FLOW_ID_ATTRIBUTE = "id";

  /**
   * display-name
   */
  public static final String TASK_FLOW_DISPLAY_NAME_ATTRIBUTE = "display-name";

  /**
   * description
   */
  public static final String TASK_FLOW_DESCRIPTION_ATTRIBUTE = "description";

  /**
   * type
   */
  public static final String TASK_FLOW_TYPE_ATTRIBUTE = "type";

  /**
   * uses-page-fragments
   */
  public static final String USES_PAGE_FRAGMENTS_ATTRIBUTE = "uses-page-fragments";

  /**
   * train
   */
  public static final String TRAIN_ATTRIBUTE = "train";

  /**
   * library-internal
   */
  public static final String LIBRARY_INTERNAL_ATTRIBUTE = "library-internal";

  /**
   * remote-invocable
   */
  public static final String REMOTE_INVOCABLE_ATTRIBUTE = "remote-invocable";

  /**
   * remote-task-flow-consumer
   */
  public static final String REMOTE_TASK_FLOW_CONSUMER_ATTRIBUTE = "remote-task-flow-consumer";

  /**
   * name
   */
  public static final String INPUT_PARAMETER_NAME_ATTRIBUTE = "name";

  /**
   * value
   */
  public static final String INPUT_PARAMETER_VALUE_ATTRIBUTE = "value";

  /**
   * page-type
   */
  public static final String PAGE_TYPE_ATTRIBUTE = "page-type";

  /**
   * critical
   */
  public static final String CRITICAL_ATTRIBUTE = "critical";

  private static final String TASK_FLOW_DEFINITION_ICON_STRING = "META-INF/adf/controller/rc/task_flow_definition_qualifier.png";

  private static final String TASK_FLOW_TEMPLATE_ICON_STRING = "META-INF/adf/controller/rc/task_flow_template_qualifier.png";

  private static final String UNBOUNDED_TASK_FLOW_ICON_STRING = "META-INF/adf/controller/rc/unbounded_task_flow_qualifier.png";

  @CodeSharingSafe("MutableStaticField")
  private static final Icon TASK_FLOW_DEFINITION_ICON = new ResourceIcon(TASK_FLOW_DEFINITION_ICON_STRING);

  @CodeSharingSafe("MutableStaticField")
  private static final Icon TASK_FLOW_TEMPLATE_ICON = new ResourceIcon(TASK_FLOW_TEMPLATE_ICON_STRING);

  @CodeSharingSafe("MutableStaticField")
  private static final Icon UNBOUNDED_TASK_FLOW_ICON = new ResourceIcon(UNBOUNDED_TASK_FLOW_ICON_STRING);

  private static final String NAME_FOR_BOUNDED_TASK_FLOW = "{0}#{1}";

  private static final String TOOL_TIP_TEXT_WITH_DESCRIPTION =
    "<html><body>{0}<br>{1}</body></html>";

  private static final String TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_TASK_FLOW_ID =
    "<html><body>{0}<br>{1}#{2}</body></html>";

  private static final String TOOL_TIP_TEXT_WITH_TASK_FLOW_ID = "{0}#{1}";

  private List<TaskFlowDescriptor> mTaskFlowDescriptors = new LinkedList<TaskFlowDescriptor>();

  private boolean mRemoteTaskFlowConsumer = false;

  private static final ADFLogger LOG = ADFLogger.createADFLogger(TaskFlowRegistry.class);

  /**
   * Constructs a new TaskFlowRegistry object.
   */
  public TaskFlowRegistry()
  {
  }

  /**
   * Clears the task flow descriptors.
   */
  public void clearTaskFlowDescriptors()
  {
    mTaskFlowDescriptors.clear();
  }

  /**
   * Adds a TaskFlowDescriptor object.
   * @param taskFlowDescriptor
   */
  public void addTaskFlowDescriptor(TaskFlowDescriptor taskFlowDescriptor)
  {
    mTaskFlowDescriptors.add(taskFlowDescriptor);
  }

  /**
   * Adds a TaskFlowDescriptor object.
   * @param taskFlowPath task flow file path relative to the .jar
   * @param taskFlowId ID within the XML file of the &lt;task-flow-definition&gt; element
   * @param taskFlowDisplayName display-name
   * @param taskFlowDescription description
   * @param taskFlowType type
   * @param usesPageFragments uses-page-fragments
   * @param train train
   * @param inputParameter input-parameter
   * @see #addTaskFlowDescriptor(TaskFlowDescriptor)
   * @deprecated
   */
  @Deprecated
  public void addTaskFlowDescriptor(String taskFlowPath, String taskFlowId, String taskFlowDisplayName,
                                    String taskFlowDescription, String taskFlowType, boolean usesPageFragments,
                                    boolean train, Map<String, String> inputParameter)
  {
    TaskFlowDescriptor taskFlowDescriptor = new TaskFlowDescriptor.Builder().taskFlowPath(taskFlowPath)
                                                                            .taskFlowId(taskFlowId)
                                                                            .taskFlowDisplayName(taskFlowDisplayName)
                                                                            .taskFlowDescription(taskFlowDescription)
                                                                            .taskFlowType(taskFlowType)
                                                                            .usesPageFragments(usesPageFragments)
                                                                            .train(train)
                                                                            .inputParameters(inputParameter)
                                                                            .build();
    addTaskFlowDescriptor(taskFlowDescriptor);
  }

  /**
   * Checks if there is a least one task flow descriptor present in the task flow registry.
   * @return true if at least one descriptor is found, false if no descriptor is found
   */
  public boolean hasTaskFlowDescriptors() 
  {
    return mTaskFlowDescriptors.size() > 0;
  }
  
  /**
   * Returns the TaskFlowDescriptor objects.
   * @return TaskFlowDescriptor objects
   */
  public List<TaskFlowDescriptor> getTaskFlowDescriptors()
  {
    return mTaskFlowDescriptors;
  }

  /**
   * Set whether this TaskFlowRegistry is a consumer of remote task flows.
   * @param consumer True if the registry is a consumer of remote task flows
   */
  public void setRemoteTaskFlowConsumer(boolean consumer) 
  {
    mRemoteTaskFlowConsumer = consumer;
  }
  
  /**
   * Query whether this TaskFlowRegistry is a consumer of remote task flows.
   * @return True if the registry is a consumer of remote task flows
   */
  public boolean isRemoteTaskFlowConsumer() 
   {
     return mRemoteTaskFlowConsumer;
   }
   
  /**
   * Read the task flow registry from the remote producer.
   * @param producerConn The remote producer connection to read from
   */
  public void readRemoteTaskFlowRegistry(RemoteTaskFlowConnection producerConn) throws IOException 
  {
    String queryUrlString = Objects.toString(producerConn.getQueryURL(), null);
    
    if (queryUrlString != null) {
      URL queryUrl = URLFactory.newURL(queryUrlString);
      if (queryUrl != null) {     
        // Get the protocol at the beginning of the data source name
        String protocol = queryUrl.getProtocol().toLowerCase();
        // Only the first four characters are compared, so "http" and "https" both become "http"
        // and take the HTTP reader path; shorter protocols such as "ftp" are left as they are.
        if (protocol.length() >= 4) {
          protocol = protocol.substring(0, 4);
        }
        
        // Determine the type of remote query based on the protocol.
        if (protocol.length() == 4 && protocol.equals("http")) {
          RemoteTaskFlowProducerHttpReader reader = new RemoteTaskFlowProducerHttpReader();
          Document document = reader.queryRemoteProducer(producerConn);
          // A null document from the producer leaves the descriptor list and the consumer flag
          // unchanged.
          if (document != null) {
            // The connection name is recorded on each descriptor only on this path; local reads
            // pass null.
            processRegistryDocument(document, null, null, 
                                    true, producerConn.getName());
          }
        } else {
          // For all other cases just read the registry from the given URL
          read(null, null, queryUrl, true);
        }
      }
    }
  }
  
  /**
   * Reads the task flow registry XML file.
   * @param baseUrl the .jar URL
   * @param taskFlowRegistryUrl the URL of the task flow registry XML file
   * @throws IOException if there is an IO or parsing error
   * @deprecated
   */
  @Deprecated
  public void read(URL baseUrl, URL taskFlowRegistryUrl) throws IOException
  {
    read(null, baseUrl, taskFlowRegistryUrl);
  }

  /**
   * Reads the task flow registry XML file.
   * @param descriptorContext used to find the display name and tooltip for a task flow
   * @param baseUrl the .jar URL
   * @param taskFlowRegistryUrl the URL of the task flow registry XML file
   * @throws IOException if there is an IO or parsing error
   */
  public void read(DescriptorContext descriptorContext, URL baseUrl,
                   URL taskFlowRegistryUrl) throws IOException
  {
    read(descriptorContext, baseUrl, taskFlowRegistryUrl, false);
  }
  
  /**
   * Reads the task flow registry XML file.
   * @param descriptorContext used to find the display name and tooltip for a task flow
   * @param baseUrl the .jar URL
   * @param taskFlowRegistryUrl the URL of the task flow registry XML file
   * @param remote True informs the registry that the registry file to be read is from a remote data source
   * @throws IOException if there is an IO or parsing error
   */
  public void read(DescriptorContext descriptorContext, URL baseUrl,
                   URL taskFlowRegistryUrl, boolean remote) throws IOException
  {
    // Whitespace is not preserved, so text nodes made only of indentation are dropped from the
    // parsed registry.
    MetadataRegistry metadataRegistry = MetadataRegistry.newInstance();
    metadataRegistry.setPreserveWhitespace(Boolean.FALSE);

    Document document = null;
    try
    {
      // Parser and SAX failures are rethrown as IOException so that callers deal with a single
      // checked type.
      document = metadataRegistry.getDomDocument(taskFlowRegistryUrl);
      
      // Descriptors are appended to the current list rather than replacing it, so reading twice
      // without clearTaskFlowDescriptors() duplicates every entry.
      processRegistryDocument(document, descriptorContext, baseUrl,
                              remote, null);
    } catch (ParserConfigurationException e)
    {
      throw new IOException(e.getMessage(), e);
    } catch (SAXException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  /**
   * Populates the TaskFlowDescriptor list contained in this TaskFlowRegistry
   * instance from the information provided in the document provided by the caller.
   * @param document Task flow registry document
   * @param descriptorContext Descriptor context
   * @param baseUrl Base URL
   * @param remote True if the registry was read from a remote data source
   * @param remoteConnectionName Name of remote task flow connection  
   * @throws IOException - indicates IO errors
   */
  private void processRegistryDocument(Document document, DescriptorContext descriptorContext, URL baseUrl,
                                       boolean remote, String remoteConnectionName) throws IOException
  {
    Element taskFlowRegistryElement = document.getDocumentElement();
    // A document with no root element adds nothing and leaves the consumer flag as it was.
    if (taskFlowRegistryElement != null)
    {
      // Parse out the remote-task-flow-consumer attribute
      String remoteTaskFlowConsumerValue = getAttribute(taskFlowRegistryElement, REMOTE_TASK_FLOW_CONSUMER_ATTRIBUTE);
      // The consumer flag is only overwritten when the attribute is present; any value other than
      // "true", ignoring case, sets it to false.
      if (remoteTaskFlowConsumerValue != null) {
        mRemoteTaskFlowConsumer = Boolean.parseBoolean(remoteTaskFlowConsumerValue);
      }
      
      // Parse out the task-flow-descriptor elements
      NodeList taskFlowDescriptorNodes =
        taskFlowRegistryElement.getElementsByTagNameNS(NAMESPACE, TASK_FLOW_DESCRIPTOR_ELEMENT);
      // Elements are matched only in the controller namespace; descriptors without that namespace
      // are ignored.
      int taskFlowDescriptorNodeCount = taskFlowDescriptorNodes.getLength();
      for (int i = 0; i < taskFlowDescriptorNodeCount; i++)
      {
        Element taskFlowDescriptorElement = (Element)taskFlowDescriptorNodes.item(i);

        // Parse out the attributes of the task-flow-descriptor element
        String taskFlowPath = getAttribute(taskFlowDescriptorElement, TASK_FLOW_PATH_ATTRIBUTE);
        String taskFlowId = getAttribute(taskFlowDescriptorElement, TASK_FLOW_ID_ATTRIBUTE);
        String taskFlowDisplayName = getAttribute(taskFlowDescriptorElement, TASK_FLOW_DISPLAY_NAME_ATTRIBUTE);
        String taskFlowDescription = getAttribute(taskFlowDescriptorElement, TASK_FLOW_DESCRIPTION_ATTRIBUTE);
        String taskFlowType = getAttribute(taskFlowDescriptorElement, TASK_FLOW_TYPE_ATTRIBUTE);
        // A missing boolean attribute gives null, which Boolean.parseBoolean turns into false.
        boolean usesPageFragments =
          Boolean.parseBoolean(getAttribute(taskFlowDescriptorElement, USES_PAGE_FRAGMENTS_ATTRIBUTE));
        boolean libraryInternal =
          Boolean.parseBoolean(getAttribute(taskFlowDescriptorElement, LIBRARY_INTERNAL_ATTRIBUTE));
        boolean remoteInvocable = 
          Boolean.parseBoolean(getAttribute(taskFlowDescriptorElement, REMOTE_INVOCABLE_ATTRIBUTE));
        boolean train = Boolean.parseBoolean(getAttribute(taskFlowDescriptorElement, TRAIN_ATTRIBUTE));
        boolean critical = Boolean.parseBoolean(getAttribute(taskFlowDescriptorElement, CRITICAL_ATTRIBUTE));
        String pageType = getAttribute(taskFlowDescriptorElement, PAGE_TYPE_ATTRIBUTE);

        // Construct the URL to path for the task flow under construction.  
        // Different forms depending on whether the task flow is local or whether it is remote.
        URL url = null;
        // The url stays null when there is no path or no base URL; remote flows resolve the path
        // against the base URL, local ones resolve it inside the jar.
        if (taskFlowPath != null && baseUrl != null)
        {
           if (remote) {
             url = URLFactory.newURL(baseUrl, taskFlowPath);
           } else {
             url = URLFactory.newJarURL(baseUrl, taskFlowPath);
           }
        }
        String name;
        // A type attribute having the empty string value is interpreted as an unbounded task flow.
        if ("".equals(taskFlowType))
        {
          name = taskFlowPath;
        }
        else
        {
          // For example, path "/WEB-INF/flow.xml" with id "flow" gives the name
          // "/WEB-INF/flow.xml#flow", which is also the key looked up in the descriptor context.
          name = MessageFormat.format(NAME_FOR_BOUNDED_TASK_FLOW, taskFlowPath, taskFlowId);
        }

        String displayNameFromDescriptorContext = null;
        String toolTipFromDescriptorContext = null;
        if (descriptorContext != null) {
          String[] namesForDescriptorContext = { TaskFlowResourceServiceStrategy.SERVICE_TYPE, name};
          displayNameFromDescriptorContext = descriptorContext.getString(namesForDescriptorContext, "name");
          toolTipFromDescriptorContext = descriptorContext.getString(namesForDescriptorContext, "tooltip");
        }
               
        String displayName;
        String shortLabel;
        String longLabel;
        // The display name is chosen in this order: descriptor context, then the display-name
        // attribute, then a value derived from the file.
        if (displayNameFromDescriptorContext != null) {
          displayName = displayNameFromDescriptorContext;
          shortLabel = displayNameFromDescriptorContext;
          longLabel = displayNameFromDescriptorContext;
        }
        else if (taskFlowDisplayName != null) {
          displayName = taskFlowDisplayName;
          shortLabel = taskFlowDisplayName;
          longLabel = taskFlowDisplayName;
        }
        else {
          // The display-name attribute was omitted from the task-flow-descriptor element.
          // If the task-flow-descriptor is for an unbounded task flow, leave the displayName, etc.
          // set to the file name portion of the url.
          // Otherwise, use the task flow id if it is a bounded task flow
          if ("".equals(taskFlowType)) {
            // For an unbounded flow this depends on url, which is null when no base URL was given.
            displayName = URLFileSystem.getName(url);
          }
          else {
              displayName = taskFlowId;
          }
          shortLabel = displayName;
          longLabel = displayName;
        }

        String toolTipText;
        // The tooltip text is chosen in this order: descriptor context, then the description
        // attribute, then the path alone.
        if (toolTipFromDescriptorContext != null)
        {
          if ("".equals(taskFlowType))
          {
            // Unbounded task flow: no task flow id in the tooltip
            toolTipText =
                MessageFormat.format(TOOL_TIP_TEXT_WITH_DESCRIPTION, toolTipFromDescriptorContext, taskFlowPath);
          }
          else 
          {
            toolTipText =
                MessageFormat.format(TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_TASK_FLOW_ID, toolTipFromDescriptorContext,
                                     taskFlowPath, taskFlowId);
          }
        }
        else if (taskFlowDescription != null)
        {
          if ("".equals(taskFlowType))
          {
            // Unbounded task flow: no task flow id in the tooltip
            toolTipText =
                MessageFormat.format(TOOL_TIP_TEXT_WITH_DESCRIPTION, taskFlowDescription, taskFlowPath);
          }
          else 
          {
            toolTipText =
                MessageFormat.format(TOOL_TIP_TEXT_WITH_DESCRIPTION_AND_TASK_FLOW_ID, taskFlowDescription,
                                     taskFlowPath, taskFlowId);
          }
        }
        else
        {
          // No description available: the tooltip is the path, plus the task flow id for bounded task flows
          if ("".equals(taskFlowType))
          {
            toolTipText = taskFlowPath;
          }
          else 
          {
          toolTipText = MessageFormat.format(TOOL_TIP_TEXT_WITH_TASK_FLOW_ID, taskFlowPath, taskFlowId);
          }
        }
  
        // A type other than the three recognised values, including a missing one, leaves the icon
        // null.
        Icon icon = null;
        // A type attribute having the empty string value is interpreted as an unbounded task flow.
        if ("task-flow-definition".equals(taskFlowType))
        {
          icon = TASK_FLOW_DEFINITION_ICON;
        }
        else if ("task-flow-template".equals(taskFlowType))
        {
          icon = TASK_FLOW_TEMPLATE_ICON;
        }
        else if ("".equals(taskFlowType))
        {
          icon = UNBOUNDED_TASK_FLOW_ICON;
        }

  
        // Parse out the input-parameter elements
        NodeList inputParameterNodes =
          taskFlowDescriptorElement.getElementsByTagNameNS(NAMESPACE, INPUT_PARAMETER_ELEMENT);
        int inputParameterNodeCount = inputParameterNodes.getLength();
        Map<String, String> inputParameters = new HashMap<String, String>(inputParameterNodeCount);
  
        for (int j = 0; j < inputParameterNodeCount; j++)
        {
          Element inputParameterElement = (Element)inputParameterNodes.item(j);
  
          // Parse out the attributes of the input-parameter element
          String inputParameterName = getAttribute(inputParameterElement, INPUT_PARAMETER_NAME_ATTRIBUTE);
          String inputParameterValue = getAttribute(inputParameterElement, INPUT_PARAMETER_VALUE_ATTRIBUTE);
          // A repeated name keeps the last value, and a missing name is stored under a null key.
          inputParameters.put(inputParameterName, inputParameterValue);
        }
  
        TaskFlowDescriptor taskFlowDescriptor =
          new TaskFlowDescriptor.Builder().url(url).name(name).displayName(displayName).shortLabel(shortLabel).longLabel(longLabel).remoteConnectionName(remoteConnectionName)
                                          .toolTipText(toolTipText).icon(icon).taskFlowPath(taskFlowPath).taskFlowId(taskFlowId).taskFlowDisplayName(taskFlowDisplayName)
                                          .taskFlowDescription(taskFlowDescription).taskFlowType(taskFlowType).usesPageFragments(usesPageFragments)
                                          .libraryInternal(libraryInternal).remoteInvocable(remoteInvocable)
                                          .train(train).inputParameters(inputParameters)
                                          .pageType(pageType).critical(critical).build();
        mTaskFlowDescriptors.add(taskFlowDescriptor);        
      }
    }
  }

  /**
   * Writes the XML document.
   * @param taskFlowRegistryUrl the URL of the task flow registry XML file
   * @throws IOException if there is an IO or parsing error
   */
  public void write(URL taskFlowRegistryUrl) throws IOException
  {
    Document document = buildXmlDocument(taskFlowRegistryUrl.toString());

    MetadataRegistry metadataRegistry = MetadataRegistry.newInstance();
    try
    {
      metadataRegistry.saveDocumentTo(document, taskFlowRegistryUrl);
    } catch (TransformerConfigurationException e)
    {
      throw new IOException(e);
    } catch (TransformerException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Writes the registry to the stream and always closes the stream, even after a transform
   * failure; a failure on close is logged and not thrown.
   */
  public void write(OutputStream outStream, boolean indent) throws IOException
  {
    try
    {
      Source input = new DOMSource(buildXmlDocument(null));
      try
      {
        String indentStr = (indent) ? "yes" : "no";
        Transformer xform = ParserFactory.getTransformer();
        xform.setOutputProperty(OutputKeys.INDENT, indentStr);
        // The XML declaration is always written.
        xform.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
        Result output = new StreamResult(outStream);
        xform.transform(input, output);
      }
      finally
      {
        try
        {
          outStream.close();
        }
        catch (IOException e)
        {
          LOG.severe(e);
        }
      }
    } catch (TransformerConfigurationException e)
    {
      throw new IOException(e);
    } catch (TransformerException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Builds a new DOM from the current descriptors; a null docUri leaves the document URI unset.
   */
  private Document buildXmlDocument(String docUri) throws IOException
  {
    Document document = null;
    try
    {
      DocumentBuilder documentBuilder = ParserFactory.getDocumentBuilder();
      document = documentBuilder.newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e.getMessage(), e);
    }

    if (docUri != null) {
      document.setDocumentURI(docUri);
    }
    Element taskFlowRegistryElement = document.createElementNS(NAMESPACE, TASK_FLOW_REGISTRY_ELEMENT);
    document.appendChild(taskFlowRegistryElement);

    // The consumer attribute is written only when it is true, since reading treats an absent
    // attribute as leaving the flag unchanged.
    if (mRemoteTaskFlowConsumer)
    {
      setAttribute(taskFlowRegistryElement, REMOTE_TASK_FLOW_CONSUMER_ATTRIBUTE, Boolean.toString(mRemoteTaskFlowConsumer));
    }

    // Sorting changes the order of the live list that getTaskFlowDescriptors() returns, so the
    // output is ordered by path and id.
    Collections.sort(mTaskFlowDescriptors, new TaskFlowDescriptorComparator());
    for (TaskFlowDescriptor taskFlowDescriptor : mTaskFlowDescriptors)
    {
      Element taskFlowDescriptorElement = document.createElementNS(NAMESPACE, TASK_FLOW_DESCRIPTOR_ELEMENT);
      setAttribute(taskFlowDescriptorElement, TASK_FLOW_PATH_ATTRIBUTE, taskFlowDescriptor.getTaskFlowPath());
      setAttribute(taskFlowDescriptorElement, TASK_FLOW_ID_ATTRIBUTE, taskFlowDescriptor.getTaskFlowId());
      setAttribute(taskFlowDescriptorElement, TASK_FLOW_DISPLAY_NAME_ATTRIBUTE,
                   taskFlowDescriptor.getTaskFlowDisplayName());
      setAttribute(taskFlowDescriptorElement, TASK_FLOW_DESCRIPTION_ATTRIBUTE,
                   taskFlowDescriptor.getTaskFlowDescription());
      setAttribute(taskFlowDescriptorElement, TASK_FLOW_TYPE_ATTRIBUTE, taskFlowDescriptor.getTaskFlowType());
      setAttribute(taskFlowDescriptorElement, USES_PAGE_FRAGMENTS_ATTRIBUTE,
                   Boolean.toString(taskFlowDescriptor.usesPageFragments()));
      setAttribute(taskFlowDescriptorElement, LIBRARY_INTERNAL_ATTRIBUTE,
                   Boolean.toString(taskFlowDescriptor.isLibraryInternal()));
      setAttribute(taskFlowDescriptorElement, REMOTE_INVOCABLE_ATTRIBUTE,
        Boolean.toString(taskFlowDescriptor.isRemoteInvocable()));
      setAttribute(taskFlowDescriptorElement, TRAIN_ATTRIBUTE, Boolean.toString(taskFlowDescriptor.isTrain()));
      setAttribute(taskFlowDescriptorElement, CRITICAL_ATTRIBUTE, Boolean.toString(taskFlowDescriptor.isCritical()));
      String pageType = taskFlowDescriptor.getPageType();
      if (pageType != null) {
        setAttribute(taskFlowDescriptorElement, PAGE_TYPE_ATTRIBUTE,
            pageType);
      }  
      // Null attributes are skipped by setAttribute, so descriptors built without a path or id are
      // written without those attributes.
      taskFlowRegistryElement.appendChild(taskFlowDescriptorElement);

      Map<String, String> inputParameters = taskFlowDescriptor.getInputParameters();
      if (inputParameters != null)
      {
        for (Map.Entry<String, String> inputParameter : inputParameters.entrySet())
        {
          Element inputParameterElement = document.createElementNS(NAMESPACE, INPUT_PARAMETER_ELEMENT);
          String inputParameterName = inputParameter.getKey();
          String inputParameterValue = inputParameter.getValue();
          setAttribute(inputParameterElement, INPUT_PARAMETER_NAME_ATTRIBUTE, inputParameterName);
          setAttribute(inputParameterElement, INPUT_PARAMETER_VALUE_ATTRIBUTE, inputParameterValue);
          taskFlowDescriptorElement.appendChild(inputParameterElement);
        }
      }
    }
    return document;
  }

  /**
   * Returns null for an absent attribute, so callers can tell it apart from an empty value; an
   * empty type means unbounded.
   */
  private static String getAttribute(Element element, String attributeName)
  {
    if (element.hasAttribute(attributeName))
    {
      return element.getAttribute(attributeName);
    }
    return null;
  }

  private static void setAttribute(Element element, String attributeName, String attribute)
  {
    if (attribute != null)
    {
      // Attributes are written without a namespace, as getAttribute reads them.
      element.setAttribute(attributeName, attribute);
    }
  }

  private static final class TaskFlowDescriptorComparator implements Comparator<TaskFlowDescriptor>
  {
    @Override
    public int compare(TaskFlowDescriptor o1, TaskFlowDescriptor o2)
    {
      // Concatenating the two values means a null path or id sorts as the text "null", and
      // different path and id splits that give the same combined text compare as equal.
      String o1Val = o1.getTaskFlowPath() + o1.getTaskFlowId();
      String o2Val = o2.getTaskFlowPath() + o2.getTaskFlowId();
      return o1Val.compareTo(o2Val);
    }
  }
}
