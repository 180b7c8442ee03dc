/*
 * Runs one of twenty-two composable bodies, chosen by classId, each time this two-argument
 * function is called by the composer. Each body reads its arguments from three untyped object
 * slots and one integer slot that are fixed at construction. The public constructors differ only
 * in parameter order and in whether they fix classId themselves, so each caller must store values
 * where its branch later casts them back. Most branches forward the slots to another composable,
 * passing flags derived from slot3. Branches 13 and 20 build their UI inline, emitting layout
 * nodes directly and using slot3 as data rather than flags.
 */
package androidx.compose.foundation.text

import androidx.collection.MutableScatterMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.`AnimatedContentKt$AnimatedContent$1$1`
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.ScaleToBoundsImpl
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.`SharedTransitionScopeImpl$sharedBounds$2`
import androidx.compose.animation.`SharedTransitionScopeImpl$sharedBoundsImpl$1`
import androidx.compose.animation.SharedTransitionScopeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda0`
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LifecycleOwner
import androidx.navigation3.scene.`SceneStateKt$$ExternalSyntheticLambda0`
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.ui.compose.DefaultLibraryColors
import com.velvivan.homerplayer2.R
import com.velvivan.homerplayer2.settingsdata.NetworkType
import com.velvivan.homerplayer2.settingsdata.ScreenOrientation
import com.velvivan.homerplayer2.settingsdata.UiThemeMode
import com.velvivan.homerplayer2.settingsui.SettingsNetworkViewModel
import com.velvivan.homerplayer2.settingsui.SettingsTtsKt
import com.velvivan.homerplayer2.settingsui.nav.StringResourceText
import io.ktor.http.QueryKt
import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`
import kotlin.io.CloseableKt
import kotlin.math.MathKt
import kotlinx.coroutines.channels.Channel

/**
 * Holder for several composable callbacks; [classId] selects which captured call [invoke] runs.
 */
