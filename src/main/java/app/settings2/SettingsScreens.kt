package app.settings2

import actions.StateActionLambda
import common.RecomposeLambda
import app.group.screens.StateSetterLambda
import factories.InitialValueFactory
import app.main.Alignment
import main.InputFieldsRecompose
import app.main.ListCard
import app.main.MainViewModel
import app.main.ResMessage
import app.geo.places.UrlTask
import theme.AppTheme

import p0.M1_2
import p0.Q0_2
import p0.d3_2

object SettingsScreens {
    /**
     * Volatile makes a write from one thread visible to reads on others. JvmField exposes it as a
     * plain static field with no accessors.
     */
    @Volatile
    @JvmField
    var displayMode: ProxyEditEvent = ProxyEditEvent.None

    /**
     * Shows the port field, the text labels, the switch and, while text2 is non-empty, the two
     * text fields. Each field's state is tied to its own argument, so a new port, text1 or text2
     * rebuilds that field's init object.
     */
    fun showInputFields(
        viewModel: MainViewModel,
        port: Int,
        text1: String,
        text2: String,
        onToggle: Function1<*, *>,
        composer: s0.o_2,
        changed: Int
    ) {
        composer.Y(-849721242)
        var dirty: Int
        // changed packs one slot per parameter in declaration order: viewModel in 0x6, port in
        // 0x30, text1 in 0x180, text2 in 0xc00 and onToggle in 0x6000. A slot of zero means the
        // caller gave no answer, so the value is checked here and 4 (true) or 2 (false) is stored,
        // shifted into that slot.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.d(port)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.f(text1)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.f(text2)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.h(onToggle)) 16384 else 8192
        }
        // 0x2493 keeps bit 0 plus the low bit pair of all five parameter slots, and 9362 (0x2492)
        // is 2, 16, 128, 1024 and 8192 added together: the values stored when each check above
        // returned false. The else branch therefore always runs when any slot holds a true result
        // (4, 32, 256, 2048, 16384), when bit 0 is set, or when composer.B() is false.
        if ((dirty and 0x2493) == 9362 && composer.B()) {
            composer.P()
        } else {
            val portKeys = arrayOf<Any?>(port)
            composer.W(-628897200)
            val portBits = dirty and 0x70
            // 32 is the code stored when composer.d(port) returned true. A port change therefore
            // rebuilds the init object, and it is also rebuilt whenever the value read back is the
            // empty marker.
            val portChanged = portBits == 32
            var portInit = composer.K()
            val empty: s0.O_2 = s0.l_2.a
            if (portChanged || portInit === empty) {
                portInit = PortTextInit(port)
                composer.g0(portInit)
            }
            val portInitAction = portInit as Function0<*>
            composer.p(false)
            val portText = a.a_2.b0(portKeys, null, portInitAction, composer, 0, 6) as s0.U_2
            val text1Keys = arrayOf<Any?>(text1)
            composer.W(-628894551)
            val text1Bits = dirty and 0x380
            // 256 is text1's true code, so a new text1 rebuilds its init object in the same way as
            // the port.
            val text1Changed = text1Bits == 256
            var text1Init = composer.K()
            if (text1Changed || text1Init === empty) {
                text1Init = UrlTask(2, text1)
                composer.g0(text1Init)
            }
            val text1InitAction = text1Init as Function0<*>
            composer.p(false)
            val text1State = a.a_2.b0(text1Keys, null, text1InitAction, composer, 0, 6) as s0.U_2
            val text2Keys = arrayOf<Any?>(text2)
            composer.W(-628892119)
            val text2Bits = dirty and 0x1c00
            // 2048 is text2's true code.
            val text2Changed = text2Bits == 2048
            var text2Init = composer.K()
            if (text2Changed || text2Init === empty) {
                text2Init = UrlTask(3, text2)
                composer.g0(text2Init)
            }
            val text2InitAction = text2Init as Function0<*>
            composer.p(false)
            val text2State = a.a_2.b0(text2Keys, null, text2InitAction, composer, 0, 6) as s0.U_2
            val modifierCompanion: E0.n_2 = E0.n_2.a
            val bottomEdge: E0.q_2 = ListCard.edgeModifier(Alignment.Bottom, AppTheme.colors(composer))
            val padding = 16f
            val padded: E0.q_2 = androidx.compose.foundation.layout.a_2.m(bottomEdge, padding, 0.0f, padding, 14, 2)
            val arrangementStart: b0.d_2 = b0.l_2.a
            val spacing = b0.i(8)
            val startAlignment: E0.g_2 = E0.b_2.a0
            val columnPolicy: b0.y_2 = b0.w_2.a(spacing, startAlignment, composer, 6)
            val columnKeyHash = composer.P
            val columnLocals: s0.e0_2 = composer.m()
            val columnModifier: E0.q_2 = E0.a_2.d(padded, composer)
            val nodeFactory: d1.i = d1.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            val setPolicy: d1.h_2 = d1.j_2.f
            s0.d_2.X(columnPolicy, composer, setPolicy)
            val setLocals: d1.h_2 = d1.j_2.e
            s0.d_2.X(columnLocals, composer, setLocals)
            val setKeyHash: d1.h_2 = d1.j_2.g
            if (composer.O || composer.K() != columnKeyHash) {
                A.l_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier: d1.h_2 = d1.j_2.d
            s0.d_2.X(columnModifier, composer, setModifier)
            // portValue is read from portText, so the field shows what was typed, not the port
            // argument, until applyPortInput resets it.
            val portValue = portText.value as String
            val keyboardOptions = h0.X_2(3, 7, 115)
            composer.W(1305569594)
            // The callback captures port, viewModel and portText, so it is rebuilt when any of the
            // three changes. Otherwise it would keep the old port or state.
            val doneChanged = composer.f(portText) or (portBits == 32) or composer.h(viewModel)
            var onDone = composer.K()
            if (doneChanged || onDone === empty) {
                onDone = PortFieldCallback(port, viewModel, portText)
                composer.g0(onDone)
            }
            val onDoneAction = onDone as Function1<*, *>
            composer.p(false)
            val keyboardActions = h0.W_2(onDoneAction, null, 62)
            val portWidth: E0.q_2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
            composer.W(1305573260)
            // Same three inputs as the done callback, for the same reason.
            val focusChanged = (portBits == 32) or composer.f(portText) or composer.h(viewModel)
            var onFocus = composer.K()
            if (focusChanged || onFocus === empty) {
                onFocus = PortFieldCallback(port, portText, viewModel)
                composer.g0(onFocus)
            }
            val onFocusAction = onFocus as Function1<*, *>
            composer.p(false)
            val portModifier: E0.q_2 = androidx.compose.ui.focus.a_2.c(portWidth, onFocusAction)
            composer.W(1305559489)
            val portSetterChanged = composer.f(portText)
            var portSetter = composer.K()
            if (portSetterChanged || portSetter === empty) {
                portSetter = StateSetterLambda(portText, 25)
                composer.g0(portSetter)
            }
            val onPortChange = portSetter as Function1<*, *>
            composer.p(false)
            M1_2.a(portValue, onPortChange, portModifier, false, false, null, ConnectionsTaskFactory.portFieldLabel, null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8159160)
            val centerVertical: E0.h_2 = E0.b_2.Y
            val rowPolicy: b0.n0 = b0.m0.b(b0.l_2.a, centerVertical, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals: s0.e0_2 = composer.m()
            val rowModifier: E0.q_2 = E0.a_2.d(modifierCompanion, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.X(rowPolicy, composer, setPolicy)
            s0.d_2.X(rowLocals, composer, setLocals)
            if (composer.O || composer.K() != rowKeyHash) {
                A.l_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            s0.d_2.X(rowModifier, composer, setModifier)
            val weighted: E0.q_2 = b0.p0_2.a.a(modifierCompanion, 1.0f, true)
            val textColumnPolicy: b0.y_2 = b0.w_2.a(b0.l_2.c, startAlignment, composer, 0)
            val textColumnKeyHash = composer.P
            val textColumnLocals: s0.e0_2 = composer.m()
            val textColumnModifier: E0.q_2 = E0.a_2.d(weighted, composer)
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            s0.d_2.X(textColumnPolicy, composer, setPolicy)
            s0.d_2.X(textColumnLocals, composer, setLocals)
            if (composer.O || composer.K() != textColumnKeyHash) {
                A.l_2.p(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            s0.d_2.X(textColumnModifier, composer, setModifier)
            d3_2.b(X2.u_2.c0(2131755466, composer), null, AppTheme.typography(composer).h, w4.n_2.e(15), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            composer.W(571422695)
            // Hint shown only while the second text is empty
            if (text2.length == 0) {
                d3_2.b(X2.u_2.c0(2131755468, composer), null, AppTheme.typography(composer).j, w4.n_2.e(12), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            }
            composer.p(false)
            composer.p(true)
            // dirty shr 9 moves onToggle's slot from 0x6000 to 0x30 (0x6000 / 512 = 0x30), the
            // position of the second argument, which is where onToggle is passed.
            androidx.compose.material3.a_2.a(text2.length > 0, onToggle, null, null, false,
                    Q0_2.k(0L, AppTheme.colors(composer).i, 0L, 0L, 0L, 0L, composer, 65533), null, composer, (dirty shr 9) and 0x70, 92)
            composer.p(true)
            composer.W(1305596207)
            // The fields are shown only when text2 is non-empty, the same test that drives the
            // switch above. An empty text2 shows the hint instead.
            if (text2.length > 0) {
                val text1Value = text1State.value as String
                val text1Width: E0.q_2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                composer.W(1305608421)
                // Rebuilt on a change to text1State, text1 or viewModel, the values the callback
                // captures.
                val text1FocusChanged = composer.f(text1State) or (text1Bits == 256) or composer.h(viewModel)
                var text1Focus = composer.K()
                if (text1FocusChanged || text1Focus === empty) {
                    text1Focus = TextFieldCallback(text1, viewModel, text1State, 0)
                    composer.g0(text1Focus)
                }
                val onText1Focus = text1Focus as Function1<*, *>
                composer.p(false)
                val text1Modifier: E0.q_2 = androidx.compose.ui.focus.a_2.c(text1Width, onText1Focus)
                composer.W(1305598813)
                val text1SetterChanged = composer.f(text1State)
                var text1Setter = composer.K()
                if (text1SetterChanged || text1Setter === empty) {
                    text1Setter = StateSetterLambda(text1State, 26)
                    composer.g0(text1Setter)
                }
                val onText1Change = text1Setter as Function1<*, *>
                composer.p(false)
                M1_2.a(text1Value, onText1Change, text1Modifier, false, false, null, ConnectionsTaskFactory.textFieldLabel, ConnectionsTaskFactory.textFieldPlaceholder, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0, 8257336)
                val text2Value = text2State.value as String
                val text2Style: m1.J_2 = m1.J_2.a(composer.k(d3_2.a) as m1.J_2, 0L, 0L, null, r1.q_2.c, 0L, 0L, null, null, 16777183)
                val text2Width: E0.q_2 = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                composer.W(1305625911)
                // Rebuilt on a change to text2State, text2 or viewModel, the values the callback
                // captures.
                val text2FocusChanged = composer.f(text2State) or (text2Bits == 2048) or composer.h(viewModel)
                var text2Focus = composer.K()
                if (text2FocusChanged || text2Focus === empty) {
                    text2Focus = TextFieldCallback(text2, viewModel, text2State, 1)
                    composer.g0(text2Focus)
                }
                val onText2Focus = text2Focus as Function1<*, *>
                composer.p(false)
                val text2Modifier: E0.q_2 = androidx.compose.ui.focus.a_2.c(text2Width, onText2Focus)
                composer.W(1305614813)
                val text2SetterChanged = composer.f(text2State)
                var text2Setter = composer.K()
                if (text2SetterChanged || text2Setter === empty) {
                    text2Setter = StateSetterLambda(text2State, 27)
                    composer.g0(text2Setter)
                }
                val onText2Change = text2Setter as Function1<*, *>
                composer.p(false)
                M1_2.a(text2Value, onText2Change, text2Modifier, false, false, text2Style, ConnectionsTaskFactory.secondTextFieldLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257432)
            }
            composer.p(false)
            composer.p(true)
        }
        val scope: s0.i0_2? = composer.t()
        if (scope != null) {
            // This passes the caller's changed value, not dirty, so the bits are worked out again
            // on the next call.
            scope.d = InputFieldsRecompose(viewModel, port, text1, text2, onToggle, changed)
        }
    }

    /**
     * Parses the typed port and keeps it only when it is a whole number from 1024 to 65535. Text
     * that is not a number, or too large for Int, parses to null and counts as invalid. For
     * example "8080" is sent on, "80" and "70000" are both rejected, and "8080" while the port is
     * already 8080 changes nothing.
     */
    fun applyPortInput(currentPort: Int, inputValue: s0.U_2, viewModel: MainViewModel) {
        val parsed = (inputValue.value as String).toIntOrNull()
        // Accept only ports from 1024 to 65535
        if (parsed != null && parsed in 1024..65535) {
            // An unchanged valid port makes no settings call.
            if (parsed != currentPort) {
                viewModel.updateSettings(port = parsed)
            }
        } else {
            // On invalid input, the field goes back to the current port and a message is shown, so
            // the text never keeps a value that was not applied.
            inputValue.value = currentPort.toString()
            viewModel.showMessage(ResMessage(2131755471))
        }
    }

    /**
     * Picks the page for the current screen value and passes each page a callback that writes back
     * to the screen state.
     */
    fun renderScreen(viewModel: MainViewModel, onGoHome: Function0<*>, composer: s0.o_2, changed: Int) {
        composer.Y(144737009)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(viewModel)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(onGoHome)) 32 else 16
        }
        // 18 is 0x12, the false codes 2 and 16 for viewModel and onGoHome, so the else branch
        // always runs when either check returned true or bit 0 is set.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.P()
        } else {
            val noKeys = arrayOf<Any?>()
            composer.W(1186310838)
            var screenInit = composer.K()
            val empty: s0.O_2 = s0.l_2.a
            // There are no keys and no changed test, so this init object is built only when the
            // value read back is the empty marker, never because an argument changed.
            if (screenInit === empty) {
                screenInit = InitialValueFactory(23)
                composer.g0(screenInit)
            }
            val screenInitAction = screenInit as Function0<*>
            composer.p(false)
            val screen = a.a_2.b0(noKeys, null, screenInitAction, composer, 3072, 6) as s0.U_2
            val primaryFlagState: s0.U_2 = s0.d_2.x(viewModel.primaryFlagFlow, composer)
            val primaryValue = primaryFlagState.value as Boolean
            composer.W(1186318478)
            // The effect captures the flag state and screen, so it is rebuilt when either changes.
            // It is passed primaryValue as its key.
            val primaryChanged = composer.f(primaryFlagState) or composer.f(screen)
            var primaryEffect = composer.K()
            if (primaryChanged || primaryEffect === empty) {
                primaryEffect = PrimaryFlagEffect(primaryFlagState, screen, null)
                composer.g0(primaryEffect)
            }
            val primaryBlock = primaryEffect as Function2<*, *, *>
            composer.p(false)
            s0.d_2.h(primaryValue, composer, primaryBlock)
            val secondaryFlagState: s0.U_2 = s0.d_2.x(viewModel.secondaryFlagFlow, composer)
            val secondaryValue = secondaryFlagState.value as Boolean
            composer.W(1186325257)
            // Also captures viewModel, so a change to viewModel rebuilds it too.
            val secondaryChanged = composer.f(secondaryFlagState) or composer.f(screen) or composer.h(viewModel)
            var secondaryEffect = composer.K()
            if (secondaryChanged || secondaryEffect === empty) {
                secondaryEffect = SecondaryFlagEffect(viewModel, secondaryFlagState, screen, null)
                composer.g0(secondaryEffect)
            }
            val secondaryBlock = secondaryEffect as Function2<*, *, *>
            composer.p(false)
            s0.d_2.h(secondaryValue, composer, secondaryBlock)
            // Show the page matching the current screen
            when ((screen.value as ProxyItem).ordinal) {
                0 -> {
                    composer.W(1186351418)
                    composer.W(1186352038)
                    val screenChanged = composer.f(screen)
                    var onSelect = composer.K()
                    // Every branch rebuilds its callback when the screen state changes, because
                    // the callback captures that state.
                    if (screenChanged || onSelect === empty) {
                        onSelect = ScreenSelectLambda(screen, 1)
                        composer.g0(onSelect)
                    }
                    val onSelectAction = onSelect as Function1<*, *>
                    composer.p(false)
                    // dirty and 0xe passes only viewModel's slot, matching viewModel as the first
                    // argument.
                    ShowMainContent(viewModel, onSelectAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                1 -> {
                    composer.W(1186330127)
                    composer.W(1186331149)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = ScreenBackLambda(screen, 5)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    serverListScreen(viewModel, onBackAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                2 -> {
                    composer.W(1186332578)
                    composer.W(1186333517)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = ScreenBackLambda(screen, 6)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    // onGoHome's slot moves from 0x30 to 0x180 (0x30 shl 3) to match its third
                    // argument position, while viewModel keeps the 0xe slot of the first argument.
                    SubPageWithHome.show(viewModel, onBackAction, onGoHome, composer, ((dirty shl 3) and 0x380) or (dirty and 0xe))
                    composer.p(false)
                }
                3 -> {
                    composer.W(1186335828)
                    composer.W(1186337005)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = ScreenBackLambda(screen, 7)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    ConnectionsScreen(viewModel, onBackAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                4 -> {
                    composer.W(1186338479)
                    composer.W(1186339501)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = ScreenBackLambda(screen, 8)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    SubPage.show(viewModel, onBackAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                5 -> {
                    composer.W(1186340902)
                    composer.W(1186341965)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = StateActionLambda(screen, 25)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    ConnectionsContent(viewModel, onBackAction, onGoHome, composer, ((dirty shl 3) and 0x380) or (dirty and 0xe))
                    composer.p(false)
                }
                6 -> {
                    composer.W(1186344144)
                    composer.W(1186345197)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = StateActionLambda(screen, 26)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    SettingsScreen(viewModel, onBackAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                7 -> {
                    composer.W(1186346726)
                    composer.W(1186347469)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = StateActionLambda(screen, 27)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    // 0 means no slot is filled, so the callee checks its argument itself.
                    ShowTopBar(onBackAction, composer, 0)
                    composer.p(false)
                }
                8 -> {
                    composer.W(1186348945)
                    composer.W(1186350029)
                    val screenChanged = composer.f(screen)
                    var onBack = composer.K()
                    if (screenChanged || onBack === empty) {
                        onBack = StateActionLambda(screen, 28)
                        composer.g0(onBack)
                    }
                    val onBackAction = onBack as Function0<*>
                    composer.p(false)
                    DiscoveryScreen(viewModel, onBackAction, composer, dirty and 0xe)
                    composer.p(false)
                }
                else -> {
                    composer.W(1186329631)
                    composer.p(false)
                    throw J4.u_2(0)
                }
            }
        }
        val scope: s0.i0_2? = composer.t()
        if (scope != null) {
            // As above, the original changed value is passed, not dirty.
            scope.d = RecomposeLambda(viewModel, onGoHome, changed, 7)
        }
    }
}
