package oracle.adf.controller.rc;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

import oracle.adf.share.services.URLDescriptor;

/**
 * Capture metadata about an individual ADF Task Flow within an ADF Library JAR file.
 */
public final class TaskFlowDescriptor
  implements URLDescriptor, Serializable {  
  /**
   * The serialized form covers every non-transient field below, so adding, removing or retyping
   * one changes compatibility with descriptors written earlier; this value has to change with such
   * edits.
   */
  private static final long serialVersionUID = 2L; 
 
  /**
   * Constant indicating that the ADF Task Flow is not bound to a
   * ADF Task Flow Definition or ADF Task Flow Template.
   */
  public static final String UNBOUNDED_TASK_FLOW = "";
  
  /**
   * Constant indicating that this ADF Task Flow
   * is bound to a single ADF Task Flow Definition.
   *
   * @see #getTaskFlowType()
   */
  public static final String TASK_FLOW_DEFINITION = "task-flow-definition";  
  
  /**
   * Constant indicating that this ADF Task Flow
   * is bound to a single ADF Task Flow Template.
   *
   * @see #getTaskFlowType()
   */  
  public static final String TASK_FLOW_TEMPLATE = "task-flow-template";      
      
  /**
   * Private constructor that is only used by Builder.build().
   */
  private TaskFlowDescriptor() {
    // Leaves every field at its Java default; Builder.build() fills them in through init()
    // straight after construction.
    super();
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters) {
    // The Builder here is a throwaway that only carries the arguments; init(this) copies them into
    // the object under construction. Fields with no setter call here keep the Builder defaults:
    // null for strings and false for flags such as remoteInvocable and critical.
    new Builder().taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters,
                            String pageType) {
    // Same as the constructor above, with pageType also copied; critical and remoteInvocable stay
    // false.
    new Builder().taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .pageType(pageType)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters,
                            String pageType,
                            boolean critical) {
    // Same pattern with both pageType and critical set; url, name, labels and icon stay null
    // because they are not passed.
    new Builder().taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .pageType(pageType)
                 .critical(critical)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(URL url,
                            String name,
                            String displayName,
                            String shortLabel,
                            String longLabel,
                            String toolTipText,
                            Icon icon,
                            String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters) {
    // Full set of display attributes plus task flow fields; pageType, critical, remoteInvocable
    // and remoteConnectionName keep the Builder defaults.
    new Builder().url(url)
                 .name(name)
                 .displayName(displayName)
                 .shortLabel(shortLabel)
                 .longLabel(longLabel)
                 .toolTipText(toolTipText)
                 .icon(icon)
                 .taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(URL url,
                            String name,
                            String displayName,
                            String shortLabel,
                            String longLabel,
                            String toolTipText,
                            Icon icon,
                            String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters,
                            String pageType) {
    // As above, with pageType added; critical stays false.
    new Builder().url(url)
                 .name(name)
                 .displayName(displayName)
                 .shortLabel(shortLabel)
                 .longLabel(longLabel)
                 .toolTipText(toolTipText)
                 .icon(icon)
                 .taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .pageType(pageType)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(URL url,
                            String name,
                            String displayName,
                            String shortLabel,
                            String longLabel,
                            String toolTipText,
                            Icon icon,
                            String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean libraryInternal,
                            boolean train,
                            Map<String, String> inputParameters,
                            String pageType,
                            boolean critical) {
    // The widest legacy constructor; only remoteInvocable and remoteConnectionName are left at
    // their defaults.
    new Builder().url(url)
                 .name(name)
                 .displayName(displayName)
                 .shortLabel(shortLabel)
                 .longLabel(longLabel)
                 .toolTipText(toolTipText)
                 .icon(icon)
                 .taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .libraryInternal(libraryInternal)
                 .train(train)
                 .inputParameters(inputParameters)
                 .pageType(pageType)
                 .critical(critical)
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean train,
                            Map<String, String> inputParameters) {
    // This overload takes no libraryInternal argument, so that flag is always false; take care not
    // to confuse it with the overload that puts libraryInternal before train.
    new Builder().taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .train(train)
                 .inputParameters(inputParameters)                         
                 .init(this);
  }

  /**
   * Constructor for the TaskFlowDescriptor metadata object.
   * 
   * @deprecated Use of this constructor is discouraged;
   *             use {@link Builder} instead.
   */
  @Deprecated
  public TaskFlowDescriptor(URL url,
                            String name,
                            String displayName,
                            String shortLabel,
                            String longLabel,
                            String toolTipText,
                            Icon icon,
                            String taskFlowPath,
                            String taskFlowId,
                            String taskFlowDisplayName,
                            String taskFlowDescription,
                            String taskFlowType,
                            boolean usesPageFragments,
                            boolean train,
                            Map<String, String> inputParameters) {
    // Like the overload above, libraryInternal is never set here and stays false.
    new Builder().url(url)
                 .name(name)
                 .displayName(displayName)
                 .shortLabel(shortLabel)
                 .longLabel(longLabel)
                 .toolTipText(toolTipText)
                 .icon(icon)
                 .taskFlowPath(taskFlowPath)
                 .taskFlowId(taskFlowId)
                 .taskFlowDisplayName(taskFlowDisplayName)
                 .taskFlowDescription(taskFlowDescription)
                 .taskFlowType(taskFlowType)
                 .usesPageFragments(usesPageFragments)
                 .train(train)
                 .inputParameters(inputParameters)                 
                 .init(this);
  }

  /**
   * Determine if this ADF Task Flow has been tagged as "Critical".
   */
  public boolean isCritical() {
    return mCritical;
  }
  
  /**
   * Obtain the URL that identifies this ADF Task Flow.
   */
  public URL getUrl() {
    return mUrl;
  }

  /**
   * Identify the internal name of this ADF Task Flow.
   */
  public String getName() {
    return mName;
  }

  /**
   * Identify the display name (aka label) for this ADF Task Flow.
   */
  public String getDisplayName() {
    return mDisplayName;
  }

  /**
   * Get the short label.
   */
  public String getShortLabel() {
    return mShortLabel;
  }

  /**
   * Get the long label.
   */
  public String getLongLabel() {
    return mLongLabel;
  }

  /**
   * Identify the tool tip text for this ADF Task Flow.
   */
  public String getToolTipText() {
    return mToolTipText;
  }

  /**
   * Identify a visual symbol for this ADF Task Flow.
   */
  public Icon getIcon() {
    return mIcon;
  }

  /**
   * Identify the path of this ADF Task Flow.
   */
  public String getTaskFlowPath() {
    return mTaskFlowPath;
  }

  /**
   * @deprecated Superseded by getTaskFlowPath().
   */
  @Deprecated
  public String getPath() {
    // Returns the same field as getTaskFlowPath(), so the two always agree.
    return mTaskFlowPath;
  }

  /**
   * Identify the internal identifier for this ADF Task Flow.
   */
  public String getTaskFlowId() {
    return mTaskFlowId;
  }

  /**
   * @deprecated Superseded by getTaskFlowId().
   */
  @Deprecated
  public String getId() {
    // Returns the same field as getTaskFlowId().
    return mTaskFlowId;
  }

  /**
   * Identify the display name (aka label) for this ADF Task Flow.
   */
  public String getTaskFlowDisplayName() {
    return mTaskFlowDisplayName;
  }

  /**
   * Provide the detailed description for this ADF Task Flow.
   */
  public String getTaskFlowDescription() {
    return mTaskFlowDescription;
  }

  /**
   * Obtain the "type" of this ADF Task Flow.
   *
   * The possible values for this metadata element are:
   * - task-flow-definition
   * - task-flow-template
   * - empty-String (Indicating an unbounded task flow.)
   */
  public String getTaskFlowType() {
    return mTaskFlowType;
  }
  
  /**
   * @deprecated Superseded by getTaskFlowType().
   */
  @Deprecated
  public String getType() {
    // Returns the same field as getTaskFlowType().
    return mTaskFlowType;
  }

  /**
   * Identify if this ADF Task Flow is bounded, i.e. a
   * task flow definition or a task flow template.
   */
  public boolean isBoundedTaskFlow() {
    // Comparing constant-first keeps this null-tolerant: a null type, as left by the Builder
    // default, gives false, the same result as an unbounded flow with an empty type.
    return TASK_FLOW_DEFINITION.equals(mTaskFlowType) ||
           TASK_FLOW_TEMPLATE.equals(mTaskFlowType);       
  }    
  
  /**
   * Identify if this ADF Task Flow is tagged as "Uses Page Fragments".
   */
  public boolean usesPageFragments() {
    return mUsesPageFragments;
  }

  /**
   * Identify if this ADF Task Flow is tagged as "Library Internal".
   */
  public boolean isLibraryInternal() {
    return mLibraryInternal;
  }

  /**
   * Identify if this ADF Task Flow is tagged as "Remote Invocable".
   */
  public boolean isRemoteInvocable() {
    return mRemoteInvocable;
  }

  /**
   * Identify if this ADF Task Flow is tagged as "Train".
   */
  public boolean isTrain() {
    return mTrain;
  }

  /**
   * Obtain the "Input Parameter Definitions" for this ADF Task Flow.
   */
  public Map<String, String> getInputParameters() {
    // The map is handed out directly, so a caller that changes it also changes this descriptor and
    // any other descriptor built from the same Builder. It is null when no parameters were
    // supplied.
    return mInputParameters;
  }
  
  /**
   * Obtain the name of the Remote Connection for this ADF Task Flow.
   */
  public String getRemoteConnectionName() {
    return mRemoteConnectionName;
  }

  /**
   * Obtain the “Page Type” for an ADF Task Flow.
   */
  public String getPageType() {
    return mPageType;
  }
  
  /** 
   *  The name of the Remote Connection for this ADF Task Flow.
   */
  private String mRemoteConnectionName = null;
 
  
  
  /**
   * The URL that identifies this ADF Task Flow.
   *
   * @see #getUrl()
   */
  private URL mUrl;

  /**
   * Identify the internal name of this ADF Task Flow.
   *
   * @see #getName()
   */
  private String mName;
  
  /**
   * Identify the display name (aka label) for this ADF Task Flow.
   *
   * @see #getDisplayName()
   */
  private String mDisplayName;

  /**
   * Short Label, if present.
   * This can be null.
   */
  private String mShortLabel;

  /**
   * Long Label, if present.
   * This can be null.
   */
  private String mLongLabel;

  /**
   * Identify the tool tip text for this ADF Task Flow.
   * This can be null.
   *
   * @see #getToolTipText()
   */
  private String mToolTipText;

  /**
   * Identify a visual symbol for this ADF Task Flow.
   * This can be null.
   *
   * @see #getIcon()
   */
  private transient Icon mIcon;

  /**
   * Identify the path of this ADF Task Flow.
   *
   * @see #getTaskFlowPath()
   */
  private String mTaskFlowPath;

  /**
   * Identify the internal identifier for this ADF Task Flow.
   *
   * @see #getTaskFlowId()
   */
  private String mTaskFlowId;
 
  /**
   * Identify the display name (aka label) for this ADF Task Flow.
   * This can be null.
   *
   * @see #getTaskFlowDisplayName()
   */
  private String mTaskFlowDisplayName;

  /**
   * Identify the detailed description for this ADF Task Flow.
   * This can be null.
   *
   * @see #getTaskFlowDescription()
   */
  private String mTaskFlowDescription;

  /**
   * Identify the "type" of this ADF Task Flow:
   * - "task-flow-definition"
   * - "task-flow-template"
   * - empty-String (Indicating an unbounded task flow.)
   *
   * @see #getTaskFlowType()
   */
  private String mTaskFlowType;

  /**
   * Identify if this ADF Task Flow is tagged as "Uses Page Fragments".
   *
   * @see #usesPageFragments()
   */
  private boolean mUsesPageFragments;

  /**
   * Identify if this ADF Task Flow is tagged as "Library Internal".
   *
   * @see #isLibraryInternal()
   */
  private boolean mLibraryInternal;

  /**
   * Identify if this ADF Task Flow is tagged as "Remote Invocable".
   *
   * @see #isRemoteInvocable()
   */
  private boolean mRemoteInvocable;

  /**
   * Identify if this ADF Task Flow is tagged as "Train".
   *
   * @see #isTrain()
   */
  private boolean mTrain;

  /**
   * Identify the list of "Parameter Definitions" defined for the ADF Task Flow.
   * This can be null.
   *
   * @see #getInputParameters()
   */
  private HashMap<String, String> mInputParameters;

  /**
   * The explicit page type defined for an ADF Task Flow.
   *
   * @see #getPageType()
   */
  private String mPageType;

  /**
   * Attribute determining if the element has been tagged as "Critical".
   *
   * @see #isCritical()
   */
  private boolean mCritical;  

  
  
  /**
   * A builder for {@link TaskFlowDescriptor} objects.
   * Use this class to build immutable descriptor instances.
   */
  public static class Builder {
    /**
     * Set the URL to be used by TaskFlowDescriptors built using this Builder.
     * @param url the URL to be used.
     * @return this builder.
     */
    public Builder url(URL url) {
      mUrl = url;
      return this;
    }

    /**
     * Set the name to be used by TaskFlowDescriptors built using this Builder.
     * @param name the name to be used.
     * @return this builder.
     */
    public Builder name(String name) {
      mName = name;
      return this;
    }

    /**
     * Set the display name to be used by TaskFlowDescriptors built using this Builder.
     * @param displayName the display name to be used.
     * @return this builder.
     */
    public Builder displayName(String displayName) {
      mDisplayName = displayName;
      return this;
    }

    /**
     * Set the short label to be used by TaskFlowDescriptors built using this Builder.
     * @param shortLabel the short label to be used.
     * @return this builder.
     */
    public Builder shortLabel(String shortLabel) {
      mShortLabel = shortLabel;
      return this;
    }

    /**
     * Set the long label to be used by TaskFlowDescriptors built using this Builder.
     * @param longLabel the long label to be used.
     * @return this builder.
     */
    public Builder longLabel(String longLabel) {
      mLongLabel = longLabel;
      return this;
    }

    /**
     * Set the remote connection name to be used by TaskFlowDescriptors built using
     * this Builder.
     * 
     * @param remoteConnectionName the remote connection name to be used.
     * @return this builder.
     */
    public Builder remoteConnectionName(String remoteConnectionName) {
      mRemoteConnectionName = remoteConnectionName;
      return this;
    }

    /**
     * Set the tool tip text to be used by TaskFlowDescriptors built using this Builder.
     * @param toolTipText the tool tip text to be used.
     * @return this builder.
     */
    public Builder toolTipText(String toolTipText) {
      mToolTipText = toolTipText;
      return this;
    }

    /**
     * Set the icon to be used by TaskFlowDescriptors built using this Builder.
     * @param icon the icon to be used.
     * @return this builder.
     */
    public Builder icon(Icon icon) {
      mIcon = icon;
      return this;
    }

    /**
     * Set the task flow path to be used by TaskFlowDescriptors built using this Builder.
     * @param taskFlowPath the task flow path to be used.
     * @return this builder.
     */
    public Builder taskFlowPath(String taskFlowPath) {
      mTaskFlowPath = taskFlowPath;
      return this;
    }

    /**
     * Set the task flow ID to be used by TaskFlowDescriptors built using this Builder.
     * @param taskFlowId the task flow ID to be used.
     * @return this builder.
     */
    public Builder taskFlowId(String taskFlowId) {
      mTaskFlowId = taskFlowId;
      return this;
    }

    /**
     * Set the task flow display name to be used by TaskFlowDescriptors built using this Builder.
     * @param taskFlowDisplayName the task flow display name to be used.
     * @return this builder.
     */
    public Builder taskFlowDisplayName(String taskFlowDisplayName) {
      mTaskFlowDisplayName = taskFlowDisplayName;
      return this;
    }

    /**
     * Set the task flow description to be used by TaskFlowDescriptors built using this Builder.
     * @param taskFlowDescription the task flow description to be used.
     * @return this builder.
     */
    public Builder taskFlowDescription(String taskFlowDescription) {
      mTaskFlowDescription = taskFlowDescription;
      return this;
    }

    /**
     * Set the task flow type to be used by TaskFlowDescriptors built using this Builder.
     * @param taskFlowType the task flow type to be used.
     * @return this builder.
     */
    public Builder taskFlowType(String taskFlowType) {
      mTaskFlowType = taskFlowType;
      return this;
    }

    /**
     * Set the uses page fragments flag to be used by TaskFlowDescriptors built using this Builder.
     * @param usesPageFragments the uses page fragments flag to be used.
     * @return this builder.
     */
    public Builder usesPageFragments(boolean usesPageFragments) {
      mUsesPageFragments = usesPageFragments;
      return this;
    }

    /**
     * Set the library internal flag to be used by TaskFlowDescriptors built using this Builder.
     * @param libraryInternal the library internal flag to be used.
     * @return this builder.
     */
    public Builder libraryInternal(boolean libraryInternal) {
      mLibraryInternal = libraryInternal;
      return this;
    }

    /**
     * Set the remote invocable flag to be used by TaskFlowDescriptors built using this Builder.
     * @param remoteInvocable the remote invocable flag to be used.
     * @return this builder.
     */
    public Builder remoteInvocable(boolean remoteInvocable) {
      mRemoteInvocable = remoteInvocable;
      return this;
    }

    /**
     * Set the train flag to be used by TaskFlowDescriptors built using this Builder.
     * @param train the train flag to be used.
     * @return this builder.
     */
    public Builder train(boolean train) {
      mTrain = train;
      return this;
    }

    /**
     * Set the input parameters to be used by TaskFlowDescriptors built using this Builder.
     * @param inputParameters the input parameters to be used.
     * @return this builder.
     */
    public Builder inputParameters(Map<String, String> inputParameters) {
      // Copying into a new HashMap stops later changes to the caller's map from reaching the
      // descriptor. Passing null keeps null instead of giving an empty map.
      mInputParameters = inputParameters != null ? new HashMap<>(inputParameters)
                                                 : null;
      return this;
    }

    /**
     * Set the page type to be used by TaskFlowDescriptors built using this Builder.
     * @param pageType the page type to be used.
     * @return this builder.
     */
    public Builder pageType(String pageType) {
      mPageType = pageType;
      return this;
    }

    /**
     * Set the critical flag to be used by TaskFlowDescriptors built using this Builder.
     * @param critical the critical flag to be used.
     * @return this builder.
     */
    public Builder critical(boolean critical) {
      mCritical = critical;
      return this;
    }

    /**
     * Build an immutable descriptor for the captured metadata.
     * @return the new descriptor.
     */
    public TaskFlowDescriptor build() {
      // Each call makes a new descriptor, but every descriptor built from one Builder shares the
      // same input parameter map instance.
      TaskFlowDescriptor built = new TaskFlowDescriptor();
      init(built);
      return built;
    }

    /**
     * Initialise the specified TaskFlowDescriptor from this builder.
     * @param built the built TaskFlowDescriptor.
     */
    protected void init(TaskFlowDescriptor built) {
      // Every field must be copied here; a field left out stays at its default in both build() and
      // the deprecated constructors, because they all go through this method. The icon is copied
      // too, but it is transient and comes back null after deserialization.
      built.mUrl = mUrl;
      built.mName = mName;
      built.mDisplayName = mDisplayName;
      built.mShortLabel = mShortLabel;
      built.mLongLabel = mLongLabel;
      built.mRemoteConnectionName = mRemoteConnectionName;
      built.mToolTipText = mToolTipText;
      built.mIcon = mIcon;
      built.mTaskFlowPath = mTaskFlowPath;
      built.mTaskFlowId = mTaskFlowId;
      built.mTaskFlowDisplayName = mTaskFlowDisplayName;
      built.mTaskFlowDescription = mTaskFlowDescription;
      built.mTaskFlowType = mTaskFlowType;
      built.mUsesPageFragments = mUsesPageFragments;
      built.mLibraryInternal = mLibraryInternal;
      built.mRemoteInvocable = mRemoteInvocable;
      built.mTrain = mTrain;
      built.mInputParameters = mInputParameters;
      built.mPageType = mPageType;
      built.mCritical = mCritical;
    }

    private URL mUrl = null;

    private String mName = null;

    private String mDisplayName = null;

    private String mShortLabel = null;

    private String mLongLabel = null;

    private String mRemoteConnectionName = null;

    private String mToolTipText = null;

    private Icon mIcon = null;

    private String mTaskFlowPath = null;

    private String mTaskFlowId = null;

    private String mTaskFlowDisplayName = null;

    private String mTaskFlowDescription = null;

    private String mTaskFlowType = null;

    private boolean mUsesPageFragments = false;

    private boolean mLibraryInternal = false;

    private boolean mRemoteInvocable = false;

    private boolean mTrain = false;

    private HashMap<String, String> mInputParameters = null;

    private String mPageType = null;

    private boolean mCritical = false;
  }
}