class TextLinkScopeLambda8 private constructor(
    val classId: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes classId 13 and stores text in slot0, the optional callback in slot1, title in slot2
     * and iconRes in slot3. Branch 13 reads them back as the description, the learn-more action,
     * the title and the icon resource.
     */
    constructor(iconRes: Int, text: String, onLearnMore: Function0<*>?, title: String) :
        this(13, text, onLearnMore, title, iconRes)

    /**
     * Takes slot3 first and classId second, then passes every value through to the primary
     * constructor unchanged. Callers can therefore pick any branch, and the casts in invoke must
     * match what they stored.
     */
    constructor(slot3: Int, classId: Int, slot0: Any?, slot1: Any?, slot2: Any?) :
        this(classId, slot0, slot1, slot2, slot3)

    /**
     * Fixes classId 20. The scope goes to slot0, the insets to slot1 and the navigation callback
     * to slot2, while slot3 is later wrapped in StringResourceText for the app bar title instead
     * of serving as change flags.
     */
    constructor(
        scope: SharedTransitionScopeImpl,
        insets: LimitInsets,
        slot3: Int,
        navigationAction: `SceneStateKt$$ExternalSyntheticLambda0`,
    ) : this(20, scope, insets, navigationAction, slot3)

    /**
     * Fixes classId 5. The parameter order differs from the slot order: the third parameter
     * becomes slot3 and the fourth becomes slot2. Branch 5 then passes slot3 before slot2,
     * matching SkippableItem's order.
     */
    constructor(provider: LazyLayoutItemProvider, slot1: Any?, slot3: Int, slot2: Any?, changed: Int) :
        this(5, provider, slot1, slot2, slot3)

    /**
     * Fixes classId 1 and stores the defaults argument in slot3. Branch 1 hands it to
     * ContextMenuColumnBuilder as its final argument.
     */
    constructor(modifier: Modifier, colors: ContextMenuColors, function: Function1<*, *>, changed: Int, defaults: Int) :
        this(1, modifier, colors, function, defaults)

    /**
     * Same slots as the primary constructor, but slot2 is typed as a one-argument function and
     * listed second. This suits branches that cast slot2 to Function1, such as 14 to 19.
     */
    constructor(slot0: Any?, slot2: Function1<*, *>, slot1: Any?, slot3: Int, classId: Int) :
        this(classId, slot0, slot1, slot2, slot3)

    /**
     * Like the previous constructor, but slot0 is typed as Function0 and comes second. This fits
     * branches that cast slot0 to a nullable Function0, such as 14 and 15.
     */
    constructor(slot2: Function1<*, *>, slot0: Function0<*>, slot1: Any?, slot3: Int, classId: Int) :
        this(classId, slot0, slot1, slot2, slot3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(e: Any?, p0: Any?): Any? {
        // classId never changes after construction, so an instance always takes the same branch.
        // The values 0 to 20 have their own branches, and any other value, negative ones included,
        // falls to the else branch.
        when (classId) {
            0 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as TextLinkScope

                    // slot3 carries the caller's change flags, and or 1 sets their lowest bit
                    // before updateChangedFlags runs; for example, stored flags 6 become 7. Most
                    // delegating branches below follow the same pattern.
                    this.slot0.StyleAnnotation(
                        this.slot1 as Array<Any?>,
                        this.slot2 as Function1<Any?, Unit>,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            1 -> {
                e as GapComposer
                (p0 as Int).let {
                    // Unlike branch 0, the flags here are the constant updateChangedFlags(1), and
                    // slot3 is passed separately as the last argument.
                    ContextMenuUiKt.ContextMenuColumnBuilder(
                        this.slot0 as Modifier,
                        this.slot1 as ContextMenuColors,
                        this.slot2 as Function1<Any?, Unit>,
                        e,
                        Updater.updateChangedFlags(1),
                        this.slot3,
                    )
                }
                return Unit
            }
            2 -> {
                e as GapComposer
                (p0 as Int).let {
                    // Here slot0 holds the colors and slot1 the modifier, the reverse of branch
                    // 1's slot order, so the creating call must store them in this order.
                    ContextMenuUiKt.ContextMenuColumn(
                        this.slot0 as ContextMenuColors,
                        this.slot1 as Modifier,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            3 -> {
                e as GapComposer
                (p0 as Int).let {
                    // Because the slots are untyped, a wrong slot type only surfaces here, as a
                    // ClassCastException when this lambda runs, not at construction.
                    SpacerKt.BoxWithConstraints(
                        this.slot0 as Modifier,
                        this.slot1 as Alignment,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            4 -> {
                e as GapComposer
                (p0 as Int).let {
                    // Same pattern as branch 3, with a FlowRowOverflow in slot1 in place of an
                    // Alignment.
                    SpacerKt.FlowRow(
                        this.slot0 as Modifier,
                        this.slot1 as FlowRowOverflow,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            5 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as LazyLayoutItemProvider

                    // slot1 and slot2 pass through uncast, and slot3 goes in as a plain int
                    // argument rather than as flags. The flags are fixed at updateChangedFlags(1).
                    LazyLayoutKt.SkippableItem_JVlU9Rs(
                        this.slot0,
                        this.slot1,
                        this.slot3,
                        this.slot2,
                        e,
                        Updater.updateChangedFlags(1),
                    )
                }
                return Unit
            }
            6 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as LazySaveableStateHolder

                    // slot1 is cast to non-null Any, so a null key fails with NullPointerException
                    // before SaveableStateProvider runs.
                    this.slot0.SaveableStateProvider(
                        this.slot1 as Any,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            7 -> {
                e as GapComposer
                (p0 as Int).let {
                    // Forwards the session, the data provider and a no-argument callback to
                    // OpenContextMenu, using the usual flags from slot3.
                    DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(
                        this.slot0 as TextContextMenuSession,
                        this.slot1 as TextContextMenuDataProvider,
                        this.slot2 as Function0<Unit>,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            8 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as Modifier

                    // The cast to ProvidableCompositionLocal checks only the raw type because
                    // generics are erased. A local of another value type passes here and fails
                    // only where its value is used.
                    QueryKt.ProvideBasicTextContextMenu(
                        this.slot0,
                        this.slot1 as ProvidableCompositionLocal<Any?>,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            9 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as OffsetProvider

                    // Passes the OffsetProvider, the alignment and the content to HandlePopup, in
                    // that slot order.
                    MathKt.HandlePopup(
                        this.slot0,
                        this.slot1 as Alignment,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            10 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as ComposableLambdaImpl

                    // Calls the stored composable lambda directly, with slot1 and slot2 as its two
                    // parameters. Here the low bit is set on the result of updateChangedFlags
                    // rather than on its input, unlike in the other delegating branches.
                    this.slot0.invoke(
                        this.slot1,
                        this.slot2,
                        e,
                        Updater.updateChangedFlags(this.slot3) or 1,
                    )
                }
                return Unit
            }
            11 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as SaveableStateHolderImpl

                    // Same as branch 6 but on SaveableStateHolderImpl. A null key in slot1 fails
                    // the same way.
                    this.slot0.SaveableStateProvider(
                        this.slot1 as Any,
                        this.slot2 as ComposableLambdaImpl,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            12 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as Library

                    // Passes the library, colors and modifier to LicenseDialogBody in slot order
                    // 0, 1, 2.
                    CloseableKt.LicenseDialogBody(
                        this.slot0,
                        this.slot1 as DefaultLibraryColors,
                        this.slot2 as Modifier,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            // Row with an icon, a title, a description and an optional "learn more" link.
            13 -> {
                e as GapComposer
                (p0 as Int).let {
                    // These casts fail at once if a constructor other than the classId-13 one
                    // filled the slots. They also smart-cast slot0 and slot2 to String for the
                    // Text calls below.
                    this.slot0 as String
                    this.slot1 as Function0<Unit>?
                    this.slot2 as String

                    // The flags come from p0, not slot3. The second argument is (it and 3) != 2:
                    // flags 2 or 6 give false, while flags 0, 1 or 5 give true. When shouldExecute
                    // returns false, the else branch skips the whole group.
                    if (e.shouldExecute(it and 1, it and 3 != 2)) {
                        // 16 dp padding on all sides of the row, applied through the row node's
                        // modifier below.
                        val padding = SpacerKt.padding_3ABfNKs(Modifier.Companion, 16.0f)
                        // Children are placed from the start and aligned to the top, so the icon
                        // lines up with the top of a text column that may span several lines.
                        val rowMeasurePolicy = RowKt.rowMeasurePolicy(
                            SpacerKt.Start_2,
                            Alignment.Top,
                            e,
                            0,
                        )
                        // Fold the 64-bit key hash into an int.
                        val compositeKeyHashCode = e.compositeKeyHashCode
                        // Example: a hash of 0x0000000100000002 is xored with its upper half 0x1,
                        // giving 0x0000000100000003; toInt keeps the low 32 bits, which gives 3.
                        val currentCompositeKeyHash =
                            (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                        // Read before the node is opened, so the locals in scope at this point can
                        // be stored on the node.
                        val currentCompositionLocalScope = e.currentCompositionLocalScope()

                        // Resolves any composed parts of the padding modifier against this
                        // composer, so the node receives a plain modifier chain.
                        val materializeModifier = AbsoluteAlignment.materializeModifier(e, padding)
                        val lambda = ComposeUiNode.Companion.Constructor
                        // Opens the row node. While inserting, a new node is built with the
                        // ComposeUiNode constructor; on recomposition the existing node is reused.
                        // Each open needs a matching end(true), which for this row comes last in
                        // the branch.
                        e.startReusableNode()
                        if (e.inserting) {
                            e.createNode(lambda)
                        } else {
                            e.useNode()
                        }
                        // The node properties are applied in a fixed order: measure policy,
                        // composition locals, key hash, the deactivated-node check, and then the
                        // modifier. set_impl applies a value when it is inserted or has changed,
                        // while reconcile_impl runs on every pass.
                        Updater.set_impl(e, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Updater.set_impl(
                            e,
                            currentCompositionLocalScope,
                            ComposeUiNode.Companion.SetResolvedCompositionLocals,
                        )
                        Updater.init_impl(
                            e,
                            currentCompositeKeyHash,
                            ComposeUiNode.Companion.SetCompositeKeyHash,
                        )
                        Updater.reconcile_impl(
                            e,
                            ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
                        )
                        Updater.set_impl(
                            e,
                            materializeModifier,
                            ComposeUiNode.Companion.SetModifier,
                        )
                        // The icon is painted from the resource id in slot3 with no content
                        // description, so it is treated as decorative. Its 8 dp sits in the
                        // end-padding position, separating it from the text column.
                        IconKt.Icon_ww6aTOc(
                            MathKt.painterResource(this.slot3, e, 0),
                            null as String?,
                            SpacerKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                            0.toLong(),
                            e,
                            440,
                            8,
                        )
                        // The text column stacks its children 4 dp apart and aligns them to the
                        // start.
                        val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                            Arrangement.SpacedAligned(
                                4.0f,
                                true,
                                `Updater$$ExternalSyntheticLambda0`(
                                    2
                                ),
                            ),
                            Alignment.Start,
                            e,
                            6,
                        )
                        // The column repeats the row's emit sequence. Its hash is read again
                        // because the composite key hash reflects the current group position,
                        // which is now inside the row.
                        val compositeKeyHashCode1 = e.compositeKeyHashCode
                        val currentCompositeKeyHash1 =
                            (compositeKeyHashCode1 xor (compositeKeyHashCode1 ushr 32)).toInt()
                        val currentCompositionLocalScope1 = e.currentCompositionLocalScope()
                        // The column has no modifier of its own, so Modifier.Companion is
                        // materialized and set in its place.
                        val materializeModifier1 =
                            AbsoluteAlignment.materializeModifier(e, Modifier.Companion)
                        val lambda2 = ComposeUiNode.Companion.Constructor
                        e.startReusableNode()
                        if (e.inserting) {
                            e.createNode(lambda2)
                        } else {
                            e.useNode()
                        }
                        Updater.set_impl(e, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Updater.set_impl(
                            e,
                            currentCompositionLocalScope1,
                            ComposeUiNode.Companion.SetResolvedCompositionLocals,
                        )
                        Updater.init_impl(
                            e,
                            currentCompositeKeyHash1,
                            ComposeUiNode.Companion.SetCompositeKeyHash,
                        )
                        Updater.reconcile_impl(
                            e,
                            ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
                        )
                        Updater.set_impl(e, materializeModifier1, ComposeUiNode.Companion.SetModifier)
                        // Sets a minimum height of 24 dp, with NaN (Compose's unspecified value)
                        // as the maximum, so the title box may grow taller but never shorter.
                        val heightIn = SizeKt.heightIn_VpY3zN4(Modifier.Companion, 24.0f, Float.NaN)
                        // Content is centered vertically at the start edge, and false keeps the
                        // incoming minimum constraints from being passed to the child.
                        val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                            Alignment.CenterStart,
                            false,
                        )
                        val compositeKeyHashCode2 = e.compositeKeyHashCode
                        val currentCompositeKeyHash2 =
                            (compositeKeyHashCode2 xor (compositeKeyHashCode2 ushr 32)).toInt()
                        val currentCompositionLocalScope2 = e.currentCompositionLocalScope()
                        val materializeModifier2 = AbsoluteAlignment.materializeModifier(e, heightIn)
                        val lambda3 = ComposeUiNode.Companion.Constructor
                        e.startReusableNode()
                        if (e.inserting) {
                            e.createNode(lambda3)
                        } else {
                            e.useNode()
                        }
                        Updater.set_impl(e, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                        Updater.set_impl(
                            e,
                            currentCompositionLocalScope2,
                            ComposeUiNode.Companion.SetResolvedCompositionLocals,
                        )
                        Updater.init_impl(
                            e,
                            currentCompositeKeyHash2,
                            ComposeUiNode.Companion.SetCompositeKeyHash,
                        )
                        Updater.reconcile_impl(
                            e,
                            ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion,
                        )
                        Updater.set_impl(e, materializeModifier2, ComposeUiNode.Companion.SetModifier)
                        // Draws the title from slot2 in the theme's titleMedium style, leaving the
                        // remaining parameters at zero or null.
                        TextKt.Text_Nvy7gAk(
                            this.slot2,
                            null as Modifier?,
                            0.toLong(),
                            0.toLong(),
                            0.toLong(),
                            null,
                            0.toLong(),
                            0,
                            false,
                            0,
                            0,
                            (e.consume(TypographyKt.LocalTypography) as Typography).titleMedium,
                            e,
                            0,
                            0,
                            131070,
                        )
                        // Closes the box node, so the description below becomes a sibling of the
                        // title box inside the column rather than its child.
                        e.end(true)
                        // Draws the description from slot0 with no explicit style, so it uses the
                        // surrounding default text style.
                        TextKt.Text_Nvy7gAk(
                            this.slot0,
                            null as Modifier?,
                            0.toLong(),
                            0.toLong(),
                            0.toLong(),
                            null,
                            0.toLong(),
                            0,
                            false,
                            0,
                            0,
                            null,
                            e,
                            0,
                            0,
                            0x3fffe,
                        )
                        // Both branches open a replace group under distinct keys. When the action
                        // switches between null and non-null across recompositions, whole groups
                        // are swapped rather than mismatched in the slot table.
                        if (this.slot1 != null) {
                            e.startReplaceGroup(-699803008)
                            // The link label comes from a string resource and is drawn in the
                            // scheme's primary color.
                            val learnMore = StringResources_androidKt.stringResource(R.string.generic_button_learn_more, e)
                            val primary = (e.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                            // The clickable modifier wraps slot1, so a tap on the label calls the
                            // learn-more action.
                            TextKt.Text_Nvy7gAk(
                                learnMore,
                                ImageKt.`clickable_oSLSa3U$default`(
                                    15,
                                    Modifier.Companion,
                                    null,
                                    this.slot1,
                                    false,
                                ),
                                primary,
                                0.toLong(),
                                0.toLong(),
                                null,
                                0.toLong(),
                                0,
                                false,
                                0,
                                0,
                                null,
                                e,
                                0,
                                0,
                                0x3fff8,
                            )
                            // end(false) closes only the replace group, not a layout node.
                            e.end(false)
                        } else {
                            // This empty group keeps the group structure parallel to the non-null
                            // branch.
                            e.startReplaceGroup(-699539136)
                            e.end(false)
                        }
                        // The first end(true) closes the column and the second closes the row,
                        // matching the two startReusableNode calls still open.
                        e.end(true)
                        e.end(true)
                    } else {
                        // Leaves the previously composed row untouched when the body is skipped.
                        e.skipToGroupEnd()
                    }
                }
                return Unit
            }
            14 -> {
                e as GapComposer
                (p0 as Int).let {
                    // In branches 14 to 19, slot2 always holds a one-argument callback, but the
                    // roles of slot0 and slot1 differ from branch to branch. Here both are
                    // optional callbacks that follow slot2.
                    this.slot2 as Function1<Any?, Unit>

                    SettingsTtsKt.SettingsAbout(
                        this.slot2,
                        this.slot0 as Function0<Unit>?,
                        this.slot1 as Function0<Unit>?,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            15 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot2 as Function1<Any?, Unit>

                    // slot1 must be a non-null Modifier here, while slot0 may be null.
                    SettingsTtsKt.KioskModeSelectionDialog(
                        this.slot2,
                        this.slot0 as Function0<Unit>?,
                        this.slot1 as Modifier,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            16 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as ScreenOrientation

                    // Here slot0 is the current value and slot2 the one-argument callback, and
                    // slot1 must be a non-null callback.
                    SettingsTtsKt.ScreenOrientationDialog(
                        this.slot0,
                        this.slot2 as Function1<Any?, Unit>,
                        this.slot1 as Function0<Unit>,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            17 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as UiThemeMode

                    // Same shape as branch 16 but with a UiThemeMode value, and here slot1 may be
                    // null.
                    SettingsTtsKt.ChooseUiModeDialog(
                        this.slot0,
                        this.slot2 as Function1<Any?, Unit>,
                        this.slot1 as Function0<Unit>?,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            18 -> {
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as SettingsNetworkViewModel.ViewState

                    // Passes the view state from slot0, the callback from slot2 and the modifier
                    // from slot1 to SettingsNetwork.
                    SettingsTtsKt.SettingsNetwork(
                        this.slot0,
                        this.slot2 as Function1<Any?, Unit>,
                        this.slot1 as Modifier,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            19 -> {
                e as GapComposer
                (p0 as Int).let {
                    // slot0 is cast as nullable, so a missing NetworkType is allowed, but slot1
                    // must be non-null.
                    this.slot0 as NetworkType?

                    SettingsTtsKt.SelectPodcastsDownloadNetworkTypeDialog(
                        this.slot0,
                        this.slot2 as Function1<Any?, Unit>,
                        this.slot1 as Function0<Unit>,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
            // Top app bar whose title bounds are shared between scenes.
            20 -> {
                e as GapComposer
                (p0 as Int).let {
                    // slot0 holds the shared transition scope, slot1 the app bar insets and slot2
                    // the navigation callback. slot3 is the value wrapped in StringResourceText
                    // for the title.
                    this.slot0 as SharedTransitionScopeImpl
                    this.slot1 as LimitInsets
                    this.slot2 as `SceneStateKt$$ExternalSyntheticLambda0`

                    // Same skip check as in branch 13, driven by the flags in p0.
                    if (e.shouldExecute(it and 1, it and 3 != 2)) {
                        // The app bar colors are built from the color scheme's background color.
                        val topAppBarColors = ButtonKt.topAppBarColors_5tl4gsc(
                            (e.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).background,
                            e,
                        )
                        // Remembered under the key "title", which is the key the shared bounds
                        // transition uses to pair this element with content in another scene.
                        val rememberSharedContentState =
                            SharedTransitionScopeImpl.rememberSharedContentState("title", e)
                        // Reads the navigation animated-content scope; the cast fails if the local
                        // holds anything other than an AnimatedVisibilityScope. Its transition
                        // drives the shared bounds below.
                        val value = e.consume(LocalNavAnimatedContentScopeKt.LocalNavAnimatedContentScope) as
                            AnimatedVisibilityScope
                        // Fade-in and fade-out with default parameters serve as the enter and exit
                        // transitions of the shared bounds.
                        val enter = EnterExitTransitionKt.`fadeIn$default`(null, 3)
                        val exit = EnterExitTransitionKt.`fadeOut$default`(null, 3)
                        val alignment = Alignment.Center
                        // Cached ScaleToBounds instance per content scale and alignment.
                        val cachedScaleToBoundsImplMap =
                            SharedTransitionScopeKt.cachedScaleToBoundsImplMap as MutableScatterMap<Any?, Any?>
                        val contentScale = ContentScale.FillWidth
                        // The lookup goes through two levels of a map shared across calls: content
                        // scale first, then alignment. For example, the first pass finds no
                        // FillWidth entry, stores an empty inner map, and stores a new
                        // ScaleToBoundsImpl under Center. Later passes return that same instance.
                        var byAlignment = cachedScaleToBoundsImplMap.get(contentScale)
                        if (byAlignment == null) {
                            byAlignment = MutableScatterMap<Any?, Any?>()
                            cachedScaleToBoundsImplMap.set(contentScale, byAlignment)
                        }
                        byAlignment as MutableScatterMap<Any?, Any?>
                        var scaleToBounds = byAlignment.get(alignment)
                        if (scaleToBounds == null) {
                            scaleToBounds = ScaleToBoundsImpl()
                            byAlignment.set(alignment, scaleToBounds)
                        }
                        scaleToBounds as ScaleToBoundsImpl
                        // ParentClip is passed as the clip for the shared element.
                        val parentClip = SharedTransitionScopeKt.ParentClip
                        val transition = value.transition
                        // Builds the shared-bounds element from the remembered state, the scene
                        // transition, the scope in slot0 and a content-size placeholder, animated
                        // with AnimatedContentKt's BoundsTransform.
                        val sharedBoundsImpl = `SharedTransitionScopeImpl$sharedBoundsImpl$1`(
                            rememberSharedContentState,
                            transition,
                            `AnimatedContentKt$AnimatedContent$1$1`.`INSTANCE$11`,
                            this.slot0,
                            SharedTransitionScope.PlaceholderSize.ContentSize,
                            false,
                            parentClip,
                            AnimatedContentKt.BoundsTransform,
                        )
                        // Joins the shared-bounds element and the fade and scale settings into one
                        // composed modifier, which is applied to the whole app bar.
                        val modifier = AbsoluteAlignment.`composed$default`(
                            ComposedModifier(sharedBoundsImpl),
                            `SharedTransitionScopeImpl$sharedBounds$2`(
                                value,
                                enter,
                                exit,
                                rememberSharedContentState,
                                scaleToBounds,
                            ),
                        )
                        // The title and navigation slots are remembered composable lambdas under
                        // fixed keys. The title wraps slot3 in StringResourceText, the navigation
                        // slot wraps the slot2 callback, and slot1 supplies the window insets.
                        AppBarKt.TopAppBar_GHTll3U(
                            Expect_jvmKt.rememberComposableLambda(
                                -64599977,
                                StringResourceText(
                                    this.slot3
                                ),
                                e,
                            ),
                            modifier,
                            Expect_jvmKt.rememberComposableLambda(
                                -2017149931,
                                `URLParserKt$$ExternalSyntheticLambda0`(
                                    27,
                                    this.slot2,
                                ),
                                e,
                            ),
                            null,
                            0.0f,
                            this.slot1,
                            topAppBarColors,
                            e,
                            390,
                            152,
                        )
                    } else {
                        e.skipToGroupEnd()
                    }
                }
                return Unit
            }
            else -> {
                // Reached for any classId outside 0 to 20. It passes the String channel, the
                // snackbar host state and the lifecycle owner to LaunchErrorSnackDisplay.
                e as GapComposer
                (p0 as Int).let {
                    this.slot0 as Channel<String>

                    CloseableKt.LaunchErrorSnackDisplay(
                        this.slot0,
                        this.slot1 as SnackbarHostState,
                        this.slot2 as LifecycleOwner,
                        e,
                        Updater.updateChangedFlags(this.slot3 or 1),
                    )
                }
                return Unit
            }
        }
    }
}
