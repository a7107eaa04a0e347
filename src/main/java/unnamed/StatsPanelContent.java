/*
 * Builds one of two composed UI blocks through a ComposeContext when invoke runs, with the kind
 * byte set by the constructor choosing the branch. Kind 0 emits a card: an outer column holding a
 * header row (app icon, an info column with the title row and the step-mode line, and a row with
 * an enabled dot and text), then an optional details column. The details column shows the package
 * name, the config values, a sensor line parsed from the latest log entry, and a list of reasons.
 * Kind 1 emits content only on the LOGS tab: an icon control and a box holding a more-icon control
 * and a dropdown menu. The menu's open and dismiss actions are kept in the composer's remembered
 * slots. The only state is the final fields, and every startNode and startReplaceGroup is paired
 * with a later end call.
 */
package unnamed;

import java.text.Format;
import java.text.NumberFormat;

/**
 * Holds the arguments for one of two content blocks, chosen by kind. The constructor at the end
 * sets kind 0 for the app card, and the one below sets kind 1 for the logs-tab actions. The fields
 * are typed Object and Enum so both constructors can share them, and the casts in invoke only hold when
 * kind matches the constructor that filled them.
 */
public final class StatsPanelContent implements Function3 {
    /**
     * 0 sends invoke to the card branch and any other value to the default (logs-actions) branch;
     * the constructors only ever store 0 or 1.
     */
    public final byte kind;
    /**
     * Holds a TargetApp for kind 0 or a PageType for kind 1; invoke casts it to whichever type its
     * branch expects.
     */
    public final Enum mode;
    /**
     * Holds an AppIconSource for kind 0, or, for kind 1, the Producer run when the first icon
     * control is clicked.
     */
    public final Object content;
    /**
     * Holds a HookInfo for kind 0, of which only enabled is read, or, for kind 1, the Function1
     * that sets the menu's expanded flag.
     */
    public final Object state;
    /**
     * For kind 0 this decides whether the details column is emitted; kind 1 uses it differently,
     * as noted at the DropdownMenu.menu call.
     */
    public final boolean showDetails;
    /**
     * Holds a ModuleConfig for kind 0, or, for kind 1, the Function1 handed to LogsMenuContent as
     * the menu-selection handler.
     */
    public final Object model;
    /**
     * Holds a LogEntry for kind 0, which may be null (checked before parsing), or the LogActions
     * handed to the menu content for kind 1.
     */
    public final Object entry;

    /**
     * Kind 1 constructor; it takes the page first and showDetails in the middle, unlike the kind 0
     * constructor's order.
     */
    public StatsPanelContent(PageType mode, Producer content, Function1 state, boolean showDetails, Function1 model, LogActions entry) {
        kind = 1;
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.showDetails = showDetails;
        this.model = model;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The single factory passed to every createNode call in both branches.
        NodeFactory nodeFactory = ProviderHolder.DEFAULT;
        Object entry = this.entry;
        Object model = this.model;
        Object state = this.state;
        Object content = this.content;
        Enum mode = this.mode;
        switch (kind) {
            case 0:
                {
                    // These casts match the types the kind 0 constructor stores, so they only
                    // succeed because kind is 0 here.
                    TargetApp app = (TargetApp) mode;
                    AppIconSource iconSource = (AppIconSource) content;
                    boolean hookEnabled = ((HookInfo) state).enabled;
                    ModuleConfig config = (ModuleConfig) model;
                    LogEntry latestEntry = (LogEntry) entry;
                    ComposeContext composer = (ComposeContext) composerArg;
                    // Bit 0 and the 0x11 mask of these change flags decide, through shouldExecute,
                    // whether the block is emitted or skipped.
                    int changed = (Integer) flagsArg;
                    // When shouldExecute returns false, the whole block is skipped through skipToGroupEnd and nothing is
                    // emitted. Either way the method returns unit.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The empty base modifier that the header, title and enabled rows, the
                        // status dot and the details column all start from.
                        ModifierBase modifier = ModifierBase.EMPTY;
                        // Card content is padded by 14 and 12 before being resolved for the outer
                        // column node.
                        Modifier cardModifier = CardDefaults.cardContent(PaddingUtils.padded(modifier, 14.0F, 12.0F));
                        Arrangement topArrangement = ScreenDefaults.TOP;
                        HorizontalAlignment startAlignment = ComposeDefaults.COLUMN_ALIGNMENT;
                        // The outer column uses top arrangement and start alignment;
                        // startAlignment is reused for the inner columns.
                        ColumnPolicy outerColumnPolicy = ColumnLayout.layout(topArrangement, startAlignment, composer, 0);
                        // The key hash, local map and resolved modifier are read before startNode,
                        // so they describe the node about to be opened.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals localMap = composer.currentLocals();
                        Modifier outerModifier = ModifierUtils.resolve(composer, cardModifier);
                        // getClass() is called only for its NullPointerException when ComposerHelpers.INSTANCE is
                        // null, and its result is unused.
                        ComposerHelpers.INSTANCE.getClass();
                        // Every node follows the same order: startNode, then createNode when inserting is set or useNode
                        // otherwise, then policy, local map, key hash and modifier. Each node must
                        // be closed by a later end(true), so adding or removing a child means moving
                        // the matching close.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeDefaults.SET_POLICY;
                        // The setters read here from ComposeDefaults are kept in locals and reused
                        // for every nested node in this branch.
                        NodeUpdater.set(setMeasurePolicy, composer, outerColumnPolicy);
                        NodeSetter setLocalMap = ComposeDefaults.SET_STATE;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeDefaults.SET_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        // Only the outer node here and the box node in kind 1 call commit between
                        // the hash and the modifier; nested nodes set their hash through
                        // StringBuilderUtils.setHash instead.
                        NodeUpdater.commit(composer);
                        NodeSetter setModifier = ComposeDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, outerModifier);
                        VerticalAlignment centerVertically = ComposeDefaults.HEADER_ALIGNMENT;
                        // The header row uses spacing 12 with vertical centering and holds three
                        // children: the icon, the info column and the enabled row.
                        RowPolicy headerRowPolicy = RowLayout.policy(new FlexParams(12.0F, true, new Diagnostics((byte) 0)), centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals headerLocalMap = composer.currentLocals();
                        Modifier headerModifier = ModifierUtils.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        StringBuilderUtils.setHash(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerModifier);
                        // Icon at size 40, drawn at alpha 1.0 when the hook is enabled and 0.4
                        // otherwise, so a disabled hook shows a faded icon.
                        Backgrounds.appIcon(app, iconSource, null, 40.0F, hookEnabled ? 1.0F : 0.4F, composer, 3136, 4);
                        // Weight 1 with fill lets the info column take the header row's remaining
                        // width beside the icon.
                        WeightModifier weightModifier = new WeightModifier(1.0F, true);
                        ColumnPolicy infoColumnPolicy = ColumnLayout.layout(new FlexParams(2.0F, true, new Diagnostics((byte) 0)), startAlignment, composer, 6);
                        int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals infoLocalMap = composer.currentLocals();
                        Modifier infoModifier = ModifierUtils.resolve(composer, weightModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, infoColumnPolicy);
                        NodeUpdater.set(setLocalMap, composer, infoLocalMap);
                        StringBuilderUtils.setHash(infoKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, infoModifier);
                        // The title row uses spacing 8 and puts the app label and the hook status
                        // text side by side.
                        RowPolicy titleRowPolicy = RowLayout.policy(new FlexParams(8.0F, true, new Diagnostics((byte) 0)), centerVertically, composer, 54);
                        int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals titleLocalMap = composer.currentLocals();
                        Modifier titleModifier = ModifierUtils.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, titleLocalMap);
                        StringBuilderUtils.setHash(titleKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, titleModifier);
                        TextFactory.text(SettingsKeys.loadString(TargetApps.labelRes(app), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                CollectionUtils.textStyles(composer).heading, composer, 0, 0, 131070);
                        // One of two string resources is chosen by hookEnabled; the status is
                        // drawn in bodySmall with the onSurfaceVariant color.
                        String hookStatusText = SettingsKeys.loadString(hookEnabled ? 2131296314 : 2131296320, composer);
                        TextStyle statusStyle = CollectionUtils.textStyles(composer).bodySmall;
                        TextFactory.text(hookStatusText, null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0,
                                0, 131066);
                        // Closes the title row; the mode text below is the next child of the info
                        // column.
                        composer.end(true);
                        // The integer format follows the default locale, so for example a value of
                        // 10000 may be shown with a grouping separator.
                        Format integerFormat = NumberFormat.getIntegerInstance();
                        int dailyLimit = config.value;
                        StepMode stepMode = config.mode;
                        boolean enabled = config.enabled;
                        String limitText = integerFormat.format(Integer.valueOf(dailyLimit));
                        // Stays null unless the details branch finds a delta or an increment in
                        // the parsed log line.
                        String reasons = null;
                        String modeText;
                        // Only values 1 to 4 of the step-mode map pick a text. Each branch wraps
                        // its read in a startReplaceGroup group with its own key and closes it with end(false), and
                        // the keys must stay distinct.
                        switch (StatsPanelSwitchMaps.STEP_MODE[stepMode.ordinal()]) {
                            case 1:
                                {
                                    composer.startReplaceGroup(-892520423);
                                    // Each of the four formatted strings takes limitText, the
                                    // formatted config.value, as its only argument.
                                    modeText = SettingsKeys.loadFormattedString(2131296277, new Object[]{limitText}, composer);
                                    composer.end(false);
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(-892517964);
                                    modeText = SettingsKeys.loadFormattedString(2131296275, new Object[]{limitText}, composer);
                                    composer.end(false);
                                    break;
                                }
                            case 3:
                                {
                                    composer.startReplaceGroup(-892515627);
                                    modeText = SettingsKeys.loadFormattedString(2131296276, new Object[]{limitText}, composer);
                                    composer.end(false);
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(-892513160);
                                    modeText = SettingsKeys.loadFormattedString(2131296278, new Object[]{limitText}, composer);
                                    composer.end(false);
                                    break;
                                }
                            // Closes the group before Diagnostics.noWhenBranchMatched() and returns null instead of unit.
                            default:
                                composer.startReplaceGroup(-892521803);
                                composer.end(false);
                                Diagnostics.noWhenBranchMatched();
                                return null;
                        }
                        // The chosen mode text is the last child of the info column and shares its
                        // styling with the status text.
                        TextStyle modeStyle = CollectionUtils.textStyles(composer).bodySmall;
                        TextFactory.text(modeText, null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, modeStyle, composer, 0, 0,
                                131066);
                        // Closes the info column, leaving the header row open for the enabled row.
                        composer.end(true);
                        // The enabled row uses spacing 6 and is the third child of the header row.
                        RowPolicy enabledRowPolicy = RowLayout.policy(new FlexParams(6.0F, true, new Diagnostics((byte) 0)), centerVertically, composer, 54);
                        int enabledKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals enabledLocalMap = composer.currentLocals();
                        Modifier enabledRowModifier = ModifierUtils.resolve(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, enabledRowPolicy);
                        NodeUpdater.set(setLocalMap, composer, enabledLocalMap);
                        StringBuilderUtils.setHash(enabledKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, enabledRowModifier);
                        // Dot of size 8 clipped to a circle; the background applied next uses this
                        // clipped modifier.
                        Modifier dotModifier = Controls.clip(SizeModifiers.size(modifier, 8.0F), CircleShape.INSTANCE);
                        long dotColor;
                        // The dot color is primary when the config is enabled and outline when it
                        // is not, each read inside its own replace group.
                        if (enabled) {
                            composer.startReplaceGroup(-703218851);
                            dotColor = CollectionUtils.colors(composer).primary;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-703108739);
                            dotColor = CollectionUtils.colors(composer).outline;
                            composer.end(false);
                        }
                        // This rectangle shape is also reused as the background shape of the
                        // details column.
                        CornerShape shape = CardDefaults.RECTANGLE;
                        BoxLayout.emptyBox(Backgrounds.background(dotModifier, dotColor, shape), composer, 0);
                        String enabledText = SettingsKeys.loadString(enabled ? StringRes.STATUS_ENABLED : StringRes.STATUS_DISABLED, composer);
                        TextStyle enabledStyle = CollectionUtils.textStyles(composer).bodySmall;
                        TextFactory.text(enabledText, null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, enabledStyle, composer, 0,
                                0, 131066);
                        // The first end closes the enabled row and the second closes the header
                        // row, so the details column becomes a child of the outer column.
                        composer.end(true);
                        composer.end(true);
                        // The branch opens its own replace group whether or not details are shown,
                        // so the group structure matches in both cases.
                        if (this.showDetails) {
                            composer.startReplaceGroup(-1844324597);
                            // Built in order: padding from the values 0, 10, 0, 0, fill width,
                            // clip to the theme's medium shape, surfaceVariant background, then 12
                            // of padding on all sides.
                            Modifier detailsModifier = PaddingUtils.paddingAll(Backgrounds.background(Controls.clip(PaddingUtils.paddingWithDefaults(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13).then(SizeModifiers.FILL_WIDTH),
                                    ((ThemeHolder) composer.consume(LocalTheme.Current)).shapes.medium), CollectionUtils.colors(composer).surfaceVariant, shape), 12.0F);
                            // The details column uses spacing 2 and start alignment; every text
                            // inside it uses the monospace DETAIL style.
                            ColumnPolicy detailsColumnPolicy = ColumnLayout.layout(new FlexParams(2.0F, true, new Diagnostics((byte) 0)), startAlignment, composer, 6);
                            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals detailsLocalMap = composer.currentLocals();
                            Modifier detailsMaterialized = ModifierUtils.resolve(composer, detailsModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, detailsColumnPolicy);
                            NodeUpdater.set(setLocalMap, composer, detailsLocalMap);
                            StringBuilderUtils.setHash(detailsKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, detailsMaterialized);
                            String packageName = app.getPackageName();
                            TextStyle detailStyle = MonospaceStyles.DETAIL;
                            TextFactory.text(packageName, null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 131066);
                            // The formatted config line receives four arguments: enabled as a
                            // string, the step mode's storage key, config.value and
                            // config.maxSteps.
                            TextFactory.text(SettingsKeys.loadFormattedString(2131296330, new Object[]{String.valueOf(enabled), stepMode.getStorageKey(),
                                    config.value, config.maxSteps}, composer), null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L,
                                    0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                            StepLine values;
                            // With no latest entry there is nothing to parse, so values stays null
                            // and the fallback sensor text is used.
                            if (latestEntry != null) {
                                values = StepLineParser.parse(latestEntry.message);
                            } else {
                                values = null;
                            }
                            String sensorText;
                            if (values != null && latestEntry != null) {
                                composer.startReplaceGroup(214489009);
                                String sensorName = values.sensorName;
                                // rawCount and reportedCount are cast to int before being
                                // formatted with the locale's integer format.
                                String rawCountText = NumberFormat.getIntegerInstance().format(Integer.valueOf((int) values.rawCount));
                                String reportedCountText = NumberFormat.getIntegerInstance()
                                        .format(Integer.valueOf((int) values.reportedCount));
                                long timestamp = latestEntry.timestamp;
                                // Age in whole seconds, with integer division: an entry stamped
                                // 90,500 ms ago gives 90. A timestamp in the future gives a
                                // negative value, which is clamped to 0.
                                long ageSeconds = (System.currentTimeMillis() - timestamp) / 1000L;
                                if (ageSeconds < 0L) {
                                    ageSeconds = 0L;
                                }
                                String ageText;
                                // The age picks one of four texts. Below 5 s it is a fixed string,
                                // and below 60 s it shows seconds. Below 3600 s it shows minutes,
                                // so 150 s gives 2. From 3600 s up it shows hours, so 7300 s gives
                                // 2.
                                if (ageSeconds < 5L) {
                                    composer.startReplaceGroup(133110363);
                                    ageText = SettingsKeys.loadString(2131296333, composer);
                                    composer.end(false);
                                } else if (ageSeconds < 60L) {
                                    composer.startReplaceGroup(133112591);
                                    ageText = SettingsKeys.loadFormattedString(2131296335, new Object[]{(int) ageSeconds}, composer);
                                    composer.end(false);
                                } else if (ageSeconds < 3600L) {
                                    composer.startReplaceGroup(133115510);
                                    ageText = SettingsKeys.loadFormattedString(2131296334, new Object[]{(int) (ageSeconds / 60L)}, composer);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(133118326);
                                    ageText = SettingsKeys.loadFormattedString(2131296332, new Object[]{(int) (ageSeconds / 3600L)}, composer);
                                    composer.end(false);
                                }
                                // The sensor line gets four arguments: the sensor name, the raw
                                // count, the reported count and the age text.
                                sensorText = SettingsKeys.loadFormattedString(2131296324, new Object[]{sensorName, rawCountText, reportedCountText, ageText},
                                        composer);
                                // Closes the replace group opened for the parsed-entry case; the
                                // nested age group was already closed in its own branch.
                                composer.end(false);
                            } else {
                                // Used when there is no latest entry or StepLineParser returned
                                // null for its message.
                                composer.startReplaceGroup(214957357);
                                sensorText = SettingsKeys.loadString(2131296325, composer);
                                composer.end(false);
                            }
                            TextFactory.text(sensorText, null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                                    0, 131066);
                            // The reasons list is only built when delta or increment is present;
                            // otherwise the other parsed fields are not shown even if they are
                            // set.
                            if (values != null) {
                                Number increment = values.increment;
                                Number delta = values.delta;
                                if (delta != null || increment != null) {
                                    // Parts are appended in the fixed order delta, incr, limit,
                                    // day_start, base, auto, rollover, held, skipping any null
                                    // field.
                                    ListBuilder parts = CollectionUtils.listBuilder();
                                    if (delta != null) {
                                        parts.add("delta=" + delta.floatValue());
                                    }
                                    if (increment != null) {
                                        parts.add("incr=" + increment.floatValue());
                                    }
                                    Number limit = values.limit;
                                    if (limit != null) {
                                        parts.add("limit=" + limit.intValue());
                                    }
                                    Number dayStart = values.dayStart;
                                    if (dayStart != null) {
                                        parts.add("day_start=" + dayStart.floatValue());
                                    }
                                    Number base = values.base;
                                    if (base != null) {
                                        parts.add("base=" + base.floatValue());
                                    }
                                    Number auto = values.auto;
                                    if (auto != null) {
                                        parts.add("auto=" + auto.intValue());
                                    }
                                    String rollover = values.rollover;
                                    if (rollover != null) {
                                        parts.add("rollover=".concat(rollover));
                                    }
                                    Boolean held = values.held;
                                    if (held != null) {
                                        parts.add("held=" + held.booleanValue());
                                    }
                                    // The parts are joined with single spaces, so a delta of 1.5
                                    // and a limit of 100 give "delta=1.5 limit=100".
                                    reasons = ArgumentUtils.joinToString(CollectionUtils.build(parts), " ", null, null, null, 62);
                                }
                            }
                            // With no reasons an empty replace group is still emitted, so both
                            // outcomes leave one group at this position.
                            if (reasons != null) {
                                composer.startReplaceGroup(215368975);
                                TextFactory.text(SettingsKeys.loadFormattedString(2131296323, new Object[]{reasons}, composer), null, CollectionUtils.colors(composer).onSurfaceVariant, 0L, 0L, null,
                                        0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(215636815);
                                composer.end(false);
                            }
                            composer.end(true);
                            // end(true) above closes the details column, and this end(false) closes
                            // the startReplaceGroup group opened for the details branch.
                            composer.end(false);
                        } else {
                            // An empty group with its own key stands in for the details column
                            // when showDetails is false.
                            composer.startReplaceGroup(-1841876930);
                            composer.end(false);
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.end(true);
                    } else {
                        // When shouldExecute declines, the composer skips this group, and invoke
                        // still returns unit.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // These casts match the types the kind 1 constructor stores.
                    PageType tab = (PageType) mode;
                    Producer onIconClick = (Producer) content;
                    Function1 setMenuExpanded = (Function1) state;
                    Function1 onMenuSelect = (Function1) model;
                    LogActions logActions = (LogActions) entry;
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Only the LOGS tab gets the actions; any other tab emits an empty replace
                        // group.
                        if (tab == PageType.LOGS) {
                            composer.startReplaceGroup(-1977393086);
                            // The first control runs onIconClick and shows CONTROLS_ICON; it is
                            // emitted before, and outside, the box node.
                            Controls.labeled(1572864, onIconClick, ScreenDefaults.CONTROLS_ICON, composer, null, null, null, false);
                            // The box hosts the more-icon control together with the dropdown menu.
                            BoxPolicy boxPolicy = BoxLayout.create(ComposeDefaults.BOX_ALIGNMENT, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals localMap = composer.currentLocals();
                            Modifier boxModifier = ModifierUtils.resolve(composer, ModifierBase.EMPTY);
                            // Same null check on ComposerHelpers.INSTANCE as in the card branch.
                            ComposerHelpers.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeDefaults.SET_POLICY, composer, boxPolicy);
                            NodeUpdater.set(ComposeDefaults.SET_STATE, composer, localMap);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(ComposeDefaults.SET_HASH, composer, keyHashValue);
                            NodeUpdater.commit(composer);
                            NodeUpdater.set(ComposeDefaults.SET_MODIFIER, composer, boxModifier);
                            // The action is reused from the composer's stored slot. A new one is
                            // made and stored with updateRememberedValue only when setMenuExpanded changed or the
                            // slot still holds the empty marker SentinelHolder.EMPTY.
                            boolean setterChanged = composer.changed(setMenuExpanded);
                            Object openMenu = composer.rememberedValue();
                            SlotSentinel empty = SentinelHolder.EMPTY;
                            // The kind 1 action wraps setMenuExpanded and is handed to the
                            // more-icon control below.
                            if (setterChanged || openMenu == empty) {
                                openMenu = new MenuVisibilityAction(setMenuExpanded, (byte) 1);
                                composer.updateRememberedValue(openMenu);
                            }
                            Controls.labeled(1572864, (Producer) openMenu, ScreenDefaults.MORE_ICON, composer, null, null, null, false);
                            // The same remembered-slot check is repeated for the dismiss action,
                            // again keyed on whether setMenuExpanded changed.
                            boolean setterChangedAgain = composer.changed(setMenuExpanded);
                            Object dismissMenu = composer.rememberedValue();
                            if (setterChangedAgain || dismissMenu == empty) {
                                // The kind 2 action is the one passed to DropdownMenu.menu as its dismiss
                                // callback. The kind 1 action above goes to Controls.labeled.
                                dismissMenu = new MenuVisibilityAction(setMenuExpanded, (byte) 2);
                                composer.updateRememberedValue(dismissMenu);
                            }
                            Producer onDismiss = (Producer) dismissMenu;
                            // The menu items are wrapped in a keyed lambda with a fixed key. Its
                            // LogsMenuContent receives onMenuSelect, setMenuExpanded and
                            // logActions.
                            ComposableBlock menuItems = CollectionUtils.keyedLambda(-213638610, new LogsMenuContent(onMenuSelect, setMenuExpanded, logActions),
                                    composer);
                            // In kind 1, showDetails is not a details switch. It is passed through
                            // as DropdownMenu.menu's first argument, next to the dismiss action and the menu
                            // items.
                            DropdownMenu.menu(this.showDetails, onDismiss, null, null, null, null, 0L, 0.0F, menuItems, composer, 0);
                            // end(true) closes the box node and end(false) closes the LOGS group.
                            composer.end(true);
                            // Closes the replace group opened for the LOGS tab.
                            composer.end(false);
                        } else {
                            // An empty group with a distinct key keeps the group count the same
                            // for tabs other than LOGS.
                            composer.startReplaceGroup(-1975413426);
                            composer.end(false);
                        }
                    } else {
                        // Skipped composition leaves the existing content in place; the method
                        // still returns unit.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0 constructor; its parameter names reuse the shared field names even though they carry
     * card data such as the app and its config.
     */
    public StatsPanelContent(boolean showDetails, TargetApp mode, AppIconSource content, HookInfo state, ModuleConfig model,
            LogEntry entry) {
        // Setting kind 0 here sends invoke to the card branch, whose casts depend on the types
        // stored below.
        kind = 0;
        this.showDetails = showDetails;
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.model = model;
        this.entry = entry;
    }
}
